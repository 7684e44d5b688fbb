/*
 * A response that holds a list of Notify items inside a private wrapper; getNotifies returns null
 * until a list has been set.
 */
package ru.wz.android.home.net

import ru.wz.android.models.Notify

class NotifyGetResponse() : GeneralNetworkEvent() {

    private var data: Notifies? = null

    fun getNotifies(): ArrayList<Notify>? {
        return data?.notifies
    }

    fun setNotifies(notifyList: ArrayList<Notify>) {
        data = Notifies(notifyList)
    }

    private data class Notifies(val notifies: ArrayList<Notify>)
}
