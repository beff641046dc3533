package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/**
 * App code the shrinker moved into this package: the permission switch's touch listener (mode 2,
 * the only one the app uses). It swallows drags, so the switch cannot be slid on or off by hand
 * and changes only through taps, which go to its click listener.
 */
public final class NoDragTouchListener implements View.OnTouchListener {
    private final int mode;

    public NoDragTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
