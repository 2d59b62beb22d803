/*
 * Holds typed references to the children of the activity_note_edit layout, set once in the private
 * constructor and never reassigned. inflate builds the tree from R.layout.activity_note_edit and
 * passes the root to bind. bind looks up each required child by ID and builds the binding only
 * when all are found, otherwise it throws with the missing view's resource name. The fields mirror
 * ActivityNoteCreateBinding, but edit-specific IDs such as noteEditTag, taskListViewEdit and
 * updateNote replace the create ones. IDs like first, preText and shimmer_view_container use the
 * same R constants in both bindings.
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

public final class ActivityNoteEditBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; it is whatever view was handed to bind,
   * cast to RelativeLayout.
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
  public final RelativeLayout first;

  @NonNull
  public final ImageView noteEditBackBtn;

  @NonNull
  public final EditText noteEditSubText;

  @NonNull
  public final EditText noteEditTag;

  @NonNull
  public final ImageView noteEditTagVoice;

  @NonNull
  public final RelativeLayout noteHeader;

  @NonNull
  public final LinearLayout preText;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  /**
   * Filled from R.id.shimmer_view_container, the same constant the create binding uses, so both
   * layouts must declare that underscored ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView subTextEditVoice;

  @NonNull
  public final ImageView taskLinkEditBtn;

  @NonNull
  public final Spinner taskListViewEdit;

  @NonNull
  public final RelativeLayout taskViewEdit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CardView thumbnail;

  /**
   * Looked up last, so a layout missing updateNote fails only after all other 24 children were
   * found.
   */
  @NonNull
  public final TextView updateNote;

  /**
   * Only bind calls this, after every argument has been checked non-null. Parameters of the same
   * type, such as TextView or EditText, can be swapped without a compile error, so the call in
   * bind must keep this exact order.
   */
  private ActivityNoteEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView AD,
      @NonNull RelativeLayout adArea, @NonNull CardView adText, @NonNull TextView adTextArea,
      @NonNull RelativeLayout first, @NonNull ImageView noteEditBackBtn,
      @NonNull EditText noteEditSubText, @NonNull EditText noteEditTag,
      @NonNull ImageView noteEditTagVoice, @NonNull RelativeLayout noteHeader,
      @NonNull LinearLayout preText, @NonNull RelativeLayout r1, @NonNull RelativeLayout r2,
      @NonNull RelativeLayout r3, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ImageView subTextEditVoice, @NonNull ImageView taskLinkEditBtn,
      @NonNull Spinner taskListViewEdit, @NonNull RelativeLayout taskViewEdit, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull CardView thumbnail,
      @NonNull TextView updateNote) {
    this.rootView = rootView;
    this.AD = AD;
    this.adArea = adArea;
    this.adText = adText;
    this.adTextArea = adTextArea;
    this.first = first;
    this.noteEditBackBtn = noteEditBackBtn;
    this.noteEditSubText = noteEditSubText;
    this.noteEditTag = noteEditTag;
    this.noteEditTagVoice = noteEditTagVoice;
    this.noteHeader = noteHeader;
    this.preText = preText;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subTextEditVoice = subTextEditVoice;
    this.taskLinkEditBtn = taskLinkEditBtn;
    this.taskListViewEdit = taskListViewEdit;
    this.taskViewEdit = taskViewEdit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.thumbnail = thumbnail;
    this.updateNote = updateNote;
  }

  /**
   * Gives back the RelativeLayout stored at construction; nothing in this binding replaces it
   * later.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // the parent, which is the view bind needs. The parent still supplies layout parameters when
    // present.
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    // Attaching happens here by hand, after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // Every failed check breaks out of this block to the exception below. The block has no normal
    // exit, because its final statement returns.
    missingId: {
      // id always holds the ID of the lookup in progress. After a break it therefore names the
      // first missing child, and no later lookup runs.
      id = R.id.AD;
      // The generic return type follows the declared type of the local, so a view of the wrong
      // class under this ID throws ClassCastException rather than being reported as missing.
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

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.noteEditBackBtn;
      ImageView noteEditBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteEditBackBtn == null) {
        break missingId;
      }

      id = R.id.noteEditSubText;
      EditText noteEditSubText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditSubText == null) {
        break missingId;
      }

      id = R.id.noteEditTag;
      EditText noteEditTag = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTag == null) {
        break missingId;
      }

      id = R.id.noteEditTagVoice;
      ImageView noteEditTagVoice = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTagVoice == null) {
        break missingId;
      }

      // Lookups follow field-name order, which is why noteHeader comes after the noteEdit IDs here
      // but before noteSubText in the create binding. The order only decides which missing view is
      // reported first.
      id = R.id.noteHeader;
      RelativeLayout noteHeader = ViewBindings.findChildViewById(rootView, id);
      if (noteHeader == null) {
        break missingId;
      }

      id = R.id.preText;
      LinearLayout preText = ViewBindings.findChildViewById(rootView, id);
      if (preText == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RelativeLayout r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subTextEditVoice;
      ImageView subTextEditVoice = ViewBindings.findChildViewById(rootView, id);
      if (subTextEditVoice == null) {
        break missingId;
      }

      id = R.id.taskLinkEditBtn;
      ImageView taskLinkEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskLinkEditBtn == null) {
        break missingId;
      }

      id = R.id.taskListViewEdit;
      Spinner taskListViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskListViewEdit == null) {
        break missingId;
      }

      id = R.id.taskViewEdit;
      RelativeLayout taskViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskViewEdit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.updateNote;
      TextView updateNote = ViewBindings.findChildViewById(rootView, id);
      if (updateNote == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all checks pass, so a root of any other type fails
      // here with ClassCastException.
      return new ActivityNoteEditBinding((RelativeLayout) rootView, AD, adArea, adText, adTextArea,
          first, noteEditBackBtn, noteEditSubText, noteEditTag, noteEditTagVoice, noteHeader,
          preText, r1, r2, r3, shimmerViewContainer, subTextEditVoice, taskLinkEditBtn,
          taskListViewEdit, taskViewEdit, text1, text2, text3, thumbnail, updateNote);
    }
    // Resolves the failed numeric ID to its full resource name for the exception message. For
    // example, a missing updateNote is reported under its id/updateNote entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
