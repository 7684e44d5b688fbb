// Stand-in for a Play review request handle.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
