/*
 * Gathers the child views of the activity_note_create layout into one object, so callers reach
 * each one through a typed final field instead of looking it up repeatedly. An instance comes only
 * from inflate or bind. inflate builds the view tree from R.layout.activity_note_create and hands
 * its root to bind. bind finds each required child by ID and passes all of them to the private
 * constructor, or throws if any is missing, so every field of a returned binding is non-null.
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

public final class ActivityNoteCreateBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the view it receives, so that view must really be a RelativeLayout.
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
  public final ImageView noteBackBtn;

  @NonNull
  public final RelativeLayout noteHeader;

  @NonNull
  public final EditText noteSubText;

  @NonNull
  public final EditText noteTag;

  @NonNull
  public final ImageView noteTagVoice;

  @NonNull
  public final LinearLayout preText;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  /**
   * Filled from R.id.saveNote; the edit binding has updateNote in this place, so code shared
   * between the two screens cannot refer to this field.
   */
  @NonNull
  public final TextView saveNote;

  /**
   * The field name differs from its layout ID: bind fills it from R.id.shimmer_view_container, so
   * search the layout for that underscored name, not for shimmerViewContainer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView subTextVoice;

  @NonNull
  public final ImageView taskLinkBtn;

  @NonNull
  public final Spinner taskListView;

  @NonNull
  public final RelativeLayout taskView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CardView thumbnail;

  /**
   * Private so that instances exist only after bind has checked every view. Many parameters share
   * a type, such as the five RelativeLayouts, so a swapped argument in the call from bind would
   * still compile while silently binding the wrong view.
   */
  private ActivityNoteCreateBinding(@NonNull RelativeLayout rootView, @NonNull TextView AD,
      @NonNull RelativeLayout adArea, @NonNull CardView adText, @NonNull TextView adTextArea,
      @NonNull RelativeLayout first, @NonNull ImageView noteBackBtn,
      @NonNull RelativeLayout noteHeader, @NonNull EditText noteSubText, @NonNull EditText noteTag,
      @NonNull ImageView noteTagVoice, @NonNull LinearLayout preText, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout r2, @NonNull RelativeLayout r3, @NonNull TextView saveNote,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView subTextVoice,
      @NonNull ImageView taskLinkBtn, @NonNull Spinner taskListView,
      @NonNull RelativeLayout taskView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull CardView thumbnail) {
    this.rootView = rootView;
    this.AD = AD;
    this.adArea = adArea;
    this.adText = adText;
    this.adTextArea = adTextArea;
    this.first = first;
    this.noteBackBtn = noteBackBtn;
    this.noteHeader = noteHeader;
    this.noteSubText = noteSubText;
    this.noteTag = noteTag;
    this.noteTagVoice = noteTagVoice;
    this.preText = preText;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.saveNote = saveNote;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subTextVoice = subTextVoice;
    this.taskLinkBtn = taskLinkBtn;
    this.taskListView = taskListView;
    this.taskView = taskView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.thumbnail = thumbnail;
  }

  /**
   * Returns the RelativeLayout that bind received. The binding keeps it as given and does not wrap
   * or rebuild it on later calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is built without parent layout parameters
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent. The parent only supplies layout parameters, and bind therefore always
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_note_create, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCreateBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Leaving
    // the block without a break is impossible, because its last statement returns the finished
    // binding.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, if noteTag is absent, id equals R.id.noteTag when the block exits, and later
      // IDs such as noteTagVoice are never searched.
      id = R.id.AD;
      // The result type is inferred from the local's declared type, so a view of a different class
      // under this ID fails with ClassCastException instead of counting as missing.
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

      id = R.id.noteBackBtn;
      ImageView noteBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteBackBtn == null) {
        break missingId;
      }

      id = R.id.noteHeader;
      RelativeLayout noteHeader = ViewBindings.findChildViewById(rootView, id);
      if (noteHeader == null) {
        break missingId;
      }

      id = R.id.noteSubText;
      EditText noteSubText = ViewBindings.findChildViewById(rootView, id);
      if (noteSubText == null) {
        break missingId;
      }

      id = R.id.noteTag;
      EditText noteTag = ViewBindings.findChildViewById(rootView, id);
      if (noteTag == null) {
        break missingId;
      }

      id = R.id.noteTagVoice;
      ImageView noteTagVoice = ViewBindings.findChildViewById(rootView, id);
      if (noteTagVoice == null) {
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

      id = R.id.saveNote;
      TextView saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subTextVoice;
      ImageView subTextVoice = ViewBindings.findChildViewById(rootView, id);
      if (subTextVoice == null) {
        break missingId;
      }

      id = R.id.taskLinkBtn;
      ImageView taskLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskLinkBtn == null) {
        break missingId;
      }

      id = R.id.taskListView;
      Spinner taskListView = ViewBindings.findChildViewById(rootView, id);
      if (taskListView == null) {
        break missingId;
      }

      id = R.id.taskView;
      RelativeLayout taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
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

      // The cast runs only after all 25 lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new ActivityNoteCreateBinding((RelativeLayout) rootView, AD, adArea, adText, adTextArea,
          first, noteBackBtn, noteHeader, noteSubText, noteTag, noteTagVoice, preText, r1, r2, r3,
          saveNote, shimmerViewContainer, subTextVoice, taskLinkBtn, taskListView, taskView, text1,
          text2, text3, thumbnail);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
