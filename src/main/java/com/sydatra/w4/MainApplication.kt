package com.sydatra.w4

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

/**
 * The app's start: registers the native modules that JavaScript calls.
 */
class MainApplication : Application(), ReactApplication {

  override val reactNativeHost = object : ReactNativeHost(this) {
    override fun getPackages() = listOf(ReactPackage {
      listOf(DeviceInfoModule(it), NotificationModule(it), Web4CoreModule(it))
    })
  }
}
