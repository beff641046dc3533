package com.facebook.internal

import android.app.Activity
import receiver.NetworkReceiver

/**
 * App code the shrinker moved into this package: the connectivity receiver of the call (mode 4),
 * chat (5), chat list (6) and video-call list (8) screens; it is receiver.NetworkReceiver.
 */
class ScreenNetworkReceiver(activity: Activity, val mode: Int) : NetworkReceiver(activity)
