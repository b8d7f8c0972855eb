/*
 * Robolectric tests that launch MainActivity and drive each of the three native modules through
 * the one ReactApplicationContext that the host builds lazily. Promise methods are called with
 * Result, which keeps the resolved value or the rejection code. Activity events are checked
 * against the calls recorded into the JavaScript side.
 */
package com.sydatra.w4

import W4.W4_2
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.facebook.react.bridge.Promise
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = controller.get()
  /**
   * This is the instance the activity's delegate already read in onCreate, so its modules are the
   * listeners that activity events reach.
   */
  private val context = (activity.application as MainApplication).reactNativeHost.reactContext

  private class Result : Promise {
    var value: Any? = null
    override fun resolve(value: Any?) { this.value = value }
    override fun reject(code: String, message: String?, throwable: Throwable?) { value = code }
  }

  @Test
  fun launchHostsSydatraWithTheThreeModules() {
    assertEquals("Sydatra", (shadowOf(activity).contentView as TextView).text)
    // The keys follow MainApplication's package order, and each key is the module's getName().
    assertEquals(listOf("DeviceInfoModule", "NotificationModule", "Web4CoreModule"), context.nativeModules.keys.toList())
  }

  @Test
  fun getDeviceInfoResolvesTheDeviceFactsOrRejects() {
    val module = context.getNativeModule(DeviceInfoModule::class.java)!!
    Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    // Two defaults are set in turn, so a language read once when the module was built could not
    // match both.
    for (language in listOf("tr", "de")) {
      Locale.setDefault(Locale.forLanguageTag(language))
      val facts = mapOf("uniqueDeviceID" to "a1b2c3d4", "deviceLanguage" to language, "absolutePath" to activity.filesDir.path)
      assertEquals(facts, Result().also(module::getDeviceInfo).value)
    }
    // Getters that throw: the module rejects, never resolving a partial map.
    DeviceInfoModule::class.java.getDeclaredField("deviceInfo").apply { isAccessible = true }
      .set(module, DeviceInfo(ContextWrapper(null)))
    assertEquals("ERR_DEVICE_INFO", Result().also(module::getDeviceInfo).value)
  }

  @Test
  fun requestNotificationAuthorizationCreatesTheDefaultChannel() {
    // The promise resolves with the string "true", not a Boolean; a missing "default" channel
    // would make channel null and the next assertion would throw.
    val promise = Result().also(context.getNativeModule(NotificationModule::class.java)!!::requestNotificationAuthorization)
    val channel = activity.getSystemService(NotificationManager::class.java).getNotificationChannel("default")
    assertEquals(listOf("Default", NotificationManager.IMPORTANCE_DEFAULT, "true"), listOf(channel.name, channel.importance, promise.value))
  }

  @Test
  fun activityResultsAndNewIntentsReachJavaScript() {
    val pick = Intent("pick")
    val open = Intent("open")
    // receiveResult matches each intent to its request code, 7 or 8, and calls onActivityResult,
    // which ReactActivity passes on to the context's listeners.
    activity.startActivityForResult(pick, 7)
    activity.startActivityForResult(open, 8)
    shadowOf(activity).receiveResult(pick, 3, Intent(null, Uri.parse("content://w4/1")))
    shadowOf(activity).receiveResult(open, 5, null)
    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("w4://n")))
    controller.newIntent(Intent())
    // Mirrors one record kept by the getJSModule proxy: the interface's simple name, the method
    // name, then the emit arguments; Map equality compares only entries, so mapOf matches the
    // emitted map whatever its class.
    fun event(vararg payload: Pair<String, Any>) =
      listOf("RCTDeviceEventEmitter", "emit", listOf("onRemoteNotificationReceived", mapOf(*payload)))
    val events = listOf(
      event("requestCode" to 7, "resultCode" to 3, "data" to "content://w4/1"),
      event("requestCode" to 8, "resultCode" to 5, "data" to "No Data"),
      event("action" to Intent.ACTION_VIEW, "data" to "w4://n"),
      event("action" to "No Action", "data" to "No Data"),
    )
    assertEquals(events, context.jsCalls)
  }

  @Test
  fun runCallsBackWithTheW4CoreAnswer() {
    val module = context.getNativeModule(Web4CoreModule::class.java)!!
    val answers = listOf("alice", "bob").map { name ->
      mutableListOf<Any?>().also { args -> module.Run(name, "hi") { args.addAll(it) } }
    }
    // The callback gets null first and the W4_2 answer second; the differing answers show that the
    // name reaches the call.
    assertEquals(listOf(null, W4_2.run("alice", "hi")), answers[0])
    assertNotEquals(answers[0], answers[1])
  }
}
