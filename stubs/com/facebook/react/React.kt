// Stand-in for React Native's host: a plain view stands for the JavaScript component.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

open class ReactActivityDelegate(private val activity: Activity, private val mainComponentName: String) {
  private lateinit var context: ReactApplicationContext

  fun onCreate() {
    context = (activity.application as ReactApplication).reactNativeHost.reactContext
    // Shows a TextView holding the component name, where React Native's delegate mounts a React
    // root view that runs the JavaScript component.
    activity.setContentView(TextView(activity).apply { text = mainComponentName })
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
    context.onActivityResult(activity, requestCode, resultCode, data)

  fun onNewIntent(intent: Intent?) = context.onNewIntent(intent)
}

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
}

abstract class ReactNativeHost(private val application: Application) {
  protected abstract fun getPackages(): List<ReactPackage>

  val reactContext by lazy {
    ReactApplicationContext(application).also { context ->
      getPackages().flatMap { it.createNativeModules(context) }.forEach { context.nativeModules[it.getName()] = it }
    }
  }
}

fun interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}
