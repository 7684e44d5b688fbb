// Stand-in for Firebase core: there is no Firebase project here, so no app is set up.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        /** Gives null, as Firebase does when the app carries no project configuration. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = null
    }
}
