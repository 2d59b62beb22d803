/*
 * NoteAdapter calls these with the adapter position; position 0 is the create tile.
 */
package com.example.mytodolist.clickListener;

public interface NoteClickedListener
{
    void NoteClick(int position);
    void NoteLongClick(int position);
}
