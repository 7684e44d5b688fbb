// Stand-in for the Firebase Kotlin entry object; the service extensions hang off it.
package com.google.firebase.ktx

object Firebase
