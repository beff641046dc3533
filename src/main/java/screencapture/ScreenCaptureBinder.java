package screencapture;

import android.os.Binder;

/** The binder SSCapService answers onBind with; the capture is driven by the start intent alone. */
public class ScreenCaptureBinder extends Binder {
}
