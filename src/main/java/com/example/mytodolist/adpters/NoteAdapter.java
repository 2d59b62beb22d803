/*
 * Shows notes in a RecyclerView where position 0 is always a create-note tile and each later
 * position shows the note at the same index of noteItem. The entry at index 0 is counted by
 * getItemCount but never displayed, so the list needs a leading entry for the tile to appear at
 * all. Both the tile and the note rows report taps through NoteClick with the current adapter
 * position, so the listener tells creation (position 0) from opening a note.
 */
package com.example.mytodolist.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;
import com.example.mytodolist.clickListener.NoteClickedListener;
import com.example.mytodolist.model.NoteModel;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter<NoteViewHolder>
{

    Context context;
    ArrayList<NoteModel> noteItem;
    NoteClickedListener listener;

    public NoteAdapter(Context context, ArrayList<NoteModel> noteItem, NoteClickedListener listener)
    {
        this.context = context;
        this.noteItem = noteItem;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.note_item_layout, parent, false);
        return new NoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NoteViewHolder holder, int position)
    {
        // Both branches set the visibility of both views, because a recycled holder may arrive
        // showing the other state.
        if(position == 0)
        {
            holder.createNote.setVisibility(View.VISIBLE);
            holder.noteClickListener.setVisibility(View.GONE);

            holder.createNote.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.NoteClick(holder.getAdapterPosition());
                }
            });
        }
        else
        {
            holder.createNote.setVisibility(View.GONE);
            holder.noteClickListener.setVisibility(View.VISIBLE);

            holder.noteTitle.setText(noteItem.get(position).getNoteTitle());
            holder.noteDescription.setText(noteItem.get(position).getNoteDescription());

            holder.noteClickListener.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.NoteClick(holder.getAdapterPosition());
                }
            });

            holder.noteClickListener.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    // Long press is wired only for real notes; the create tile has no long-press
                    // handler of its own.
                    listener.NoteLongClick(holder.getAdapterPosition());
                    return true;
                }
            });

            if(!noteItem.get(position).isLinked())
            {
                // Setting a transparent image clears any link icon left from an earlier binding of
                // this recycled holder.
                holder.linkNote.setImageResource(android.R.color.transparent);
            }
            else
            {
                holder.linkNote.setImageResource(R.drawable.ic_link);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return noteItem.size();
    }
}
