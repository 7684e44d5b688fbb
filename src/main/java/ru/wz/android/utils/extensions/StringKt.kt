package ru.wz.android.utils.extensions

import org.json.JSONObject

/**
 * Splits "token,url" at the first comma, e.g. "abc,x/y" gives token "abc" and url "x/y". Without a
 * comma, both get the whole string.
 */
fun String.toFileJSON(needToken: Boolean = true): JSONObject {
    val fileObject = JSONObject()
    fileObject.put("url", substringAfter(","))
    if (needToken)
        fileObject.put("token", substringBefore(","))
    return fileObject
}
