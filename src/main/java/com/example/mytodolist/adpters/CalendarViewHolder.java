/*
 * Wraps a calendar row view for CalendarAdapter, handing it straight to RecyclerView.ViewHolder
 * without caching any child views.
 */
package com.example.mytodolist.adpters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarViewHolder extends RecyclerView.ViewHolder
{
    public CalendarViewHolder(@NonNull View itemView)
    {
        super(itemView);
    }
}
