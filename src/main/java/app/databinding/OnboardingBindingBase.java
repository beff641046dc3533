/*
 * Declares the views of fragment_on_boarding and the OnboardingModel they display. The model is
 * set through the abstract setItem(), which OnboardingBinding implements, and read back through
 * getItem(). The static inflate() builds the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeto.idol.video.call.chat.prankapp.model.OnboardingModel;
import com.qualeto.idol.video.call.chat.prankapp.R;

public abstract class OnboardingBindingBase extends ViewDataBinding {
   /**
    * May be null; OnboardingBinding.executeBindings() then passes null for both the description and
    * the title text.
    */
   public OnboardingModel onboardingModel;
   public final AppCompatButton actionButton;
   public final ImageView imageView1;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final ImageView imageView5;
   public final TextView descriptionView;
   public final TextView subtitleView;
   public final TextView titleView;

   public OnboardingBindingBase(
      final Object _bindingComponent,
      final View _root,
      final AppCompatButton actionButton,
      final ImageView imageView1,
      final ImageView imageView2,
      final ImageView imageView3,
      final ImageView imageView4,
      final ImageView imageView5,
      final TextView descriptionView,
      final TextView subtitleView,
      final TextView titleView
   ) {
      super(_root, 0, _bindingComponent);
      this.actionButton = actionButton;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.descriptionView = descriptionView;
      this.subtitleView = subtitleView;
      this.titleView = titleView;
   }

   /**
    * Assigning onboardingModel directly sets no dirty flag, whereas setItem() in OnboardingBinding
    * does. Go through setItem() so that the texts get rebound.
    */
   public abstract void setItem(OnboardingModel item);
   /**
    * Returns the field as it is, which is null until a model has been assigned.
    */
   public OnboardingModel getItem() { return onboardingModel; }

   /**
    * attachToParent keeps LayoutInflater's meaning: when it is true, the inflated root is added to
    * parent.
    */
   public static OnboardingBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, parent, attachToParent);
   }
   /**
    * Returns subtitleView under the tvPrivacyPolicy name.
    */
   public TextView getTvPrivacyPolicy() { return subtitleView; }
}
