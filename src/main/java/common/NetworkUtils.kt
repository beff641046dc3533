package common

object NetworkUtils {
    /** Set at start when Adjust attribution is configured. */
    var isAdjustEnabled = false
}
