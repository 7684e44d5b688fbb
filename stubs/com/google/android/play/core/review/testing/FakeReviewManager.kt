// Stand-in for the Play test review manager: every request succeeds and shows nothing.
package com.google.android.play.core.review.testing

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class FakeReviewManager(context: Context) : ReviewManager {
    override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(null)

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}
