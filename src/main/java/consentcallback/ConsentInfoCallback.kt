package consentcallback

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.qualeto.idol.video.call.chat.prankapp.activity.SplashActivityRef

/** Both listeners of a consent update: success and failure each reach the handler once. */
class ConsentInfoCallback(private val handler: SplashActivityRef) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateSuccess() {
        handler.onConsentInfoUpdated(null)
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        handler.onConsentInfoUpdated(error)
    }
}
