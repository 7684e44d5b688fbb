/*
 * Gson-mapped rules page whose rule sections come from the JSON key "texts"; openCheckboxTimeout
 * defaults to zero.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RulesReadPage(
    val header: String,
    @SerializedName("texts")
    val rules: ArrayList<Rule>,
    val acceptText: String,
    val openCheckboxTimeout: Long = 0
) {
    class Rule() {
        val header: String? = null
        val text: String? = null
    }
}
