/*
 * Turns an inflated layout's root view into its matching data binding object. A layout resource id
 * is first looked up in the static layoutIdToIndex table, which gives a case number from 1 to 26.
 * getDataBinder(View, int) then switches on that number, checks the root view's tag against a
 * fixed string, gathers the layout's views into a slot array with ViewDataBinding.mapBindings, and
 * passes the slots to the binding class's constructor. Every branch except the one for
 * dialog_poor_connection then clears view tags, attaches the binding to the root and requests a
 * full rebind. Ids missing from the table yield null, and collectDependencies names one further
 * mapper for those.
 */
package com.qualeto.idol.video.call.chat.prankapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.ActivityOnBoardingBinding;
import app.databinding.ActivityReadyToShareBinding;
import app.databinding.ActivitySavedScreenShotBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.AvatarBindingImpl;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.CardBinding;
import app.databinding.ClickableBinding;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.FormBindingImpl;
import app.databinding.FrameImageBinding;
import app.databinding.HeaderBindingImpl;
import app.databinding.ItemActionBinding;
import app.databinding.ItemActionBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.LinearBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ManyViewBinding;
import app.databinding.OnboardingBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ShapeImageBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.TwoButtonAltBinding;
import app.databinding.TwoButtonBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding library calls collectDependencies and both getDataBinder overloads. The lookup
 * table is static, so every instance of this mapper reads the same entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static initializer below and only read by the shown code after that. Keys
   * are R.layout ids and values are case labels. For example, R.layout.activity_home maps to 7, so
   * getDataBinder(view, R.layout.activity_home) runs case 7.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // Capacity 26 matches the 26 entries below, so the array never has to grow. Values start at 1
    // because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as "not a
    // layout of this mapper". A new layout needs a new key, the next free value (27) and a
    // matching case in getDataBinder(View, int).
    layoutIdToIndex = new SparseIntArray(26);
    // Each value must stay unique. Two keys with the same value would send both layouts into one
    // case, where only one tag string is accepted, and the other layout would always throw
    // IllegalArgumentException.
    layoutIdToIndex.put(R.layout.activity_call_ended, 1);
    layoutIdToIndex.put(R.layout.activity_call_ended_screen_shot, 2);
    layoutIdToIndex.put(R.layout.activity_chat, 3);
    layoutIdToIndex.put(R.layout.activity_chat_user, 4);
    layoutIdToIndex.put(R.layout.activity_favourite_idol_selection, 5);
    layoutIdToIndex.put(R.layout.activity_feedback, 6);
    layoutIdToIndex.put(R.layout.activity_home, 7);
    layoutIdToIndex.put(R.layout.activity_on_boarding, 8);
    layoutIdToIndex.put(R.layout.activity_ready_to_share, 9);
    // This entry reaches case 10, which accepts the tag layout/activity_saved_screen_shot_0, a
    // name spelled differently from this key. The pairing rests only on the number, so renumbering
    // an entry means moving its case and tag check with it.
    layoutIdToIndex.put(R.layout.saved_screen_shot_activity, 10);
    // As with the entry above, case 11 checks for the tag layout/activity_setting_0, not a string
    // built from this key's name.
    layoutIdToIndex.put(R.layout.setting_activity, 11);
    layoutIdToIndex.put(R.layout.activity_splash, 12);
    layoutIdToIndex.put(R.layout.activity_video_call, 13);
    layoutIdToIndex.put(R.layout.dialog_delete, 14);
    layoutIdToIndex.put(R.layout.dialog_no_internet, 15);
    layoutIdToIndex.put(R.layout.dialog_poor_connection, 16);
    layoutIdToIndex.put(R.layout.dialog_rate_us, 17);
    layoutIdToIndex.put(R.layout.dialog_remove_from_favourite, 18);
    layoutIdToIndex.put(R.layout.fragment_ads_native, 19);
    layoutIdToIndex.put(R.layout.fragment_on_boarding, 20);
    // From here to value 25, the key names differ from the tags their cases accept. Case 21, for
    // example, compares against layout/raw_favourite_user_0, and cases 22 to 25 use raw_ names.
    // Only the numbers tie keys to cases.
    layoutIdToIndex.put(R.layout.title_and_image, 21);
    layoutIdToIndex.put(R.layout.single_column_text, 22);
    layoutIdToIndex.put(R.layout.row_two_dilog, 23);
    layoutIdToIndex.put(R.layout.row_two_column_text, 24);
    layoutIdToIndex.put(R.layout.round_user_image, 25);
    // Putting the same key twice into a SparseIntArray keeps only the later value, so each layout
    // id may appear once.
    layoutIdToIndex.put(R.layout.secondary_toolbar, 26);
  }

  /**
   * Returns a new list on every call holding one freshly created mapper from the library's base
   * adapters package. The data binding library also consults the listed mappers, so layouts absent
   * from layoutIdToIndex can be resolved there if that mapper knows them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from layoutId. It returns null when layoutId is not in
   * the table or has no case, throws RuntimeException when the view has no plain tag, and throws
   * IllegalArgumentException when the tag does not equal the case's expected string.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // An id not in the table reads as 0 here, so control skips the whole switch and reaches the
    // final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this one tag, so a missing tag is rejected here once, before any case
      // runs. A listed layout without a tag is treated as an error, not as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case numbers come from layoutIdToIndex. A value present in the table but without a case
      // here would fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals. A tag that is not a String, or is a different
          // string, compares false and ends in the IllegalArgumentException below, not in a
          // ClassCastException.
          if ("layout/activity_call_ended_0".equals(tag)) {
            // The count passed to mapBindings is the number of slots in bindings, and every index
            // read below must stay under it. Here there are 11 slots and the highest index read is
            // 9. Slot 0 is the root.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, ClickableBinding.sViewsWithIds);
            // Arguments follow the binding class's parameter order, not slot order, so slot 7
            // comes first and the root appears sixth. Reordering them would cast the wrong view
            // into a field or throw ClassCastException.
            ClickableBinding binding = new ClickableBinding(null, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[4])
                , ((android.widget.FrameLayout) bindings[5])
                , ((com.google.android.material.imageview.ShapeableImageView) bindings[8])
                , ((android.widget.ImageView) bindings[2])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((android.widget.TextView) bindings[9])
                , ((android.view.View) bindings[3])
                , ((android.view.View) bindings[1])
                );
            // -1L has all 64 bits set, so every dirty flag of the new binding reads as set before
            // invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // setTag(null) clears only each view's plain tag. The keyed tag stored on the root
            // below is separate and is not affected by these calls.
            binding.actionButton.setTag(null);
            binding.container.setTag(null);
            binding.iconImage.setTag(null);
            binding.contentLayout.setTag(null);
            binding.firstView.setTag(null);
            binding.secondView.setTag(null);
            // The binding is stored under the R.id.dataBinding key, so code holding only the root
            // view can fetch it back with getTag(R.id.dataBinding).
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll() comes last in every branch, after fields, tags and includes are all
            // set. New branches should keep that order.
            binding.invalidateAll();
            // Returned as a ViewDataBinding; callers cast to ClickableBinding to reach its fields.
            return binding;
          }
          // Reached when the layout id matched case 1 but the root carried another tag. The
          // message includes the received tag so it can be compared with
          // layout/activity_call_ended_0.
          throw new IllegalArgumentException("The tag for activity_call_ended is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_call_ended_screen_shot_0".equals(tag)) {
            // Fifteen slots, with index 12 the highest read below. Slots 0, 1 and 3 hold the root
            // ConstraintLayout and two plain View fields.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, ItemCardBindingImpl.sViewIdToIndex);
            ItemCardBindingImpl binding = new ItemCardBindingImpl(null, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
                , ((android.widget.FrameLayout) bindings[6])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[11])
                , ((android.widget.ImageView) bindings[2])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((android.widget.ProgressBar) bindings[10])
                , ((android.widget.TextView) bindings[12])
                , ((android.view.View) bindings[3])
                , ((android.view.View) bindings[1])
                );
            binding.mDirtyFlags = -1L;
            binding.contentFrame.setTag(null);
            binding.thumbnail.setTag(null);
            binding.shareButton.setTag(null);
            binding.favoriteButton.setTag(null);
            binding.cardLayout.setTag(null);
            binding.dividerView.setTag(null);
            binding.footerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_call_ended_screen_shot is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_chat_0".equals(tag)) {
            // Seventeen slots, and the highest index read is 16, the last one. This count cannot
            // shrink without losing the edit text passed first.
            Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, SearchBindingImpl.sViewIdToIndex);
            SearchBindingImpl binding = new SearchBindingImpl(null, view, ((androidx.appcompat.widget.AppCompatEditText) bindings[16])
                , ((android.widget.FrameLayout) bindings[4])
                , ((com.google.android.material.imageview.ShapeableImageView) bindings[7])
                , ((android.widget.ImageView) bindings[1])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((android.widget.ImageView) bindings[2])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[11])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[13])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.view.View) bindings[14])
                );
            binding.mDirtyFlags = -1L;
            binding.backButton.setTag(null);
            binding.searchContainer.setTag(null);
            binding.clearButton.setTag(null);
            binding.micButton.setTag(null);
            binding.toolbarLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_chat_user_0".equals(tag)) {
            // Sixteen slots, with 15 the highest read. Slot 2 is the root of an included layout
            // and comes back as a plain View, which ShimmerLoadingBinding.bind wraps. When that
            // slot is null, the binding gets a null field instead of an exception.
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, ListScreenBindingImpl.sViewIdToIndex);
            ListScreenBindingImpl binding = new ListScreenBindingImpl(null, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[7])
                , ((android.widget.FrameLayout) bindings[1])
                , (bindings[2] != null ? ShimmerLoadingBinding.bind((android.view.View) bindings[2]) : null)
                , ((android.widget.ImageView) bindings[4])
                , ((android.widget.LinearLayout) bindings[11])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((android.widget.ProgressBar) bindings[15])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[10])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[5])
                );
            binding.mDirtyFlags = -1L;
            binding.headerContainer.setTag(null);
            binding.contentLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_chat_user is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_favourite_idol_selection_0".equals(tag)) {
            // Eight slots, with 7 the highest read. The included shimmer in slot 2 goes through
            // ShimmerLoadingBinding.bindAlt rather than bind, the same variant used for
            // activity_video_call.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, ButtonBarBindingImpl.sViewIdToIndex);
            ButtonBarBindingImpl binding = new ButtonBarBindingImpl(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[5])
                , ((android.widget.FrameLayout) bindings[1])
                , (bindings[2] != null ? ShimmerLoadingBinding.bindAlt((android.view.View) bindings[2]) : null)
                , ((android.widget.ProgressBar) bindings[7])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[6])
                );
            binding.mDirtyFlags = -1L;
            // The root RelativeLayout in slot 0 is not a constructor argument, so its tag is
            // cleared through the slot array on the next line instead of through a field.
            binding.buttonContainer.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            // Branches like this call setRootTag(view) where others call view.setTag with the
            // dataBinding key. Either way it happens before invalidateAll().
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_favourite_idol_selection is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_feedback_0".equals(tag)) {
            // Passing FormBindingImpl.INCLUDED_LAYOUTS makes mapBindings put a ready binding for
            // the included layout into its slot. That is why slot 3 is cast to ItemActionBinding
            // instead of being wrapped by a bind call. Six slots, with 5 the highest read.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, FormBindingImpl.INCLUDED_LAYOUTS, FormBindingImpl.sViewIdToIndex);
            FormBindingImpl binding = new FormBindingImpl(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[2])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[5])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((ItemActionBinding) bindings[3])
                );
            binding.mDirtyFlags = -1L;
            binding.submitButton.setTag(null);
            binding.inputField.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            // The included binding's mContainingBinding field is pointed at this parent. The null
            // check skips it when the include slot was empty.
            ViewDataBinding included = binding.actionBinding;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_home_0".equals(tag)) {
            // Sixteen slots, with 15 the highest read. Slot 7 holds the root of an included
            // shimmer layout as a plain View, which is checked child by child below before it is
            // wrapped.
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, HeaderBindingImpl.sViewIdToIndex);
            // Bind the included shimmer placeholder, failing on the first missing child view
            ShimmerLoadingBinding shimmer = null;
            // When slot 7 is empty, the checks are skipped and shimmer stays null, and the
            // constructor receives that null.
            if (bindings[7] != null) {
              View shimmerView = (View) bindings[7];
              // missingId always names the next view to be looked up. It starts at tvShimmerAd and
              // is advanced just before each further lookup. If tvShimmerAd and viewShimmerContent
              // are found but tvShimmerTitle is not, missingId holds tvShimmerTitle when control
              // falls to the throw.
              int missingId = R.id.tvShimmerAd;
              // The labeled block lets the innermost success leave with break findShimmer. Every
              // failing check instead falls through the nested ifs to the throw at the block's
              // end.
              findShimmer: {
                if ((AppCompatTextView) ViewBindings.findChildViewById(shimmerView, R.id.tvShimmerAd) != null) {
                  missingId = R.id.viewShimmerContent;
                  // viewShimmerContent is kept, not only tested, because it becomes the second
                  // constructor argument.
                  View placeholder = ViewBindings.findChildViewById(shimmerView, R.id.viewShimmerContent);
                  if (placeholder != null) {
                    missingId = R.id.tvShimmerTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(shimmerView, R.id.tvShimmerTitle) != null) {
                      // The included root must itself be a ShimmerFrameLayout; any other view type
                      // throws ClassCastException here. It is passed as both the first and the
                      // third argument, and the final constant is passed through as written.
                      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                      shimmer = new ShimmerLoadingBinding(shimmerLayout, placeholder, shimmerLayout, 2);
                      break findShimmer;
                    }
                  }
                }
                // Resources.getResourceName turns the id into its full package, type and entry
                // name for the message.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerView.getResources().getResourceName(missingId)));
              }
            }
            // shimmer is the checked binding built above, or null when slot 7 was empty.
            HeaderBindingImpl binding = new HeaderBindingImpl(null, view, ((android.widget.FrameLayout) bindings[3])
                , ((android.widget.FrameLayout) bindings[6])
                , shimmer
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
                , ((android.widget.ProgressBar) bindings[14])
                , ((android.widget.RelativeLayout) bindings[4])
                , ((android.widget.RelativeLayout) bindings[5])
                , ((android.widget.RelativeLayout) bindings[2])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[15])
                , ((android.widget.TextView) bindings[13])
                );
            binding.mDirtyFlags = -1L;
            binding.headerLayout.setTag(null);
            binding.bodyLayout.setTag(null);
            binding.iconButton.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.middleLayout.setTag(null);
            binding.bottomLayout.setTag(null);
            binding.topLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            // Two slots: the root in slot 0 and the ViewPager2 in slot 1, the only view given to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ActivityOnBoardingBinding.sViewsWithIds);
            ActivityOnBoardingBinding binding = new ActivityOnBoardingBinding(null, view, ((androidx.viewpager2.widget.ViewPager2) bindings[1])
                );
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_ready_to_share_0".equals(tag)) {
            // Eleven slots with an include set, so slot 8 already holds the included
            // ItemActionBinding. Slot 1 is not a field, and its tag is cleared through the array
            // after the named fields.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, ActivityReadyToShareBinding.sIncludes, ActivityReadyToShareBinding.sViewsWithIds);
            ActivityReadyToShareBinding binding = new ActivityReadyToShareBinding(null, view, ((android.widget.FrameLayout) bindings[7])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
                , ((android.widget.ImageView) bindings[9])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[2])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
                , ((android.widget.LinearLayout) bindings[0])
                , ((ItemActionBinding) bindings[8])
                );
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.ibClose.setTag(null);
            binding.ibDelete.setTag(null);
            binding.ibPlay.setTag(null);
            binding.ivImage.setTag(null);
            binding.ivShare.setTag(null);
            binding.ivUpdate.setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Here the include is held in the field linearLayout, and the same null check as in
            // activity_feedback covers an empty include slot.
            ViewDataBinding included = binding.linearLayout;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_ready_to_share is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_saved_screen_shot_0".equals(tag)) {
            // Ten slots with includes. Slot 3 is the included ItemActionBinding, and the highest
            // index read is 6.
            Object[] bindings = ViewDataBinding.mapBindings(view, 10, ActivitySavedScreenShotBinding.sIncludes, ActivitySavedScreenShotBinding.sViewsWithIds);
            ActivitySavedScreenShotBinding binding = new ActivitySavedScreenShotBinding(null, view, ((android.widget.FrameLayout) bindings[2])
                , ((android.widget.LinearLayout) bindings[6])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((android.widget.ProgressBar) bindings[4])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
                , ((ItemActionBinding) bindings[3])
                );
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            binding.headerLayout.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            ViewDataBinding included = binding.linearLayout;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_saved_screen_shot is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Sixteen slots with includes, with 15 the highest read. Slot 7 is the included
            // ItemActionBinding. Slots 0 and 1 are RelativeLayouts that are not fields, so their
            // tags are cleared through the array after the named fields.
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, ActivitySettingBinding.sIncludes, ActivitySettingBinding.sViewsWithIds);
            ActivitySettingBinding binding = new ActivitySettingBinding(null, view, ((android.widget.LinearLayout) bindings[5])
                , ((android.widget.LinearLayout) bindings[14])
                , ((android.widget.LinearLayout) bindings[2])
                , ((android.widget.LinearLayout) bindings[6])
                , ((android.widget.LinearLayout) bindings[4])
                , ((android.widget.LinearLayout) bindings[3])
                , ((android.widget.LinearLayout) bindings[9])
                , ((android.widget.LinearLayout) bindings[11])
                , ((android.widget.Switch) bindings[15])
                , ((android.widget.Switch) bindings[10])
                , ((android.widget.Switch) bindings[12])
                , ((ItemActionBinding) bindings[7])
                , ((android.view.View) bindings[13])
                );
            binding.mDirtyFlags = -1L;
            binding.account.setTag(null);
            binding.help.setTag(null);
            binding.needHelp.setTag(null);
            binding.rate.setTag(null);
            binding.share.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            ViewDataBinding included = binding.actionBinding;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Five slots, but only the root in slot 0 is passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ConstraintLayoutBinding.sViewsWithIds);
            ConstraintLayoutBinding binding = new ConstraintLayoutBinding(null, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                );
            binding.mDirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_video_call_0".equals(tag)) {
            // Seven slots with includes. Slot 3 is a shimmer root wrapped by bindAlt, slot 4 is
            // the included ItemActionBinding, and the highest index read is 6.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, RecyclerBinding.sIncludes, RecyclerBinding.sViewsWithIds);
            RecyclerBinding binding = new RecyclerBinding(null, view, ((android.widget.FrameLayout) bindings[2])
                , (bindings[3] != null ? ShimmerLoadingBinding.bindAlt((android.view.View) bindings[3]) : null)
                , ((android.widget.RelativeLayout) bindings[0])
                , ((android.widget.ProgressBar) bindings[5])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[6])
                , ((ItemActionBinding) bindings[4])
                );
            binding.mDirtyFlags = -1L;
            binding.frameLayout.setTag(null);
            binding.contentLayout.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            // The include is held in secondaryToolbar and is linked back to this binding when
            // present.
            ViewDataBinding included = binding.secondaryToolbar;
            if (included != null) {
              included.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_delete_0".equals(tag)) {
            // Eight slots, with 7 the highest read: two buttons in slots 5 and 6 and a FrameLayout
            // in slot 7. The root LinearLayout in slot 0 is cleared through the array.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, TwoButtonBinding.sViewsWithIds);
            TwoButtonBinding binding = new TwoButtonBinding(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[5])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[6])
                , ((android.widget.FrameLayout) bindings[7])
                );
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            // Five slots; as with activity_splash, only slot 0, the root, is passed on.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, LinearBinding.sViewsWithIds);
            LinearBinding binding = new LinearBinding(null, view, ((android.widget.LinearLayout) bindings[0])
                );
            binding.mDirtyFlags = -1L;
            binding.linearLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_poor_connection_0".equals(tag)) {
            // This branch does not map slots, clear tags or call invalidateAll itself. Whatever
            // FrameImageBinding needs is left to its one-argument constructor.
            return new FrameImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_poor_connection is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            // Fourteen slots, with 13 the highest read. Six ImageViews in slots 4 to 9 are passed
            // in the order 4, 9, 8, 5, 7, 6, which must match the constructor's parameter order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, ManyViewBinding.sViewsWithIds);
            ManyViewBinding binding = new ManyViewBinding(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[12])
                , ((android.widget.ImageView) bindings[4])
                , ((android.widget.ImageView) bindings[9])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.ImageView) bindings[5])
                , ((android.widget.ImageView) bindings[7])
                , ((android.widget.ImageView) bindings[6])
                , ((android.widget.TextView) bindings[13])
                , ((android.widget.TextView) bindings[10])
                );
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_remove_from_favourite_0".equals(tag)) {
            // Same slot layout as dialog_delete: eight slots, buttons in 5 and 6 and a FrameLayout
            // in 7, but built into TwoButtonAltBinding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, TwoButtonAltBinding.sViewsWithIds);
            TwoButtonAltBinding binding = new TwoButtonAltBinding(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[5])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[6])
                , ((android.widget.FrameLayout) bindings[7])
                );
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_remove_from_favourite is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_ads_native_0".equals(tag)) {
            // Three slots. Slot 1 is a FrameLayout and slot 2 is the root of an included shimmer
            // layout, which is checked below before wrapping.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ToolbarContainerBinding.sViewsWithIds);
            // Bind the included shimmer placeholder, failing on the first missing child view
            ShimmerLoadingBinding shimmer = null;
            if (bindings[2] != null) {
              View shimmerView = (View) bindings[2];
              // Eight child views are looked up in a fixed order, llShimmerAd first and
              // rlShimmerBody last, and missingId moves to the next id before each lookup. If the
              // first six are found and rlShimmerHeader is not, the exception names
              // rlShimmerHeader. The binding is built only when all eight exist.
              int missingId = R.id.llShimmerAd;
              findShimmer: {
                if ((LinearLayout) ViewBindings.findChildViewById(shimmerView, R.id.llShimmerAd) != null) {
                  missingId = R.id.btnShimmerAction;
                  if ((Button) ViewBindings.findChildViewById(shimmerView, R.id.btnShimmerAction) != null) {
                    missingId = R.id.viewShimmerMedia;
                    // viewShimmerMedia is kept because it is passed as the placeholder argument.
                    View placeholder = ViewBindings.findChildViewById(shimmerView, R.id.viewShimmerMedia);
                    if (placeholder != null) {
                      missingId = R.id.ivShimmerIcon;
                      if ((ImageView) ViewBindings.findChildViewById(shimmerView, R.id.ivShimmerIcon) != null) {
                        missingId = R.id.tvShimmerHeadline;
                        if ((TextView) ViewBindings.findChildViewById(shimmerView, R.id.tvShimmerHeadline) != null) {
                          missingId = R.id.tvShimmerTitle;
                          if ((TextView) ViewBindings.findChildViewById(shimmerView, R.id.tvShimmerTitle) != null) {
                            missingId = R.id.rlShimmerHeader;
                            if ((RelativeLayout) ViewBindings.findChildViewById(shimmerView, R.id.rlShimmerHeader) != null) {
                              missingId = R.id.rlShimmerBody;
                              if ((RelativeLayout) ViewBindings.findChildViewById(shimmerView, R.id.rlShimmerBody) != null) {
                                // As in activity_home, the included root must be a
                                // ShimmerFrameLayout and is passed twice. The final constant
                                // differs from that branch and is passed through as written.
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                                shimmer = new ShimmerLoadingBinding(shimmerLayout, placeholder, shimmerLayout, 0);
                                break findShimmer;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Reached only when one of the eight lookups returned null.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(shimmerView.getResources().getResourceName(missingId)));
              }
            }
            // shimmer is null when slot 2 was empty, and the checked binding otherwise.
            ToolbarContainerBinding binding = new ToolbarContainerBinding(null, view, ((android.widget.FrameLayout) bindings[1])
                , shimmer
                );
            binding.mDirtyFlags = -1L;
            binding.frameLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ads_native is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            // Fourteen slots, with 12 the highest read. The TextViews in slots 2, 6 and 1 are
            // passed last, in that order. The root RelativeLayout in slot 0 is cleared through the
            // array.
            Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, OnboardingBinding.sViewsWithIds);
            OnboardingBinding binding = new OnboardingBinding(null, view, ((androidx.appcompat.widget.AppCompatButton) bindings[12])
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.ImageView) bindings[9])
                , ((android.widget.ImageView) bindings[10])
                , ((android.widget.ImageView) bindings[11])
                , ((android.widget.TextView) bindings[2])
                , ((android.widget.TextView) bindings[6])
                , ((android.widget.TextView) bindings[1])
                );
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.subtitleView.setTag(null);
            binding.titleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  21: {
          // The table routes title_and_image here, but the tag accepted is
          // layout/raw_favourite_user_0. A view carrying any other tag throws below.
          if ("layout/raw_favourite_user_0".equals(tag)) {
            // Three slots: the ShapeableImageView in slot 1, the root LinearLayout in slot 0 and a
            // TextView in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ShapeImageBinding.sViewsWithIds);
            ShapeImageBinding binding = new ShapeImageBinding(null, view, ((com.google.android.material.imageview.ShapeableImageView) bindings[1])
                , ((android.widget.LinearLayout) bindings[0])
                , ((android.widget.TextView) bindings[2])
                );
            binding.mDirtyFlags = -1L;
            binding.linearLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for raw_favourite_user is invalid. Received: " + tag);
        }
        case  22: {
          // Accepts only layout/raw_receiver_layout_0. Three slots, with TextViews in slots 2 and
          // 1, and the root cleared through slot 0.
          if ("layout/raw_receiver_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TitleBinding.sViewsWithIds);
            TitleBinding binding = new TitleBinding(null, view, ((android.widget.TextView) bindings[2])
                , ((android.widget.TextView) bindings[1])
                );
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for raw_receiver_layout is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/raw_saved_screen_shot_0".equals(tag)) {
            // Five slots, with the root MaterialCardView in slot 0. All five slots are passed to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, CardBinding.sViewsWithIds);
            CardBinding binding = new CardBinding(null, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((com.google.android.material.card.MaterialCardView) bindings[0])
                , ((android.widget.TextView) bindings[2])
                );
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for raw_saved_screen_shot is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/raw_sender_layout_0".equals(tag)) {
            // Four slots. Slot 1 is an inner LinearLayout field, distinct from the root
            // LinearLayout in slot 0, whose tag is cleared through the array.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TextPairBindingImpl.sViewIdToIndex);
            TextPairBindingImpl binding = new TextPairBindingImpl(null, view, ((android.widget.LinearLayout) bindings[1])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[2])
                );
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for raw_sender_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/raw_user_0".equals(tag)) {
            // Three slots with the same shape as case 21: image in slot 1, root LinearLayout in
            // slot 0 and TextView in slot 2, built into AvatarBindingImpl.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AvatarBindingImpl.sViewIdToIndex);
            AvatarBindingImpl binding = new AvatarBindingImpl(null, view, ((com.google.android.material.imageview.ShapeableImageView) bindings[1])
                , ((android.widget.LinearLayout) bindings[0])
                , ((android.widget.TextView) bindings[2])
                );
            binding.mDirtyFlags = -1L;
            binding.nameContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for raw_user is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/secondary_toolbar_0".equals(tag)) {
            // Three slots: ImageView in slot 1, the root RelativeLayout in slot 0 and TextView in
            // slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ItemActionBindingImpl.sViewIdToIndex);
            ItemActionBindingImpl binding = new ItemActionBindingImpl(null, view, ((android.widget.ImageView) bindings[1])
                , ((android.widget.RelativeLayout) bindings[0])
                , ((android.widget.TextView) bindings[2])
                );
            binding.mDirtyFlags = -1L;
            binding.iconImage.setTag(null);
            binding.actionLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for secondary_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no table entry or no matching case. The null lets the
    // library try the mappers from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. An empty array returns null,
   * and for a listed layout a missing tag on the first view throws RuntimeException. Every path
   * that does not throw returns null, so this overload builds no binding for any layout in the
   * table.
   */
  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View[] views) {
    // The empty array is checked first so that views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the id is not listed.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
