/*
 * Each run flips the torch state. If MyApp.torchEnabled is set, it calls turnOffTorch. Otherwise,
 * on a device that reports a camera flash, it fetches the CameraManager the first time it is
 * needed, takes the first camera id, turns that camera's torch on if it reports
 * FLASH_INFO_AVAILABLE, and sets torchEnabled. Whatever the outcome, it reposts itself on
 * torchHandler, so the cycle continues until this runnable is removed from that handler.
 */
package com.qualeto.idol.video.call.chat.prankapp

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

/*
 * Blinks the flashlight: toggles the torch and reschedules itself every 500 ms.
 */
class FlashTorchTask(val app: MyApp) : Runnable {
    override fun run() {
        val myApp = app

        if (myApp.torchEnabled)
            myApp.turnOffTorch()
        else if (myApp.applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        ) {
            try {
                if (myApp.cameraManager == null) {
                    myApp.cameraManager =
                        myApp.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                }
                val cameraIds = myApp.cameraManager!!.cameraIdList

                // Only the first camera id is tried. An empty id list skips the torch but still
                // reaches the repost.
                val selectedCameraId = if (cameraIds.isEmpty()) null else cameraIds[0]
                if (selectedCameraId != null) {
                    val cameraCharacteristics = myApp.cameraManager!!
                        .getCameraCharacteristics(selectedCameraId)

                    val hasFlash =
                        cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)

                    // The characteristic is a nullable Boolean, so a missing value counts as no
                    // flash.
                    if (hasFlash == true) {
                        myApp.cameraManager!!.setTorchMode(selectedCameraId, true)
                        myApp.torchEnabled = true
                    } else {
                        Log.e("TorchMode", "Camera $selectedCameraId does not have a flash unit.")
                    }
                }
            } catch (e: CameraAccessException) {
                // An access failure leaves torchEnabled false, so the next run tries to turn the
                // torch on again.
                Log.e("camera_exception", "Camera Exception : " + e.message)
            }
        }
        myApp.torchHandler.postDelayed(this, 500)
    }
}
