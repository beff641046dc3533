package consent

import com.google.android.ump.ConsentInformation

/** Holds the consent information the splash screen requested. */
object ConsentHolder {
    @JvmField var consentInformation: ConsentInformation? = null
}
