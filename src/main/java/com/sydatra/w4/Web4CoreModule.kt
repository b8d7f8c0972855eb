/*
 * Passes two strings from JavaScript to W4_2.run and returns its string result through a callback.
 * Both inputs and the result are printed to standard output on every call.
 */
package com.sydatra.w4

import W4.W4_2
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class Web4CoreModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  override fun getName()= "Web4CoreModule"

  private fun run(param1: String, param2: String): String {
    println("Input parameters - param1: $param1, param2: $param2")
    val result = W4_2.run(param1, param2)
    println("Result: $result")
    return result
  }

  init {
        reactContext = context
    }

    /**
     * Being a companion field, it is shared by all instances, and the last constructed module
     * overwrites it.
     */
    companion object {
        private var reactContext: ReactApplicationContext? = null
    }

  @ReactMethod
  fun Run(param1: String, param2: String, callback: Callback) {
    val result = run(param1, param2)
    // A null first argument marks success in the callback's error-then-result order.
    callback.invoke(null, result)
  }
}
