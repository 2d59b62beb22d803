/*
 * Wraps the start layout's inflated tree and exposes its Lottie animation view as a typed field.
 * Both inflate overloads end in bind, which finds that one child and then either builds the object
 * or throws.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mytodolist.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView startAnimation;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView startAnimation) {
    this.rootView = rootView;
    this.startAnimation = startAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; with true, inflate would return parent
    // instead of the RelativeLayout root that bind has to cast.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view
    int id;
    missingId: {
      id = R.id.startAnimation;
      LottieAnimationView startAnimation = ViewBindings.findChildViewById(rootView, id);
      // The check runs before construction, so an instance never holds a null animation view.
      if (startAnimation == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, startAnimation);
    }
    // The int id becomes its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
