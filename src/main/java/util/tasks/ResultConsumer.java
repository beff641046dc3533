/*
 * Consumes a font-load result in one of two ways chosen by kind. Kind 0 hands the result to a
 * FontRequestCallback target, replacing null with a load-error result. Any other kind treats
 * target as a key into FontLoader.pendingReplies, removes that key's list of waiting consumers
 * while holding FontLoader.lock, and passes the same result to each.
 */
package util.tasks;

import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;
import net.norvilor.FontRequestCallback;

import java.util.ArrayList;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                TypefaceResult result = (TypefaceResult) obj;
                // Substituting a load-error result means the callback never receives null.
                TypefaceResult delivered = result == null
                        ? new TypefaceResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR)
                        : result;
                ((FontRequestCallback) this.target).onResult(delivered);
                return;
            }
            default: {
                TypefaceResult result = (TypefaceResult) obj;
                ArrayList list;
                // Take the waiting consumers for this key, then notify them outside the lock.
                synchronized (FontLoader.lock) {
                    androidx.collection.SimpleArrayMap pending = FontLoader.pendingReplies;
                    list = (ArrayList) pending.get(this.target);
                    // With no list for this key, nothing is waiting and the result is dropped.
                    if (list == null) {
                        return;
                    }
                    // Removing the key before delivery means each waiting list is notified at most
                    // once.
                    pending.remove(this.target);
                }
                for (int i = 0; i < list.size(); i++) {
                    ((Consumer) list.get(i)).accept(result);
                }
                return;
            }
        }
    }
}
