package activity.contract

import android.content.Context
import android.content.Intent
import app.ads3.AdEventRouter

abstract class ActivityResultContract {
    /**
     * Returns null for every input by default; subclasses override to supply a result without
     * launching.
     */
    open fun getSynchronousResult(context: Context, input: Any?): AdEventRouter? {
        return null
    }

    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
