// Stand-in for the ThreatMetrix profiling callback.
package com.threatmetrix.TrustDefender

interface EndNotifier {
    fun complete(result: Profile.Result?)
}
