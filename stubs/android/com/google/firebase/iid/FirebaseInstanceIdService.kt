// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase.iid), which no registry here serves:
// written from the app's callers. Started with the INSTANCE_ID_EVENT action, it hands on a token refresh.
package com.google.firebase.iid

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseInstanceIdService : Service() {

    override fun onCreate() {
        super.onCreate()
        FirebaseInstanceId.getInstance().context = applicationContext
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_INSTANCE_ID_EVENT) onTokenRefresh()
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /** Called when this device's token is new or has changed. */
    open fun onTokenRefresh() {
    }

    final override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT"
    }
}
