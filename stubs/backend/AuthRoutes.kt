/*
 * Stands in for the sign-up endpoints of the app's API server (invite-code check, registration):
 * part of the backend stand-in, answered from the server's state. Sign-in itself is not rebuilt.
 */
package backend

import com.google.gson.JsonObject

/**
 * An invite code is good when it is a user's own: the seeded user's or one registered here. A
 * registration with a code that is not good is refused (HTTP 400), as is the check of one; a
 * registration without a code is taken. Each new user gets the next id after the seeded user's.
 */
internal fun BackendServer.authRoutes(): List<BackendServer.Route> {
    val registered = ArrayList<JsonObject>()
    fun inviter(code: String?) = (listOf(profile) + registered).firstOrNull { it.str("invite_code") == code }
    return listOf(
        BackendServer.Route("POST", Regex("/discover_user/users/getInviteCodeStatus")) { req ->
            val by = inviter(req.arg("invite_code")) ?: return@Route fail(400, "DISPLAY_SNACK_BAR", "This invite code is not valid")
            ok(obj("cashback" to obj("title" to "${by.str("first_name")} invited you: 100 bucks on sign-up",
                "text_color" to "#2E7D32", "icon" to "")))
        },
        BackendServer.Route("POST", Regex("/discover_user/users/registration")) { req ->
            val code = req.arg("invite_code")
            if (code != null && inviter(code) == null) return@Route fail(400, "DISPLAY_SNACK_BAR", "This invite code is not valid")
            val id = (profile.str("id").toInt() + registered.size + 1).toString()
            registered += obj("id" to id, "first_name" to "", "invite_code" to "NEW$id")
            ok(obj("id" to id, "score" to points, "type" to "registered", "user_type" to "user",
                "group_invite_code" to "NEW$id", "is_phone_pending" to true, "phone" to "", "Email" to "", "pincode" to "",
                "offer" to obj("image" to "", "name" to "Welcome kit", "description" to if (code != null) "100 bucks from your inviter" else "")))
        },
    )
}
