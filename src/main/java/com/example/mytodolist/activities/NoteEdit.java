/*
 * Edits one stored note. onCreate fills the title and description fields, the link state and the
 * task spinner from the launching intent's extras and the stored task list. The update button, or
 * SAVE in the back dialog, writes the edited note over the entry at index pos in the JSON note
 * list kept in default SharedPreferences, then returns the same values to the caller with result
 * code 150. writeNoteInPref reads the fields noteName, noteSubText, taskName, taskID, isLinked and
 * pos, so they must be set before it is called.
 */
package com.example.mytodolist.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.MyExtensionsKt;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.NoteModel;
import com.example.mytodolist.model.TaskModel;
import com.example.mytodolist.utils.CustomProgressDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NoteEdit extends BaseActivity {
    ImageView backBtn,noteTagVoice,descriptionVoice,linkBtn;
    RelativeLayout taskView, adViewMain;
    TextView updateBtn,adText;
    Spinner taskListSpinner;
    EditText noteTag,noteDescription;
    private Context context;
    Admobs ads;
    private CustomProgressDialog progressDialog;
    private ArrayList<NoteModel> notelist;
    /**
     * Key under which the whole note list is stored as one JSON string; readNotesFromPref is
     * public and static, so other screens can read the same list.
     */
    public static final String MY_NOTE_PREFS = "My Notes";
    /**
     * Snapshot of the two text fields taken just before saving; writeNoteInPref and the result
     * intent read these rather than the views.
     */
    private String noteName,noteSubText;
    String taskName;
    /**
     * Whether the note is tied to a task; linkBtn toggles it, and it is written into both the
     * stored note and the result.
     */
    boolean isLinked;
    /**
     * Index of the chosen task in nameOfTasks, taken from the spinner position; for example,
     * picking the third entry stores 2.
     */
    int taskID;
    /**
     * Index of this note in the stored list, from the "position" extra; writeNoteInPref replaces
     * the element at this index.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_edit);
        ads = new Admobs(this, this);
        context = this;

        backBtn = findViewById(R.id.noteEditBackBtn);
        adViewMain = findViewById(R.id.adArea);
        adText = findViewById(R.id.adTextArea);
        updateBtn = findViewById(R.id.updateNote);
        noteTagVoice = findViewById(R.id.noteEditTagVoice);
        descriptionVoice = findViewById(R.id.subTextEditVoice);
        taskView = findViewById(R.id.taskViewEdit);
        taskListSpinner = findViewById(R.id.taskListViewEdit);
        noteTag = findViewById(R.id.noteEditTag);
        noteDescription = findViewById(R.id.noteEditSubText);
        linkBtn = findViewById(R.id.taskLinkEditBtn);

        progressDialog = new CustomProgressDialog(context);

        // The purchase flag decides whether the collapsible banner loads or its area is hidden.
        boolean isAdFree = SharePref.init(this).getIsAppPurchase();
        if (!isAdFree) {
            ads.loadCollapsible(adViewMain,adText,false);
        } else{
            adViewMain.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();

        // These keys must match those the launching screen puts; getInt and getBoolean give 0 and
        // false when a key is absent.
        String tagNote = extras.getString("notename");
        String subNote = extras.getString("notetext");
        taskName = extras.getString("notelink");
        taskID = extras.getInt("linkID");
        pos = extras.getInt("position");
        isLinked = extras.getBoolean("isLinked");

        // When linked, the icon is tinted with the theme's circle_color and the task spinner is
        // shown; linkBtn switches between the same two states below.
        if (isLinked) {
            TypedValue typedValue = new TypedValue();
            getApplicationContext().getTheme().resolveAttribute(R.attr.circle_color,typedValue, true);
            @ColorInt int color = typedValue.data;
            linkBtn.setColorFilter(color);
            taskView.setVisibility(View.VISIBLE);
        }
        else{
            linkBtn.setColorFilter(getResources().getColor(R.color.icon_color));
            taskView.setVisibility(View.GONE);
        }

        noteTag.setText(tagNote);
        noteDescription.setText(subNote);

        // Spinner entries come from TaskCreate's stored tasks; a null read (nothing stored)
        // becomes an empty list, so the loop and adapter still run and the spinner is empty.
        taskItems = TaskCreate.readTaskFromPref(this);
        if (taskItems == null) {
            taskItems = new ArrayList<>();
        }
        for (int i = 0; i < taskItems.size(); i++) {
            nameOfTasks.add(taskItems.get(i).getTaskName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(NoteEdit.this, R.layout.spinner_items, nameOfTasks);
        taskListSpinner.setAdapter(spinnerArrayAdapter);
        taskListSpinner.setPopupBackgroundResource(R.drawable.rounded_corner);
        // The linked task's name selects it, since a task delete shifts the stored taskID.
        taskListSpinner.setSelection(nameOfTasks.indexOf(taskName));
        taskListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                taskName = adapterView.getItemAtPosition(position).toString();
                taskID = adapterView.getSelectedItemPosition();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        /**
         * task LinkEditBtn for note
         */
        linkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tint, the visibility and isLinked change; the spinner selection is
                // kept, so relinking restores the task chosen before.
                if (!isLinked) {
                    TypedValue typedValue = new TypedValue();
                    getApplicationContext().getTheme().resolveAttribute(R.attr.circle_color,typedValue, true);
                    @ColorInt int color = typedValue.data;
                    linkBtn.setColorFilter(color);
                    taskView.setVisibility(View.VISIBLE);
                    isLinked = true;
                }
                else{
                    linkBtn.setColorFilter(getResources().getColor(R.color.icon_color));
                    taskView.setVisibility(View.GONE);
                    isLinked = false;
                }
            }
        });

        backBtn.setOnClickListener(v -> onBackPressed());

        /**
         * updateBtn Button
         */
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyExtensionsKt.sendButtonClickEvent(NoteEdit.this, "NoteEditButton");
                // The text is read at click time, so any voice input placed in the fields is
                // included.
                noteName = noteTag.getText().toString();
                noteSubText = noteDescription.getText().toString();

                // The title is checked before the description, so at most one field shows an error
                // per press.
                if (TextUtils.isEmpty(noteName)) {
                    noteTag.setError("Note Title is required!");
                }
                else if (TextUtils.isEmpty(noteSubText)) {
                    noteDescription.setError("Note Description is required!");
                }
                else {
                    // The whole list is reloaded so that only index pos is replaced and the other
                    // notes stay as stored; set at pos needs the list to already hold an element
                    // at that index.
                    notelist = readNotesFromPref(getApplicationContext());

                    if (notelist == null) {
                        notelist = new ArrayList<>();
                    }

                    writeNoteInPref(getApplicationContext(),notelist);

                    /**
                     * sending data to another activity
                     */
                    Intent intent = new Intent();
                    intent.putExtra("notetag", noteName);
                    intent.putExtra("notedes", noteSubText);
                    intent.putExtra("notelink", taskName);
                    intent.putExtra("linkID", taskID);
                    intent.putExtra("isNoteLink", isLinked);
                    intent.putExtra("position", pos);

                    // Purchased users get the result at once; others see a progress dialog while
                    // an interstitial loads, and both load outcomes stop the dialog, set result
                    // 150 and finish, so the note is already saved whatever the ad does.
                    boolean isAdFree = SharePref.init(context).getIsAppPurchase();
                    if (!isAdFree){
                        progressDialog.start("Updating Note");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        String adID = SharePref.init(context).getInterstitialAdIds();

                        InterstitialAd.load(context, adID, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressDialog.stop();
                                setResult(150,intent);
                                finish();
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressDialog.stop();
                                setResult(150,intent);
                                finish();
                                interstitialAd.show(NoteEdit.this);
                            }
                        });
                    }else {
                        setResult(150, intent);
                        finish();
                    }
                }
            }
        });

        /**
         * NoteEditTag voice to text button
         */
        noteTagVoice.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Free-form recognition in the device locale; request code 50 tells
                // onActivityResult to fill the title field.
                Intent noteTagIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try
                {
                    startActivityForResult(noteTagIntent, REQUEST_CODE_TAG_SPEECH_INPUT);
                }
                catch (Exception e)
                {
                    // Any launch failure, for example when no app handles the recognizer intent,
                    // is shown as a toast instead of crashing.
                    Toast.makeText(NoteEdit.this, " "+e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**
         * NoteEditSubText voice to text button
         */
        descriptionVoice.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same recognizer setup as the title button, but code 60 routes the text to the
                // description field.
                Intent noteSubTextIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try
                {
                    startActivityForResult(noteSubTextIntent, REQUEST_CODE_SUBTEXT_SPEECH_INPUT);
                }
                catch (Exception e)
                {
                    Toast.makeText(NoteEdit.this, " "+e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a NoteModel from the shared fields, replaces the element at pos, and serializes the
     * whole list with Gson under MY_NOTE_PREFS; apply() commits the write in the background.
     */
    public void writeNoteInPref(Context context, List<NoteModel> notelist) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        NoteModel editedNote = new NoteModel(noteName, noteSubText, taskName, taskID, isLinked);
        notelist.set(pos, editedNote);
        Gson gson = new Gson();
        String json = gson.toJson(notelist);
        editor.putString(MY_NOTE_PREFS, json);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored, since Gson yields null for the empty default string;
     * callers replace that with an empty list.
     */
    public static ArrayList<NoteModel> readNotesFromPref(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(MY_NOTE_PREFS, "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<NoteModel>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Showing the exit alert dialog box first to show user,
     * if they really want to leave the page or not.
     */
    @Override
    public void onBackPressed() {
        // The fields are snapshotted here so the SAVE path stores the text as it is now.
        noteName = noteTag.getText().toString();
        noteSubText = noteDescription.getText().toString();

        // Leaving with both fields blank skips the dialog; text in either field brings it up.
        if(noteName.isEmpty() && noteSubText.isEmpty()) {
            super.onBackPressed();
        }
        else {
            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded);
            alertDialog.setTitle("Discard Note");
            alertDialog.setMessage("Would you like to discard this Note?");
            // SAVE repeats the update button's save-and-return path, but without the
            // required-field checks, so a blank title or description can be stored from here.
            alertDialog.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    notelist = readNotesFromPref(getApplicationContext());

                    if (notelist == null) {
                        notelist = new ArrayList<>();
                    }

                    writeNoteInPref(getApplicationContext(),notelist);

                    /**
                     * sending data to another activity
                     */
                    Intent intent = new Intent();
                    intent.putExtra("notetag", noteName);
                    intent.putExtra("notedes", noteSubText);
                    intent.putExtra("notelink", taskName);
                    intent.putExtra("linkID", taskID);
                    intent.putExtra("isNoteLink", isLinked);
                    intent.putExtra("position", pos);

                    boolean isAdFree = SharePref.init(context).getIsAppPurchase();
                    if (!isAdFree) {
                        progressDialog.start("Updating Note");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        String adID = SharePref.init(context).getInterstitialAdIds();

                        InterstitialAd.load(context, adID, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressDialog.stop();
                                setResult(150, intent);
                                finish();
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressDialog.stop();
                                setResult(150, intent);
                                finish();
                                interstitialAd.show(NoteEdit.this);
                            }
                        });
                    }else {
                        setResult(150,intent);
                        finish();
                    }
                }
            });
            // Discard leaves without writing, so the stored note is unchanged and this screen sets
            // no result.
            alertDialog.setNegativeButton("Discard", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    NoteEdit.super.onBackPressed();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch matches its own request code and puts the first candidate from EXTRA_RESULTS
        // into the field, replacing the text already there.
        if (requestCode == REQUEST_CODE_TAG_SPEECH_INPUT && resultCode == RESULT_OK && data != null)
        {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            noteTag.setText(Objects.requireNonNull(results).get(0));
        }

        if (requestCode == REQUEST_CODE_SUBTEXT_SPEECH_INPUT && resultCode == RESULT_OK && data != null)
        {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            noteDescription.setText(Objects.requireNonNull(results).get(0));
        }
    }

    /**
     * The two codes only need to differ from each other so that onActivityResult can tell which
     * voice button started recognition.
     */
    private final int REQUEST_CODE_TAG_SPEECH_INPUT = 50;
    private final int REQUEST_CODE_SUBTEXT_SPEECH_INPUT = 60;
    /**
     * These lists are initialized at declaration, so they exist when onCreate fills them;
     * positions in nameOfTasks match taskItems because both are filled in the same order.
     */
    ArrayList<TaskModel> taskItems = new ArrayList<>();
    ArrayList<String> nameOfTasks = new ArrayList<>();
}
