package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;

/**
 * App back-press callback that the shrinker moved into this package. Mode 1 (FeedbackActivity)
 * sends the back press to the screen's own back action, handleBackPress().
 */
public final class BackPressedForwarder extends OnBackPressedCallback {
    private final Object host;
    private final int mode;

    public BackPressedForwarder(Object host, int mode) {
        super(true);
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        if (mode == 1) {
            ((BaseActivity) host).handleBackPress();
        }
    }
}
