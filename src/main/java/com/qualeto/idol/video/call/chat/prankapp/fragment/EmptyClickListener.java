/*
 * Click listener whose onClick ignores every click it receives.
 */
package com.qualeto.idol.video.call.chat.prankapp.fragment;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
    }
}
