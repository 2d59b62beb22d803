/*
 * TaskAdapter calls these on tap or long press, passing the adapter position.
 */
package com.example.mytodolist.clickListener;

public interface TaskClickedListener
{
    void TaskClick(int position);
    void TaskLongClick(int position);
}
