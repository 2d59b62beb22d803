/*
 * Lets the user sign in with Google and copy tasks, notes and categories to and from Google Drive
 * as three one-line JSON text files. Each button sets the isUploaded and isLogin flags and then
 * calls signIn. If an account is already cached, signIn runs UploadTask or RestoreTask at once;
 * otherwise it launches the sign-in screen, and handleSignIn picks up the same flags when the
 * result returns. Upload first writes the lists into app-private files and then replaces each
 * Drive copy, keeping the new Drive ids in SharePref. Restore downloads the files by name into the
 * same private files, and load then parses them into the default shared preferences and schedules
 * one alarm per task.
 */
package com.example.mytodolist.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.NoteModel;
import com.example.mytodolist.model.TaskModel;
import com.example.mytodolist.servicesAndReceiver.AlarmReceiver;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Account screen that shows the stored email and last sync time, and holds the state shared
 * between the button handlers, the sign-in callbacks and the two background tasks.
 */
public class AccountActivity extends BaseActivity {

    ImageView backBtn;
    LinearLayout loginBtn;
    TextView loginText;
    TextView lastSyncText;
    RelativeLayout syncNow,restoreNow;
    /**
     * Drive credential for the chosen account, set by signIn or handleSignIn before either task
     * starts; both tasks build their Drive service from it.
     */
    GoogleAccountCredential credentials;

    /**
     * Request codes that onActivityResult uses to tell the sign-in screen's result apart from a
     * consent screen raised by UserRecoverableAuthIOException during an upload.
     */
    private static final int REQUEST_CODE_SIGN_IN = 555;
    private static final int REQUEST_CODE_AUTHENTICATION = 666;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Read once in onCreate and not reloaded here, so a sync uploads the lists as they were when
     * the screen opened; a restore writes preferences but does not refresh these fields.
     */
    ArrayList<TaskModel> taskItems;
    ArrayList<NoteModel> noteItems;
    ArrayList<String> categoryItems;
    Context context;
    TextView signOutBtn;
    /**
     * isUploaded chooses upload (true) or restore (false); isLogin true means sign in only, with
     * no transfer. Each button sets them before signIn, and handleSignIn reads them after the
     * sign-in screen returns.
     */
    boolean isUploaded = false,isLogin = false;
    ProgressDialog progressDialog;
    /**
     * Overall result of the last upload, written in UploadTask.doInBackground and read in its
     * onPostExecute.
     */
    boolean isSuccessful;
    CardView dialogNativeArea;
    FrameLayout dialogNativeLayout;
    TextView dialogNativeText;
    ShimmerFrameLayout adContainer;
    Admobs ads;
    /**
     * Last request code given to setAlarm; it starts at 0 and is kept in a field so later calls on
     * the same instance keep rising.
     */
    int RQS_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_account);

        backBtn = findViewById(R.id.accountBackBtn);
        loginBtn = findViewById(R.id.loginBtn);
        signOutBtn  = findViewById(R.id.signOut);
        loginText = findViewById(R.id.loginText);
        lastSyncText = findViewById(R.id.lastSyncTime);
        syncNow = findViewById(R.id.syncNow);
        restoreNow = findViewById(R.id.restoreNow);

        dialogNativeArea = findViewById(R.id.adLayout);
        dialogNativeLayout = findViewById(R.id.nativeAdArea);
        adContainer = findViewById(R.id.shimmer_view_container);
        dialogNativeText = findViewById(R.id.adTextArea);

        ads = new Admobs(context,this);
        // Native ads load only when no purchase is recorded; otherwise the shimmer stops and the
        // ad card is hidden entirely.
        if (!SharePref.init(context).getIsAppPurchase()){
            adContainer.startShimmer();
            ads.loadNativeLargeAdmob(dialogNativeLayout,dialogNativeText,R.layout.native_ad);
            adContainer.stopShimmer();
        }else{
            adContainer.stopShimmer();
            dialogNativeArea.setVisibility(View.GONE);
        }

        // Any of the three readers may return null, for example when nothing is stored yet, so
        // each list falls back to an empty one; Gson then writes [] for it on sync.
        taskItems = TaskCreate.readTaskFromPref(AccountActivity.this);
        if (taskItems == null){
            taskItems = new ArrayList<>();
        }
        noteItems = NoteCreate.readNotesFromPref(AccountActivity.this);
        if (noteItems == null){
            noteItems = new ArrayList<>();
        }
        categoryItems = TaskCreate.readCategoryFromPref(AccountActivity.this);
        if (categoryItems == null){
            categoryItems = new ArrayList<>();
        }

        // An empty stored email is the signed-out state; the sign-out handler stores exactly that.
        if (SharePref.init(context).getUserEmail().equals("")){
            loginText.setText("Tap to Login");
        }else {
            loginText.setText(SharePref.init(context).getUserEmail());
        }

        lastSyncText.setText("Last Sync " + SharePref.init(context).getSyncTime());
        progressDialog = new ProgressDialog(AccountActivity.this);

        backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // With isLogin true, signIn only records the account and profile and starts no transfer.
        loginBtn.setOnClickListener(view -> {
            isLogin = true;
            signIn();
        });

        // Turns the lists into JSON and writes them into app-private files that UploadTask reads
        // by path. MODE_PRIVATE overwrites any earlier copy. The files must be written before
        // signIn, because signIn may start the upload at once.
        syncNow.setOnClickListener(view -> {
            isUploaded = true;
            isLogin = false;
            Gson gson = new Gson();
            // Gson writes compact JSON on a single line, which is what load's single readLine call
            // expects after a restore.
            String taskJson = gson.toJson(taskItems);
            String noteJson = gson.toJson(noteItems);
            String categoryJson = gson.toJson(categoryItems);

            FileOutputStream taskFileStream = null;
            FileOutputStream noteFileStream = null;
            FileOutputStream categoryFileStream = null;
            try {
                taskFileStream = openFileOutput("taskList.txt", MODE_PRIVATE);
                noteFileStream = openFileOutput("noteList.txt", MODE_PRIVATE);
                categoryFileStream = openFileOutput("categoryList.txt", MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                taskFileStream.write(taskJson.getBytes());
                taskFileStream.close();

                noteFileStream.write(noteJson.getBytes());
                noteFileStream.close();

                categoryFileStream.write(categoryJson.getBytes());
                categoryFileStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // If an account is already cached, the upload starts right away; otherwise it waits
            // until handleSignIn gets the sign-in result.
            signIn();
        });

        // Restore needs no local preparation; RestoreTask overwrites the local files itself.
        restoreNow.setOnClickListener(view -> {
            isUploaded = false;
            isLogin = false;
            signIn();
        });

        // Clears only the stored profile and the labels; the saved Drive file ids and sync time
        // stay in SharePref.
        signOutBtn.setOnClickListener(view -> {
            mGoogleSignInClient = buildGoogleSignInClient();
            mGoogleSignInClient.signOut();
            loginText.setText("Tap to Login");
            lastSyncText.setText("No Record found");
            SharePref.init(context).setUserEmail("");
            SharePref.init(context).setUserName("Tap to Login");
            SharePref.init(context).setUserPicUrl("");
            signOutBtn.setVisibility(View.GONE);
        });
    }

    /**
     * Shared entry point for all three buttons. A cached account gets a drive.file credential and
     * its profile saved, and the flags then decide whether to upload, restore or stop. Without a
     * cached account, the sign-in screen is launched and handleSignIn carries on from there.
     */
    private void signIn(){
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null){
            credentials = GoogleAccountCredential.usingOAuth2(AccountActivity.this, Collections.singleton(DriveScopes.DRIVE_FILE));
            credentials.setSelectedAccount(account.getAccount());
            signOutBtn.setVisibility(View.VISIBLE);
            SharePref.init(context).setUserEmail(account.getEmail());
            // The photo URL is written only when the account has one, so a previously stored URL
            // stays in that case.
            if (account.getPhotoUrl() != null) {
                SharePref.init(context).setUserPicUrl(account.getPhotoUrl().toString());
            }
            SharePref.init(context).setUserName(account.getGivenName());
            if (!isLogin){
                if (isUploaded){
                    new UploadTask().execute();
                }else{
                    new RestoreTask().execute();
                }
            }
        }else{
            // The result returns through onActivityResult with REQUEST_CODE_SIGN_IN.
            mGoogleSignInClient = buildGoogleSignInClient();
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
            signOutBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity rather than calling super, so a back press does not finish this
        // screen by itself.
        Intent intent = new Intent(AccountActivity.this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Upload off the UI thread; the dialog shown in onPreExecute is closed in onPostExecute, which
     * reports the result from isSuccessful.
     */
    class UploadTask extends AsyncTask<Void, Void, Drive>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setMessage("Syncing data to your drive");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();

        }

        @Override
        protected Drive doInBackground(Void... voids) {

            NetHttpTransport httpTransport = null;
            try {
                // A transport failure is only logged, and the builder below then receives a null
                // transport.
                httpTransport = GoogleNetHttpTransport.newTrustedTransport();
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }
            JsonFactory jsonFactory = GsonFactory.getDefaultInstance();

            String appName = getResources().getString(R.string.app_name);
            Drive googleDriveService = null;
            try {
                // The builder ties requests to the account held in credentials, which signIn or
                // handleSignIn set before this task started.
                googleDriveService = new Drive.Builder(httpTransport, jsonFactory, credentials)
                        .setApplicationName(appName)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }

            File taskMetadata = new File();
            taskMetadata.setName("taskList.txt");

            // The local file written by the sync button; its MIME type is guessed from the .txt
            // name.
            java.io.File taskFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"taskList.txt");
            FileContent taskMediaContent = new FileContent(URLConnection.guessContentTypeFromName(taskFilePath.getPath()), taskFilePath);

            File taskDriveFile = null;
            try {
                // Set once here and cleared by any failed upload, so it covers all three files.
                isSuccessful = true;
                // Replace step: delete the Drive copy whose id was saved last time, then create a
                // new one and save its id. If either call throws a plain IOException, the catch
                // below tries the create once more without deleting, so a missing or unknown old
                // id still ends with a fresh upload.
                String oldFileId = SharePref.init(AccountActivity.this).getTaskListId();
                googleDriveService.files().delete(oldFileId).execute();

                taskDriveFile = googleDriveService.files().create(taskMetadata, taskMediaContent)
                        .setFields("id")
                        .execute();

                SharePref.init(AccountActivity.this).setTaskListId(taskDriveFile.getId());

            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                // Second attempt: create only. If it fails too, the whole upload is marked failed,
                // but the note and category files are still tried.
                try {
                    taskDriveFile = googleDriveService.files().create(taskMetadata, taskMediaContent)
                            .setFields("id")
                            .execute();

                    SharePref.init(AccountActivity.this).setTaskListId(taskDriveFile.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            }

            // Notes go through the same delete, create and save-id sequence, using the note id in
            // SharePref.
            File noteMetadata = new File();
            noteMetadata.setName("noteList.txt");

            java.io.File noteFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"noteList.txt");
            FileContent noteMediaContent = new FileContent(URLConnection.guessContentTypeFromName(noteFilePath.getPath()), noteFilePath);

            File noteDriveFile = null;
            try {
                String oldFileId = SharePref.init(AccountActivity.this).getNoteListId();
                googleDriveService.files().delete(oldFileId).execute();

                noteDriveFile = googleDriveService.files().create(noteMetadata, noteMediaContent)
                        .setFields("id")
                        .execute();
                SharePref.init(AccountActivity.this).setNoteListId(noteDriveFile.getId());

            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                try {
                    noteDriveFile = googleDriveService.files().create(noteMetadata, noteMediaContent)
                            .setFields("id")
                            .execute();
                    SharePref.init(AccountActivity.this).setNoteListId(noteDriveFile.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            }

            // Categories follow the same sequence with their own stored id.
            File categoryMetadata = new File();
            categoryMetadata.setName("categoryList.txt");

            java.io.File categoryFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"categoryList.txt");
            FileContent categoryMediaContent = new FileContent(URLConnection.guessContentTypeFromName(categoryFilePath.getPath()), categoryFilePath);

            File categoryDriveFile = null;
            try {
                String oldFileId = SharePref.init(AccountActivity.this).getCategoryListId();
                googleDriveService.files().delete(oldFileId).execute();

                categoryDriveFile = googleDriveService.files().create(categoryMetadata, categoryMediaContent)
                        .setFields("id")
                        .execute();

                SharePref.init(AccountActivity.this).setCategoryListId(categoryDriveFile.getId());

                System.out.println("File ID: " + categoryDriveFile.getId());


            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                try {
                    categoryDriveFile = googleDriveService.files().create(categoryMetadata, categoryMediaContent)
                            .setFields("id")
                            .execute();

                    SharePref.init(AccountActivity.this).setCategoryListId(categoryDriveFile.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }

                e.printStackTrace();
            }

            // onPostExecute judges the outcome from isSuccessful, not from this returned service.
            return googleDriveService;
        }

        @Override
        protected void onPostExecute(Drive googleDriveService) {
            progressDialog.dismiss();
            progressDialog.hide();
            // Any failed file skips the sync-time update, so the screen keeps the time of the last
            // fully successful upload.
            if (!isSuccessful) {
                Toast.makeText(AccountActivity.this, "Upload Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Calendar c = Calendar.getInstance();
            // Gives the abbreviated month, the day, a comma and the year, then two spaces and the
            // 24-hour time; the same text is stored and shown.
            SimpleDateFormat df = new SimpleDateFormat("MMM d, yyyy  HH:mm");
            String formattedDate = df.format(c.getTime());
            SharePref.init(context).setSyncTime(formattedDate);
            lastSyncText.setText("Last Sync " +formattedDate);
            Toast.makeText(AccountActivity.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads back the three files that RestoreTask has just downloaded and stores each list in the
     * default shared preferences. It then schedules an alarm for each restored task. Each file is
     * read with one readLine, which matches the single-line JSON that Gson writes. It runs on
     * RestoreTask's background thread.
     */
    public void load(){
        FileInputStream taskFileInput = null;
        FileInputStream noteFileInput = null;
        FileInputStream categoryFileInput = null;
        try {
            taskFileInput = openFileInput("taskList.txt");
            InputStreamReader taskStreamReader = new InputStreamReader(taskFileInput);
            BufferedReader taskBufferedReader = new BufferedReader(taskStreamReader);
            // An empty file yields a null line, which Gson turns into null, so nothing is
            // restored.
            String taskJson = taskBufferedReader.readLine();

            Gson gson = new Gson();
            ArrayList<TaskModel> restoredTasks = gson.fromJson(taskJson,new TypeToken<ArrayList<TaskModel>>(){}.getType());
            // Notes and categories are restored, and alarms set, only when the task list parses,
            // even to an empty list.
            if (restoredTasks != null){
                writeTaskInPref(context,restoredTasks);
                noteFileInput = openFileInput("noteList.txt");
                InputStreamReader noteStreamReader = new InputStreamReader(noteFileInput);
                BufferedReader noteBufferedReader  = new BufferedReader(noteStreamReader);
                String noteJson = noteBufferedReader.readLine();

                ArrayList<NoteModel> restoredNotes = gson.fromJson(noteJson,new TypeToken<ArrayList<NoteModel>>(){}.getType());
                writeNoteInPref(context,restoredNotes);

                categoryFileInput = openFileInput("categoryList.txt");
                InputStreamReader categoryStreamReader = new InputStreamReader(categoryFileInput);
                BufferedReader categoryBufferedReader  = new BufferedReader(categoryStreamReader);
                String categoryJson = categoryBufferedReader.readLine();

                ArrayList<String> restoredCategories = gson.fromJson(categoryJson,new TypeToken<ArrayList<String>>(){}.getType());
                writeCategoryInPref(context,restoredCategories);

                // One Calendar is reused for every task; fields not set below, such as
                // milliseconds, keep the values from the moment getInstance ran.
                Calendar calSet = Calendar.getInstance();
                for (int i = 0; i < restoredTasks.size(); i++){
                    String date = restoredTasks.get(i).getTaskDate();
                    String time = restoredTasks.get(i).getTaskTime();

                    // Dates are split as day-month-year on '-' and times as hour:minute on ':';
                    // for example, the time "09:30" gives hour 9 and minute 30.
                    String[] dateParts = date.split("-");
                    String[] timeParts = time.split(":");

                    try {
                        int taskDay = Integer.parseInt(dateParts[0]);
                        int taskMonth = Integer.parseInt(dateParts[1]);
                        int taskYear = Integer.parseInt(dateParts[2]);
                        int taskHour = Integer.parseInt(timeParts[0]);
                        int taskMin = Integer.parseInt(timeParts[1]);

                        calSet.set(Calendar.YEAR,taskYear);
                        // Calendar months start at 0, so a stored month 3 becomes index 2.
                        calSet.set(Calendar.MONTH,taskMonth - 1);
                        calSet.set(Calendar.DATE,taskDay);
                        calSet.set(Calendar.HOUR_OF_DAY,taskHour);
                        calSet.set(Calendar.MINUTE,taskMin);
                        calSet.set(Calendar.SECOND,0);

                    }catch (NumberFormatException e){
                        // A task without a readable date or time gets no alarm.
                        continue;
                    }
                    // Reached only when all five numbers parsed; the Calendar now holds that
                    // task's date and time with seconds set to zero.
                    setAlarm(calSet);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (taskFileInput != null){
                try {
                    taskFileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (noteFileInput != null){
                try {
                    noteFileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (categoryFileInput != null){
                try {
                    categoryFileInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restore off the UI thread: downloads the Drive copies into the local files, then calls load.
     * A null result marks failure for onPostExecute.
     */
    class RestoreTask extends AsyncTask<Void,Void,Drive>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setMessage("Backup data");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();

        }

        @Override
        protected Drive doInBackground(Void... voids) {
            NetHttpTransport httpTransport = null;
            try {
                // As in UploadTask, a failure here is only logged.
                httpTransport = GoogleNetHttpTransport.newTrustedTransport();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            JsonFactory jsonFactory = GsonFactory.getDefaultInstance();

            String appName = getResources().getString(R.string.app_name);
            Drive googleDriveService = null;
            try {
                googleDriveService = new Drive.Builder(httpTransport, jsonFactory, credentials)
                        .setApplicationName(appName)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String taskFileName = "taskList.txt";

            FileOutputStream taskFileStream = null;
            FileOutputStream noteFileStream = null;
            FileOutputStream categoryFileStream = null;
            try {
                // A failure to open the local files is only logged; the download still runs
                try {
                    java.io.File taskFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +taskFileName);
                    java.io.File noteFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"noteList.txt");
                    java.io.File categoryFilePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"categoryList.txt");

                    // Opening a FileOutputStream truncates the file, so the earlier local copies
                    // are already empty before any download begins.
                    taskFileStream = new FileOutputStream(taskFilePath);
                    noteFileStream = new FileOutputStream(noteFilePath);
                    categoryFileStream = new FileOutputStream(categoryFilePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                FileList result = null;
                try {
                    // Requests one page of at most three files, with only their id and name; each
                    // name is then matched to its local stream.
                    result = googleDriveService.files().list()
                            .setPageSize(3)
                            .setFields("nextPageToken, files(id, name)")
                            .execute();


                    if (result != null){
                        List<File> files = result.getFiles();
                        if (files != null){
                            for (int i = 0; i < files.size(); i++){
                                String name = files.get(i).getName();

                                // Names other than the three are skipped; if two files share a
                                // name, both are written one after the other into the same stream.
                                if (name.equals("categoryList.txt")){
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(categoryFileStream);
                                }else if(name.equals("noteList.txt")){
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(noteFileStream);
                                }else if (name.equals("taskList.txt")){
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(taskFileStream);

                                }
                            }
                        }
                    }
                    // Runs while the output streams are still open. FileOutputStream does not
                    // buffer, so the downloaded bytes are already in the files when load reads
                    // them.
                    load();

                } catch (GoogleJsonResponseException e) {
                    // Logged and rethrown, so the outer IOException handler nulls the service and
                    // the restore is reported as failed.
                    System.err.println("Unable to move file: " + e.getDetails());
                    throw e;
                }
            }catch (IOException e){
                e.printStackTrace();
                // A null return makes onPostExecute show the failure toast.
                googleDriveService = null;
            }finally {
                // Every stream is closed in turn, skipping nulls, and a failed close does not stop
                // the others from closing.
                for (OutputStream stream : new OutputStream[]{taskFileStream, noteFileStream, categoryFileStream}) {
                    try {
                        if (stream != null) stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return googleDriveService;
        }

        @Override
        protected void onPostExecute(Drive googleDriveService) {
            progressDialog.dismiss();
            progressDialog.hide();
            Toast.makeText(AccountActivity.this, googleDriveService != null ? "Restore Successfully" : "Restore Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for the email and the drive.file scope, the same scope the credentials are built with
     * in signIn and handleSignIn.
     */
    private GoogleSignInClient buildGoogleSignInClient(){
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                .build();

        return GoogleSignIn.getClient(this,signInOptions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // Sign-in results are handed to handleSignIn, whatever the result code.
            case REQUEST_CODE_SIGN_IN:
                handleSignIn(data);
                break;
            case REQUEST_CODE_AUTHENTICATION:
                // After consent, only a toast is shown; the interrupted upload does not restart
                // until the user taps sync again.
                if (resultCode == RESULT_OK){
                    Toast.makeText(context, "Successfully Login", Toast.LENGTH_SHORT).show();
                }else {
                    // If consent is declined, the full sign-in screen is launched instead, and its
                    // result may then start the transfer the flags still record.
                    mGoogleSignInClient = buildGoogleSignInClient();
                    startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                }
                break;
        }
    }

    /**
     * Ends a sign-in started by signIn or by a declined consent. On success it repeats signIn's
     * account steps, updates the label and runs the transfer the flags chose. On failure, for
     * example when the user cancels, it only logs.
     */
    void handleSignIn(Intent data){
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                        credentials = GoogleAccountCredential.usingOAuth2(AccountActivity.this, Collections.singleton(DriveScopes.DRIVE_FILE));
                        credentials.setSelectedAccount(googleSignInAccount.getAccount());
                        SharePref.init(AccountActivity.this).setUserEmail(googleSignInAccount.getEmail());
                        if (googleSignInAccount.getPhotoUrl() != null) {
                            SharePref.init(AccountActivity.this).setUserPicUrl(googleSignInAccount.getPhotoUrl().toString());
                        }
                        SharePref.init(AccountActivity.this).setUserName(googleSignInAccount.getGivenName());
                        // Unlike signIn, this path also updates the login label, because the
                        // account has only just become known.
                        loginText.setText(googleSignInAccount.getEmail());
                        signOutBtn.setVisibility(View.VISIBLE);
                        if (!isLogin){
                            if (isUploaded) {
                                new UploadTask().execute();
                            } else {
                                new RestoreTask().execute();
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("error load", e.getMessage());
                    }
                });
    }

    /**
     * Saves the list as JSON in the default preferences under TaskEdit.CATEGORY_PREF; apply
     * updates the in-memory value at once and writes to disk in the background.
     */
    public void writeCategoryInPref(Context context, ArrayList<String> list) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        spe.putString(TaskEdit.CATEGORY_PREF, json);
        spe.apply();
    }

    /**
     * Same pattern for tasks, under TaskEdit.MY_TASK_PREF.
     */
    private void writeTaskInPref(Context context,ArrayList<TaskModel> tasks){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String jsonList = gson.toJson(tasks);
        spe.putString(TaskEdit.MY_TASK_PREF,jsonList);
        spe.apply();
    }

    /**
     * Same pattern for notes, under NoteCreate.MY_NOTE_PREFS.
     */
    public void writeNoteInPref(Context context, ArrayList<NoteModel> list){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        spe.putString(NoteCreate.MY_NOTE_PREFS, json);
        spe.apply();
    }

    /**
     * Schedules a wake-up broadcast to AlarmReceiver at the given time. The intent carries no
     * extras, so the receiver is given nothing that says which task fired.
     */
    private void setAlarm(Calendar calSet) {
        Intent alarmIntent = new Intent(getBaseContext(), AlarmReceiver.class);
        // The request code comes from the clock, truncated to its low 32 bits, and grows by at least
        // one per alarm, so PendingIntents made in the same millisecond do not replace each other.
        RQS_1 = Math.max(RQS_1 + 1, (int) System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), RQS_1, alarmIntent,PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The time is wall-clock milliseconds and the alarm wakes the device.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), pendingIntent);
        // AlarmManager keeps one alarm per matching PendingIntent, so this replaces the exact
        // alarm just set with a repeating one. It starts at the task time and repeats every
        // 86,400,000 × 7 = 604,800,000 ms, which is one week.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7, pendingIntent);
    }
}
