/*
 * Builds a role-change request whose body is a one-field JSON object that says whether the chosen
 * UserRoleEnum is WORKER.
 */
package ru.wz.android.data.session.net

import org.json.JSONObject

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.home.net.GeneralPostRequest

class UserRolePostRequest(val userRole: UserRoleEnum) : GeneralPostRequest("api/user/",
        "v2/role",
        responseClass = UserRolePostResponse::class.java) {
    /**
     * Only WORKER gives {"isFreelancer":true}, and every other role sends false. The string is
     * built once, when the request is constructed.
     */
    override val json: String =
        JSONObject(mapOf("isFreelancer" to (userRole == UserRoleEnum.WORKER))).toString()
}
