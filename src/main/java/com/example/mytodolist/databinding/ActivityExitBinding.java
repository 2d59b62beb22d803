/*
 * Connects the exit-screen layout to typed references for its child views, so callers need no
 * repeated lookups. Either inflate method builds the tree from R.layout.activity_exit and hands
 * its root to bind. bind finds each child by id and passes them all to the private constructor,
 * and it can also be called on a tree inflated elsewhere. After that the object only holds fixed
 * references and never searches again.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mytodolist.R;

public final class ActivityExitBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final CardView cancelDialog;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout dialogButtons;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final TextView feedbackDialog;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final CardView quitDialog;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final RelativeLayout rateAnimation;

  @NonNull
  public final RelativeLayout rateHeading;

  @NonNull
  public final TextView rateUsDialog;

  @NonNull
  public final LottieAnimationView starAnimation;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull CardView adLayout,
      @NonNull TextView adTextArea, @NonNull CardView cancelDialog, @NonNull TextView caption,
      @NonNull RelativeLayout dialogButtons, @NonNull RelativeLayout exitLayout,
      @NonNull TextView feedbackDialog, @NonNull FrameLayout nativeAdArea,
      @NonNull CardView quitDialog, @NonNull TextView quitText,
      @NonNull RelativeLayout rateAnimation, @NonNull RelativeLayout rateHeading,
      @NonNull TextView rateUsDialog, @NonNull LottieAnimationView starAnimation) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTextArea = adTextArea;
    this.cancelDialog = cancelDialog;
    this.caption = caption;
    this.dialogButtons = dialogButtons;
    this.exitLayout = exitLayout;
    this.feedbackDialog = feedbackDialog;
    this.nativeAdArea = nativeAdArea;
    this.quitDialog = quitDialog;
    this.quitText = quitText;
    this.rateAnimation = rateAnimation;
    this.rateHeading = rateHeading;
    this.rateUsDialog = rateUsDialog;
    this.starAnimation = starAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the parent only supplies layout params
    // here. With true the inflater would return the parent instead of the layout's root, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // Attaching needs a non-null parent: attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Set before each search, so after an early exit from the labelled block it still holds the id
    // that was not found.
    int id;
    // Lookups run in a fixed order, and the first null breaks out and skips the rest. The return
    // inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTextArea;
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      CardView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dialogButtons;
      RelativeLayout dialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtons == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.feedbackDialog;
      TextView feedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialog == null) {
        break missingId;
      }

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.quitDialog;
      CardView quitDialog = ViewBindings.findChildViewById(rootView, id);
      if (quitDialog == null) {
        break missingId;
      }

      id = R.id.quitText;
      TextView quitText = ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      // The resource id is rate_animation while the field is rateAnimation, so an error for this
      // view names rate_animation.
      id = R.id.rate_animation;
      RelativeLayout rateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rateAnimation == null) {
        break missingId;
      }

      id = R.id.rate_heading;
      RelativeLayout rateHeading = ViewBindings.findChildViewById(rootView, id);
      if (rateHeading == null) {
        break missingId;
      }

      id = R.id.rateUsDialog;
      TextView rateUsDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDialog == null) {
        break missingId;
      }

      id = R.id.starAnimation;
      LottieAnimationView starAnimation = ViewBindings.findChildViewById(rootView, id);
      if (starAnimation == null) {
        break missingId;
      }

      // Casts only after every child is found, so a root of another type gets past the lookups and
      // then fails here with a ClassCastException.
      return new ActivityExitBinding((RelativeLayout) rootView, adLayout, adTextArea, cancelDialog,
          caption, dialogButtons, exitLayout, feedbackDialog, nativeAdArea, quitDialog, quitText,
          rateAnimation, rateHeading, rateUsDialog, starAnimation);
    }
    // Example: if caption is absent, id still equals R.id.caption, and the message ends in the
    // full resource name <package>:id/caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
