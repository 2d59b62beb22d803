/*
 * Ties the in-app purchase page layout to typed fields for its buttons, plan cards and price
 * texts. The inflate overloads build R.layout.activity_in_app_page and funnel into bind. bind
 * looks up each child by id, stops at the first absent one and reports it by resource name. Only a
 * fully populated object is ever returned, and its fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

public final class ActivityInAppPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bestValueLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout getPremiumBtn;

  @NonNull
  public final RelativeLayout lifetimeCard;

  @NonNull
  public final TextView lifetimePrice;

  /**
   * Declared as a LinearLayout, so the layout element with id offText must be a LinearLayout or
   * subclass. A TextView there would fail with a ClassCastException at its lookup in bind.
   */
  @NonNull
  public final LinearLayout offText;

  @NonNull
  public final TextView perWeekly;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final CardView standardLayout;

  @NonNull
  public final TextView termText;

  @NonNull
  public final RelativeLayout weeklyCard;

  @NonNull
  public final TextView weeklyPrice;

  @NonNull
  public final TextView weeklyText;

  @NonNull
  public final RelativeLayout yearlyCard;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * Reached only from bind, after each reference has passed its null check; the fields are final
   * and set once.
   */
  private ActivityInAppPageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bestValueLayout, @NonNull ImageView close,
      @NonNull RelativeLayout getPremiumBtn, @NonNull RelativeLayout lifetimeCard,
      @NonNull TextView lifetimePrice, @NonNull LinearLayout offText, @NonNull TextView perWeekly,
      @NonNull TextView privacyTxt, @NonNull CardView standardLayout, @NonNull TextView termText,
      @NonNull RelativeLayout weeklyCard, @NonNull TextView weeklyPrice,
      @NonNull TextView weeklyText, @NonNull RelativeLayout yearlyCard,
      @NonNull TextView yearlyPrice) {
    this.rootView = rootView;
    this.bestValueLayout = bestValueLayout;
    this.close = close;
    this.getPremiumBtn = getPremiumBtn;
    this.lifetimeCard = lifetimeCard;
    this.lifetimePrice = lifetimePrice;
    this.offText = offText;
    this.perWeekly = perWeekly;
    this.privacyTxt = privacyTxt;
    this.standardLayout = standardLayout;
    this.termText = termText;
    this.weeklyCard = weeklyCard;
    this.weeklyPrice = weeklyPrice;
    this.weeklyText = weeklyText;
    this.yearlyCard = yearlyCard;
    this.yearlyPrice = yearlyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no parent-derived layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // relies on when it searches and casts it.
    View root = inflater.inflate(R.layout.activity_in_app_page, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so callers attaching must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view when the labelled block
    // is exited by break.
    int id;
    // Example: if weeklyPrice is absent, the searches through weeklyCard succeed and id is set to
    // R.id.weeklyPrice. The break then skips weeklyText and the later views, and control reaches
    // the throw below.
    missingId: {
      id = R.id.bestValueLayout;
      // Looks for the id under rootView and yields null when nothing matches; a null is the only
      // failure this method tests.
      CardView bestValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestValueLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.getPremiumBtn;
      RelativeLayout getPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumBtn == null) {
        break missingId;
      }

      id = R.id.lifetimeCard;
      RelativeLayout lifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCard == null) {
        break missingId;
      }

      id = R.id.lifetimePrice;
      TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.offText;
      LinearLayout offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.perWeekly;
      TextView perWeekly = ViewBindings.findChildViewById(rootView, id);
      if (perWeekly == null) {
        break missingId;
      }

      id = R.id.privacyTxt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.standardLayout;
      CardView standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.termText;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.weeklyCard;
      RelativeLayout weeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCard == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      id = R.id.weeklyText;
      TextView weeklyText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyText == null) {
        break missingId;
      }

      id = R.id.yearlyCard;
      RelativeLayout yearlyCard = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCard == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityInAppPageBinding((LinearLayout) rootView, bestValueLayout, close,
          getPremiumBtn, lifetimeCard, lifetimePrice, offText, perWeekly, privacyTxt,
          standardLayout, termText, weeklyCard, weeklyPrice, weeklyText, yearlyCard, yearlyPrice);
    }
    // Converts the numeric id to its full name in the form package:id/entry, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
