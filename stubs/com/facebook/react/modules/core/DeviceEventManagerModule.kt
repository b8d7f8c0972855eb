// Stand-in for React Native's DeviceEventManagerModule.
package com.facebook.react.modules.core

interface DeviceEventManagerModule {
  interface RCTDeviceEventEmitter {
    fun emit(eventName: String, data: Any?)
  }
}
