/*
 * Base activity that hosts a headless SocialNetworkFragment and routes login, logout and activity
 * results through it. onCreate either adds a new fragment or finds the restored one by its
 * class-name tag. In both cases it registers this activity as the login and error listener for
 * Google+ and Facebook. Subclasses start sign-in with onLogin or onSocialNetworkSelected and must
 * implement the remaining listener callbacks. onActivityResult gives the fragment the first chance
 * at each result.
 */
package ru.wz.android.authorization.social

import android.content.Intent
import android.os.Bundle

import ru.wz.android.authorization.social.SocialConstants.FACEBOOK_NETWORK_ID
import ru.wz.android.authorization.social.SocialConstants.GOOGLE_PLUS_NETWORK_ID
import ru.wz.android.authorization.social.utils.AbstractSocialNetwork
import ru.wz.android.authorization.social.utils.SocialNetworkFragment
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator

abstract class SocialNetworkConnectActivity<N : INavigator> : BaseActivity<N>(),
    AbstractSocialNetwork.SocialNetworkErrorListener,
    AbstractSocialNetwork.SocialNetworkLoginListener {

    private var socialNetworkFragment: SocialNetworkFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            socialNetworkFragment = SocialNetworkFragment()
            socialNetworkFragment?.setSocialNetworks(
                this,
                this,
                GOOGLE_PLUS_NETWORK_ID,
                FACEBOOK_NETWORK_ID)

            supportFragmentManager.beginTransaction()
                .add(socialNetworkFragment!!, SocialNetworkFragment::class.java.name)
                .commit()
        } else {
            // A restored fragment is rebuilt with an empty network map, so networks and listeners
            // are registered again here. If no fragment carries the tag, the field stays null and
            // the methods below do nothing.
            socialNetworkFragment =
                supportFragmentManager.findFragmentByTag(SocialNetworkFragment::class.java.name) as SocialNetworkFragment?
            socialNetworkFragment?.setSocialNetworks(
                this,
                this,
                GOOGLE_PLUS_NETWORK_ID,
                FACEBOOK_NETWORK_ID)
        }
    }

    protected fun onLogin(networkId: String): Unit? {
        return socialNetworkFragment?.login(networkId)
    }

    override fun onSocialNetworkError(networkId: String) {
    }

    /**
     * isLoggedIn picks the direction: true logs out of that network and false starts its login. An
     * id the fragment did not register throws.
     */
    fun onSocialNetworkSelected(socialNetworkId: String, isLoggedIn: Boolean) {
        if (isLoggedIn) {
            socialNetworkFragment?.logout(socialNetworkId)
        } else {
            socialNetworkFragment?.login(socialNetworkId)
        }
    }

    protected fun clearSession(): Unit? {
        return socialNetworkFragment?.logoutAll()
    }

    @Deprecated("inherited")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialNetworkFragment?.let {
            if (it.handleActivityResult(requestCode, resultCode, data))
                return@onActivityResult
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
