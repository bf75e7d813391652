package com.app.smytten.enums

/**
 * Playback state of a story video, as the story player reports it.
 */
enum class MyPlaybackState { IDLE, READY, STARTED, PAUSED, STOPPED, BUFFERING, ENDED, ERROR, RESTARTED, RELEASED }
