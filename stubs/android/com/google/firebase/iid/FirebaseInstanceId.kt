// Stand-in for Firebase's instance id (com.google.firebase.iid), whose versions with FirebaseInstanceIdService
// no registry here serves: written from the app's callers. The token is made on this device once and kept in
// the stand-in's own preferences; no server is asked.
package com.google.firebase.iid

import android.content.Context
import java.util.UUID

class FirebaseInstanceId private constructor() {

    /** Set when the instance id service is created; without it no token is available yet. */
    internal var context: Context? = null

    fun getToken(): String? {
        val preferences = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) ?: return null
        return preferences.getString(KEY_TOKEN, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TOKEN, it).apply() }
    }

    companion object {
        private const val PREFERENCES = "com.google.firebase.iid"
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
