/*
 * Holds Android view and system helpers: a network check over the active network's transports, two
 * ways to hide the soft keyboard, and image sharing through a FileProvider URI and a chooser.
 * Keyboard failures are logged instead of thrown.
 */
package ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import java.io.File

object ViewUtils {
 var lastClickTime: Long = 0
 fun isNetworkAvailable(context: Context): Boolean {
  val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  // No active network or no capabilities gives false.
  val activeNetwork = connectivityManager.activeNetwork ?: return false
  val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
  // Any one of these transports counts as available, validated or not.
  return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
 }

 fun hideKeyboard(activity: Activity) {
  try {
   val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
   var currentFocus = activity.currentFocus
   // With nothing focused, a new View stands in, so currentFocus is non-null for the call below.
   if (currentFocus == null) {
    currentFocus = View(activity)
   }
   inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
  } catch (e: Exception) {
   com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("Exception HIde Keyboard: "), "Exception_hide_keyboard")
  }
 }

 /**
  * Hides using the passed view's window token instead of the focused view's.
  */
 fun hideKeyboardFromView(view: View, activity: Activity) {
  try {
   (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
  } catch (e: Exception) {
   com.bytedance.sdk.component.adexpress.dynamic.dynamicview.ErrorLogger.log(e, StringBuilder("Exception HideKeyboard: "), "Exception_HideKeyboard_view")
  }
 }

 /**
  * A missing file is only logged and nothing is shared.
  */
 fun shareImage(activity: Activity, file: File, targetPackage: String?) {
  if (!file.exists()) {
   Log.e("shareImage", "File Not exist")
   return
  }
  // The authority is the package name plus .fileprovider, so the manifest must declare a provider
  // with that authority whose paths cover the file, or getUriForFile throws.
  val uriForFile = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
  val intent = Intent()
  intent.setAction(Intent.ACTION_SEND)
  intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
  intent.setType("image/*")
  // targetPackage must be non-null; an empty string leaves every app able to receive the share.
  if (targetPackage!!.isNotEmpty()) {
   intent.setPackage(targetPackage)
  }
  // Grants the receiving app read access to the content URI.
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  activity.startActivity(Intent.createChooser(intent, "Share image via"))
 }
}
