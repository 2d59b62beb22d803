/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed references for its header,
 * ad area, navigation, pager and included drawer content. The inflate overloads create
 * R.layout.activity_main and pass its root to bind. bind searches each child by id in a fixed
 * order and wraps the included layout in its own DrawerLayoutBinding. A missing view ends the
 * search with an exception that carries its resource name, and a successful result keeps fixed
 * references thereafter.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.floatingnavigation.FloatingBottomNavigation;
import com.example.mytodolist.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a DrawerLayout; it is the same object as the public
   * drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final RelativeLayout adArea;

  @NonNull
  public final CardView adText;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final FloatingBottomNavigation bottomNavigation;

  @NonNull
  public final TextView calendarText;

  /**
   * A nested binding rather than a view: it gives typed access to the views of the included
   * layout, built from the view found under id content_include.
   */
  @NonNull
  public final DrawerLayoutBinding contentInclude;

  @NonNull
  public final LottieAnimationView createTask;

  @NonNull
  public final ImageView drawerBtn;

  /**
   * Not looked up by id; bind fills it with the root itself, so code may use either this field or
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LottieAnimationView inAppIcon;

  @NonNull
  public final RelativeLayout mainHeader;

  @NonNull
  public final TextView meText;

  @NonNull
  public final LinearLayout preText;

  /**
   * The resource id is shimmer_view_container, so an error message for this view shows that name,
   * not shimmerViewContainer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after all lookups have returned non-null; each field is final and
   * assigned once.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView AD,
      @NonNull RelativeLayout adArea, @NonNull CardView adText, @NonNull TextView adTextArea,
      @NonNull FloatingBottomNavigation bottomNavigation, @NonNull TextView calendarText,
      @NonNull DrawerLayoutBinding contentInclude, @NonNull LottieAnimationView createTask,
      @NonNull ImageView drawerBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout first, @NonNull LottieAnimationView inAppIcon,
      @NonNull RelativeLayout mainHeader, @NonNull TextView meText, @NonNull LinearLayout preText,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textHome,
      @NonNull TextView textNotes, @NonNull CardView thumbnail, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.AD = AD;
    this.adArea = adArea;
    this.adText = adText;
    this.adTextArea = adTextArea;
    this.bottomNavigation = bottomNavigation;
    this.calendarText = calendarText;
    this.contentInclude = contentInclude;
    this.createTask = createTask;
    this.drawerBtn = drawerBtn;
    this.drawerLayout = drawerLayout;
    this.first = first;
    this.inAppIcon = inAppIcon;
    this.mainHeader = mainHeader;
    this.meText = meText;
    this.preText = preText;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textHome = textHome;
    this.textNotes = textNotes;
    this.thumbnail = thumbnail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the DrawerLayout root and not the parent,
    // which the later casts in bind depend on. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it identifies the first view that was
    // missing.
    int id;
    // The first null lookup breaks out, leaving later ids unsearched; the return inside the block
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.AD;
      TextView AD = ViewBindings.findChildViewById(rootView, id);
      if (AD == null) {
        break missingId;
      }

      id = R.id.adArea;
      RelativeLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.adText;
      CardView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.adTextArea;
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      FloatingBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.calendarText;
      TextView calendarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarText == null) {
        break missingId;
      }

      id = R.id.content_include;
      // Fetched as a plain View because the included layout is handed over to its own binding
      // class rather than stored directly.
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // DrawerLayoutBinding.bind runs at this point in the sequence, before createTask and the
      // later views are searched.
      DrawerLayoutBinding binding_contentInclude = DrawerLayoutBinding.bind(contentInclude);

      id = R.id.createTask;
      LottieAnimationView createTask = ViewBindings.findChildViewById(rootView, id);
      if (createTask == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      // Unlike the other views, this one is cast here mid-sequence. A root that is not a
      // DrawerLayout throws ClassCastException before inAppIcon and the views after it are
      // searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.inAppIcon;
      LottieAnimationView inAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (inAppIcon == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      RelativeLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.meText;
      TextView meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.preText;
      LinearLayout preText = ViewBindings.findChildViewById(rootView, id);
      if (preText == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textNotes;
      TextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Repeats the DrawerLayout cast for the private root, so rootView and drawerLayout hold the
      // same object.
      return new ActivityMainBinding((DrawerLayout) rootView, AD, adArea, adText, adTextArea,
          bottomNavigation, calendarText, binding_contentInclude, createTask, drawerBtn,
          drawerLayout, first, inAppIcon, mainHeader, meText, preText, shimmerViewContainer,
          textHome, textNotes, thumbnail, viewpager);
    }
    // Example: if viewpager is absent, every earlier search succeeds, id equals R.id.viewpager,
    // and the message ends in <package>:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
