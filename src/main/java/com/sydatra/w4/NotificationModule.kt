/*
 * Bridges Android notification setup and activity callbacks to JavaScript. On request, it creates
 * a default notification channel. Because it registers itself as an activity event listener when
 * constructed, each activity result and new intent is forwarded to JavaScript as an
 * onRemoteNotificationReceived event that carries a small map of that callback's values.
 */
package com.sydatra.w4

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class NotificationModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), ActivityEventListener {

  override fun getName()= "NotificationModule"

  init {
    // Registering in init means callbacks arrive without any call from JavaScript.
    reactContext.addActivityEventListener(this)
  }

  @ReactMethod
  fun requestNotificationAuthorization(promise: Promise) {
    val notificationManager = reactApplicationContext.getSystemService(NotificationManager::class.java)
    // Channels exist only from Android 8.0 (API 26), so older versions skip creation and still
    // resolve.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel("default", "Default", NotificationManager.IMPORTANCE_DEFAULT)
      notificationManager.createNotificationChannel(channel)
    }
    // Resolves with the string "true" without checking any setting or outcome.
    promise.resolve("true")
  }

  private fun sendNotificationReceivedEvent(data: WritableMap) {
    reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit("onRemoteNotificationReceived", data)
  }

  override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
    val payload: WritableMap = Arguments.createMap().apply {
      putInt("requestCode", requestCode)
      putInt("resultCode", resultCode)
      // A null intent or data string falls back to placeholder text, so each key always holds a
      // string.
      putString("data", data?.dataString ?: "No Data")
    }
    sendNotificationReceivedEvent(payload)
  }

  override fun onNewIntent(intent: Intent?) {
    val payload: WritableMap = Arguments.createMap().apply {
      putString("action", intent?.action ?: "No Action")
      putString("data", intent?.dataString ?: "No Data")
    }
    sendNotificationReceivedEvent(payload)
  }
}
