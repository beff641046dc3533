/*
 * Binding that finds its own views. The constructor maps the root's tagged views into a six-slot
 * array, keeps only the FrameLayout at slot 0, stores this binding on the root and then marks it
 * dirty. No expressions are bound, so executeBindings() only clears the flag that invalidateAll()
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.qualeto.idol.video.call.chat.prankapp.R;

public final class FrameImageBinding extends SimpleBindingBase {
   /**
    * Registers llPoorConnection, ivPoorSignal, tvPoorConnectionTitle, tvMessageText and ivClose at
    * slots 1 to 5; the casts in the constructor rely on these slot numbers.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   @NonNull
   public final FrameLayout frameLayout;
   /**
    * Starts with every bit set; the constructor's invalidateAll() call replaces this with 0x1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.llPoorConnection, 1);
      sViewsWithIds.put(R.id.ivPoorSignal, 2);
      sViewsWithIds.put(R.id.tvPoorConnectionTitle, 3);
      sViewsWithIds.put(R.id.tvMessageText, 4);
      sViewsWithIds.put(R.id.ivClose, 5);
   }

   public FrameImageBinding(@NonNull final View root) {
      super(root, 0, null);
      // The size 6 covers slot 0 for the root plus the highest registered slot, 5; any smaller
      // size would leave no room for slot 5.
      final Object[] _mapIncludes = mapBindings(root, 6, null, sViewsWithIds);
      // The other bound views are only type-checked; no reference to them is kept
      final AppCompatImageView imageView5 = (AppCompatImageView) _mapIncludes[5];
      final AppCompatImageView imageView2 = (AppCompatImageView) _mapIncludes[2];
      final LinearLayout linearLayout1 = (LinearLayout) _mapIncludes[1];
      final TextView textView4 = (TextView) _mapIncludes[4];
      final TextView textView3 = (TextView) _mapIncludes[3];

      this.frameLayout = ((FrameLayout) _mapIncludes[0]);
      // Sets the FrameLayout's tag to null once the mapping step has read it.
      this.frameLayout.setTag(null);
      // Stores this binding on the root view, so the binding can be looked up later from that
      // view.
      setRootTag(root);
      // invalidateAll() comes last, after every final field has been assigned.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(FrameImageBinding.this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(FrameImageBinding.this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(FrameImageBinding.this) {
         mDirtyFlags = 0;
      }
   }
}
