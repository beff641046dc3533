/*
 * Declares an untyped contract: subclasses build the launch Intent from an input and turn a result
 * code plus Intent back into an output.
 */
package activity.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract {
    open fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        return null
    }

    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
