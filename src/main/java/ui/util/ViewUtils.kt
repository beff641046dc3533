package ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import java.io.File

object ViewUtils {
 var lastClickTime: Long = 0
 fun isNetworkAvailable(activity: Context): Boolean {
  val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
  val activeNetwork = connectivityManager.activeNetwork ?: return false
  val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
  // Transports 0 to 3 are cellular, wifi, bluetooth and ethernet; any one counts as available,
  // validated or not.
  return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2)
 }

 fun hideKeyboard(activity: Activity) {
  try {
   val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
   var currentFocus = activity.currentFocus
   // With no focused view a fresh View is used, whose window token is null, so the hide request
   // may have no effect.
   if (currentFocus == null) {
    currentFocus = View(activity)
   }
   inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
  } catch (e: Exception) {
   com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("Exception HIde Keyboard: "), "Exception_hide_keyboard")
  }
 }

 fun hideKeyboardFromView(view: View, activity: Activity) {
  try {
   (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
  } catch (e: Exception) {
   com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("Exception HideKeyboard: "), "Exception_HideKeyboard_view")
  }
 }

 fun shareImage(activity: Activity, file: File, str: String?) {
  if (!file.exists()) {
   Log.e("shareImage", "File Not exist")
   return
  }
  // getUriForFile throws IllegalArgumentException unless a provider with authority
  // <packageName>.fileprovider covers this file.
  val uriForFile = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
  val intent = Intent()
  intent.setAction("android.intent.action.SEND")
  intent.putExtra("android.intent.extra.STREAM", uriForFile)
  intent.setType("image/*")
  // str must be non-null; an empty string leaves every app able to receive the share.
  if (str!!.isNotEmpty()) {
   intent.setPackage(str)
  }
  // Flag 1 grants the receiving app read access to the content URI.
  intent.addFlags(1)
  activity.startActivity(Intent.createChooser(intent, "Share image via"))
 }
}
