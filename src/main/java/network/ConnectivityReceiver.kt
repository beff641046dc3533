package network

import android.app.Activity
import receiver.NetworkReceiver

/** The connectivity receiver under the name util.tasks.DispatchRunnable unregisters it by. */
class ConnectivityReceiver(activity: Activity) : NetworkReceiver(activity)
