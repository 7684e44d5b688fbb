// Stand-in for a Google sign-in result.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Status

class GoogleSignInResult(val signInAccount: GoogleSignInAccount?, val status: Status) {
    val isSuccess: Boolean
        get() = status.isSuccess
}
