/*
 * Wraps the inflated activity_theme_screen layout, keeping a typed, final reference to its root
 * RelativeLayout and to twenty-one required descendants so callers need no findViewById. Both
 * inflate overloads build the tree and pass it to bind, and bind can also be called on a tree that
 * already exists. bind resolves every id first and only then calls the private constructor, so no
 * binding ever holds a null view. A layout that lacks any of these ids makes bind throw instead.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

public final class ActivityThemeScreenBinding implements ViewBinding {
  /**
   * Same object bind received; it is exposed only through getRoot, whose return type is narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null by construction, since bind throws before reaching the
   * constructor when any lookup returns null; the fields are final, so callers can read them but
   * not repoint them.
   */
  @NonNull
  public final RelativeLayout aquaTheme;

  @NonNull
  public final ImageView blueCheck;

  @NonNull
  public final ImageView darkCheck;

  @NonNull
  public final RelativeLayout darkTheme;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final RelativeLayout greenTheme;

  @NonNull
  public final ImageView liteCheck;

  @NonNull
  public final RelativeLayout liteTheme;

  @NonNull
  public final ImageView orangeCheck;

  @NonNull
  public final RelativeLayout orangeTheme;

  @NonNull
  public final ImageView premiumGreen;

  @NonNull
  public final ImageView premiumOrange;

  @NonNull
  public final ImageView premiumPurple;

  @NonNull
  public final ImageView premiumRed;

  @NonNull
  public final ImageView premiumdark;

  @NonNull
  public final ImageView purpleCheck;

  @NonNull
  public final RelativeLayout purpleTheme;

  @NonNull
  public final ImageView redCheck;

  @NonNull
  public final RelativeLayout redTheme;

  @NonNull
  public final ImageView themeBackBtn;

  @NonNull
  public final RelativeLayout themeHeader;

  /**
   * Reachable only from bind, which supplies all twenty-two arguments non-null. Argument order
   * must match the call in bind exactly: neighbouring parameters often share a type, so a swap
   * would still compile and silently wire the wrong view.
   */
  private ActivityThemeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aquaTheme, @NonNull ImageView blueCheck,
      @NonNull ImageView darkCheck, @NonNull RelativeLayout darkTheme,
      @NonNull ImageView greenCheck, @NonNull RelativeLayout greenTheme,
      @NonNull ImageView liteCheck, @NonNull RelativeLayout liteTheme,
      @NonNull ImageView orangeCheck, @NonNull RelativeLayout orangeTheme,
      @NonNull ImageView premiumGreen, @NonNull ImageView premiumOrange,
      @NonNull ImageView premiumPurple, @NonNull ImageView premiumRed,
      @NonNull ImageView premiumdark, @NonNull ImageView purpleCheck,
      @NonNull RelativeLayout purpleTheme, @NonNull ImageView redCheck,
      @NonNull RelativeLayout redTheme, @NonNull ImageView themeBackBtn,
      @NonNull RelativeLayout themeHeader) {
    this.rootView = rootView;
    this.aquaTheme = aquaTheme;
    this.blueCheck = blueCheck;
    this.darkCheck = darkCheck;
    this.darkTheme = darkTheme;
    this.greenCheck = greenCheck;
    this.greenTheme = greenTheme;
    this.liteCheck = liteCheck;
    this.liteTheme = liteTheme;
    this.orangeCheck = orangeCheck;
    this.orangeTheme = orangeTheme;
    this.premiumGreen = premiumGreen;
    this.premiumOrange = premiumOrange;
    this.premiumPurple = premiumPurple;
    this.premiumRed = premiumRed;
    this.premiumdark = premiumdark;
    this.purpleCheck = purpleCheck;
    this.purpleTheme = purpleTheme;
    this.redCheck = redCheck;
    this.redTheme = redTheme;
    this.themeBackBtn = themeBackBtn;
    this.themeHeader = themeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container-derived layout params and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityThemeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's own top view, not parent; parent is
    // still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_theme_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws for a missing id, the inflated tree
    // stays attached to parent and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityThemeScreenBinding bind(@NonNull View rootView) {
    // Set before each search so that, when the labeled block is left early, it holds the id of the
    // view that was not found.
    int id;
    // Breaking out of this block is the single failure path: the first null lookup skips all later
    // lookups and the constructor. For example, if aquaTheme is found but blueCheck is not, id
    // equals R.id.blueCheck at the break and that view is the one reported, even if later ids are
    // missing too.
    missingId: {
      id = R.id.aquaTheme;
      RelativeLayout aquaTheme = ViewBindings.findChildViewById(rootView, id);
      if (aquaTheme == null) {
        break missingId;
      }

      id = R.id.blueCheck;
      ImageView blueCheck = ViewBindings.findChildViewById(rootView, id);
      if (blueCheck == null) {
        break missingId;
      }

      id = R.id.darkCheck;
      ImageView darkCheck = ViewBindings.findChildViewById(rootView, id);
      if (darkCheck == null) {
        break missingId;
      }

      id = R.id.darkTheme;
      RelativeLayout darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.greenCheck;
      ImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.greenTheme;
      RelativeLayout greenTheme = ViewBindings.findChildViewById(rootView, id);
      if (greenTheme == null) {
        break missingId;
      }

      id = R.id.liteCheck;
      ImageView liteCheck = ViewBindings.findChildViewById(rootView, id);
      if (liteCheck == null) {
        break missingId;
      }

      id = R.id.liteTheme;
      RelativeLayout liteTheme = ViewBindings.findChildViewById(rootView, id);
      if (liteTheme == null) {
        break missingId;
      }

      id = R.id.orangeCheck;
      ImageView orangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (orangeCheck == null) {
        break missingId;
      }

      id = R.id.orangeTheme;
      RelativeLayout orangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (orangeTheme == null) {
        break missingId;
      }

      id = R.id.premiumGreen;
      ImageView premiumGreen = ViewBindings.findChildViewById(rootView, id);
      if (premiumGreen == null) {
        break missingId;
      }

      id = R.id.premiumOrange;
      ImageView premiumOrange = ViewBindings.findChildViewById(rootView, id);
      if (premiumOrange == null) {
        break missingId;
      }

      id = R.id.premiumPurple;
      ImageView premiumPurple = ViewBindings.findChildViewById(rootView, id);
      if (premiumPurple == null) {
        break missingId;
      }

      id = R.id.premiumRed;
      ImageView premiumRed = ViewBindings.findChildViewById(rootView, id);
      if (premiumRed == null) {
        break missingId;
      }

      id = R.id.premiumdark;
      ImageView premiumdark = ViewBindings.findChildViewById(rootView, id);
      if (premiumdark == null) {
        break missingId;
      }

      id = R.id.purpleCheck;
      ImageView purpleCheck = ViewBindings.findChildViewById(rootView, id);
      if (purpleCheck == null) {
        break missingId;
      }

      id = R.id.purpleTheme;
      RelativeLayout purpleTheme = ViewBindings.findChildViewById(rootView, id);
      if (purpleTheme == null) {
        break missingId;
      }

      id = R.id.redCheck;
      ImageView redCheck = ViewBindings.findChildViewById(rootView, id);
      if (redCheck == null) {
        break missingId;
      }

      id = R.id.redTheme;
      RelativeLayout redTheme = ViewBindings.findChildViewById(rootView, id);
      if (redTheme == null) {
        break missingId;
      }

      id = R.id.themeBackBtn;
      ImageView themeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeBackBtn == null) {
        break missingId;
      }

      id = R.id.themeHeader;
      RelativeLayout themeHeader = ViewBindings.findChildViewById(rootView, id);
      if (themeHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast happens here, last, so a
      // root that is not a RelativeLayout throws ClassCastException only after every child was
      // found.
      return new ActivityThemeScreenBinding((RelativeLayout) rootView, aquaTheme, blueCheck,
          darkCheck, darkTheme, greenCheck, greenTheme, liteCheck, liteTheme, orangeCheck,
          orangeTheme, premiumGreen, premiumOrange, premiumPurple, premiumRed, premiumdark,
          purpleCheck, purpleTheme, redCheck, redTheme, themeBackBtn, themeHeader);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
