/*
 * Plain value holder for one logic-test question; LogicTestStartResponse.Data carries the list of
 * these that the server returns.
 */
package ru.wz.android.data.tests.models

data class LogicTestQuestion(val questionId: Int,
                             val questionHeader: String,
                             val question: String,
                             val questionImgUrl: String,
                             val questionTip: String,
                             val answerElementType: Int,
                             val canPaste: Boolean)
