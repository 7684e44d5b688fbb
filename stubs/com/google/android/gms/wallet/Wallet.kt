// Stand-in for the Google Pay entry point.
package com.google.android.gms.wallet

import android.app.Activity

object Wallet {
    /**
     * The options are ignored, and the client never reaches Google Pay.
     */
    @JvmStatic
    fun getPaymentsClient(activity: Activity, options: WalletOptions): PaymentsClient = PaymentsClient()

    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int): Builder {
                this.environment = environment
                return this
            }

            fun build() = WalletOptions(environment)
        }
    }
}
