/*
 * Wraps the inflated activity_widgets_screen layout: a RelativeLayout root plus eight required
 * descendants of ImageView, FrameLayout, TextView, CardView and RelativeLayout types. inflate
 * builds the tree and hands it to bind, which looks each id up in declaration order and constructs
 * the binding only when all eight are found. The first missing one ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

public final class ActivityWidgetsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is enforced when bind assigns the generic findChildViewById result,
   * so a layout that gives one of these ids to an incompatible widget fails with
   * ClassCastException rather than binding it.
   */
  @NonNull
  public final ImageView landscapeWidgets;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final TextView nativeAdText;

  /**
   * Declared as the androidx CardView, so the layout must use that class or a subclass for this
   * id.
   */
  @NonNull
  public final CardView nativeLayout;

  @NonNull
  public final ImageView portraitWidgets;

  @NonNull
  public final ImageView squareWidgets;

  @NonNull
  public final ImageView widgetBackBtn;

  @NonNull
  public final RelativeLayout widgetHeader;

  private ActivityWidgetsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView landscapeWidgets, @NonNull FrameLayout nativeAdArea,
      @NonNull TextView nativeAdText, @NonNull CardView nativeLayout,
      @NonNull ImageView portraitWidgets, @NonNull ImageView squareWidgets,
      @NonNull ImageView widgetBackBtn, @NonNull RelativeLayout widgetHeader) {
    this.rootView = rootView;
    this.landscapeWidgets = landscapeWidgets;
    this.nativeAdArea = nativeAdArea;
    this.nativeAdText = nativeAdText;
    this.nativeLayout = nativeLayout;
    this.portraitWidgets = portraitWidgets;
    this.squareWidgets = squareWidgets;
    this.widgetBackBtn = widgetBackBtn;
    this.widgetHeader = widgetHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own top view, and parent, if given,
    // only supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_widgets_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if nativeAdText and widgetHeader are both absent,
    // id is R.id.nativeAdText when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.landscapeWidgets;
      ImageView landscapeWidgets = ViewBindings.findChildViewById(rootView, id);
      if (landscapeWidgets == null) {
        break missingId;
      }

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.nativeAdText;
      TextView nativeAdText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdText == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      CardView nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.portraitWidgets;
      ImageView portraitWidgets = ViewBindings.findChildViewById(rootView, id);
      if (portraitWidgets == null) {
        break missingId;
      }

      id = R.id.squareWidgets;
      ImageView squareWidgets = ViewBindings.findChildViewById(rootView, id);
      if (squareWidgets == null) {
        break missingId;
      }

      id = R.id.widgetBackBtn;
      ImageView widgetBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackBtn == null) {
        break missingId;
      }

      id = R.id.widgetHeader;
      RelativeLayout widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the root is cast to RelativeLayout here, so a
      // different root type fails at this point.
      return new ActivityWidgetsScreenBinding((RelativeLayout) rootView, landscapeWidgets,
          nativeAdArea, nativeAdText, nativeLayout, portraitWidgets, squareWidgets, widgetBackBtn,
          widgetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
