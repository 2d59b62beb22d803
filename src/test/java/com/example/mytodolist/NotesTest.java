/*
 * Checks the notes page, NoteCreate and NoteEdit through the real screens, using helpers imported
 * from TasksTest to open screens and read recycler rows. Each check compares two views of the same
 * data: the note titles that NoteCreate.readNotesFromPref returns, and the titles the notes list
 * shows. The stored list starts with an entry whose title is empty, at the place of the "create"
 * tile in row 0. A note's title and description are typed with write(), saved, and the editor's
 * result is passed back to MainActivity, as a real return would do.
 */
package com.example.mytodolist;

import static com.example.mytodolist.TasksTest.idle;
import static com.example.mytodolist.TasksTest.ok;
import static com.example.mytodolist.TasksTest.open;
import static com.example.mytodolist.TasksTest.row;
import static com.example.mytodolist.TasksTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.mytodolist.activities.MainActivity;
import com.example.mytodolist.activities.NoteCreate;
import com.example.mytodolist.activities.NoteEdit;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.NoteModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Issue 5: the notes page, NoteCreate and NoteEdit, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * The test application whose preferences hold the notes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void unpaid() {
        ReflectionHelpers.setStaticField(SharePref.class, "sharePrefsInstance", null);
    }

    /**
     * Titles in stored order, including the leading entry for the tile.
     */
    private List<String> stored() {
        List<String> titles = new ArrayList<>();
        for (NoteModel note : NoteCreate.readNotesFromPref(app)) titles.add(note.getNoteTitle());
        return titles;
    }

    /** The titles the notes page shows after its "create" tile. */
    private static List<String> shownNotes(Activity main) {
        // Row 0 is the tile and has no title view to read, so an empty string stands for it, which
        // lets the list be compared with stored() as a whole.
        List<String> titles = new ArrayList<>(Arrays.asList(""));
        for (int i = 1; i < shown(main, R.id.noteItem_Recycler); i++) {
            titles.add(((TextView) row(main, R.id.noteItem_Recycler, i).findViewById(R.id.noteTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * The description is the title plus " text", so "A" gets "A text".
     */
    private static void write(Activity screen, int title, int description, String text) {
        ((EditText) screen.findViewById(title)).setText(text);
        ((EditText) screen.findViewById(description)).setText(text + " text");
    }

    /**
     * Clicks the tile in row 0, opens NoteCreate from the intent that click started, saves, and
     * hands the note's result code and intent back to MainActivity so that the page refreshes as
     * it would on a real return.
     */
    private NoteCreate createFrom(MainActivity main, String title) {
        row(main, R.id.noteItem_Recycler, 0).findViewById(R.id.createNote).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        NoteCreate note = open(NoteCreate.class, asked);
        write(note, R.id.noteTag, R.id.noteSubText, title);
        note.findViewById(R.id.saveNote).performClick();
        idle();
        shadowOf(main).receiveResult(asked, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        idle();
        return note;
    }

    @Test
    public void notesCreatedEditedAndDeletedKeepOneOrderAcrossRestarts() {
        MainActivity main = open(MainActivity.class, null);
        createFrom(main, "A");
        createFrom(main, "B");
        // A new note goes right after the tile, so saving A then B stores tile, B, A.
        assertEquals(Arrays.asList("", "B", "A"), stored());
        assertEquals(stored(), shownNotes(main));

        // Row 2 holds A, and editing it to A2 keeps its place.
        row(main, R.id.noteItem_Recycler, 2).findViewById(R.id.noteClickListener).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        NoteEdit edit = open(NoteEdit.class, asked);
        write(edit, R.id.noteEditTag, R.id.noteEditSubText, "A2");
        edit.findViewById(R.id.updateNote).performClick();
        idle();
        shadowOf(main).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        assertEquals(Arrays.asList("", "B", "A2"), stored());
        assertEquals(stored(), shownNotes(main));

        // Long-clicking row 1 (B) and confirming deletes it. A fresh MainActivity must then show
        // the same order, which checks that the order survives a restart.
        row(main, R.id.noteItem_Recycler, 1).findViewById(R.id.noteClickListener).performLongClick();
        ok();
        assertEquals(Arrays.asList("", "A2"), stored());
        assertEquals(stored(), shownNotes(open(MainActivity.class, null)));
    }

    @Test
    public void noteLinkedToATaskKeepsTheTaskAndShowsTheLink() {
        Calendar today = Calendar.getInstance();
        // Three tasks dated today, in the order T1, T2, T3.
        TasksTest.store(app, "My Tasks", Arrays.asList(TasksTest.task("T1", today, "Work", false),
                TasksTest.task("T2", today, "Work", false), TasksTest.task("T3", today, "Work", false)));
        open(MainActivity.class, null);
        NoteCreate note = open(NoteCreate.class, null);
        note.findViewById(R.id.taskLinkBtn).performClick();
        assertEquals(View.VISIBLE, note.findViewById(R.id.taskView).getVisibility());
        ((Spinner) note.findViewById(R.id.taskListView)).setSelection(1);
        idle();
        write(note, R.id.noteTag, R.id.noteSubText, "Shopping");
        note.findViewById(R.id.saveNote).performClick();

        // Index 1 is the first note after the tile's entry.
        NoteModel saved = NoteCreate.readNotesFromPref(app).get(1);
        assertTrue(saved.isLinked());
        assertEquals("T2", saved.getLinkedTask());
        assertEquals(1, saved.getTaskID());
        MainActivity main = open(MainActivity.class, null);
        assertNotNull(((ImageView) row(main, R.id.noteItem_Recycler, 1).findViewById(R.id.noteLink)).getDrawable());

        // After T1 is deleted, NoteEdit still shows the linked task by its name.
        row(main, R.id.taskRecycler, 0).findViewById(R.id.taskClickListener).performLongClick();
        ok();
        row(main, R.id.noteItem_Recycler, 1).findViewById(R.id.noteClickListener).performClick();
        NoteEdit edit = open(NoteEdit.class, shadowOf(main).getNextStartedActivity());
        // The spinner's selected item is compared by name, so a match shows the link still
        // resolves to T2 after the list of tasks has shifted.
        assertEquals("T2", ((Spinner) edit.findViewById(R.id.taskListViewEdit)).getSelectedItem());
    }

    @Test
    public void leavingAnEmptyOrDiscardedNoteClosesItForTheMainScreen() {
        // An untouched note goes straight back to MainActivity without a dialog. A typed draft
        // shows a dialog first, and button2, the negative button, discards it.
        NoteCreate empty = open(NoteCreate.class, null);
        empty.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(empty.isFinishing());

        NoteCreate draft = open(NoteCreate.class, null);
        write(draft, R.id.noteTag, R.id.noteSubText, "Draft");
        draft.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(draft).getNextStartedActivity().getComponent().getClassName());
        assertTrue(draft.isFinishing());
    }

    // ---- rules ----

    @Test
    public void noteSavedBeforeTheNotesPageEverRanIsStoredAfterTheTileAndShown() {
        // No MainActivity was opened first, yet saving still stores the tile's entry before the
        // note, and the page shows both.
        NoteCreate note = open(NoteCreate.class, null);
        write(note, R.id.noteTag, R.id.noteSubText, "First");
        note.findViewById(R.id.saveNote).performClick();
        assertEquals(Arrays.asList("", "First"), stored());
        assertEquals(stored(), shownNotes(open(MainActivity.class, null)));
    }
}
