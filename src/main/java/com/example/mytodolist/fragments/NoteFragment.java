/*
 * Shows the saved notes in a three-column grid and sends taps to a create or edit screen. init
 * loads the list through NoteCreate.readNotesFromPref. When that returns null, it seeds a list
 * whose index 0 is a blank placeholder tile and saves it. generateItem then binds the same list to
 * a NoteAdapter, with this fragment as click listener. Results from the create and edit screens
 * are matched by result code and insert at index 1 or replace in place, while a confirmed long
 * press removes the note and rewrites the whole list as JSON under MY_NOTE_PREFS.
 */
package com.example.mytodolist.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;
import com.example.mytodolist.activities.NoteCreate;
import com.example.mytodolist.activities.NoteEdit;
import com.example.mytodolist.admobs.MyExtensionsKt;
import com.example.mytodolist.adpters.NoteAdapter;
import com.example.mytodolist.clickListener.NoteClickedListener;
import com.example.mytodolist.model.NoteModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NoteFragment extends Fragment implements NoteClickedListener {

    public NoteFragment() {
    }

    /**
     * Key under which the note list is stored as a JSON string in the default shared preferences,
     * used both on delete and in writeNoteInPref.
     */
    public static final String MY_NOTE_PREFS = "My Notes";
    /**
     * This list object is handed to NoteAdapter, and every change made to it here is followed by a
     * notify call on that adapter.
     */
    ArrayList<NoteModel> noteItem = new ArrayList<>();

    NoteAdapter noteAdapter;

    private RecyclerView noteRecycle;


    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static NoteFragment newInstance(String param1, String param2) {
        NoteFragment fragment = new NoteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);

        // init has to run first because generateItem needs both noteRecycle and noteItem to be
        // set.
        init(view);
        generateItem();

        return view;
    }

    private void init(View view) {

        noteRecycle = view.findViewById(R.id.noteItem_Recycler);

        noteItem = NoteCreate.readNotesFromPref(getContext());

        // A null result from the reader is treated as no saved notes yet.
        if (noteItem == null) {
            noteItem = new ArrayList<>();

            // Position 0 holds the placeholder used as the "create note" tile
            NoteModel itemAdd = new NoteModel("", "", "", 0, false);

            noteItem.add(0, itemAdd);

            // Saving the seeded list means the next load finds the placeholder at index 0; a
            // non-null saved list is used as it is.
            writeNoteInPref(getContext(), noteItem);
        }
    }

    private void generateItem() {
        noteRecycle.setHasFixedSize(true);
        noteRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        noteAdapter = new NoteAdapter(getContext(), noteItem, this);
        noteRecycle.setAdapter(noteAdapter);
    }

    @Override
    public void NoteClick(int position) {
        // Index 0 is the create tile, so it opens the create screen instead of editing.
        if (position == 0) {
            MyExtensionsKt.sendButtonClickEvent(requireContext(), "CreateNoteButton");
            Intent noteIntent = new Intent(requireContext(), NoteCreate.class);
            // The reply is told apart in onActivityResult by its result code, so NoteCreate must
            // finish with result code 100 for the note to be added.
            startActivityForResult(noteIntent, 100);
        } else {
            String name_note = noteItem.get(position).getNoteTitle();
            String description_note = noteItem.get(position).getNoteDescription();
            String links_note = noteItem.get(position).getLinkedTask();
            int linkID = noteItem.get(position).getTaskID();
            boolean linkedToNote = noteItem.get(position).isLinked();

            Intent intent = new Intent(getContext(), NoteEdit.class);
            intent.putExtra("notename", name_note);
            intent.putExtra("notetext", description_note);
            intent.putExtra("notelink", links_note);
            intent.putExtra("linkID", linkID);
            // The index is sent so NoteEdit can return it and the edited note replaces the same
            // slot.
            intent.putExtra("position", position);
            intent.putExtra("isLinked", linkedToNote);
            startActivityForResult(intent, 150);
        }
    }

    @Override
    public void NoteLongClick(int position) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(
                getContext(),
                R.style.MaterialAlertDialog_rounded
        );

        builder.setTitle("Delete Note");
        builder.setMessage("Would you like to delete this Note?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The item is removed first so notifyItemRemoved updates only that slot, and then
                // the full remaining list is serialised and saved.
                noteItem.remove(position);
                noteAdapter.notifyItemRemoved(position);
                SharedPreferences preferences =
                        PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor prefsEditor = preferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(noteItem);
                prefsEditor.putString(NoteFragment.MY_NOTE_PREFS, json);
                prefsEditor.apply();
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Replaces the whole stored list with the JSON of noteList; apply writes asynchronously.
     */
    public void writeNoteInPref(Context context, ArrayList<NoteModel> noteList) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(noteList);
        prefsEditor.putString(MY_NOTE_PREFS, json);
        prefsEditor.apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches test resultCode, not requestCode, so any result code other than 100 or 150
        // (for example, a cancelled screen) changes nothing.
        if (resultCode == 100) {
            String name = data.getStringExtra("notetag");
            String description = data.getStringExtra("notedes");
            String links = data.getStringExtra("notelink");
            int linkID = data.getIntExtra("linkID", 0);
            boolean linkedToNote = data.getBooleanExtra("isNoteLink", false);

            NoteModel addNoteItem = new NoteModel(name, description, links, linkID, linkedToNote);
            // Index 1 puts the newest note right after the create tile, so for example [add, A]
            // becomes [add, New, A].
            noteItem.add(1, addNoteItem);
            // A full refresh is used because the insert shifts every later position.
            noteAdapter.notifyDataSetChanged();
        }

        if (resultCode == 150) {

            String title = data.getStringExtra("notetag");
            String description = data.getStringExtra("notedes");
            String linkedTask = data.getStringExtra("notelink");
            // This is the index sent in NoteClick and returned by the edit screen.
            int position = data.getIntExtra("position", 0);
            int linkID = data.getIntExtra("linkID", 0);
            // The flag defaults to true here, but to false in the create branch.
            boolean linkedToNote = data.getBooleanExtra("isNoteLink", true);

            NoteModel editedNote = new NoteModel(title, description, linkedTask,
                    linkID, linkedToNote);

            noteItem.set(position, editedNote);
            noteAdapter.notifyItemChanged(position);
        }
    }
}
