// Stand-in for the ThreatMetrix profiler (no service): each request ends at once with THM_Connection_Error.
package com.threatmetrix.TrustDefender

class TrustDefender private constructor() {
    private var config: Config? = null

    fun init(config: Config): THMStatusCode {
        this.config = config
        return THMStatusCode.THM_OK
    }

    fun doProfileRequest(sessionId: String, notifier: EndNotifier): THMStatusCode {
        notifier.complete(Profile.Result(sessionId, THMStatusCode.THM_Connection_Error))
        return THMStatusCode.THM_Connection_Error
    }

    companion object {
        private val instance = TrustDefender()

        @JvmStatic
        fun getInstance(): TrustDefender = instance
    }
}
