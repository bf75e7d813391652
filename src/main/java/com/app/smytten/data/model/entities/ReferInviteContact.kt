package com.app.smytten.data.model.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A phone contact offered for a referral invite, keyed by number. ReferDao's queries name the
 * columns phone, synced, invited and exist; `offer` and `image` are only row looks the screen sets.
 */
@Entity(tableName = "refer_invite_contact")
class ReferInviteContact {
    @PrimaryKey
    @ColumnInfo(name = "phone")
    var number: String = ""

    var name: String? = null

    @ColumnInfo(name = "synced")
    var is_sync: Boolean? = false

    @ColumnInfo(name = "invited")
    var is_invited: Boolean? = false

    @ColumnInfo(name = "exist")
    var is_existed: Boolean? = false

    @Ignore
    var offer: String? = null

    /** The row's avatar colour ("#RRGGBB"), set by the list adapter by position; not stored. */
    @Ignore
    var image: String? = null
}
