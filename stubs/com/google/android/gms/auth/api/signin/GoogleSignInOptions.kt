// Stand-in for Google sign-in options.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val email: Boolean) {

    class Builder(options: GoogleSignInOptions) {
        private var idTokenClientId = options.idTokenClientId
        private var email = options.email

        fun requestIdToken(serverClientId: String): Builder {
            idTokenClientId = serverClientId
            return this
        }

        fun requestEmail(): Builder {
            email = true
            return this
        }

        fun build() = GoogleSignInOptions(idTokenClientId, email)
    }

    companion object {
        /**
         * No scopes here; Play services' default asks for ID and profile.
         */
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
