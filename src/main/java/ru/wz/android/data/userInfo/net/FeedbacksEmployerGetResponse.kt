/*
 * Ratings-page result for customers, with all fields inherited from FeedbacksGetResponse.
 */
package ru.wz.android.data.userInfo.net

class FeedbacksEmployerGetResponse : FeedbacksGetResponse()
