// Stand-in for ThreatMetrix profiling outcomes.
package com.threatmetrix.TrustDefender

enum class THMStatusCode {
    THM_OK,
    THM_NotYet,
    THM_Connection_Error
}
