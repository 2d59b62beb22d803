/*
 * Edits one stored task and hands the edited values back to the screen that opened it. onCreate
 * fills the form from the launching Intent's extras and sets up dialogs for repeat days, date,
 * time, reminder, categories, speech input and the image. Each confirmed picker dialog leaves its
 * DatePicker or TimePicker view in a field, and getDateTime and the update handler check which of
 * those fields are non-null to decide how to build alarm times. The update button replaces the
 * entry at the given list position in the Gson JSON task list kept in default SharedPreferences.
 * It may schedule alarms through the static setAlarm, then returns the form values with result
 * code 250 and finishes. The static read and write helpers and setAlarm take a Context and touch
 * no instance state.
 */
package com.example.mytodolist.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.MyExtensionsKt;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.TaskModel;
import com.example.mytodolist.servicesAndReceiver.AlarmReceiver;
import com.example.mytodolist.utils.CustomProgressDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public class TaskEdit extends BaseActivity {

    /**
     * Preference key holding the whole task list as one JSON array. readTaskFromPref and
     * writeTaskInPref both use this key.
     */
    public static final String MY_TASK_PREF = "My Tasks";
    /**
     * Preference key holding the category names as a JSON array. While nothing is stored under it,
     * readCategoryFromPref returns null, and onCreate then builds the seven default categories
     * instead.
     */
    static final String CATEGORY_PREF = "my categories";
    /**
     * Request codes that let onActivityResult tell the title speech result (50) from the
     * description speech result (60).
     */
    private final int REQUEST_CODE_TAG_SPEECH_INPUT = 50;
    private final int REQUEST_CODE_SUBTEXT_SPEECH_INPUT = 60;
    /**
     * Form values copied from the views when the update button is pressed. writeTaskInPref builds
     * the TaskModel from these fields rather than from parameters, so they must be filled before
     * it runs. taskPriority starts as the "priority" extra and changes on each priority spinner
     * selection. imagePath is a URI string, or null when no image is attached.
     */
    String title, description, date, time, reminder, loc, priorityLevel, categoryName, taskPriority, imagePath;
    ImageView repeatTask, priorityFlag, addCategory,
            taskVoice, taskDesVoice, locationBtn, backBtn, repeatDayBtn, completeIcon, taskImageShow, deleteImage;
    EditText taskName, taskSubText, dateShow, reminderShow, timeShow, location;
    Spinner categorySpinner, prioritySpinner;
    RelativeLayout dateSet, timeSet, reminderSet, addTaskImage, adViewMain, repeatArea;
    TextView daysShows, adText, completeText, attachmentText, updateTask;
    /**
     * isRepeated is flipped by the repeat button and passed to setAlarm, where it chooses a weekly
     * repeating alarm. isComplete and isCompleteTask start from the same extra and the complete
     * toggle keeps them equal. The first goes into the result Intent and the second into the
     * stored TaskModel.
     */
    boolean isRepeated = false, isComplete, isCompleteTask;
    /**
     * Indexes into dayArray of the checked repeat days, sorted after every check so the label
     * follows dayArray order. For example, checking Friday (5) and then Monday (1) gives [1, 5],
     * which is shown as "Monday,Friday".
     */
    ArrayList<Integer> dayList = new ArrayList<>();
    /**
     * Labels for the repeat-day dialog. "Everyday" at index 0 is an ordinary checkbox, and
     * checking it does not check the other days.
     */
    String[] dayArray = new String[]{
            "Everyday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday"
    };
    /**
     * Checked states handed to the multi-choice dialog, one entry per dayArray label. The same
     * array is passed every time the dialog opens, so it supplies the dialog's starting checks,
     * and Clear resets it.
     */
    boolean[] selectedDay;
    /**
     * Names backing the category spinner's adapter. The add-category dialog appends to this same
     * list and saves the whole list.
     */
    ArrayList<String> categoryList;
    String categoryNew = "";
    LinearLayout completeTask;
    /**
     * Task list loaded from preferences when the update button is pressed. writeTaskInPref
     * replaces the entry at position in this same object, so getDateTime reads the edited entry
     * back from it.
     */
    ArrayList<TaskModel> taskItems = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * categoryID is the category spinner index. RQS_1 holds the request code of the last alarm
     * setAlarm scheduled here and goes into the TaskModel. position is the "pos" extra, the task's
     * index in the stored list. mYear through mMinute hold the current date and time, which the
     * pickers open with.
     */
    private int categoryID, RQS_1, mYear, mMonth, mDay, mHour, mMinute, position;
    /**
     * DatePicker of the last confirmed date dialog. It stays null until a date is confirmed, and a
     * null value tells getDateTime and the update handler to keep the date from the stored text.
     */
    private DatePicker datePicker;
    private Context context;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * timePicker comes from the last confirmed task-time dialog and reminderPicker from the last
     * confirmed reminder dialog. Each stays null until its dialog is confirmed, which the alarm
     * code reads as "not changed".
     */
    private TimePicker timePicker, reminderPicker;
    /**
     * Calendar for the reminder alarm. It is created when a reminder dialog opens and gets its
     * time of day on confirm. Its date is filled in only by the update handler.
     */
    Calendar rCal;
    Admobs ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit);

        ads = new Admobs(this, TaskEdit.this);
        context = this;

        adViewMain = findViewById(R.id.adArea);
        adText = findViewById(R.id.adTextArea);

        repeatTask = findViewById(R.id.repeatTaskEdit);
        repeatArea = findViewById(R.id.r8);
        categorySpinner = findViewById(R.id.categoryListViewEdit);
        prioritySpinner = findViewById(R.id.priorityListSpinnerEdit);
        priorityFlag = findViewById(R.id.priorityFlagsEdit);
        repeatDayBtn = findViewById(R.id.repeatDropBtnEdit);
        daysShows = findViewById(R.id.repeatDayShowEdit);
        taskVoice = findViewById(R.id.taskNameVoiceEdit);
        taskDesVoice = findViewById(R.id.taskSubTextVoiceEdit);
        taskName = findViewById(R.id.taskNameEdit);
        taskSubText = findViewById(R.id.taskSubtextEdit);
        dateSet = findViewById(R.id.dateSetLayout);
        timeSet = findViewById(R.id.timeSetLayout);
        dateShow = findViewById(R.id.taskDateEdit);
        timeShow = findViewById(R.id.taskTimeEdit);
        reminderSet = findViewById(R.id.reminderLayout);
        reminderShow = findViewById(R.id.taskReminderEdit);
        addCategory = findViewById(R.id.addCategoryEdit);
        location = findViewById(R.id.locationShowEdit);
        locationBtn = findViewById(R.id.locationEdit);
        completeTask = findViewById(R.id.completedLayoutEdit);
        attachmentText = findViewById(R.id.text12E);
        completeIcon = findViewById(R.id.completeIconEdit);
        updateTask = findViewById(R.id.updateTask);
        backBtn = findViewById(R.id.taskEditBackBtn);
        addTaskImage = findViewById(R.id.addTaskImage);
        taskImageShow = findViewById(R.id.taskImage);
        deleteImage = findViewById(R.id.deleteImage);
        completeText = findViewById(R.id.completeTaskTextEdit);
        // Full-size preview overlay. It stays hidden until the thumbnail is tapped.
        imageArea = findViewById(R.id.imageArea);

        imageArea.setVisibility(View.GONE);

        progressDialog = new CustomProgressDialog(context);

        // The collapsible banner loads only when getIsAppPurchase returns false. Otherwise the ad
        // container is set to GONE so it takes no layout space.
        if (!SharePref.init(TaskEdit.this).getIsAppPurchase()) {
            ads.loadCollapsible(adViewMain, adText, false);
        } else {
            adViewMain.setVisibility(View.GONE);
        }

        // These keys must match the ones the launching screen puts. "pos" must be a valid index
        // into the stored task list, because writeTaskInPref and getDateTime index by it.
        Bundle extras = getIntent().getExtras();
        String taskTitle = extras.getString("TaskName");
        String taskDescription = extras.getString("Des");
        String taskDate = extras.getString("date");
        String taskTime = extras.getString("time");
        String taskReminder = extras.getString("reminder");
        String taskLocation = extras.getString("loc");
        // The task's category name selects the category spinner's initial entry.
        categoryName = extras.getString("category");
        imagePath = extras.getString("path");
        categoryID = extras.getInt("catID");
        taskPriority = extras.getString("priority");
        isComplete = isCompleteTask = extras.getBoolean("complete");
        position = extras.getInt("pos");

        taskName.setText(taskTitle);
        taskSubText.setText(taskDescription);
        dateShow.setText(taskDate);
        timeShow.setText(taskTime);
        reminderShow.setText(taskReminder);
        location.setText(taskLocation);
        // A stored path is shown directly by its URI. With no path there is nothing to delete, so
        // the delete button is hidden.
        if (imagePath != null) {
            taskImageShow.setImageURI(Uri.parse(imagePath));
        } else {
            deleteImage.setVisibility(View.GONE);
        }

        // Sets the complete icon and text weight from the extra, the same way the complete toggle
        // below does.
        if (isCompleteTask) {
            completeIcon.setImageResource(R.drawable.ic_check);
            completeText.setTypeface(null, Typeface.BOLD);
        } else {
            completeIcon.setImageResource(R.drawable.ic_ring);
            completeText.setTypeface(null, Typeface.NORMAL);
        }

        backBtn.setOnClickListener(v -> onBackPressed());

        // isRepeated starts false, so the repeat-day row starts hidden to match the unchecked
        // repeat icon.
        repeatArea.setVisibility(View.GONE);

        /////////----------------- choosing the day for repeat the task----------------------------//
        selectedDay = new boolean[dayArray.length];
        // Opens the repeat-day dialog. Checks change dayList at once, but the label changes only
        // when OK is pressed. Cancel keeps both the checks and dayList as they are.
        repeatDayBtn.setOnClickListener(v -> {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded);
            builder.setTitle("Select Day");
            builder.setCancelable(false);
            builder.setMultiChoiceItems(dayArray, selectedDay, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    if (isChecked) {
                        dayList.add(which);
                        // Sorting after each add keeps the label in dayArray order whatever order
                        // the days were checked in.
                        Collections.sort(dayList);
                    } else {
                        // Integer.valueOf makes this call remove(Object), so the day value is
                        // removed. Passing the plain int would call remove(int) and remove by list
                        // index instead.
                        dayList.remove(Integer.valueOf(which));
                    }
                }
            });

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the checked day names with commas and adds no comma after the last
                    // one. An empty dayList gives an empty label.
                    for (int j = 0; j < dayList.size(); j++) {
                        stringBuilder.append(dayArray[dayList.get(j)]);
                        if (j != dayList.size() - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    daysShows.setText(stringBuilder.toString());
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNeutralButton("Clear", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Unchecks every entry in selectedDay so the next dialog opens cleared, and
                    // empties dayList and the label.
                    for (int j = 0; j < selectedDay.length; j++) {
                        selectedDay[j] = false;
                        dayList.clear();
                        daysShows.setText("");
                    }
                }
            });
            builder.show();
        });

        /////////////---All Category Choose Code Here----------------///////////////////////////

        categoryList = new ArrayList<>();
        // Gson returns null for the empty-string default, so with nothing stored the defaults
        // below are used. Those defaults are saved only when a category is added, because
        // writeCategoryInPref then writes the whole list.
        categoryList = readCategoryFromPref(this);

        if (categoryList == null) {
            categoryList = new ArrayList<>();
            categoryList.add(0, "All");
            categoryList.add(1, "Personal");
            categoryList.add(2, "Work");
            categoryList.add(3, "Workout");
            categoryList.add(4, "WishList");
            categoryList.add(5, "Birthday");
            categoryList.add(6, "Anniversary");
        }

        //Category Spinner showing All category when you create new category it will be added here
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_items, categoryList);
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setPopupBackgroundResource(R.drawable.rounded_corner);
        // Picks the task's category by its name. The listener below then copies the name and index
        // back into categoryName and categoryID.
        categorySpinner.setSelection(categoryList.indexOf(categoryName));
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires for the initial setSelection as well, so categoryName is set
                // before any user choice.
                categoryName = parent.getItemAtPosition(position).toString();
                // The index in the spinner is the same as the index in categoryList, since the
                // adapter is built on that list.
                categoryID = parent.getSelectedItemPosition();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //////-------------------End-------------------------//////////
        //////-------------priority Code Should be Here---------//////////////

        String[] priorityName = new String[]{
                "Low",
                "Medium",
                "High"
        };

        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<>(this, R.layout.spinner_items, priorityName);
        prioritySpinner.setAdapter(priorityAdapter);
        prioritySpinner.setPopupBackgroundResource(R.drawable.rounded_corner);
        // Any priority other than "Low" or "Medium", for example "High", selects index 2.
        if (taskPriority.equals("Low")) {
            prioritySpinner.setSelection(0);
        } else if (taskPriority.equals("Medium")) {
            prioritySpinner.setSelection(1);
        } else
            {
            prioritySpinner.setSelection(2);
            }

        prioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner also reports its first selection, so priorityLevel is set from the
                // extra before any user choice. This matters because priorityLevel is what the
                // result Intent returns.
                priorityLevel = parent.getItemAtPosition(position).toString();

                // Only the three names in priorityName can come back from the spinner, so the last
                // branch covers "High".
                if (priorityLevel.equals("Low")) {
                    priorityFlag.setImageResource(R.drawable.ic_low_priority);
                } else if (priorityLevel.equals("Medium")) {
                    priorityFlag.setImageResource(R.drawable.ic_medium_priority);
                } else {
                    priorityFlag.setImageResource(R.drawable.ic_high_priority);
                }
                // Keeps taskPriority, which the stored TaskModel uses, equal to the priorityLevel
                // that the result Intent returns.
                taskPriority = priorityLevel;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ///priority code end here


        //------------This code is for repeat task Button For a week---------------//
        repeatTask.setOnClickListener(v -> {
            // Toggles repeat mode. The row of days shows only while isRepeated is true, and
            // setAlarm reads that same flag.
            if (!isRepeated) {
                repeatTask.setImageResource(R.drawable.ic_check);
                repeatArea.setVisibility(View.VISIBLE);
                isRepeated = true;
            } else {
                repeatTask.setImageResource(R.drawable.ic_uncheck);
                repeatArea.setVisibility(View.GONE);
                isRepeated = false;
            }
        });
        // end Repeat Code here

        ///////////-----------taskVoice onclick
        taskVoice.setOnClickListener(v -> {
            // Starts free-form speech recognition in the device locale. The matches come back
            // through onActivityResult under code 50, and the first one replaces the title. If no
            // activity can handle the Intent, startActivityForResult throws, and its message is
            // shown as a toast.
            Intent intentTagVoice = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                startActivityForResult(intentTagVoice, REQUEST_CODE_TAG_SPEECH_INPUT);
            } catch (Exception e) {
                Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        ///////////-----------taskSubText onclick
        taskDesVoice.setOnClickListener(v -> {
            // Same speech flow as the title button, but under code 60, and the first match
            // replaces the description.
            Intent intentTagVoice = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            intentTagVoice.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                startActivityForResult(intentTagVoice, REQUEST_CODE_SUBTEXT_SPEECH_INPUT);
            } catch (Exception e) {
                Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        ////..........This Code is for Date Set ----....................................///////
        dateSet.setOnClickListener(v -> {
            // The dialog opens at today, not at the task's stored date. monthOfYear is zero-based,
            // so one is added before storing. For example, day 7 with monthOfYear 0 is written as
            // "7-1-" followed by the year, with no zero padding. Keeping the DatePicker view lets
            // getDateTime read the chosen date later.
            final Calendar cal = Calendar.getInstance();
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    dateShow.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    dateShow.setError(null);
                    datePicker = view;
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        ///////....................end date set Code here--------------------------------/////////////////

        dateShow.setOnClickListener(v -> {
            // The same date dialog, opened by tapping the date text itself.
            final Calendar cal = Calendar.getInstance();
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    dateShow.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    dateShow.setError(null);
                    datePicker = view;
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });
        //--------------Time Set With TimePicker Here-------------------/////////////

        timeSet.setOnClickListener(v -> {
            // The dialog shows a 12-hour clock (the false argument), but onTimeSet gets 24-hour
            // values, written without padding. For example, 9:05 pm is stored as "21:5", which
            // getDateTime later splits on ":".
            final Calendar cal = Calendar.getInstance();
            mHour = cal.get(Calendar.HOUR_OF_DAY);
            mMinute = cal.get(Calendar.MINUTE);

            //Time picker dialog
            timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    timeShow.setText(hourOfDay + ":" + minute);
                    timeShow.setError(null);
                    timePicker = view;
                }
            }, mHour, mMinute, false);
            timePickerDialog.show();
        });
        // The same time dialog, opened by tapping the time text itself.
        timeShow.setOnClickListener(v -> {
            final Calendar cal = Calendar.getInstance();
            mHour = cal.get(Calendar.HOUR_OF_DAY);
            mMinute = cal.get(Calendar.MINUTE);

            //Time picker dialog
            timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    timeShow.setText(hourOfDay + ":" + minute);
                    timeShow.setError(null);
                    timePicker = view;
                }
            }, mHour, mMinute, false);
            timePickerDialog.show();
        });
        // When getIsAppPurchase returns false, this opens InAppPage instead of the reminder
        // picker. Otherwise it only checks that the date text is non-empty, and that text may
        // still be the date from the extras. rCal is created fresh on each open, so an earlier
        // unconfirmed dialog leaves nothing behind.
        reminderSet.setOnClickListener(v -> {
           //this is for in app Purchase
            if (!SharePref.init(TaskEdit.this).getIsAppPurchase()){
                startActivity(new Intent(TaskEdit.this, InAppPage.class));
            }else {
                if (TextUtils.isEmpty(dateShow.getText().toString())) {
                    dateShow.setError("Task Date  is required!");
                } else {
                    rCal = Calendar.getInstance();
                    mHour = rCal.get(Calendar.HOUR_OF_DAY);
                    mMinute = rCal.get(Calendar.MINUTE);
                    timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            reminderShow.setText(hourOfDay + ":" + minute);
                            reminderPicker = view;
                            // Hour and minute come from the dialog and seconds are zeroed.
                            // Milliseconds keep the value from when rCal was created, and the date
                            // stays today until the update handler sets it.
                            rCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            rCal.set(Calendar.MINUTE, minute);
                            rCal.set(Calendar.SECOND, 0);
                        }
                    }, mHour, mMinute, false);
                    timePickerDialog.show();
                }
            }

        });

        // The same reminder flow, opened by tapping the reminder text itself.
        reminderShow.setOnClickListener(v -> {
            //this is for in app Purchase
            if (!SharePref.init(TaskEdit.this).getIsAppPurchase()){
                startActivity(new Intent(TaskEdit.this, InAppPage.class));
            }else {
                if (TextUtils.isEmpty(dateShow.getText().toString())) {
                    dateShow.setError("Task Date is required!");
                } else {
                    rCal = Calendar.getInstance();
                    mHour = rCal.get(Calendar.HOUR_OF_DAY);
                    mMinute = rCal.get(Calendar.MINUTE);
                    timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            reminderShow.setText(hourOfDay + ":" + minute);
                            reminderPicker = view;
                            rCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            rCal.set(Calendar.MINUTE, minute);
                            rCal.set(Calendar.SECOND, 0);
                        }
                    }, mHour, mMinute, false);
                    timePickerDialog.show();
                }
            }
        });
        //////////-----Category Adding Option-------------------------------//////////////////////

        addCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a new category name. A name already in the list, matched exactly and
                // with case, only shows a toast. Any other text, even an empty one, is appended to
                // the list the spinner's adapter wraps, and the whole list is saved.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(TaskEdit.this, R.style.MaterialAlertDialog_rounded);
                builder.setTitle("Category Name");
                final EditText input = new EditText(TaskEdit.this);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        categoryNew = input.getText().toString();
                        if (categoryList.contains(categoryNew)) {
                            Toast.makeText(TaskEdit.this, "This category Already available", Toast.LENGTH_SHORT).show();
                        } else {
                            categoryList.add(categoryNew);
                            writeCategoryInPref(TaskEdit.this, categoryList);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });


        //////////---------This Code Should  be Here For Taking Image From Gallery And Camera-------------------///////////////////

        addTaskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests write access under code 40 on every tap, before the options appear.
                // onRequestPermissionsResult has no branch for code 40.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 40);
                final CharSequence[] options = {"Take a Picture", "Choose a picture from Gallery"};
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(TaskEdit.this, R.style.MaterialAlertDialog_rounded);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Options are matched by their label text, so these strings must stay the
                        // same as those in the options array.
                        if (options[which].equals("Take a Picture")) {
                            // Without camera permission, this requests it under code 30, and the
                            // capture starts from onRequestPermissionsResult if it is granted.
                            // With permission, the capture starts directly under code 1.
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 30);
                            } else {
                                Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(i, 1);
                            }
                        } else if (options[which].equals("Choose a picture from Gallery")) {
                            // API 33 and later ask for READ_MEDIA_IMAGES under
                            // PERMISSIONS_REQUEST_13, while older versions ask for
                            // READ_EXTERNAL_STORAGE under 35. Both paths end in the gallery picker
                            // under code 2.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
                                    ActivityCompat.requestPermissions(TaskEdit.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, PERMISSIONS_REQUEST_13
                                    );
                                }else {
                                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(i, 2);
                                }
                            } else {
                                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 35);
                                } else {
                                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(i, 2);
                                }
                            }
                        }
                    }
                });
                builder.show();
            }
        });

        deleteImage.setOnClickListener(v -> {
            // A null imagePath makes the update store no image and keeps the preview from opening.
            // The image already saved to MediaStore is left there.
            imagePath = null;
            taskImageShow.setImageBitmap(null);
            deleteImage.setVisibility(View.GONE);
        });
        //..................................End Here.............................................


        /////------------------this code is for Location Of the task.........................---------------//
        locationBtn.setOnClickListener(v -> {

        });

        // Flips completion and its icon and text weight. It copies the new value into
        // isCompleteTask so the stored model and the result agree.
        completeTask.setOnClickListener(v -> {
            if (isComplete) {
                completeIcon.setImageResource(R.drawable.ic_ring);
                completeText.setTypeface(null, Typeface.NORMAL);
                isComplete = false;
            } else {
                completeIcon.setImageResource(R.drawable.ic_check);
                completeText.setTypeface(null, Typeface.BOLD);
                isComplete = true;
            }
            isCompleteTask = isComplete;
        });

        updateTask.setOnClickListener(v -> {
            // The fields are read first because writeTaskInPref builds the model from them. The
            // list is then updated at position, and after that getDateTime reads that entry's date
            // and time, which are by then the edited ones.
            MyExtensionsKt.sendButtonClickEvent(this, "updateTaskButton");
            title = taskName.getText().toString();
            description = taskSubText.getText().toString();
            date = dateShow.getText().toString();
            time = timeShow.getText().toString();
            reminder = reminderShow.getText().toString();
            loc = location.getText().toString();
            taskItems = readTaskFromPref(this);
            // With no stored list this becomes empty. writeTaskInPref still needs position to be a
            // valid index in taskItems.
            if (taskItems == null) {
                taskItems = new ArrayList<>();
            }
            writeTaskInPref(this, taskItems);


            // Schedules an alarm only when a date or time was confirmed in its dialog and the result
            // lies in the future. Otherwise it shows a toast or does nothing.
            getDateTime();

            //Indert Alarm code Here
            if (SharePref.init(TaskEdit.this).getIsAppPurchase()){
                    // reminderPicker is only set after a reminder time is confirmed, and that
                    // dialog also creates rCal. So rCal is non-null in both branches. With no date
                    // confirmed in its dialog, the day comes from the date extra this screen was started
                    // with.
                    if (reminderPicker != null && datePicker == null) {
                        // taskDate is the original date extra in day-month-year form, split on
                        // "-".
                        String[] my_date = taskDate.split("-");
                        int day = Integer.parseInt(my_date[0]);
                        int month = Integer.parseInt(my_date[1]);
                        int year = Integer.parseInt(my_date[2]);
                        rCal.set(Calendar.YEAR, year);
                        // the stored month is 1-based
                        rCal.set(Calendar.MONTH, month - 1);
                        rCal.set(Calendar.DAY_OF_MONTH, day);
                        rCal.set(Calendar.HOUR_OF_DAY, reminderPicker.getHour());
                        rCal.set(Calendar.MINUTE, reminderPicker.getMinute());
                        setAlarm(rCal);
                    } else if (reminderPicker != null && datePicker != null) {
                        // DatePicker months are already zero-based, so they are copied without
                        // adjustment.
                        rCal.set(Calendar.YEAR, datePicker.getYear());
                        rCal.set(Calendar.MONTH, datePicker.getMonth());
                        rCal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                        rCal.set(Calendar.HOUR_OF_DAY, reminderPicker.getHour());
                        rCal.set(Calendar.MINUTE, reminderPicker.getMinute());
                        setAlarm(rCal);
                    }
            }
           //end Alarm Code Here

            Intent intent = new Intent();
            // The same keys as the incoming extras, except that position goes back as "position"
            // rather than "pos" and the image as "imagepath" rather than "path".
            intent.putExtra("TaskName", title);
            intent.putExtra("Des", description);
            intent.putExtra("date", date);
            intent.putExtra("time", time);
            intent.putExtra("reminder", reminder);
            intent.putExtra("loc", loc);
            intent.putExtra("priority", priorityLevel);
            intent.putExtra("category", categoryName);
            intent.putExtra("complete", isComplete);
            intent.putExtra("position", position);
            intent.putExtra("imagepath", imagePath);
            // When getIsAppPurchase returns false, a progress dialog covers the interstitial load.
            // Both load outcomes stop it, set result 250 and finish, so the result is delivered
            // whether or not the ad loads. On success the ad is shown after finish, using this
            // activity.
            if (!SharePref.init(context).getIsAppPurchase()) {
                progressDialog.start("Updating Task");
                //admob interstial ads create here....................
                AdRequest adRequest = new AdRequest.Builder().build();
                String id = SharePref.init(context).getInterstitialAdIds();
                InterstitialAd.load(context, id, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressDialog.stop();
                                setResult(250, intent);
                                finish();
                                interstitialAd.show(TaskEdit.this);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                // Ad failed to load
                                progressDialog.stop();
                                setResult(250, intent);
                                finish();
                            }
                        });
                //end interstial ads code her
            } else {
                setResult(250, intent);
                finish();
            }
        });
        //................For Showing Large Image................at this time Single Image Show here................///////////////
        taskImageShow.setOnClickListener(v -> {
            // Shows the attached image full size; with no image attached there is nothing to show.
            if (imagePath == null) return;
            imageArea.setVisibility(View.VISIBLE);
            Button btnImVClose = findViewById(R.id.btnIvClose);
            ImageView ivPreviewImage = findViewById(R.id.iv_preview_image);
            ivPreviewImage.setImageURI(Uri.parse(imagePath));
            btnImVClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageArea.setVisibility(View.GONE);
                }
            });
        });
        //end Here............................///////////////////
    }

    FrameLayout imageArea;

    /**
     * Replaces the entry at position in taskModels with a model built from this activity's fields,
     * serializes the whole list and saves it with apply, which writes asynchronously. Because the
     * list is modified in place, the caller's taskItems holds the new entry afterwards.
     */
    private void writeTaskInPref(Context context, ArrayList<TaskModel> taskModels) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        TaskModel taskModel = new TaskModel(title, description,
                date, time, reminder, categoryName, taskPriority, loc, 0, categoryID, imagePath, RQS_1, isCompleteTask);
        Gson gson = new Gson();
        taskModels.set(position, taskModel);
        String json = gson.toJson(taskModels);
        editor.putString(MY_TASK_PREF, json);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored, because Gson gives null for the empty-string default.
     * Callers must null-check the result.
     */
    public static ArrayList<TaskModel> readTaskFromPref(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(MY_TASK_PREF, "");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<TaskModel>>() {
        }.getType());
    }

    /**
     * Replaces the stored category array with the whole list given, so the list must contain every
     * category to keep.
     */
    public static void writeCategoryInPref(Context context, ArrayList<String> categories) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(categories);
        editor.putString(CATEGORY_PREF, json);
        editor.apply();
    }

    /**
     * Returns null when no categories are stored yet, for the same empty-string reason as
     * readTaskFromPref.
     */
    public static ArrayList<String> readCategoryFromPref(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(CATEGORY_PREF, "");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Speech results come first. The image codes 1 and 2 are checked separately below, and any
        // other request code matches nothing.
        switch (requestCode) {
            case REQUEST_CODE_TAG_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes only the first entry of the recognizer's result list.
                    taskName.setText(Objects.requireNonNull(result).get(0));
                }
                break;
            }
            case REQUEST_CODE_SUBTEXT_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    taskSubText.setText(Objects.requireNonNull(result).get(0));
                }
                break;
            }
        }
        // Camera capture with no output URI returns a small Bitmap in the "data" extra.
        // getImageUri saves it to MediaStore, and imagePath becomes that content URI as a string.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            taskImageShow.setImageBitmap(bitmap);
            deleteImage.setVisibility(View.VISIBLE);
            Uri imgUri = getImageUri(this, bitmap);
            imagePath = imgUri.toString();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Looks up the picked item's file path through the DATA column, decodes the file and
            // saves it as a new MediaStore image. imagePath then points at that copy, not at the
            // item that was picked.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            Bitmap img = BitmapFactory.decodeFile(picturePath);
            Log.w("pathOfImageFromGallery", "" + picturePath);
            taskImageShow.setImageBitmap(img);
            deleteImage.setVisibility(View.VISIBLE);
            Uri imgUri = getImageUri(this, img);
            imagePath = imgUri.toString();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each branch checks only grantResults[0], because each request asks for one permission.
        // On grant it starts the action that was waiting for that permission.
        if (requestCode == 30) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(i, 1);
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 35) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Read Storage permission granted", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 2);
            } else {
                Toast.makeText(this, "Read storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == PERMISSIONS_REQUEST_13) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Read Storage permission granted", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 2);
            } else {
                Toast.makeText(this, "Read storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Request code for READ_MEDIA_IMAGES. As an instance initializer it is already set before
     * onCreate runs.
     */
    private int PERMISSIONS_REQUEST_13 = 741;


    /////-------------------This Code is for Convert Bitmap to Uri-----------------//////////////////
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    ////................. Here I Get Date and time..........................////////////////
    public void getDateTime() {
        String taskDate = taskItems.get(position).getTaskDate();
        String taskTime = taskItems.get(position).getTaskTime();
        String[] my_date = taskDate.split("-");
        String[] my_time = taskTime.split(":");
        int day = Integer.parseInt(my_date[0]);
        int month = Integer.parseInt(my_date[1]);
        int year = Integer.parseInt(my_date[2]);
        int hour = Integer.parseInt(my_time[0]);
        int minute = Integer.parseInt(my_time[1]);
        Calendar calendar = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        //here date set
        if (datePicker != null && timePicker == null) {
            calendar.set(Calendar.YEAR, datePicker.getYear());
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            // A moment already past shows a toast and sets no alarm. Seconds and milliseconds keep
            // their current values from getInstance.
            if (calendar.before(currentCal)) {
                Toast.makeText(TaskEdit.this, "Invalid Date for Task", Toast.LENGTH_SHORT).show();
            } else {
                setAlarm(calendar);
            }
            //here Time Set only
        } else if (timePicker != null && datePicker == null) {
            calendar.set(Calendar.YEAR, year);
            // the stored month is 1-based
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
            if (calendar.before(currentCal)) {
                Toast.makeText(TaskEdit.this, "Invalid Date for Task", Toast.LENGTH_SHORT).show();
            } else {
                setAlarm(calendar);
            }
            //here date and time set
        } else if (timePicker != null && datePicker != null) {
            // Both were picked, so the calendar uses the picker values alone and the parsed text
            // is not used.
            calendar.set(Calendar.YEAR, datePicker.getYear());
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
            if (calendar.before(currentCal)) {
                Toast.makeText(TaskEdit.this, "Invalid Date for Task", Toast.LENGTH_SHORT).show();
            } else {
                setAlarm(calendar);
            }
        }
    }

    private void setAlarm(Calendar targetCal) {
        // When one update schedules several alarms, for example a task time and a reminder, RQS_1
        // keeps only the last request code.
        RQS_1 = setAlarm(this, targetCal, isRepeated);
    }

    /**
     * Static, so it is shared by every call in the process. Starting at MIN_VALUE lets the first
     * max() take the time value.
     */
    private static int lastRequestCode = Integer.MIN_VALUE;

    /** Schedules the alarm of a task (TaskCreate's too) and returns its request code. */
    static int setAlarm(Context context, Calendar targetCal, boolean isRepeated) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The current time, cast to int, gives each alarm its own request code, so a new
        // PendingIntent does not reuse an earlier one; two calls in one millisecond take the
        // next code. The cast may wrap to a negative value, which is still a valid request code.
        // writeTaskInPref stores it in the TaskModel.
        int RQS_1 = lastRequestCode = Math.max(lastRequestCode + 1, (int) System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, RQS_1,
                intent, PendingIntent.FLAG_IMMUTABLE);
        // ALARM_SERVICE is the Context constant, reachable here because the class extends Context.
        // A non-repeated alarm fires once. A repeated alarm fires at targetCal and then every
        // seven days.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        if (!isRepeated) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(), pendingIntent);
        } else {
            // only for repeating schedule
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY * 7, pendingIntent);
        }
        return RQS_1;
    }
}
