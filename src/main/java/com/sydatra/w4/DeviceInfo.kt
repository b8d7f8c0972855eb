package com.sydatra.w4

import android.content.Context
import android.provider.Settings
import java.util.Locale

/**
 * Reads the device facts that DeviceInfoModule hands to JavaScript.
 */
class DeviceInfo(private val context: Context) {

  fun getUniqueDeviceID(): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

  fun getDeviceLanguage(): String = Locale.getDefault().language

  fun getAbsolutePath(): String = context.filesDir.absolutePath
}
