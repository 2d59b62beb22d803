/*
 * Lets the user write a note by typing or by speech, optionally link it to one of the stored tasks
 * picked from a spinner, then stores the note and hands it back to the caller. onCreate wires the
 * views. Task names come from TaskCreate.readTaskFromPref, the link button toggles the spinner and
 * the isLinked/isNoteLink flags, and the microphone buttons start speech recognition whose text
 * arrives in onActivityResult. Both save paths copy the field text into noteName and noteSubText
 * before writeNoteInPref runs, because that method builds the note from these fields rather than
 * from its arguments. Non-purchasers wait for an interstitial load before the result is set and
 * the screen closes.
 */
package com.example.mytodolist.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Screen for writing a new note and optionally linking it to an existing task. A saved note is
 * stored at index 1 of the JSON list in default shared preferences, right after the "create" tile,
 * and also returned to the caller with result code 100.
 */
public class NoteCreate extends BaseActivity {

    TextView saveBtn;

    ImageView backBtn, noteTagVoice, descriptionVoice, linkBtn;

    RelativeLayout adViewMain, taskListView;

    TextView adText;

    private EditText noteTag, noteDescription;
    Spinner taskListSpinner;

    /**
     * Request codes 50 and 60 only need to differ from each other, because onActivityResult uses
     * them to decide whether recognized speech goes into the title or the description field.
     */
    private final int REQUEST_CODE_TAG_SPEECH_INPUT = 50;

    private final int REQUEST_CODE_SUBTEXT_SPEECH_INPUT = 60;

    /**
     * Snapshots of the two text fields, taken on save or back press. writeNoteInPref reads these
     * rather than the views, so they must be refreshed before it is called.
     */
    private String noteName, noteSubText;

    /**
     * Holds the spinner position of the chosen task. That position equals the task's index in
     * taskItems because nameOfTasks is filled in the same order. It stays 0 when nothing is
     * selected.
     */
    int taskID;

    /**
     * isLinked is the link button's toggle state. isNoteLink copies it after every toggle and is
     * the value that is stored and returned.
     */
    boolean isNoteLink, isLinked;

    private Context context;

    public static final String MY_NOTE_PREFS = "My Notes";

    private ArrayList<NoteModel> notelist;

    ArrayList<TaskModel> taskItems = new ArrayList<>();

    /**
     * Holds task names at the same indices as taskItems, so a spinner position also indexes
     * taskItems.
     */
    ArrayList<String> nameOfTasks = new ArrayList<>();

    /**
     * Stays null if the spinner never reports a selection, for example when there are no tasks. It
     * is then saved and returned as null.
     */
    String taskName;

    Admobs ads;

    private CustomProgressDialog progressDialog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_create);
        ads = new Admobs(NoteCreate.this, this);
        context = this;

        adViewMain = findViewById(R.id.adArea);
        adText = findViewById(R.id.adTextArea);
        backBtn = findViewById(R.id.noteBackBtn);
        saveBtn = findViewById(R.id.saveNote);
        noteTagVoice = findViewById(R.id.noteTagVoice);
        descriptionVoice = findViewById(R.id.subTextVoice);
        noteTag = findViewById(R.id.noteTag);
        noteDescription = findViewById(R.id.noteSubText);
        linkBtn = findViewById(R.id.taskLinkBtn);
        taskListView = findViewById(R.id.taskView);
        taskListSpinner = findViewById(R.id.taskListView);
        // The task picker starts hidden and only appears once the link button is toggled on.
        taskListView.setVisibility(View.GONE);

        progressDialog = new CustomProgressDialog(context);

        // Purchasers get no banner and the ad area is removed from the layout. Everyone else gets
        // a collapsible banner loaded into it.
        if (!SharePref.init(NoteCreate.this).getIsAppPurchase()) {
            ads.loadCollapsible(adViewMain, adText, false);
        } else {
            adViewMain.setVisibility(View.GONE);
        }

        taskItems = TaskCreate.readTaskFromPref(NoteCreate.this);

        // A null result is replaced by an empty list, so the loop and adapter below simply see
        // zero tasks.
        if (taskItems == null) {
            taskItems = new ArrayList<>();
        }
        for (int i = 0; i < taskItems.size(); i++) {
            nameOfTasks.add(taskItems.get(i).getTaskName());
        }
        ArrayAdapter adapter = new ArrayAdapter<>(NoteCreate.this, R.layout.spinner_items, nameOfTasks);
        taskListSpinner.setAdapter(adapter);
        taskListSpinner.setPopupBackgroundResource(R.drawable.rounded_corner);
        // Android Spinner normally reports its initial selection once it has items. With at least
        // one task, taskName and taskID therefore hold the first task even if the user never opens
        // the picker.
        taskListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                taskName = parent.getItemAtPosition(position).toString();
                taskID = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Turning linking on tints the icon with the theme's circle_color and shows the picker.
        // Turning it off restores icon_color and hides it. The last spinner choice is kept either
        // way.
        linkBtn.setOnClickListener(v -> {
            if (!isLinked) {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = getApplicationContext().getTheme();
                // The colour is resolved from the application context's theme. typedValue.data is
                // then used directly as the ARGB tint.
                theme.resolveAttribute(R.attr.circle_color, typedValue, true);
                @ColorInt int circle = typedValue.data;
                linkBtn.setColorFilter(circle);
                taskListView.setVisibility(View.VISIBLE);
                isLinked = true;
            } else {
                linkBtn.setColorFilter(getResources().getColor(R.color.icon_color));
                taskListView.setVisibility(View.GONE);
                isLinked = false;
            }
            isNoteLink = isLinked;
        });

        noteTagVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent noteTagIntent = new Intent(
                        RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                );
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                noteTagIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                // startActivityForResult throws when no speech recognizer is installed. The
                // exception message is shown as a toast instead of crashing.
                try {
                    startActivityForResult(noteTagIntent, REQUEST_CODE_TAG_SPEECH_INPUT);
                } catch (Exception e) {
                    Toast.makeText(NoteCreate.this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        descriptionVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent noteSubTextIntent = new Intent(
                        RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                );
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                noteSubTextIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
                try {
                    startActivityForResult(noteSubTextIntent, REQUEST_CODE_SUBTEXT_SPEECH_INPUT);
                } catch (Exception e) {
                    Toast.makeText(NoteCreate.this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyExtensionsKt.sendButtonClickEvent(NoteCreate.this, "NoteSaveButton");
                // Both fields are read fresh on each tap, because writeNoteInPref below builds the
                // note from these two values.
                noteName = noteTag.getText().toString();
                noteSubText = noteDescription.getText().toString();
                // The title is checked first. When both fields are empty only the title shows an
                // error, and nothing is stored until both are filled.
                if (TextUtils.isEmpty(noteName)) {
                    noteTag.setError("Note Title is required!");
                } else if (TextUtils.isEmpty(noteSubText)) {
                    noteDescription.setError("Note Description is required!");
                } else {
                    // The note is written to storage before any ad is requested, so it is kept
                    // even if the screen closes while the ad is loading.
                    notelist = readNotesFromPref(getApplicationContext());
                    if (notelist == null) {
                        notelist = new ArrayList<>();
                    }
                    writeNoteInPref(getApplicationContext(), notelist);
                    // The caller receives the note's title, description, linked task name, link
                    // flag and spinner position under these extra keys, alongside result code 100.
                    Intent intent = new Intent();
                    intent.putExtra("notetag", noteName);
                    intent.putExtra("notedes", noteSubText);
                    intent.putExtra("notelink", taskName);
                    intent.putExtra("isNoteLink", isNoteLink);
                    intent.putExtra("linkID", taskID);
                    if (!SharePref.init(context).getIsAppPurchase()) {
                        progressDialog.start("Saving Note");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        String ids = SharePref.init(context).getInterstitialAdIds();
                        // Both callbacks stop the progress dialog, set result 100 and finish. The
                        // caller therefore gets the note whether or not the interstitial loads,
                        // and the dialog only covers the wait.
                        InterstitialAd.load(context, ids, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressDialog.stop();
                                setResult(100, intent);
                                finish();
                                interstitialAd.show(NoteCreate.this);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressDialog.stop();
                                setResult(100, intent);
                                finish();
                            }
                        });
                    } else {
                        setResult(100, intent);
                        finish();
                    }
                }
            }
        });

        // The toolbar back button goes through onBackPressed, so it shows the same discard prompt
        // as the system back action.
        backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

    }
    /**
     * Inserts one note built from the current fields at index 1 of data, where NoteFragment shows
     * it, adding the "create" tile first if data is empty. It then rewrites the full list under
     * MY_NOTE_PREFS. apply() writes asynchronously.
     */
    public void writeNoteInPref(Context context, ArrayList<NoteModel> data) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // An empty list first gets the placeholder tile at index 0, which makes index 1 valid. For
        // example, an empty list becomes [tile, new]. An existing [tile, A, B] becomes [tile, new,
        // A, B], keeping the newest note first after the tile.
        if (data.isEmpty()) {
            data.add(new NoteModel("", "", "", 0, false));
        }
        data.add(1, new NoteModel(noteName, noteSubText, taskName, taskID, isNoteLink));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor.putString(MY_NOTE_PREFS, json);
        editor.apply();
    }
    /**
     * Parses the JSON stored under MY_NOTE_PREFS in default shared preferences. Callers treat a
     * null result as "no notes stored" and start a new list.
     */
    public static ArrayList<NoteModel> readNotesFromPref(Context context) {
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString(MY_NOTE_PREFS, "");
        return gson.fromJson(json, new TypeToken<ArrayList<NoteModel>>() {
        }.getType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks its own request code and RESULT_OK. A cancelled recognizer or missing
        // data leaves the field text unchanged.
        if (requestCode == REQUEST_CODE_TAG_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> noteTagResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer returns its alternatives with the most confident first. That first
            // entry replaces the whole field text rather than being appended.
            noteTag.setText(Objects.requireNonNull(noteTagResult).get(0));
        }
        if (requestCode == REQUEST_CODE_SUBTEXT_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> noteSubTextResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            noteDescription.setText(Objects.requireNonNull(noteSubTextResult).get(0));
        }
    }

    @Override
    public void onBackPressed() {
        // These snapshots are taken before the dialog opens, and the SAVE button uses them. Text
        // typed after the dialog appears is not stored.
        noteName = noteTag.getText().toString();
        noteSubText = noteDescription.getText().toString();
        // When both fields are empty there is nothing to lose, so MainActivity opens and this
        // screen finishes without a prompt. super.onBackPressed is not called on either branch.
        if (noteName.isEmpty() && noteSubText.isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The dialog offers SAVE and Discard. Dismissing it some other way leaves the user on
            // this screen with the text intact.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded);
            materialAlertDialogBuilder.setTitle("Discard Note");
            materialAlertDialogBuilder.setMessage("Would you like to discard this Note?");
            // This path repeats the save flow from the save button: insert, store, return code
            // 100, and show an interstitial first for non-purchasers. Unlike the save button, it
            // skips the empty-field checks, so a note with only a title or only a description can
            // be stored.
            materialAlertDialogBuilder.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    notelist = readNotesFromPref(getApplicationContext());
                    if (notelist == null) {
                        notelist = new ArrayList<>();
                    }
                    writeNoteInPref(getApplicationContext(), notelist);
                    Intent intent = new Intent();
                    intent.putExtra("notetag", noteName);
                    intent.putExtra("notedes", noteSubText);
                    intent.putExtra("notelink", taskName);
                    intent.putExtra("isNoteLink", isNoteLink);
                    intent.putExtra("linkID", taskID);
                    if (!SharePref.init(context).getIsAppPurchase()) {
                        progressDialog.start("Saving Note");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        String ids = SharePref.init(context).getInterstitialAdIds();
                        InterstitialAd.load(context, ids, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressDialog.stop();
                                setResult(100, intent);
                                finish();
                                interstitialAd.show(NoteCreate.this);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressDialog.stop();
                                setResult(100, intent);
                                finish();
                            }
                        });
                    } else {
                        setResult(100, intent);
                        finish();
                    }
                }
            });
            materialAlertDialogBuilder.setNegativeButton("Discard", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Discarding leaves storage untouched, opens MainActivity and closes this screen.
                    dialog.cancel();
                    startActivity(new Intent(NoteCreate.this, MainActivity.class));
                    finish();
                }
            });
            materialAlertDialogBuilder.show();
        }
    }
}
