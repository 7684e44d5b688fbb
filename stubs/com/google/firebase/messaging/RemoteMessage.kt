// Stand-in for an FCM message: its data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
