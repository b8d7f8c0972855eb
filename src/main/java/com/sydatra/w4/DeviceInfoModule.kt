/*
 * Exposes one React Native method that reads three values from a DeviceInfo instance and returns
 * them to JavaScript in a single map through a promise. Any exception while building the map
 * rejects the promise instead.
 */
package com.sydatra.w4

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = DeviceInfoModule.REACT_MODULE_NAME)
class DeviceInfoModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Built once, from the application context, so it does not hold a particular activity.
   */
  private val deviceInfo: DeviceInfo = DeviceInfo(reactContext.applicationContext)

  override fun getName() = REACT_MODULE_NAME

  @ReactMethod
  fun getDeviceInfo(promise: Promise) {
    try {
      val map: WritableMap = Arguments.createMap().apply {
        putString("uniqueDeviceID", deviceInfo.getUniqueDeviceID())
        putString("deviceLanguage", deviceInfo.getDeviceLanguage())
        putString("absolutePath", deviceInfo.getAbsolutePath())
      }
      promise.resolve(map)
    } catch (e: Exception) {
      promise.reject("ERR_DEVICE_INFO", "Cihaz bilgileri alınırken hata oluştu", e)
    }
  }

  companion object {
    /**
     * JavaScript looks the module up by this name, and both the annotation and getName use it, so
     * they stay in step.
     */
    const val REACT_MODULE_NAME = "DeviceInfoModule"
  }
}
