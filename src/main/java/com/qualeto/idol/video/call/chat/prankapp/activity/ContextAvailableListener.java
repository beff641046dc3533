/*
 * One listener class serves six Hilt activity bases, and mode picks which one. Mode 0 is ChatUser,
 * 1 FavouriteIdolSelection, 2 Home, 3 SavedScreenShot, 4 Splash, and any other value
 * VideoCallUser. Every branch follows the same order. It casts the stored activity to that base
 * and returns if its injected flag is already set. Otherwise it sets the flag, casts the base's
 * generated component to the matching injector entry point, and injects the activity. Member
 * fields of the activity are therefore filled exactly once per instance, when its context becomes
 * available.
 */
package com.qualeto.idol.video.call.chat.prankapp.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.qualeto.idol.video.call.chat.prankapp.base.BaseActivity;

// Injects the Hilt activity once its context becomes available.
public final class ContextAvailableListener implements OnContextAvailableListener {

    /**
     * Must match the concrete base of the activity. ActivityComponentBase passes 0.
     */
    public final int mode;

    public final BaseActivity activity;

    /**
     * The pairing is not validated here. A wrong mode surfaces as ClassCastException only when the
     * context becomes available.
     */
    public ContextAvailableListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity baseActivity;
        switch (this.mode) {
            case 0:
                baseActivity = this.activity;
                ActivityComponentBase activityComponentBase = (ActivityComponentBase) baseActivity;
                // The flag is set before injection and never reset here, so repeated callbacks on
                // the same instance skip injection.
                if (!activityComponentBase.injected) {
                    activityComponentBase.injected = true;
                    ((ChatUserActivityInjector) activityComponentBase.generatedComponent()).injectChatUserActivity((ChatUserActivity) UnsafeCasts.unsafeCast(activityComponentBase));
                    break;
                }
                break;
            case 1:
                baseActivity = this.activity;
                FavouriteIdolSelectionActivityBase favouriteIdolSelectionActivityBase = (FavouriteIdolSelectionActivityBase) baseActivity;
                if (!favouriteIdolSelectionActivityBase.injected) {
                    favouriteIdolSelectionActivityBase.injected = true;
                    ((FavouriteIdolSelectionActivityInjector) favouriteIdolSelectionActivityBase.generatedComponent()).injectFavouriteIdolSelectionActivity((FavouriteIdolSelectionActivity) UnsafeCasts.unsafeCast(favouriteIdolSelectionActivityBase));
                    break;
                }
                break;
            case 2:
                baseActivity = this.activity;
                HomeActivityBase homeActivityBase = (HomeActivityBase) baseActivity;
                if (!homeActivityBase.injected) {
                    homeActivityBase.injected = true;
                    ((HomeActivityInjector) homeActivityBase.generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(homeActivityBase));
                    break;
                }
                break;
            case 3:
                baseActivity = this.activity;
                SavedScreenShotActivityBase savedScreenShotActivityBase = (SavedScreenShotActivityBase) baseActivity;
                if (!savedScreenShotActivityBase.injected) {
                    savedScreenShotActivityBase.injected = true;
                    ((SavedScreenShotActivityInjector) savedScreenShotActivityBase.generatedComponent()).injectSavedScreenShotActivity((SavedScreenShotActivity) UnsafeCasts.unsafeCast(savedScreenShotActivityBase));
                    break;
                }
                break;
            case 4:
                baseActivity = this.activity;
                SplashActivityBase splashActivityBase = (SplashActivityBase) baseActivity;
                if (!splashActivityBase.injected) {
                    splashActivityBase.injected = true;
                    ((SplashActivityInjector) splashActivityBase.generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(splashActivityBase));
                    break;
                }
                break;
            // Any mode outside 0 to 4 lands here, so an unexpected value is treated as a
            // VideoCallUserActivity.
            default:
                baseActivity = this.activity;
                VideoCallUserActivityBase videoCallUserActivityBase = (VideoCallUserActivityBase) baseActivity;
                if (!videoCallUserActivityBase.injected) {
                    videoCallUserActivityBase.injected = true;
                    ((VideoCallUserActivityInjector) videoCallUserActivityBase.generatedComponent()).injectVideoCallUserActivity((VideoCallUserActivity) UnsafeCasts.unsafeCast(videoCallUserActivityBase));
                    break;
                }
                break;
        }
    }
}
