/*
 * Caches the child views of a task row so TaskAdapter can rebind recycled rows; the same ids are
 * looked up whether the grid or the list layout was inflated.
 */
package com.example.mytodolist.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;

public class TaskViewHolder extends RecyclerView.ViewHolder
{

    TextView showTaskName, showTaskDescription, showTaskTime, showTaskDate;
    ImageView showPriority, checkTaskIcon, attachmentIcon;
    RelativeLayout taskClick;


    public TaskViewHolder(View itemView)
    {
        super(itemView);

        showTaskName = itemView.findViewById(R.id.taskTitle);
        // findViewById returns null if the inflated layout lacks this id; TaskAdapter writes the
        // description only in grid mode.
        showTaskDescription = itemView.findViewById(R.id.taskDescription);
        // The task time is shown in the view with id taskDay.
        showTaskTime = itemView.findViewById(R.id.taskDay);
        showPriority = itemView.findViewById(R.id.priorityColor);
        taskClick = itemView.findViewById(R.id.taskClickListener);
        checkTaskIcon = itemView.findViewById(R.id.checkTaskIcon);
        attachmentIcon = itemView.findViewById(R.id.attachmentIcon);
        showTaskDate = itemView.findViewById(R.id.itemTaskDate);
    }
}
