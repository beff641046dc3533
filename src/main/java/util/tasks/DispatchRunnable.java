package util.tasks;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.room.w_2;

import callback.FontRetrievalCallback;
import com.qualeto.idol.video.call.chat.prankapp.service.SSCapService;

import failure.FailureAccessFuture;
import function.ValueConsumer;
import futures.BaseFuture;
import futures.FutureResultCallback;
import futures.PendingFuture;
import futures.TrustedBaseFuture;
import helpers.FutureHelper;
import holder.CallbackHolder;
import layouts.IncludedLayouts;
import network.ConnectivityReceiver;
import network.NetworkChangeCallback;
import network.NetworkMonitor;
import tabs.TabSession;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs one action chosen by kind. The types of payload and target depend on kind, and a mismatch
 * fails with ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** Same as the three-argument form, but takes the target before the payload. */
    public DispatchRunnable(int kind, Object target, Object payload, boolean reversed) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FontRetrievalCallback callback = (FontRetrievalCallback) ((CallbackHolder) this.payload).callback;
                // A cleared callback is skipped without error.
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) this.target);
                }
                return;
            }
            case 1:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 2: {
                Future future = (Future) this.payload;
                FutureResultCallback callback = (FutureResultCallback) this.target;
                if (future instanceof FailureAccessFuture) {
                    BaseFuture baseFuture = (BaseFuture) future;
                    Object value;
                    Throwable failure;
                    // Fast path: report a failure that is already stored without waiting.
                    if (baseFuture instanceof TrustedBaseFuture
                            && (value = baseFuture.value) instanceof com.google.common.util.concurrent.a_2) {
                        failure = ((com.google.common.util.concurrent.a_2) value).a;
                    } else {
                        failure = null;
                    }
                    // With no stored failure, the result is read below instead.
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                // An ExecutionException reports its cause, not the wrapper; other runtime
                // exceptions and errors are reported as they are.
                try {
                    result = FutureHelper.getCompleted((PendingFuture) future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess runs outside the try, so its own exceptions propagate instead of
                // reaching onFailure.
                callback.onSuccess(result);
                return;
            }
            case 3: {
                w_2 after = (w_2) this.target;
                // The finally makes after.a() run even when the payload throws.
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    after.a();
                }
                return;
            }
            case 4: {
                // The broadcast carries a true result flag and the absolute file path.
                Intent intent = new Intent("com.example.ACTION_RESULT");
                intent.putExtra("result_key", true);
                intent.putExtra("file_path", ((File) this.payload).getAbsolutePath());
                ((SSCapService) this.target).sendBroadcast(intent);
                return;
            }
            case 5:
                ((TabSession) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            case 6:
                com.facebook.appevents.c_2.i((kotlin.coroutines.c_2) this.payload)
                        .resumeWith(kotlin.b.a((Exception) this.target));
                return;
            case 7:
                ((NetworkMonitor) this.target).connectivityManager
                        .unregisterNetworkCallback((NetworkChangeCallback) this.payload);
                return;
            // Any kind other than 0 to 7 lands here and unregisters a receiver.
            default:
                ((NetworkMonitor) this.target).context.unregisterReceiver((ConnectivityReceiver) this.payload);
                return;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 adds the callback to its text; other kinds use the default Object
                // form.
                com.google.common.base.j_2 helper = com.google.common.base.m_2.v(this);
                IncludedLayouts holder = new IncludedLayouts(9, (char) 0);
                ((IncludedLayouts) helper.e).second = holder;
                helper.e = holder;
                holder.first = (FutureResultCallback) this.target;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
