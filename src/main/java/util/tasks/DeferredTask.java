package util.tasks;

import androidx.recyclerview.widget.RecyclerView;

import callback.FontRetrievalCallback;
import holder.CallbackHolder;
import layouts.IncludedLayouts;
import stream.StreamHolder;
import stream.StreamObserver;
import stream.StreamTask;
import tracing.Tracer;
import transport.TransportStream;

/**
 * Hands one int to a target, with the action chosen by kind.
 */
public final class DeferredTask implements Runnable {

    public final int kind;

    public final int argument;
    public final Object target;

    /**
     * The argument comes first and kind second.
     */
    public DeferredTask(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FontRetrievalCallback callback = (FontRetrievalCallback) ((CallbackHolder) this.target).callback;
                if (callback == null) {
                    return;
                }
                callback.onFontRetrievalFailed(this.argument);
                return;
            case 1:
                ((RecyclerView) this.target).smoothScrollToPosition(this.argument);
                return;
            case 2:
                StreamTask streamTask = (StreamTask) this.target;
                // A throw from request fails the stream instead of escaping the runnable; the
                // target must also be a TransportStream.
                try {
                    Tracer.start();
                    streamTask.listener.request(this.argument);
                } catch (Throwable th) {
                    ((TransportStream) streamTask).fail(th);
                }
                break;
            case 3:
                IncludedLayouts includedLayouts = (IncludedLayouts) this.target;
                // A closed stream is left alone. On error the stream is failed first and then
                // closed.
                if (((io.grpc.internal.j_2) includedLayouts.second).isClosed()) {
                    return;
                }
                try {
                    ((io.grpc.internal.j_2) includedLayouts.second).b(this.argument);
                    return;
                } catch (Throwable th) {
                    ((IncludedLayouts) includedLayouts.first).fail(th);
                    ((io.grpc.internal.j_2) includedLayouts.second).close();
                    return;
                }
            case 4:
                ((StreamObserver) ((IncludedLayouts) this.target).first).onRequest(this.argument);
                break;
            default:
                ((StreamHolder) this.target).subscription.request(this.argument);
                break;
        }
    }

    /**
     * Sets kind 1, so run() smooth-scrolls to the position.
     */
    public DeferredTask(RecyclerView recyclerView, int position) {
        this.kind = 1;
        this.argument = position;
        this.target = recyclerView;
    }
}
