/*
 * Binds the children of task_list_item_layout to typed fields for one list row. The inflate
 * overloads inflate that layout and pass its root to bind, which can also be used directly on an
 * already inflated tree. bind looks up seven child ids in a fixed order. It returns a binding only
 * if all seven are present, and otherwise throws, naming the first absent id.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;

/**
 * All fields are final and set once, so a binding keeps referring to the same views for its whole
 * life.
 */
public final class TaskListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final ImageView checkTaskIcon;

    @NonNull
    public final TextView itemTaskDate;

    @NonNull
    public final ImageView priorityColor;

    @NonNull
    public final RelativeLayout taskClickListener;

    @NonNull
    public final TextView taskDay;

    @NonNull
    public final TextView taskTitle;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private TaskListItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView attachmentIcon, @NonNull ImageView checkTaskIcon,
            @NonNull TextView itemTaskDate, @NonNull ImageView priorityColor,
            @NonNull RelativeLayout taskClickListener, @NonNull TextView taskDay,
            @NonNull TextView taskTitle) {
        this.rootView = rootView;
        this.attachmentIcon = attachmentIcon;
        this.checkTaskIcon = checkTaskIcon;
        this.itemTaskDate = itemTaskDate;
        this.priorityColor = priorityColor;
        this.taskClickListener = taskClickListener;
        this.taskDay = taskDay;
        this.taskTitle = taskTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static TaskListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the row's own root; with true the inflater
        // would hand back parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.task_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On a missing child this throws NullPointerException; on a root that is not a RelativeLayout,
     * ClassCastException.
     */
    @NonNull
    public static TaskListItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out and is reported below.
        int id;
        // A break jumps past the return with id set to the failing lookup; if taskDay were absent,
        // id would be R.id.taskDay.
        missingId: {
            id = R.id.attachmentIcon;
            // Searches under rootView only, returning null when no descendant has the id.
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

            id = R.id.taskTitle;
            TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven children are confirmed.
            return new TaskListItemLayoutBinding((RelativeLayout) rootView, attachmentIcon,
                    checkTaskIcon, itemTaskDate, priorityColor, taskClickListener, taskDay,
                    taskTitle);
        }
        // Turns the failing id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
