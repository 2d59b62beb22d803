/*
 * Binds calendar_task_item, a RelativeLayout root with five required descendants: two TextViews,
 * two ImageViews and a LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * each id in turn and constructs the binding only once all five are found. The first missing id
 * ends bind with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

/**
 * All view fields are final and non-null because the private constructor is reached only after
 * every lookup in bind has succeeded.
 */
public final class CalendarTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final ImageView calendarCheckTask;

  @NonNull
  public final ImageView calendarPriority;

  @NonNull
  public final TextView calendarTaskDate;

  @NonNull
  public final LinearLayout timeShowLayout;

  /**
   * Parameter order must match the call in bind; calendarCheckTask and calendarPriority are
   * adjacent ImageViews, so swapping them would still compile and bind the wrong views.
   */
  private CalendarTaskItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView calendar,
      @NonNull ImageView calendarCheckTask, @NonNull ImageView calendarPriority,
      @NonNull TextView calendarTaskDate, @NonNull LinearLayout timeShowLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarCheckTask = calendarCheckTask;
    this.calendarPriority = calendarPriority;
    this.calendarTaskDate = calendarTaskDate;
    this.timeShowLayout = timeShowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this item's own RelativeLayout. parent, when given, only
    // supplies its layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first missing view's id; with
    // calendarPriority absent, calendarTaskDate and timeShowLayout are never searched.
    missingId: {
      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarCheckTask;
      ImageView calendarCheckTask = ViewBindings.findChildViewById(rootView, id);
      if (calendarCheckTask == null) {
        break missingId;
      }

      id = R.id.calendarPriority;
      ImageView calendarPriority = ViewBindings.findChildViewById(rootView, id);
      if (calendarPriority == null) {
        break missingId;
      }

      id = R.id.calendarTaskDate;
      TextView calendarTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarTaskDate == null) {
        break missingId;
      }

      id = R.id.timeShowLayout;
      LinearLayout timeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeShowLayout == null) {
        break missingId;
      }

      return new CalendarTaskItemBinding((RelativeLayout) rootView, calendar, calendarCheckTask,
          calendarPriority, calendarTaskDate, timeShowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
