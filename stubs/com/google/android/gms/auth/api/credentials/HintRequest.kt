// Stand-in for a credential hint request.
package com.google.android.gms.auth.api.credentials

class HintRequest private constructor(val config: CredentialPickerConfig?, val emailSupported: Boolean) {
    class Builder {
        private var config: CredentialPickerConfig? = null
        private var emailSupported = false

        fun setHintPickerConfig(config: CredentialPickerConfig): Builder {
            this.config = config
            return this
        }

        fun setEmailAddressIdentifierSupported(supported: Boolean): Builder {
            emailSupported = supported
            return this
        }

        /**
         * No identifier set still builds here; Play services throws IllegalStateException.
         */
        fun build() = HintRequest(config, emailSupported)
    }
}
