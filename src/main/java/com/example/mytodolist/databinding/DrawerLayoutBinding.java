/*
 * Gives typed access to the views of the drawer_layout layout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and throws at the
 * first one that is absent. The private constructor only stores what bind found, so a binding that
 * exists has every field set.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for drawer_layout, the drawer content that activity_main includes as content_include.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout, so the layout must keep a LinearLayout at
   * its root or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout drLogInMain;

  @NonNull
  public final LinearLayout drProfileDetail;

  @NonNull
  public final TextView drProfileEmail;

  /**
   * The view found under drProfileImage is assigned as a CircleImageView from the de.hdodenhof
   * library, so the layout must declare it with that class.
   */
  @NonNull
  public final CircleImageView drProfileImage;

  @NonNull
  public final TextView drProfileName;

  @NonNull
  public final LinearLayout drawerAccount;

  @NonNull
  public final LinearLayout drawerCalendar;

  @NonNull
  public final LinearLayout drawerCategories;

  @NonNull
  public final RelativeLayout drawerHeader;

  @NonNull
  public final LinearLayout drawerPrivacy;

  @NonNull
  public final LinearLayout drawerPro;

  @NonNull
  public final LinearLayout drawerRateUs;

  @NonNull
  public final LinearLayout drawerShare;

  @NonNull
  public final LinearLayout drawerThemes;

  @NonNull
  public final LinearLayout drawerWidgets;

  /**
   * Called only from bind, after every lookup has returned a view, which is what keeps the NonNull
   * fields filled.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout drLogInMain,
      @NonNull LinearLayout drProfileDetail, @NonNull TextView drProfileEmail,
      @NonNull CircleImageView drProfileImage, @NonNull TextView drProfileName,
      @NonNull LinearLayout drawerAccount, @NonNull LinearLayout drawerCalendar,
      @NonNull LinearLayout drawerCategories, @NonNull RelativeLayout drawerHeader,
      @NonNull LinearLayout drawerPrivacy, @NonNull LinearLayout drawerPro,
      @NonNull LinearLayout drawerRateUs, @NonNull LinearLayout drawerShare,
      @NonNull LinearLayout drawerThemes, @NonNull LinearLayout drawerWidgets) {
    this.rootView = rootView;
    this.drLogInMain = drLogInMain;
    this.drProfileDetail = drProfileDetail;
    this.drProfileEmail = drProfileEmail;
    this.drProfileImage = drProfileImage;
    this.drProfileName = drProfileName;
    this.drawerAccount = drawerAccount;
    this.drawerCalendar = drawerCalendar;
    this.drawerCategories = drawerCategories;
    this.drawerHeader = drawerHeader;
    this.drawerPrivacy = drawerPrivacy;
    this.drawerPro = drawerPro;
    this.drawerRateUs = drawerRateUs;
    this.drawerShare = drawerShare;
    this.drawerThemes = drawerThemes;
    this.drawerWidgets = drawerWidgets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout root itself
    // rather than the parent; the parent only supplies layout params, and the root is added to it
    // on the next line when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing,
    // which the error message reports.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw below and skips the return,
    // so one exit path serves all fifteen checks.
    missingId: {
      // id is set before each search so that a break leaves it on the missing view; for example,
      // if only drawerShare is absent, the first twelve lookups pass and the message names
      // drawerShare.
      id = R.id.drLogInMain;
      RelativeLayout drLogInMain = ViewBindings.findChildViewById(rootView, id);
      if (drLogInMain == null) {
        break missingId;
      }

      id = R.id.drProfileDetail;
      LinearLayout drProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (drProfileDetail == null) {
        break missingId;
      }

      id = R.id.drProfileEmail;
      TextView drProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (drProfileEmail == null) {
        break missingId;
      }

      id = R.id.drProfileImage;
      CircleImageView drProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (drProfileImage == null) {
        break missingId;
      }

      id = R.id.drProfileName;
      TextView drProfileName = ViewBindings.findChildViewById(rootView, id);
      if (drProfileName == null) {
        break missingId;
      }

      id = R.id.drawerAccount;
      LinearLayout drawerAccount = ViewBindings.findChildViewById(rootView, id);
      if (drawerAccount == null) {
        break missingId;
      }

      id = R.id.drawerCalendar;
      LinearLayout drawerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (drawerCalendar == null) {
        break missingId;
      }

      id = R.id.drawerCategories;
      LinearLayout drawerCategories = ViewBindings.findChildViewById(rootView, id);
      if (drawerCategories == null) {
        break missingId;
      }

      id = R.id.drawerHeader;
      RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawerPrivacy;
      LinearLayout drawerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacy == null) {
        break missingId;
      }

      id = R.id.drawerPro;
      LinearLayout drawerPro = ViewBindings.findChildViewById(rootView, id);
      if (drawerPro == null) {
        break missingId;
      }

      id = R.id.drawerRateUs;
      LinearLayout drawerRateUs = ViewBindings.findChildViewById(rootView, id);
      if (drawerRateUs == null) {
        break missingId;
      }

      id = R.id.drawerShare;
      LinearLayout drawerShare = ViewBindings.findChildViewById(rootView, id);
      if (drawerShare == null) {
        break missingId;
      }

      id = R.id.drawerThemes;
      LinearLayout drawerThemes = ViewBindings.findChildViewById(rootView, id);
      if (drawerThemes == null) {
        break missingId;
      }

      id = R.id.drawerWidgets;
      LinearLayout drawerWidgets = ViewBindings.findChildViewById(rootView, id);
      if (drawerWidgets == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new DrawerLayoutBinding((LinearLayout) rootView, drLogInMain, drProfileDetail,
          drProfileEmail, drProfileImage, drProfileName, drawerAccount, drawerCalendar,
          drawerCategories, drawerHeader, drawerPrivacy, drawerPro, drawerRateUs, drawerShare,
          drawerThemes, drawerWidgets);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message gives
    // the layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
