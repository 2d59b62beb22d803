/*
 * Binds TaskModel entries to either grid or list rows, chosen by isViewChange and applied to every
 * row. Each bind writes the name, time, date, completion icon, attachment visibility and priority
 * icon from the task at that position, and grid rows also show the description. Taps and long
 * presses pass the holder's current position to TaskClickedListener, which looks the task up
 * itself.
 */
package com.example.mytodolist.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;
import com.example.mytodolist.clickListener.TaskClickedListener;
import com.example.mytodolist.model.TaskModel;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter<TaskViewHolder>
{

    Context context;
    ArrayList<TaskModel> taskItems;
    /**
     * Public, so the listener can be swapped after construction; each click reads it at tap time.
     */
    public TaskClickedListener listener;

    /**
     * True selects task_grid_item_layout and shows descriptions; false selects
     * task_list_item_layout. The constructor sets it, and holders already created keep the layout
     * they were inflated with.
     */
    boolean isViewChange;

    public TaskAdapter(Context context, ArrayList<TaskModel> taskItems, TaskClickedListener listener, boolean isViewChange)
    {
        this.context = context;
        this.taskItems = taskItems;
        this.listener = listener;
        this.isViewChange = isViewChange;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View listItem = null;
        if(isViewChange)
        {
            listItem = LayoutInflater.from(context).inflate(R.layout.task_grid_item_layout,
                    parent, false);
        } else {
            listItem = LayoutInflater.from(context).inflate(R.layout.task_list_item_layout, parent, false);
        }

        return new TaskViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position)
    {
        holder.showTaskName.setText(taskItems.get(position).getTaskName());

        if(isViewChange)
        {
            holder.showTaskDescription.setText(taskItems.get(position).getTaskDescription());
        } else {
            if(taskItems.get(position).getTaskPriority().equals("Low"))
            {

            }
            else if(taskItems.get(position).getTaskPriority().equals("Medium"))
            {

            }
        }

        // Both icon states are set explicitly so a recycled holder never keeps the previous task's
        // check mark.
        if(taskItems.get(position).isCompleted())
        {
            holder.checkTaskIcon.setBackgroundResource(R.drawable.ic_check);
        } else {
            holder.checkTaskIcon.setBackgroundResource(R.drawable.ic_ring);
        }

        if(taskItems.get(position).getImagePath() == null)
        {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between tasks with and without an image.
            holder.attachmentIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        }

        holder.showTaskTime.setText(taskItems.get(position).getTaskTime());
        holder.showTaskDate.setText(taskItems.get(position).getTaskDate());

        // Only the exact strings "Low" and "Medium" get their own icons; any other value,
        // including a different case, shows the high-priority icon. For example, "low" falls
        // through to ic_high_priority.
        if(taskItems.get(position).getTaskPriority().equals("Low"))
        {
            holder.showPriority.setImageResource(R.drawable.ic_low_priority);

        } else if(taskItems.get(position).getTaskPriority().equals("Medium"))
        {
            holder.showPriority.setImageResource(R.drawable.ic_medium_priority);
        } else
            {
                holder.showPriority.setImageResource(R.drawable.ic_high_priority);
        }

        holder.taskClick.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                listener.TaskClick(holder.getAdapterPosition());
            }
        });

        holder.taskClick.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v) {
                listener.TaskLongClick(holder.getAdapterPosition());
                return true;
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return taskItems.size();
    }


}
