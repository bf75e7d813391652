/*
 * A contact-invitation request and its number type, both without fields.
 */
package com.app.smytten.data.model

class RequestContactInvitation {

    class RequestContactInvitationNumber
}
