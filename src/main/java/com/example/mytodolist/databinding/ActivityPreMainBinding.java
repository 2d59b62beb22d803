/*
 * Binds the children of the activity_pre_main layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the tree from R.layout.activity_pre_main and passes its root to bind.
 * bind looks up the children by ID, stops at the first one missing with an exception naming it,
 * and otherwise calls the private constructor.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPreMainBinding implements ViewBinding {
  /**
   * Unlike the note bindings, the root here is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final CardView adPreview;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final CardView mainAppStart;

  @NonNull
  public final CardView mediaPreview;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final TextView preNoteBtn;

  @NonNull
  public final TextView preTaskBtn;

  @NonNull
  public final TextView preWidgetBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CardView thumbnail;

  /**
   * Reached only through bind once all children are found. Several parameters share a type (six
   * CardViews, five TextViews), so argument order must match the call in bind exactly.
   */
  private ActivityPreMainBinding(@NonNull LinearLayout rootView, @NonNull TextView AD,
      @NonNull CardView adLayout, @NonNull CardView adPreview, @NonNull TextView adTextArea,
      @NonNull LinearLayout bottomButtons, @NonNull RelativeLayout first,
      @NonNull CardView mainAppStart, @NonNull CardView mediaPreview,
      @NonNull FrameLayout nativeAdArea, @NonNull TextView preNoteBtn, @NonNull TextView preTaskBtn,
      @NonNull TextView preWidgetBtn, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull CardView thumbnail) {
    this.rootView = rootView;
    this.AD = AD;
    this.adLayout = adLayout;
    this.adPreview = adPreview;
    this.adTextArea = adTextArea;
    this.bottomButtons = bottomButtons;
    this.first = first;
    this.mainAppStart = mainAppStart;
    this.mediaPreview = mediaPreview;
    this.nativeAdArea = nativeAdArea;
    this.preNoteBtn = preNoteBtn;
    this.preTaskBtn = preTaskBtn;
    this.preWidgetBtn = preWidgetBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent; the
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_pre_main, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup breaks here with id still set to the ID just searched, so the exception
    // below names the first missing child and later lookups are skipped.
    missingId: {
      id = R.id.AD;
      TextView AD = ViewBindings.findChildViewById(rootView, id);
      if (AD == null) {
        break missingId;
      }

      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The layout ID ad_preview maps to the camel-case field adPreview; search the layout by the
      // underscored name.
      id = R.id.ad_preview;
      CardView adPreview = ViewBindings.findChildViewById(rootView, id);
      if (adPreview == null) {
        break missingId;
      }

      id = R.id.adTextArea;
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.mainAppStart;
      CardView mainAppStart = ViewBindings.findChildViewById(rootView, id);
      if (mainAppStart == null) {
        break missingId;
      }

      // The layout ID media_preview maps to the field mediaPreview.
      id = R.id.media_preview;
      CardView mediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreview == null) {
        break missingId;
      }

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.preNoteBtn;
      TextView preNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (preNoteBtn == null) {
        break missingId;
      }

      id = R.id.preTaskBtn;
      TextView preTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (preTaskBtn == null) {
        break missingId;
      }

      id = R.id.preWidgetBtn;
      TextView preWidgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (preWidgetBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // every lookup has passed.
      return new ActivityPreMainBinding((LinearLayout) rootView, AD, adLayout, adPreview, adTextArea,
          bottomButtons, first, mainAppStart, mediaPreview, nativeAdArea, preNoteBtn, preTaskBtn,
          preWidgetBtn, shimmerViewContainer, thumbnail);
    }
    // Converts the failed numeric ID into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
