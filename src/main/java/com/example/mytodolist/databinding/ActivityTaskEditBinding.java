/*
 * Binds the views of the activity_task_edit layout to typed final fields, so callers can use them
 * without repeated id lookups. Instances are made only through bind, which works on an existing
 * view tree; the two inflate methods first inflate that layout and then pass its root to bind.
 * bind looks up every id in a fixed order and builds the object only when each one is found.
 * Otherwise it throws a NullPointerException that names the first id it could not find. The object
 * holds the root, which getRoot returns, plus the child views, and keeps no other state; no field
 * changes after construction.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Meets the ViewBinding contract through getRoot alone. Everything else is a public final field
 * set once by the private constructor. A binding that bind returns therefore holds its view
 * references for its whole life, and they stay set even if the views are later detached from the
 * tree.
 */
public final class ActivityTaskEditBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is the same object that bind received, cast to RelativeLayout,
   * and it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final RelativeLayout adArea;

  /**
   * Typed as CardView to match the lookup in bind. CardView is a container, not a TextView, so
   * setText and other text calls are not available on this field.
   */
  @NonNull
  public final CardView adText;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final ImageView addCategoryEdit;

  @NonNull
  public final RelativeLayout addTaskImage;

  /**
   * A Button, unlike the other controls here that are bound as ImageView. Click handling is not
   * wired in this class, so listeners have to be attached by the code that uses the binding.
   */
  @NonNull
  public final Button btnIvClose;

  /**
   * A Spinner, despite the list-view wording in its name. This class sets no adapter or listener
   * on it, so its items and its selection handling come entirely from the code that holds the
   * binding.
   */
  @NonNull
  public final Spinner categoryListViewEdit;

  @NonNull
  public final ImageView completeIconEdit;

  @NonNull
  public final TextView completeTaskTextEdit;

  @NonNull
  public final LinearLayout completedLayoutEdit;

  @NonNull
  public final RelativeLayout createTaskHeader;

  @NonNull
  public final ImageView dateSetEdit;

  @NonNull
  public final RelativeLayout dateSetLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final FrameLayout imageArea;

  /**
   * Bound from the id iv_preview_image. The field uses the camel-case form of that id, so
   * searching the layout for the field name will not find the view.
   */
  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView locationEdit;

  @NonNull
  public final EditText locationShowEdit;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout preText;

  @NonNull
  public final ImageView priorityFlagsEdit;

  @NonNull
  public final LinearLayout priorityLayout;

  /**
   * Also a Spinner. Like the category spinner, it gets no adapter here, so its entries are
   * whatever the using code supplies.
   */
  @NonNull
  public final Spinner priorityListSpinnerEdit;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r10;

  @NonNull
  public final RelativeLayout r11;

  @NonNull
  public final RelativeLayout r12;

  @NonNull
  public final RelativeLayout r13;

  @NonNull
  public final RelativeLayout r14;

  @NonNull
  public final RelativeLayout r15;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r6;

  @NonNull
  public final RelativeLayout r7;

  @NonNull
  public final RelativeLayout r8;

  @NonNull
  public final RelativeLayout r9;

  @NonNull
  public final RelativeLayout reminderLayout;

  @NonNull
  public final ImageView reminderSetEdit;

  @NonNull
  public final TextView repeatDayShowEdit;

  @NonNull
  public final ImageView repeatDropBtnEdit;

  @NonNull
  public final ImageView repeatTaskEdit;

  @NonNull
  public final LinearLayout repeatTaskLayoutEdit;

  /**
   * Bound from the id shimmer_view_container and typed as the Facebook Shimmer library's
   * ShimmerFrameLayout. This class never starts or stops its shimmer, so any animation control
   * belongs to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The date, time, reminder, name, subtext and location inputs are plain EditText fields. Nothing
   * in this class limits their content or format, so any parsing or validation has to happen where
   * their text is read.
   */
  @NonNull
  public final EditText taskDateEdit;

  @NonNull
  public final ImageView taskEditBackBtn;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final EditText taskNameEdit;

  @NonNull
  public final ImageView taskNameVoiceEdit;

  @NonNull
  public final EditText taskReminderEdit;

  @NonNull
  public final ImageView taskSubTextVoiceEdit;

  @NonNull
  public final EditText taskSubtextEdit;

  @NonNull
  public final EditText taskTimeEdit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text12E;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text9;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final ImageView timeSetEdit;

  @NonNull
  public final RelativeLayout timeSetLayout;

  @NonNull
  public final TextView updateTask;

  /**
   * Private, so bind is the only way to get an instance, and that guarantees every argument was
   * found and is non-null. Many parameters share a type; RelativeLayout alone appears many times.
   * If two of them are swapped here or in bind's call, the code still compiles, but the fields
   * point at the wrong views. Adding a view means touching five places that must agree: the field,
   * this parameter list, the assignment, the lookup in bind and the argument list in bind's new
   * call.
   */
  private ActivityTaskEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView AD,
      @NonNull RelativeLayout adArea, @NonNull CardView adText, @NonNull TextView adTextArea,
      @NonNull ImageView addCategoryEdit, @NonNull RelativeLayout addTaskImage,
      @NonNull Button btnIvClose, @NonNull Spinner categoryListViewEdit,
      @NonNull ImageView completeIconEdit, @NonNull TextView completeTaskTextEdit,
      @NonNull LinearLayout completedLayoutEdit, @NonNull RelativeLayout createTaskHeader,
      @NonNull ImageView dateSetEdit, @NonNull RelativeLayout dateSetLayout,
      @NonNull ImageView deleteImage, @NonNull RelativeLayout first,
      @NonNull FrameLayout imageArea, @NonNull ImageView ivPreviewImage,
      @NonNull ImageView locationEdit, @NonNull EditText locationShowEdit,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout preText,
      @NonNull ImageView priorityFlagsEdit, @NonNull LinearLayout priorityLayout,
      @NonNull Spinner priorityListSpinnerEdit, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout r10, @NonNull RelativeLayout r11, @NonNull RelativeLayout r12,
      @NonNull RelativeLayout r13, @NonNull RelativeLayout r14, @NonNull RelativeLayout r15,
      @NonNull RelativeLayout r2, @NonNull RelativeLayout r6, @NonNull RelativeLayout r7,
      @NonNull RelativeLayout r8, @NonNull RelativeLayout r9, @NonNull RelativeLayout reminderLayout,
      @NonNull ImageView reminderSetEdit, @NonNull TextView repeatDayShowEdit,
      @NonNull ImageView repeatDropBtnEdit, @NonNull ImageView repeatTaskEdit,
      @NonNull LinearLayout repeatTaskLayoutEdit, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull EditText taskDateEdit, @NonNull ImageView taskEditBackBtn,
      @NonNull ImageView taskImage, @NonNull EditText taskNameEdit,
      @NonNull ImageView taskNameVoiceEdit, @NonNull EditText taskReminderEdit,
      @NonNull ImageView taskSubTextVoiceEdit, @NonNull EditText taskSubtextEdit,
      @NonNull EditText taskTimeEdit, @NonNull TextView text1, @NonNull TextView text12E,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text9, @NonNull CardView thumbnail, @NonNull ImageView timeSetEdit,
      @NonNull RelativeLayout timeSetLayout, @NonNull TextView updateTask) {
    // Plain assignments in parameter order. Nothing is copied or checked here, because bind has
    // already rejected any missing view before this runs.
    this.rootView = rootView;
    this.AD = AD;
    this.adArea = adArea;
    this.adText = adText;
    this.adTextArea = adTextArea;
    this.addCategoryEdit = addCategoryEdit;
    this.addTaskImage = addTaskImage;
    this.btnIvClose = btnIvClose;
    this.categoryListViewEdit = categoryListViewEdit;
    this.completeIconEdit = completeIconEdit;
    this.completeTaskTextEdit = completeTaskTextEdit;
    this.completedLayoutEdit = completedLayoutEdit;
    this.createTaskHeader = createTaskHeader;
    this.dateSetEdit = dateSetEdit;
    this.dateSetLayout = dateSetLayout;
    this.deleteImage = deleteImage;
    this.first = first;
    this.imageArea = imageArea;
    this.ivPreviewImage = ivPreviewImage;
    this.locationEdit = locationEdit;
    this.locationShowEdit = locationShowEdit;
    this.mainLayout = mainLayout;
    this.preText = preText;
    this.priorityFlagsEdit = priorityFlagsEdit;
    this.priorityLayout = priorityLayout;
    this.priorityListSpinnerEdit = priorityListSpinnerEdit;
    this.r1 = r1;
    this.r10 = r10;
    this.r11 = r11;
    this.r12 = r12;
    this.r13 = r13;
    this.r14 = r14;
    this.r15 = r15;
    this.r2 = r2;
    this.r6 = r6;
    this.r7 = r7;
    this.r8 = r8;
    this.r9 = r9;
    this.reminderLayout = reminderLayout;
    this.reminderSetEdit = reminderSetEdit;
    this.repeatDayShowEdit = repeatDayShowEdit;
    this.repeatDropBtnEdit = repeatDropBtnEdit;
    this.repeatTaskEdit = repeatTaskEdit;
    this.repeatTaskLayoutEdit = repeatTaskLayoutEdit;
    this.shimmerViewContainer = shimmerViewContainer;
    this.taskDateEdit = taskDateEdit;
    this.taskEditBackBtn = taskEditBackBtn;
    this.taskImage = taskImage;
    this.taskNameEdit = taskNameEdit;
    this.taskNameVoiceEdit = taskNameVoiceEdit;
    this.taskReminderEdit = taskReminderEdit;
    this.taskSubTextVoiceEdit = taskSubTextVoiceEdit;
    this.taskSubtextEdit = taskSubtextEdit;
    this.taskTimeEdit = taskTimeEdit;
    this.text1 = text1;
    this.text12E = text12E;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text9 = text9;
    this.thumbnail = thumbnail;
    this.timeSetEdit = timeSetEdit;
    this.timeSetLayout = timeSetLayout;
    this.updateTask = updateTask;
  }

  /**
   * Returns the RelativeLayout given to bind, not a new or wrapped view. Passing it to a parent or
   * a content-view call puts the whole bound tree on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree for callers that will attach it themselves. No parent is given, so the
   * root's layout parameters from the layout resource are not turned into LayoutParams at this
   * point.
   */
  @NonNull
  public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the three-argument path never reaches addView, so the
    // null parent is never dereferenced here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so a null parent is only valid when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always inflates with false. The parent then only supplies matching
    // LayoutParams for the root, and attachment is left to the explicit addView below. The
    // returned view is therefore always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_task_edit, parent, false);
    // Attaches after inflation and before bind. The lookups below search only below the root, so
    // attaching first does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs every id check against the freshly inflated tree. If the layout lacks any of the ids,
    // inflate throws the same NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere. rootView must be a RelativeLayout, and every
   * required id must be present below it, or one of the two exceptions described below is thrown.
   */
  @NonNull
  public static ActivityTaskEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break skips the return at
    // the end and falls through to the throw, and id still holds the id that just failed.
    missingId: {
      // The id is stored before each lookup so that the error path can name it. If a lookup used
      // the constant directly without first setting id, a failure would report the previous view's
      // id instead.
      id = R.id.AD;
      // findChildViewById is generic, so the declared local type decides the cast. A view that has
      // this id but is of a different class causes a ClassCastException here, not the missing-id
      // exception.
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

      id = R.id.addCategoryEdit;
      ImageView addCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryEdit == null) {
        break missingId;
      }

      id = R.id.addTaskImage;
      RelativeLayout addTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (addTaskImage == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      Button btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      // Returns null when no view below rootView has this id. That single null check is what turns
      // an absent view into the descriptive exception rather than a later crash in caller code.
      id = R.id.categoryListViewEdit;
      Spinner categoryListViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (categoryListViewEdit == null) {
        break missingId;
      }

      id = R.id.completeIconEdit;
      ImageView completeIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (completeIconEdit == null) {
        break missingId;
      }

      id = R.id.completeTaskTextEdit;
      TextView completeTaskTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskTextEdit == null) {
        break missingId;
      }

      id = R.id.completedLayoutEdit;
      LinearLayout completedLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (completedLayoutEdit == null) {
        break missingId;
      }

      id = R.id.createTaskHeader;
      RelativeLayout createTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (createTaskHeader == null) {
        break missingId;
      }

      id = R.id.dateSetEdit;
      ImageView dateSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateSetEdit == null) {
        break missingId;
      }

      id = R.id.dateSetLayout;
      RelativeLayout dateSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateSetLayout == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.imageArea;
      FrameLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      // The resource id is in snake case while the local variable and field are camel case. A
      // renamed id has to be changed here as well as in the layout.
      id = R.id.iv_preview_image;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.locationEdit;
      ImageView locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.locationShowEdit;
      EditText locationShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationShowEdit == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.preText;
      LinearLayout preText = ViewBindings.findChildViewById(rootView, id);
      if (preText == null) {
        break missingId;
      }

      id = R.id.priorityFlagsEdit;
      ImageView priorityFlagsEdit = ViewBindings.findChildViewById(rootView, id);
      if (priorityFlagsEdit == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.priorityListSpinnerEdit;
      Spinner priorityListSpinnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (priorityListSpinnerEdit == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r10;
      RelativeLayout r10 = ViewBindings.findChildViewById(rootView, id);
      if (r10 == null) {
        break missingId;
      }

      id = R.id.r11;
      RelativeLayout r11 = ViewBindings.findChildViewById(rootView, id);
      if (r11 == null) {
        break missingId;
      }

      id = R.id.r12;
      RelativeLayout r12 = ViewBindings.findChildViewById(rootView, id);
      if (r12 == null) {
        break missingId;
      }

      id = R.id.r13;
      RelativeLayout r13 = ViewBindings.findChildViewById(rootView, id);
      if (r13 == null) {
        break missingId;
      }

      id = R.id.r14;
      RelativeLayout r14 = ViewBindings.findChildViewById(rootView, id);
      if (r14 == null) {
        break missingId;
      }

      id = R.id.r15;
      RelativeLayout r15 = ViewBindings.findChildViewById(rootView, id);
      if (r15 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r6;
      RelativeLayout r6 = ViewBindings.findChildViewById(rootView, id);
      if (r6 == null) {
        break missingId;
      }

      id = R.id.r7;
      RelativeLayout r7 = ViewBindings.findChildViewById(rootView, id);
      if (r7 == null) {
        break missingId;
      }

      id = R.id.r8;
      RelativeLayout r8 = ViewBindings.findChildViewById(rootView, id);
      if (r8 == null) {
        break missingId;
      }

      id = R.id.r9;
      RelativeLayout r9 = ViewBindings.findChildViewById(rootView, id);
      if (r9 == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      RelativeLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.reminderSetEdit;
      ImageView reminderSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (reminderSetEdit == null) {
        break missingId;
      }

      id = R.id.repeatDayShowEdit;
      TextView repeatDayShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatDayShowEdit == null) {
        break missingId;
      }

      id = R.id.repeatDropBtnEdit;
      ImageView repeatDropBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatDropBtnEdit == null) {
        break missingId;
      }

      id = R.id.repeatTaskEdit;
      ImageView repeatTaskEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatTaskEdit == null) {
        break missingId;
      }

      id = R.id.repeatTaskLayoutEdit;
      LinearLayout repeatTaskLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatTaskLayoutEdit == null) {
        break missingId;
      }

      // Same snake-case id as the field notes. The ShimmerFrameLayout type is enforced by the same
      // generic cast, so a layout that uses a plain FrameLayout here fails with
      // ClassCastException.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.taskDateEdit;
      EditText taskDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskDateEdit == null) {
        break missingId;
      }

      id = R.id.taskEditBackBtn;
      ImageView taskEditBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskEditBackBtn == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskNameEdit;
      EditText taskNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskNameEdit == null) {
        break missingId;
      }

      id = R.id.taskNameVoiceEdit;
      ImageView taskNameVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskNameVoiceEdit == null) {
        break missingId;
      }

      id = R.id.taskReminderEdit;
      EditText taskReminderEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskReminderEdit == null) {
        break missingId;
      }

      id = R.id.taskSubTextVoiceEdit;
      ImageView taskSubTextVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubTextVoiceEdit == null) {
        break missingId;
      }

      id = R.id.taskSubtextEdit;
      EditText taskSubtextEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskSubtextEdit == null) {
        break missingId;
      }

      id = R.id.taskTimeEdit;
      EditText taskTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeEdit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text12E;
      TextView text12E = ViewBindings.findChildViewById(rootView, id);
      if (text12E == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timeSetEdit;
      ImageView timeSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeSetEdit == null) {
        break missingId;
      }

      id = R.id.timeSetLayout;
      RelativeLayout timeSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSetLayout == null) {
        break missingId;
      }

      // The last check. Only when this succeeds has every lookup passed, and control reaches the
      // constructor call.
      id = R.id.updateTask;
      TextView updateTask = ViewBindings.findChildViewById(rootView, id);
      if (updateTask == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have succeeded, so a
      // non-RelativeLayout root whose ids are all present fails here with ClassCastException.
      // Arguments must follow the constructor's parameter order exactly. For example, swapping r1
      // and r2 compiles but leaves each field bound to the other view.
      return new ActivityTaskEditBinding((RelativeLayout) rootView, AD, adArea, adText, adTextArea,
          addCategoryEdit, addTaskImage, btnIvClose, categoryListViewEdit, completeIconEdit,
          completeTaskTextEdit, completedLayoutEdit, createTaskHeader, dateSetEdit, dateSetLayout,
          deleteImage, first, imageArea, ivPreviewImage, locationEdit, locationShowEdit, mainLayout,
          preText, priorityFlagsEdit, priorityLayout, priorityListSpinnerEdit, r1, r10, r11, r12, r13,
          r14, r15, r2, r6, r7, r8, r9, reminderLayout, reminderSetEdit, repeatDayShowEdit,
          repeatDropBtnEdit, repeatTaskEdit, repeatTaskLayoutEdit, shimmerViewContainer, taskDateEdit,
          taskEditBackBtn, taskImage, taskNameEdit, taskNameVoiceEdit, taskReminderEdit,
          taskSubTextVoiceEdit, taskSubtextEdit, taskTimeEdit, text1, text12E, text2, text3, text4,
          text5, text6, text7, text9, thumbnail, timeSetEdit, timeSetLayout, updateTask);
    }
    // Reached only through a break, so id is the first absent view in lookup order. For example,
    // if taskNameEdit and every view after it were missing, id would be R.id.taskNameEdit and only
    // that name would be reported. getResourceName returns the full package:type/entry form, not
    // just the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name in the message. Callers that catch it can
    // still tell which view the layout lacked, even though no field was ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
