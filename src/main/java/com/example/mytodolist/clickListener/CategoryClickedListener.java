/*
 * CategoryAdapter calls these on tap or long press, passing position and name.
 */
package com.example.mytodolist.clickListener;

public interface CategoryClickedListener
{
    void CategoryClick(int position, String title);
    void CategoryLongClick(int position, String title);
}
