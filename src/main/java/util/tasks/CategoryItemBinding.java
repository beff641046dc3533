/*
 * Gathers the views of three layouts in one binding type. The public constructors fill either the
 * native-page fields or the category_item fields, each with a variant the caller passes. bind
 * fills the category_item_two fields with variant 3. Every construction goes through the private
 * constructor, which stores all fourteen fields.
 */
package util.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualeto.idol.video.call.chat.prankapp.R;

import app.databinding.ShimmerLoadingBinding;

/**
 * One view binding class for three row and page layouts, told apart by variant: 2 is the native ad
 * intro page (two buttons, the ad frame, the shimmer), 3 the category_item_two row (image, title,
 * message, action), 4 the category_item row (favourite, image, option, name). Fields of the other
 * variants are null.
 */
public final class CategoryItemBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Tells callers which group of fields is set; the public constructors store whatever variant
    * they are given.
    */
   public final int variant;
   public final RelativeLayout root;
   public final AppCompatButton button;
   public final AppCompatButton button1;
   public final FrameLayout frameLayout;
   /**
    * A nested binding of the shimmer placeholder, not a single view.
    */
   public final ShimmerLoadingBinding shimmerBinding;
   public final ImageView favouriteIcon;
   public final ShapeableImageView categoryImage;
   public final ImageView optionIcon;
   public final TextView nameText;
   public final ImageView image;
   public final TextView titleText;
   public final TextView messageText;
   public final View actionButton;

   public CategoryItemBinding(RelativeLayout root, AppCompatButton button, AppCompatButton button1,
         FrameLayout frameLayout, ShimmerLoadingBinding shimmerBinding, int variant) {
      // Nulls every field of the two row layouts, leaving only the buttons, ad frame and shimmer
      // group.
      this(variant, root, button, button1, frameLayout, shimmerBinding, null, null, null, null, null, null, null, null);
   }

   public CategoryItemBinding(RelativeLayout root, ImageView favouriteIcon, ShapeableImageView categoryImage,
         ImageView optionIcon, TextView nameText, int variant) {
      // Nulls the button and category_item_two fields, leaving only the favourite-row group.
      this(variant, root, null, null, null, null, favouriteIcon, categoryImage, optionIcon, nameText, null, null, null, null);
   }

   private CategoryItemBinding(int variant, RelativeLayout root, AppCompatButton button, AppCompatButton button1,
         FrameLayout frameLayout, ShimmerLoadingBinding shimmerBinding, ImageView favouriteIcon,
         ShapeableImageView categoryImage, ImageView optionIcon, TextView nameText, ImageView image,
         TextView titleText, TextView messageText, View actionButton) {
      this.variant = variant;
      this.root = root;
      this.button = button;
      this.button1 = button1;
      this.frameLayout = frameLayout;
      this.shimmerBinding = shimmerBinding;
      this.favouriteIcon = favouriteIcon;
      this.categoryImage = categoryImage;
      this.optionIcon = optionIcon;
      this.nameText = nameText;
      this.image = image;
      this.titleText = titleText;
      this.messageText = messageText;
      this.actionButton = actionButton;
   }

   /**
    * Binds a category_item_two row; the root must be a RelativeLayout. The first missing child is
    * named in the exception.
    */
   public static CategoryItemBinding bind(View view) {
      // missingId tracks the view now being sought, so the thrown message names the first one not
      // found.
      int missingId = R.id.imgCategory;
      ImageView image = ViewBindings.findChildViewById(view, R.id.imgCategory);
      if (image != null) {
         missingId = R.id.txtName;
         TextView titleText = ViewBindings.findChildViewById(view, R.id.txtName);
         if (titleText != null) {
            missingId = R.id.txtMessage;
            TextView messageText = ViewBindings.findChildViewById(view, R.id.txtMessage);
            if (messageText != null) {
               missingId = R.id.btnAction;
               // btnAction is taken as a plain View, so a view of any type with that id satisfies
               // the lookup.
               View actionButton = ViewBindings.findChildViewById(view, R.id.btnAction);
               if (actionButton != null) {
                  // The variant is fixed at 3 here. The first eight view fields stay null because
                  // this layout has none of them.
                  return new CategoryItemBinding(3, (RelativeLayout) view, null, null, null, null, null, null, null, null,
                        image, titleText, messageText, actionButton);
               }
            }
         }
      }
      // Example: a row without btnAction passes the first three lookups and leaves missingId at
      // R.id.btnAction, so the message ends with id/btnAction.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public View getRoot() {
      // The same RelativeLayout field serves as the root for all three variants.
      return root;
   }
}
