/*
 * Headless fragment that holds the registered social network adapters keyed by id and forwards its
 * lifecycle to them. Each adapter receives the host activity in onActivityCreated, then onStart
 * and onStop in turn. Hosts call setSocialNetworks before the fragment reaches onActivityCreated.
 * They then use login, logout and logoutAll by id, and pass it their activity results.
 */
package ru.wz.android.authorization.social.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.HashMap

class SocialNetworkFragment : Fragment() {
    private val networksMap = HashMap<String, AbstractSocialNetwork>()

    init {
        for (socialNetwork in networksMap.values) {
            socialNetwork.onActivityCreated(requireActivity())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        for (socialNetwork in networksMap.values) {
            socialNetwork.onActivityCreated(requireActivity())
        }

    }

    /**
     * Ids the factory cannot build are skipped silently, and a repeated id replaces the earlier
     * adapter.
     */
    fun setSocialNetworks(loginListener: AbstractSocialNetwork.SocialNetworkLoginListener?, errorListener: AbstractSocialNetwork.SocialNetworkErrorListener?, vararg networkId: String) {
        val factory = SocialNetworkFactory()
        for (id in networkId) {
            val socialNetwork = factory.createSocialNetwork(id, loginListener, errorListener)
            if (socialNetwork != null)
                networksMap[id] = socialNetwork
        }
    }


    fun logoutAll() {
        for (socialNetwork in networksMap.values) {
            socialNetwork.logout()
        }
    }

    override fun onStart() {
        super.onStart()
        for (socialNetwork in networksMap.values) {
            socialNetwork.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        for (socialNetwork in networksMap.values) {
            socialNetwork.onStop()
        }
    }

    /**
     * A cancelled result is reported as cancelled to every network, and the method returns false.
     * Otherwise networks are asked in turn until one consumes the result, after which
     * short-circuiting stops later networks from being asked. For example, a RESULT_OK carrying
     * Google+'s request code returns true.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {

        var result = false
        for (socialNetwork in networksMap.values) {
            if (resultCode == Activity.RESULT_CANCELED) {
                socialNetwork.onCancelled()
            } else if (result || socialNetwork.onActivityResult(requestCode, resultCode, data)) {
                result = true
            }
        }
        return result
    }

    /**
     * Unregistered ids, such as Facebook with the current factory, throw instead of being ignored.
     */
    fun login(networkId: String) {
        if (!networksMap.containsKey(networkId)) {
            throw RuntimeException(String.format("Social network %s not found", networkId))
        }
        networksMap[networkId]!!.login()
    }

    fun logout(networkId: String) {
        if (!networksMap.containsKey(networkId)) {
            throw RuntimeException(String.format("Social network %s not found", networkId))
        }
        networksMap[networkId]!!.logout()
    }

    fun isSocialNetworkConnected(networkId: String): Boolean {
        return networksMap[networkId]?.isConnected() ?: false
    }
}
