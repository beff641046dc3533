/*
 * Runs the splash transition: every runType, 0 or any other, calls goToStartActivity on the splash
 * activity.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity

class SplashRunnable(val activity: SplashActivity,
                     val runType: Int
) : Runnable {

    override fun run() {
        when (runType){

            0 ->{
                activity.goToStartActivity()

            }


            else ->{
                activity.goToStartActivity()

            }
        }
    }

}
