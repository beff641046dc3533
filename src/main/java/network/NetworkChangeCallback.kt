package network

import android.net.ConnectivityManager

/**
 * The network callback util.tasks.DispatchRunnable unregisters (its only use); nothing in the app
 * registers one: connectivity changes reach the screens through receiver.NetworkReceiver.
 */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback()
