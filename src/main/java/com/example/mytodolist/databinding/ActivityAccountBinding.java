/*
 * Binds the activity_account layout to typed fields so callers reach each view without
 * findViewById. inflate builds the view tree and hands it to bind, which looks up every required
 * child by id and passes them to the private constructor, so a returned binding never holds a null
 * field. A missing child stops the lookup at the first absent id and throws a NullPointerException
 * naming that resource. The layout's root must be a RelativeLayout, because bind casts it.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountBackBtn;

  @NonNull
  public final RelativeLayout accountHeader;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final ImageView driveIcon;

  @NonNull
  public final RelativeLayout driveLayout;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final RelativeLayout lastSync;

  @NonNull
  public final TextView lastSyncTime;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final RelativeLayout restoreNow;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; its id in the layout is
   * shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final RelativeLayout syncNow;

  @NonNull
  public final CardView thumbnail;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountBackBtn, @NonNull RelativeLayout accountHeader,
      @NonNull CardView adLayout, @NonNull TextView adTextArea, @NonNull ImageView driveIcon,
      @NonNull RelativeLayout driveLayout, @NonNull RelativeLayout first,
      @NonNull RelativeLayout lastSync, @NonNull TextView lastSyncTime,
      @NonNull LinearLayout loginBtn, @NonNull TextView loginText,
      @NonNull FrameLayout nativeAdArea, @NonNull RelativeLayout restoreNow,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView signOut,
      @NonNull RelativeLayout syncNow, @NonNull CardView thumbnail) {
    this.rootView = rootView;
    this.accountBackBtn = accountBackBtn;
    this.accountHeader = accountHeader;
    this.adLayout = adLayout;
    this.adTextArea = adTextArea;
    this.driveIcon = driveIcon;
    this.driveLayout = driveLayout;
    this.first = first;
    this.lastSync = lastSync;
    this.lastSyncTime = lastSyncTime;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.nativeAdArea = nativeAdArea;
    this.restoreNow = restoreNow;
    this.shimmerViewContainer = shimmerViewContainer;
    this.signOut = signOut;
    this.syncNow = syncNow;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so the returned root is the layout
    // itself rather than the parent. attachToParent set to true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor to the error
    // path, checking ids in the order listed.
    missingId: {
      id = R.id.accountBackBtn;
      // findChildViewById searches beneath rootView; a view with the right id but another type
      // fails the cast at this assignment instead of returning null.
      ImageView accountBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBackBtn == null) {
        break missingId;
      }

      id = R.id.accountHeader;
      RelativeLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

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

      id = R.id.driveIcon;
      ImageView driveIcon = ViewBindings.findChildViewById(rootView, id);
      if (driveIcon == null) {
        break missingId;
      }

      id = R.id.driveLayout;
      RelativeLayout driveLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveLayout == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.lastSync;
      RelativeLayout lastSync = ViewBindings.findChildViewById(rootView, id);
      if (lastSync == null) {
        break missingId;
      }

      id = R.id.lastSyncTime;
      TextView lastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTime == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      LinearLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.restoreNow;
      RelativeLayout restoreNow = ViewBindings.findChildViewById(rootView, id);
      if (restoreNow == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel-cased; lookups go by the R.id
      // name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.syncNow;
      RelativeLayout syncNow = ViewBindings.findChildViewById(rootView, id);
      if (syncNow == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityAccountBinding((RelativeLayout) rootView, accountBackBtn, accountHeader,
          adLayout, adTextArea, driveIcon, driveLayout, first, lastSync, lastSyncTime, loginBtn,
          loginText, nativeAdArea, restoreNow, shimmerViewContainer, signOut, syncNow, thumbnail);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name, so
    // if driveLayout were absent, the first five checks would pass and the message would name the
    // driveLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
