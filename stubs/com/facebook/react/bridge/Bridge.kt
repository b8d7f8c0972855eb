// Stand-in for React Native's bridge: no JavaScript runs; calls into it are kept in jsCalls.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import java.lang.reflect.Proxy

interface NativeModule {
  fun getName(): String
}

abstract class ReactContextBaseJavaModule(protected val reactApplicationContext: ReactApplicationContext) : NativeModule

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  val nativeModules = LinkedHashMap<String, NativeModule>()
  val jsCalls = mutableListOf<List<Any?>>()
  private val listeners = mutableListOf<ActivityEventListener>()

  fun addActivityEventListener(listener: ActivityEventListener) = listeners.add(listener)

  fun <T : NativeModule> getNativeModule(moduleClass: Class<T>) =
    nativeModules.values.filterIsInstance(moduleClass).firstOrNull()

  fun <T> getJSModule(moduleClass: Class<T>): T =
    moduleClass.cast(Proxy.newProxyInstance(moduleClass.classLoader, arrayOf(moduleClass)) { _, method, args ->
      jsCalls += listOf(moduleClass.simpleName, method.name, args.toList())
    })

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
    listeners.forEach { it.onActivityResult(activity, requestCode, resultCode, data) }

  fun onNewIntent(intent: Intent?) = listeners.forEach { it.onNewIntent(intent) }
}

interface ActivityEventListener {
  fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?)
  fun onNewIntent(intent: Intent?)
}

annotation class ReactMethod

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?, throwable: Throwable?)
}

fun interface Callback {
  fun invoke(vararg args: Any?)
}

/**
 * Here a HashMap, so it equals any Map with the same entries; in React Native WritableMap is an
 * interface, and Arguments.createMap returns a natively backed map.
 */
class WritableMap : HashMap<String, Any?>() {
  fun putString(key: String, value: String?) = put(key, value)
  fun putInt(key: String, value: Int) = put(key, value)
}

object Arguments {
  fun createMap() = WritableMap()
}
