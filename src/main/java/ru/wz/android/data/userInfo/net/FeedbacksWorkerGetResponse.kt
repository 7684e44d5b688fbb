/*
 * Ratings-page result for freelancers, with all fields inherited from FeedbacksGetResponse.
 */
package ru.wz.android.data.userInfo.net

class FeedbacksWorkerGetResponse : FeedbacksGetResponse()
