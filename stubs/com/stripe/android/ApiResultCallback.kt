// Stand-in for the Stripe result callback (payments are not available here).
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
