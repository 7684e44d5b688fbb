/*
 * Google sign-in adapter built on GoogleApiClient. onActivityCreated builds the client with
 * options that request an ID token for the app's client id and the email. onStart and onStop
 * connect and disconnect it, so the client must exist before onStart runs. login launches the
 * sign-in activity on the host, and onActivityResult turns the returned account into an
 * AccessToken for the login listener or reports an error. If the client is not yet connected,
 * logout defers itself until the connection comes up.
 */
package ru.wz.android.authorization.social.utils

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import ru.wz.android.R

/**
 * errorListener is forced non-null, so passing null throws when the object is built.
 */
class GooglePlusSocialNetwork(loginListener: AbstractSocialNetwork.SocialNetworkLoginListener?, errorListener: AbstractSocialNetwork.SocialNetworkErrorListener?) : AbstractSocialNetwork(loginListener, errorListener!!) {

    private var googleApiClient: GoogleApiClient? = null


    /**
     * Set when logout is requested before the client is connected; ConnectCallback clears it and
     * repeats the logout once connected.
     */
    private var logoutPending = false

    override val networkId = "Google+"


    private inner class ConnectCallback : GoogleApiClient.ConnectionCallbacks {
        override fun onConnectionSuspended(i: Int) {}
        override fun onConnected(bundle: Bundle?) {
            if (logoutPending) {
                logoutPending = false
                logout()
            }
        }
    }

    private inner class ConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(connectionResult: ConnectionResult) {
        }
    }

    override fun onActivityCreated(activity: FragmentActivity) {
        super.onActivityCreated(activity)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_plus_client_id))
                .requestEmail()
                .build()
        googleApiClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(ConnectCallback())
                .addOnConnectionFailedListener(ConnectionFailedListener())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()
    }

    override fun login() {

        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
        // onActivityResult matches this request code to recognise the result. The activity is read
        // through a weak reference and must still exist.
        activity!!.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
    }

    override fun logout() {
        if (googleApiClient == null || !googleApiClient!!.isConnected) {
            logoutPending = true
        } else {
            // An IllegalArgumentException from signOut is swallowed, and onLogout is reported
            // whether or not sign-out succeeded.
            try {
                Auth.GoogleSignInApi.signOut(googleApiClient!!)
            } catch (e: IllegalArgumentException) {
            }

            onLogout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {


        // обработка результата

        // получаем id запроса из результата
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            // если id совпадает - обрабатываем событие здесь
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)
            handleSignInResult(result)
            return true
        }
        return false

    }

    private fun handleSignInResult(result: GoogleSignInResult?) {
        Log.e(TAG, "GooglePlus result status: " + result!!.status)
        if (result.isSuccess) {
            val acct = result.signInAccount

            // A missing ID token or account id becomes an empty string rather than failing.
            var token = acct!!.idToken ?: ""
            val email = acct.email
            var id = acct.id ?: ""

            onLoginSuccess(AccessToken(id, email!!, token))

        } else {
            onError()
        }
    }

    override fun onStart() {
        super.onStart()
        googleApiClient!!.connect()
    }

    override fun onStop() {
        super.onStop()
        googleApiClient!!.disconnect()
    }

    override fun isConnected(): Boolean {
        return false
    }

    companion object {
        private const val REQUEST_CODE_SIGN_IN = 9001
    }
}
