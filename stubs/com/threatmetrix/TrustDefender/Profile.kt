// Stand-in for ThreatMetrix profiling results.
package com.threatmetrix.TrustDefender

class Profile {
    class Result(val sessionID: String, val status: THMStatusCode?)
}
