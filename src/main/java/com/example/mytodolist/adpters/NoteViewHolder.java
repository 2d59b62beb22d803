/*
 * Holds the views of one note row, found by id once in the constructor so the adapter can fill and
 * wire them without searching the row again.
 */
package com.example.mytodolist.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;

public class NoteViewHolder extends RecyclerView.ViewHolder
{

    View createNote, noteClickListener;
    TextView noteTitle, noteDescription;
    /**
     * Found under the noteLink id, not under an id named linkNote.
     */
    ImageView linkNote;

    public NoteViewHolder(View itemView)
    {
        super(itemView);

        createNote = itemView.findViewById(R.id.createNote);
        noteClickListener = itemView.findViewById(R.id.noteClickListener);
        noteTitle = itemView.findViewById(R.id.noteTitle);
        noteDescription = itemView.findViewById(R.id.noteDescription);
        linkNote = itemView.findViewById(R.id.noteLink);
    }
}
