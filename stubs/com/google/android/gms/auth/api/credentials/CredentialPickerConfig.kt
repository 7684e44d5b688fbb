// Stand-in for the credential picker settings.
package com.google.android.gms.auth.api.credentials

class CredentialPickerConfig private constructor(val showCancelButton: Boolean, val showAddAccountButton: Boolean) {
    class Builder {
        private var showCancelButton = true
        private var showAddAccountButton = false

        fun setShowCancelButton(show: Boolean): Builder {
            showCancelButton = show
            return this
        }

        fun setShowAddAccountButton(show: Boolean): Builder {
            showAddAccountButton = show
            return this
        }

        fun build() = CredentialPickerConfig(showCancelButton, showAddAccountButton)
    }
}
