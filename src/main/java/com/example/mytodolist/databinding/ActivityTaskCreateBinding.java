/*
 * Gives an activity typed, non-null handles to every id-bearing view in the task-creation layout,
 * so callers reach EditTexts, Spinners, ImageViews and containers as fields instead of repeated
 * lookups. inflate builds the view tree, then bind walks the expected ids in a fixed order,
 * fetching each child with ViewBindings.findChildViewById. It passes the full set to the private
 * constructor in one call. A single absent id aborts the whole bind with a NullPointerException
 * naming that id, so an instance never exists with a partial set of views. Fields are final and
 * set once, and the instance holds no other state.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The class is final and its constructor private, so instances come only from inflate or bind,
 * which resolve every field before construction.
 */
public final class ActivityTaskCreateBinding implements ViewBinding {
  /**
   * Obtained by casting the view handed to bind rather than by an id lookup, so no id is checked
   * for the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final RelativeLayout adArea;

  @NonNull
  public final CardView adText;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final ImageView addCategory;

  @NonNull
  public final RelativeLayout addTaskImage;

  /**
   * Stored only as a reference; this class sets no adapter, selection or listener, so the owning
   * screen must supply them before the spinner shows entries.
   */
  @NonNull
  public final Spinner categoryListView;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView completeTaskText;

  @NonNull
  public final LinearLayout completedLayout;

  @NonNull
  public final RelativeLayout createTaskHeader;

  @NonNull
  public final ImageView dateSet;

  @NonNull
  public final RelativeLayout dateSetLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final ImageView location;

  @NonNull
  public final EditText locationShow;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout preText;

  @NonNull
  public final ImageView priorityFlags;

  @NonNull
  public final LinearLayout priorityLayout;

  @NonNull
  public final Spinner priorityListSpinner;

  /**
   * The RelativeLayout fields from here through r9 follow the string order of their names, so r10
   * to r15 sit between r1 and r2. The constructor and bind use the same sequence.
   */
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
  public final ImageView reminderSet;

  @NonNull
  public final TextView repeatDayShow;

  @NonNull
  public final ImageView repeatDropBtn;

  @NonNull
  public final ImageView repeatTask;

  @NonNull
  public final LinearLayout repeatTaskLayout;

  @NonNull
  public final TextView saveTask;

  /**
   * The field name is the camel-case form of shimmer_view_container, the id bind actually looks
   * up. Searching the layout for the field name will not find it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView taskBackBtn;

  @NonNull
  public final EditText taskDate;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final EditText taskName;

  @NonNull
  public final ImageView taskNameVoice;

  @NonNull
  public final EditText taskReminder;

  @NonNull
  public final ImageView taskSubTextVoice;

  @NonNull
  public final EditText taskSubtext;

  @NonNull
  public final EditText taskTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text12;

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
  public final ImageView timeSet;

  /**
   * Last field; adding a view means adding a field, a constructor parameter, an assignment, a
   * lookup and a constructor argument, each in the matching position.
   */
  @NonNull
  public final RelativeLayout timeSetLayout;

  /**
   * Takes the root and each resolved child in one fixed positional order. Many parameters share a
   * type, so the compiler cannot catch two swapped arguments, and the call in bind must list them
   * in exactly this order.
   */
  private ActivityTaskCreateBinding(@NonNull RelativeLayout rootView, @NonNull TextView AD,
      @NonNull RelativeLayout adArea, @NonNull CardView adText, @NonNull TextView adTextArea,
      @NonNull ImageView addCategory, @NonNull RelativeLayout addTaskImage,
      @NonNull Spinner categoryListView, @NonNull ImageView completeIcon,
      @NonNull TextView completeTaskText, @NonNull LinearLayout completedLayout,
      @NonNull RelativeLayout createTaskHeader, @NonNull ImageView dateSet,
      @NonNull RelativeLayout dateSetLayout, @NonNull ImageView deleteImage,
      @NonNull RelativeLayout first, @NonNull ImageView location, @NonNull EditText locationShow,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout preText,
      @NonNull ImageView priorityFlags, @NonNull LinearLayout priorityLayout,
      @NonNull Spinner priorityListSpinner, @NonNull RelativeLayout r1, @NonNull RelativeLayout r10,
      @NonNull RelativeLayout r11, @NonNull RelativeLayout r12, @NonNull RelativeLayout r13,
      @NonNull RelativeLayout r14, @NonNull RelativeLayout r15, @NonNull RelativeLayout r2,
      @NonNull RelativeLayout r6, @NonNull RelativeLayout r7, @NonNull RelativeLayout r8,
      @NonNull RelativeLayout r9, @NonNull RelativeLayout reminderLayout,
      @NonNull ImageView reminderSet, @NonNull TextView repeatDayShow,
      @NonNull ImageView repeatDropBtn, @NonNull ImageView repeatTask,
      @NonNull LinearLayout repeatTaskLayout, @NonNull TextView saveTask,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView taskBackBtn,
      @NonNull EditText taskDate, @NonNull ImageView taskImage, @NonNull EditText taskName,
      @NonNull ImageView taskNameVoice, @NonNull EditText taskReminder,
      @NonNull ImageView taskSubTextVoice, @NonNull EditText taskSubtext,
      @NonNull EditText taskTime, @NonNull TextView text1, @NonNull TextView text12,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text9, @NonNull CardView thumbnail, @NonNull ImageView timeSet,
      @NonNull RelativeLayout timeSetLayout) {
    // Each assignment copies a parameter into its same-named final field with no checks; non-null
    // values are guaranteed by bind beforehand, not here.
    this.rootView = rootView;
    this.AD = AD;
    this.adArea = adArea;
    this.adText = adText;
    this.adTextArea = adTextArea;
    this.addCategory = addCategory;
    this.addTaskImage = addTaskImage;
    this.categoryListView = categoryListView;
    this.completeIcon = completeIcon;
    this.completeTaskText = completeTaskText;
    this.completedLayout = completedLayout;
    this.createTaskHeader = createTaskHeader;
    this.dateSet = dateSet;
    this.dateSetLayout = dateSetLayout;
    this.deleteImage = deleteImage;
    this.first = first;
    this.location = location;
    this.locationShow = locationShow;
    this.mainLayout = mainLayout;
    this.preText = preText;
    this.priorityFlags = priorityFlags;
    this.priorityLayout = priorityLayout;
    this.priorityListSpinner = priorityListSpinner;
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
    this.reminderSet = reminderSet;
    this.repeatDayShow = repeatDayShow;
    this.repeatDropBtn = repeatDropBtn;
    this.repeatTask = repeatTask;
    this.repeatTaskLayout = repeatTaskLayout;
    this.saveTask = saveTask;
    this.shimmerViewContainer = shimmerViewContainer;
    this.taskBackBtn = taskBackBtn;
    this.taskDate = taskDate;
    this.taskImage = taskImage;
    this.taskName = taskName;
    this.taskNameVoice = taskNameVoice;
    this.taskReminder = taskReminder;
    this.taskSubTextVoice = taskSubTextVoice;
    this.taskSubtext = taskSubtext;
    this.taskTime = taskTime;
    this.text1 = text1;
    this.text12 = text12;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text9 = text9;
    this.thumbnail = thumbnail;
    this.timeSet = timeSet;
    this.timeSetLayout = timeSetLayout;
  }

  /**
   * Returns the same object bind received, so the tree placed on screen is the one these fields
   * point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must attach it itself.
   */
  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. Inflating with
    // true would make inflate return the parent instead of the layout root, which bind could not
    // cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_task_create, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the new root stays added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere: rootView must be a RelativeLayout containing every
   * listed id. findChildViewById searches only beneath rootView, so an id placed on the root
   * element itself is not found.
   */
  @NonNull
  public static ActivityTaskCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that failed.
    // For example, if AD and adArea are found but adText is not, id equals R.id.adText and the
    // message names adText.
    missingId: {
      id = R.id.AD;
      // findChildViewById infers its return type from the local variable. A view of another class
      // under this id therefore fails with ClassCastException at this assignment instead of
      // reaching the null check.
      TextView AD = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent beneath rootView; breaking here skips every later lookup, so
      // only the first missing id is reported.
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

      id = R.id.addCategory;
      ImageView addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.addTaskImage;
      RelativeLayout addTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (addTaskImage == null) {
        break missingId;
      }

      id = R.id.categoryListView;
      Spinner categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.completeIcon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.completeTaskText;
      TextView completeTaskText = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskText == null) {
        break missingId;
      }

      id = R.id.completedLayout;
      // The local type must match the element's class in the layout; switching a container between
      // LinearLayout and RelativeLayout requires changing this local and the matching field and
      // parameter types.
      LinearLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.createTaskHeader;
      RelativeLayout createTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (createTaskHeader == null) {
        break missingId;
      }

      id = R.id.dateSet;
      ImageView dateSet = ViewBindings.findChildViewById(rootView, id);
      if (dateSet == null) {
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

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationShow;
      EditText locationShow = ViewBindings.findChildViewById(rootView, id);
      if (locationShow == null) {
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

      id = R.id.priorityFlags;
      ImageView priorityFlags = ViewBindings.findChildViewById(rootView, id);
      if (priorityFlags == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      LinearLayout priorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityLayout == null) {
        break missingId;
      }

      id = R.id.priorityListSpinner;
      Spinner priorityListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (priorityListSpinner == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      // Lookup order affects only which missing id gets reported first, never whether binding
      // succeeds when all ids are present.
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

      id = R.id.reminderSet;
      ImageView reminderSet = ViewBindings.findChildViewById(rootView, id);
      if (reminderSet == null) {
        break missingId;
      }

      id = R.id.repeatDayShow;
      TextView repeatDayShow = ViewBindings.findChildViewById(rootView, id);
      if (repeatDayShow == null) {
        break missingId;
      }

      id = R.id.repeatDropBtn;
      ImageView repeatDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatDropBtn == null) {
        break missingId;
      }

      id = R.id.repeatTask;
      ImageView repeatTask = ViewBindings.findChildViewById(rootView, id);
      if (repeatTask == null) {
        break missingId;
      }

      id = R.id.repeatTaskLayout;
      LinearLayout repeatTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatTaskLayout == null) {
        break missingId;
      }

      id = R.id.saveTask;
      TextView saveTask = ViewBindings.findChildViewById(rootView, id);
      if (saveTask == null) {
        break missingId;
      }

      // Here the id name and the local name differ; renaming the id in the layout means changing
      // this reference, not the field.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.taskBackBtn;
      ImageView taskBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBackBtn == null) {
        break missingId;
      }

      id = R.id.taskDate;
      EditText taskDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskName;
      EditText taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskNameVoice;
      ImageView taskNameVoice = ViewBindings.findChildViewById(rootView, id);
      if (taskNameVoice == null) {
        break missingId;
      }

      id = R.id.taskReminder;
      EditText taskReminder = ViewBindings.findChildViewById(rootView, id);
      if (taskReminder == null) {
        break missingId;
      }

      id = R.id.taskSubTextVoice;
      ImageView taskSubTextVoice = ViewBindings.findChildViewById(rootView, id);
      if (taskSubTextVoice == null) {
        break missingId;
      }

      id = R.id.taskSubtext;
      EditText taskSubtext = ViewBindings.findChildViewById(rootView, id);
      if (taskSubtext == null) {
        break missingId;
      }

      id = R.id.taskTime;
      EditText taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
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

      id = R.id.timeSet;
      ImageView timeSet = ViewBindings.findChildViewById(rootView, id);
      if (timeSet == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call below only after every earlier
      // lookup has succeeded.
      id = R.id.timeSetLayout;
      RelativeLayout timeSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSetLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as ClassCastException only when every id is present. The arguments mirror the constructor
      // parameters one for one.
      return new ActivityTaskCreateBinding((RelativeLayout) rootView, AD, adArea, adText, adTextArea,
          addCategory, addTaskImage, categoryListView, completeIcon, completeTaskText,
          completedLayout, createTaskHeader, dateSet, dateSetLayout, deleteImage, first, location,
          locationShow, mainLayout, preText, priorityFlags, priorityLayout, priorityListSpinner, r1,
          r10, r11, r12, r13, r14, r15, r2, r6, r7, r8, r9, reminderLayout, reminderSet,
          repeatDayShow, repeatDropBtn, repeatTask, repeatTaskLayout, saveTask, shimmerViewContainer,
          taskBackBtn, taskDate, taskImage, taskName, taskNameVoice, taskReminder, taskSubTextVoice,
          taskSubtext, taskTime, text1, text12, text2, text3, text4, text5, text6, text7, text9,
          thumbnail, timeSet, timeSetLayout);
    }
    // Reached only by a break, since the success path returns from inside the labeled block.
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block at call sites; if uncaught, it ends the
    // bind call before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
