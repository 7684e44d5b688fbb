// Stand-in for ThreatMetrix TrustDefender settings (the device-profiling SDK is not available here).
package com.threatmetrix.TrustDefender

import android.content.Context
import java.util.concurrent.TimeUnit

class Config {
    var context: Context? = null
        private set
    var orgId: String? = null
        private set

    fun setContext(context: Context): Config {
        this.context = context
        return this
    }

    fun setOrgId(orgId: String): Config {
        this.orgId = orgId
        return this
    }

    /**
     * This and the next two setters keep nothing in this stub, unlike the SDK's Config.
     */
    fun setTimeout(timeout: Int, unit: TimeUnit): Config = this

    fun setRegisterForLocationServices(register: Boolean): Config = this

    fun setFPServer(server: String): Config = this
}
