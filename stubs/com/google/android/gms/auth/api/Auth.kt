// Stand-in for the Play services auth entry points (Google sign-in and the credentials picker).
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.credentials.CredentialsApi
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

object Auth {
    @JvmField
    val CREDENTIALS_API = Api<Unit>("Auth.CREDENTIALS_API")

    @JvmField
    val GOOGLE_SIGN_IN_API = Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API")

    @JvmField
    val CredentialsApi = CredentialsApi()

    @JvmField
    val GoogleSignInApi = GoogleSignInApi()
}
