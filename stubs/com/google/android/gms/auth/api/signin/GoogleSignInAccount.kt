// Stand-in for a signed-in Google account.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val id: String?, val email: String?, val idToken: String?)
