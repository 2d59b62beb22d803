/*
 * Binds the children of the square_widget layout to typed public fields, so callers reach them
 * without doing their own lookups. Callers use one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or call bind directly on a tree that is already inflated. bind
 * looks up every required child id in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. A built instance holds only final references and never
 * changes.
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
 * Every field is assigned once in the private constructor, so the only way to get an instance is
 * through bind, after all lookups have succeeded.
 */
public final class SquareWidgetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout
     * before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout li1;

    @NonNull
    public final LinearLayout li2;

    @NonNull
    public final LinearLayout li3;

    @NonNull
    public final LinearLayout li4;

    @NonNull
    public final TextView preText;

    @NonNull
    public final RelativeLayout s1;

    @NonNull
    public final RelativeLayout squareClick;

    @NonNull
    public final ImageView squareCreateTask;

    @NonNull
    public final RelativeLayout squareLayout;

    @NonNull
    public final TextView squareTaskName1;

    @NonNull
    public final TextView squareTaskName2;

    @NonNull
    public final TextView squareTaskName3;

    @NonNull
    public final TextView squareTaskName4;

    @NonNull
    public final TextView squareTaskTime1;

    @NonNull
    public final TextView squareTaskTime2;

    @NonNull
    public final TextView squareTaskTime3;

    @NonNull
    public final TextView squareTaskTime4;

    /**
     * Private so that each argument is guaranteed to be a non-null view found under the root by
     * bind.
     */
    private SquareWidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout li1,
            @NonNull LinearLayout li2, @NonNull LinearLayout li3, @NonNull LinearLayout li4,
            @NonNull TextView preText, @NonNull RelativeLayout s1,
            @NonNull RelativeLayout squareClick, @NonNull ImageView squareCreateTask,
            @NonNull RelativeLayout squareLayout, @NonNull TextView squareTaskName1,
            @NonNull TextView squareTaskName2, @NonNull TextView squareTaskName3,
            @NonNull TextView squareTaskName4, @NonNull TextView squareTaskTime1,
            @NonNull TextView squareTaskTime2, @NonNull TextView squareTaskTime3,
            @NonNull TextView squareTaskTime4) {
        this.rootView = rootView;
        this.li1 = li1;
        this.li2 = li2;
        this.li3 = li3;
        this.li4 = li4;
        this.preText = preText;
        this.s1 = s1;
        this.squareClick = squareClick;
        this.squareCreateTask = squareCreateTask;
        this.squareLayout = squareLayout;
        this.squareTaskName1 = squareTaskName1;
        this.squareTaskName2 = squareTaskName2;
        this.squareTaskName3 = squareTaskName3;
        this.squareTaskName4 = squareTaskName4;
        this.squareTaskTime1 = squareTaskTime1;
        this.squareTaskTime2 = squareTaskTime2;
        this.squareTaskTime3 = squareTaskTime3;
        this.squareTaskTime4 = squareTaskTime4;
    }

    /**
     * Returns exactly the view passed to bind, already typed as RelativeLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static SquareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    @NonNull
    public static SquareWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true the inflater
        // would return the parent instead of the layout's own root, which bind needs. A non-null
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.square_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing child, and ClassCastException if rootView
     * is not a RelativeLayout.
     */
    @NonNull
    public static SquareWidgetBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out and is reported below.
        int id;
        // A break skips the return and falls through to the error path, with id still holding the
        // id that failed. For example, if li1 and li2 are found but li3 is not, id equals R.id.li3
        // and the message names that resource.
        missingId: {
            id = R.id.li1;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches or when rootView is not a ViewGroup.
            LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
            if (li1 == null) {
                break missingId;
            }

            id = R.id.li2;
            LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
            if (li2 == null) {
                break missingId;
            }

            id = R.id.li3;
            LinearLayout li3 = ViewBindings.findChildViewById(rootView, id);
            if (li3 == null) {
                break missingId;
            }

            id = R.id.li4;
            LinearLayout li4 = ViewBindings.findChildViewById(rootView, id);
            if (li4 == null) {
                break missingId;
            }

            id = R.id.preText;
            TextView preText = ViewBindings.findChildViewById(rootView, id);
            if (preText == null) {
                break missingId;
            }

            id = R.id.s1;
            RelativeLayout s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.squareClick;
            RelativeLayout squareClick = ViewBindings.findChildViewById(rootView, id);
            if (squareClick == null) {
                break missingId;
            }

            id = R.id.squareCreateTask;
            ImageView squareCreateTask = ViewBindings.findChildViewById(rootView, id);
            if (squareCreateTask == null) {
                break missingId;
            }

            id = R.id.squareLayout;
            RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
            if (squareLayout == null) {
                break missingId;
            }

            id = R.id.squareTaskName1;
            TextView squareTaskName1 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskName1 == null) {
                break missingId;
            }

            id = R.id.squareTaskName2;
            TextView squareTaskName2 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskName2 == null) {
                break missingId;
            }

            id = R.id.squareTaskName3;
            TextView squareTaskName3 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskName3 == null) {
                break missingId;
            }

            id = R.id.squareTaskName4;
            TextView squareTaskName4 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskName4 == null) {
                break missingId;
            }

            id = R.id.squareTaskTime1;
            TextView squareTaskTime1 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskTime1 == null) {
                break missingId;
            }

            id = R.id.squareTaskTime2;
            TextView squareTaskTime2 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskTime2 == null) {
                break missingId;
            }

            id = R.id.squareTaskTime3;
            TextView squareTaskTime3 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskTime3 == null) {
                break missingId;
            }

            id = R.id.squareTaskTime4;
            TextView squareTaskTime4 = ViewBindings.findChildViewById(rootView, id);
            if (squareTaskTime4 == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a wrong root type that still
            // holds all children fails here rather than with the missing-view message.
            return new SquareWidgetBinding((RelativeLayout) rootView, li1, li2, li3, li4, preText,
                    s1, squareClick, squareCreateTask, squareLayout, squareTaskName1,
                    squareTaskName2, squareTaskName3, squareTaskName4, squareTaskTime1,
                    squareTaskTime2, squareTaskTime3, squareTaskTime4);
        }
        // Converts the numeric id into its full package:type/entry resource name so the message
        // can be read.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that no longer matches this binding break at bind time
        // instead of later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
