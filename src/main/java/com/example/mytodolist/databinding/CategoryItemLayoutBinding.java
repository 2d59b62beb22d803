/*
 * Binds category_item_layout: a RelativeLayout root with a required CardView and TextView beneath
 * it. inflate creates the tree and passes it to bind, which builds the binding only once both ids
 * are found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView categoryClick;

  @NonNull
  public final TextView categoryView;

  /**
   * Private, so bind is the only path in and both views arrive non-null.
   */
  private CategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView categoryClick, @NonNull TextView categoryView) {
    this.rootView = rootView;
    this.categoryClick = categoryClick;
    this.categoryView = categoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the item's own view; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryClick;
      CardView categoryClick = ViewBindings.findChildViewById(rootView, id);
      if (categoryClick == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // categoryClick is searched first, so when both ids are absent only categoryClick is
      // reported; the root cast to RelativeLayout happens after both succeed.
      return new CategoryItemLayoutBinding((RelativeLayout) rootView, categoryClick, categoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
