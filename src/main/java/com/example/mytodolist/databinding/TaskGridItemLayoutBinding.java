/*
 * Binds the children of task_grid_item_layout to typed fields for one grid item. The inflate
 * overloads inflate the layout and pass its root to bind, and bind also accepts a tree inflated
 * elsewhere. bind resolves nine child ids in a fixed order and returns a binding only if all are
 * found; otherwise it throws, naming the first missing id. The children are those of
 * TaskListItemLayoutBinding plus mainItem and taskDescription.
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
 * Instances are immutable after construction, and every public field refers to a view found under
 * the root.
 */
public final class TaskGridItemLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final ImageView checkTaskIcon;

    @NonNull
    public final TextView itemTaskDate;

    @NonNull
    public final LinearLayout mainItem;

    @NonNull
    public final ImageView priorityColor;

    @NonNull
    public final RelativeLayout taskClickListener;

    @NonNull
    public final TextView taskDay;

    @NonNull
    public final TextView taskDescription;

    @NonNull
    public final TextView taskTitle;

    /**
     * Private, so construction goes only through bind, which guarantees that no argument is null.
     */
    private TaskGridItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView attachmentIcon, @NonNull ImageView checkTaskIcon,
            @NonNull TextView itemTaskDate, @NonNull LinearLayout mainItem,
            @NonNull ImageView priorityColor, @NonNull RelativeLayout taskClickListener,
            @NonNull TextView taskDay, @NonNull TextView taskDescription,
            @NonNull TextView taskTitle) {
        this.rootView = rootView;
        this.attachmentIcon = attachmentIcon;
        this.checkTaskIcon = checkTaskIcon;
        this.itemTaskDate = itemTaskDate;
        this.mainItem = mainItem;
        this.priorityColor = priorityColor;
        this.taskClickListener = taskClickListener;
        this.taskDay = taskDay;
        this.taskDescription = taskDescription;
        this.taskTitle = taskTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no container layout params are applied to the
     * root.
     */
    @NonNull
    public static TaskGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null if attachToParent is true, because addView is then invoked on it.
     */
    @NonNull
    public static TaskGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return parent instead of the item root, so
        // attachment is done separately and bind always receives the item root.
        View root = inflater.inflate(R.layout.task_grid_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a child is missing, and ClassCastException when rootView is
     * not a RelativeLayout.
     */
    @NonNull
    public static TaskGridItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out and is reported below.
        int id;
        // Breaking out of this block bypasses the return, and id keeps the last id tried. If
        // mainItem alone were missing, for instance, the first three lookups pass and id ends as
        // R.id.mainItem.
        missingId: {
            id = R.id.attachmentIcon;
            // findChildViewById looks only below rootView and yields null for no match or for a
            // non-ViewGroup root.
            ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }

            id = R.id.checkTaskIcon;
            ImageView checkTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkTaskIcon == null) {
                break missingId;
            }

            id = R.id.itemTaskDate;
            TextView itemTaskDate = ViewBindings.findChildViewById(rootView, id);
            if (itemTaskDate == null) {
                break missingId;
            }

            id = R.id.mainItem;
            LinearLayout mainItem = ViewBindings.findChildViewById(rootView, id);
            if (mainItem == null) {
                break missingId;
            }

            id = R.id.priorityColor;
            ImageView priorityColor = ViewBindings.findChildViewById(rootView, id);
            if (priorityColor == null) {
                break missingId;
            }

            id = R.id.taskClickListener;
            RelativeLayout taskClickListener = ViewBindings.findChildViewById(rootView, id);
            if (taskClickListener == null) {
                break missingId;
            }

            id = R.id.taskDay;
            TextView taskDay = ViewBindings.findChildViewById(rootView, id);
            if (taskDay == null) {
                break missingId;
            }

            id = R.id.taskDescription;
            TextView taskDescription = ViewBindings.findChildViewById(rootView, id);
            if (taskDescription == null) {
                break missingId;
            }

            id = R.id.taskTitle;
            TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            // The cast follows all nine lookups, so a mismatched root type surfaces only when
            // every child exists.
            return new TaskGridItemLayoutBinding((RelativeLayout) rootView, attachmentIcon,
                    checkTaskIcon, itemTaskDate, mainItem, priorityColor, taskClickListener, taskDay,
                    taskDescription, taskTitle);
        }
        // Produces a readable package:type/entry name from the numeric id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
