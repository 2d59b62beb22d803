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
 * Screen for Google sign-in and Drive backup and restore of tasks, notes and categories, each kept
 * as one JSON text file in app-private storage.
 */
public class AccountActivity extends BaseActivity {

    ImageView backBtn;
    LinearLayout loginBtn;
    TextView loginText;
    TextView lastSyncText;
    RelativeLayout syncNow,restoreNow;
    GoogleAccountCredential credentials;

    private static final int REQUEST_CODE_SIGN_IN = 555;
    private static final int REQUEST_CODE_AUTHENTICATION = 666;
    GoogleSignInClient mGoogleSignInClient;
    ArrayList<TaskModel> taskItems;
    ArrayList<NoteModel> noteItems;
    ArrayList<String> categoryItems;
    Context context;
    TextView signOutBtn;
    boolean isUploaded = false,isLogin = false;
    ProgressDialog progressDialog;
    boolean isSuccessful;
    CardView dialogNativeArea;
    FrameLayout dialogNativeLayout;
    TextView dialogNativeText;
    ShimmerFrameLayout adContainer;
    Admobs ads;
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
        if (!SharePref.init(context).getIsAppPurchase()){
            adContainer.startShimmer();
            ads.loadNativeLargeAdmob(dialogNativeLayout,dialogNativeText,R.layout.native_ad);
            adContainer.stopShimmer();
        }else{
            adContainer.stopShimmer();
            dialogNativeArea.setVisibility(View.GONE);
        }

        // A missing list is replaced by an empty one so Gson writes "[]" on sync instead of
        // "null".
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

        // An empty stored email is the signed-out marker used throughout this screen.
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

        loginBtn.setOnClickListener(view -> {
            // The flags must be set before signIn, since both signIn and handleSignIn read them to
            // decide between login only, upload and restore.
            isLogin = true;
            signIn();
        });

        // Writes the three local JSON files first, because UploadTask reads these files from disk
        // rather than the in-memory lists.
        syncNow.setOnClickListener(view -> {
            isUploaded = true;
            isLogin = false;
            Gson gson = new Gson();
            String taskItems1 = gson.toJson(taskItems);
            String noteItems1 = gson.toJson(noteItems);
            String category = gson.toJson(categoryItems);

            FileOutputStream fos = null;
            FileOutputStream fos1 = null;
            FileOutputStream fos2 = null;
            try {
                // MODE_PRIVATE replaces any earlier content, so each file holds only this sync's
                // JSON.
                fos = openFileOutput("taskList.txt", MODE_PRIVATE);
                fos1 = openFileOutput("noteList.txt", MODE_PRIVATE);
                fos2 = openFileOutput("categoryList.txt", MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                fos.write(taskItems1.getBytes());
                fos.close();

                fos1.write(noteItems1.getBytes());
                fos1.close();

                fos2.write(category.getBytes());
                fos2.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            signIn();
        });

        restoreNow.setOnClickListener(view -> {
            isUploaded = false;
            isLogin = false;
            signIn();
        });

        // Clears the stored profile so the next sign-in asks for an account again; the name is set
        // to the same prompt shown on the login button.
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
     * With a cached account the chosen task starts at once; otherwise the sign-in screen opens and
     * handleSignIn continues with the same flags.
     */
    private void signIn(){
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null){
            // drive.file must match the scope requested in buildGoogleSignInClient, or Drive calls
            // need a new consent.
            credentials = GoogleAccountCredential.usingOAuth2(AccountActivity.this, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
            credentials.setSelectedAccount(account.getAccount());
            signOutBtn.setVisibility(View.VISIBLE);
            SharePref.init(context).setUserEmail(account.getEmail());
            // An account may have no photo, so the stored picture URL is left unchanged in that
            // case.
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
            mGoogleSignInClient = buildGoogleSignInClient();
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
            signOutBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * super is not called, so MainActivity is started on top and this activity is not finished.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AccountActivity.this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Uploads the three local files in order: tasks, notes, categories, each with its own delete,
     * create and ID store.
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
                httpTransport = GoogleNetHttpTransport.newTrustedTransport();
            } catch (GeneralSecurityException | IOException e) {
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

            File metadata = new File();
            metadata.setName("taskList.txt");

            java.io.File filePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"taskList.txt");
            FileContent mediaContent = new FileContent(URLConnection.guessContentTypeFromName(filePath.getPath()), filePath);

            File file = null;
            try {
                // Set once here and cleared by any failed upload, so it covers all three files.
                isSuccessful = true;
                String deleteAble = SharePref.init(AccountActivity.this).getTaskListId();
                // The previous copy is removed by the ID saved on the last sync, so Drive holds
                // one taskList.txt from this app rather than a new one per sync.
                googleDriveService.files().delete(deleteAble).execute();

                file = googleDriveService.files().create(metadata, mediaContent)
                        .setFields("id")
                        .execute();

                // The ID is stored only after create returns, so the next sync deletes exactly the
                // copy made here.
                SharePref.init(AccountActivity.this).setTaskListId(file.getId());

            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                // Opens the consent screen returned by the API; its result comes back in
                // onActivityResult under REQUEST_CODE_AUTHENTICATION.
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                try {
                    file = googleDriveService.files().create(metadata, mediaContent)
                            .setFields("id")
                            .execute();

                    SharePref.init(AccountActivity.this).setTaskListId(file.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            }

            File metadata1 = new File();
            metadata1.setName("noteList.txt");

            java.io.File filePath1 = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"noteList.txt");
            FileContent mediaContent1 = new FileContent(URLConnection.guessContentTypeFromName(filePath1.getPath()), filePath1);

            File file1 = null;
            try {
                String deleteAble = SharePref.init(AccountActivity.this).getNoteListId();
                googleDriveService.files().delete(deleteAble).execute();

                file1 = googleDriveService.files().create(metadata1, mediaContent1)
                        .setFields("id")
                        .execute();
                SharePref.init(AccountActivity.this).setNoteListId(file1.getId());

            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                try {
                    file1 = googleDriveService.files().create(metadata1, mediaContent1)
                            .setFields("id")
                            .execute();
                    SharePref.init(AccountActivity.this).setNoteListId(file1.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            }

            File metadata2 = new File();
            metadata2.setName("categoryList.txt");

            java.io.File filePath2 = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"categoryList.txt");
            FileContent mediaContent2 = new FileContent(URLConnection.guessContentTypeFromName(filePath2.getPath()), filePath2);

            File file2 = null;
            try {
                String deleteAble = SharePref.init(AccountActivity.this).getCategoryListId();
                googleDriveService.files().delete(deleteAble).execute();

                file2 = googleDriveService.files().create(metadata2, mediaContent2)
                        .setFields("id")
                        .execute();

                SharePref.init(AccountActivity.this).setCategoryListId(file2.getId());

                System.out.println("File ID: " + file2.getId());


            }catch (UserRecoverableAuthIOException e){
                isSuccessful = false;
                startActivityForResult(e.getIntent(), REQUEST_CODE_AUTHENTICATION);

            } catch (IOException e) {
                try {
                    file2 = googleDriveService.files().create(metadata2, mediaContent2)
                            .setFields("id")
                            .execute();

                    SharePref.init(AccountActivity.this).setCategoryListId(file2.getId());
                } catch (IOException ioException) {
                    isSuccessful = false;
                    ioException.printStackTrace();
                }

                e.printStackTrace();
            }

            return googleDriveService;
        }

        @Override
        protected void onPostExecute(Drive googleDriveService) {
            progressDialog.dismiss();
            progressDialog.hide();
            if (!isSuccessful) {
                Toast.makeText(AccountActivity.this, "Upload Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Calendar c = Calendar.getInstance();
            // Month abbreviation, day, year, two spaces, then 24-hour time, in the default locale.
            SimpleDateFormat df = new SimpleDateFormat("MMM d, yyyy  HH:mm");
            String formattedDate = df.format(c.getTime());
            SharePref.init(context).setSyncTime(formattedDate);
            lastSyncText.setText("Last Sync " +formattedDate);
            Toast.makeText(AccountActivity.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the restored files back, stores them in preferences and schedules an alarm per task;
     * each stream is closed in finally whether or not it was opened.
     */
    public void load(){
        FileInputStream fis = null;
        FileInputStream fis1 = null;
        FileInputStream fis2 = null;
        try {
            fis = openFileInput("taskList.txt");
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            // Gson writes JSON on one line with newlines inside strings escaped, so the first line
            // holds the whole list.
            String sb = bufferedReader.readLine();

            Gson gson = new Gson();
            ArrayList<TaskModel> get = gson.fromJson(sb,new TypeToken<ArrayList<TaskModel>>(){}.getType());
            // Notes and categories are restored, and alarms set, only when the task list parses,
            // even to an empty list.
            if (get != null){
                writeTaskInPref(context,get);
                fis1 = openFileInput("noteList.txt");
                InputStreamReader isr1 = new InputStreamReader(fis1);
                BufferedReader bufferedReader1  = new BufferedReader(isr1);
                String sb1 = bufferedReader1.readLine();

                ArrayList<NoteModel> get1 = gson.fromJson(sb1,new TypeToken<ArrayList<NoteModel>>(){}.getType());
                writeNoteInPref(context,get1);

                fis2 = openFileInput("categoryList.txt");
                InputStreamReader isr2 = new InputStreamReader(fis2);
                BufferedReader bufferedReader2  = new BufferedReader(isr2);
                String sb2 = bufferedReader2.readLine();

                ArrayList<String> get2 = gson.fromJson(sb2,new TypeToken<ArrayList<String>>(){}.getType());
                writeCategoryInPref(context,get2);

                Calendar calSet = Calendar.getInstance();
                for (int i = 0; i < get.size(); i++){
                    String date = get.get(i).getTaskDate();
                    String time = get.get(i).getTaskTime();

                    // Dates are split on '-' as day, month, year and times on ':' as hour, minute,
                    // so "09:30" gives hour 9 and minute 30.
                    String[] dateSelected = date.split("-");
                    String[] timeSelect = time.split(":");

                    try {
                        int taskDay = Integer.parseInt(dateSelected[0]);
                        int taskMonth = Integer.parseInt(dateSelected[1]);
                        int taskYear = Integer.parseInt(dateSelected[2]);
                        int taskHour = Integer.parseInt(timeSelect[0]);
                        int taskMin = Integer.parseInt(timeSelect[1]);

                        calSet.set(Calendar.YEAR,taskYear);
                        calSet.set(Calendar.MONTH,taskMonth - 1);
                        calSet.set(Calendar.DATE,taskDay);
                        calSet.set(Calendar.HOUR_OF_DAY,taskHour);
                        calSet.set(Calendar.MINUTE,taskMin);
                        calSet.set(Calendar.SECOND,0);

                    }catch (NumberFormatException e){
                        // A task without a readable date or time gets no alarm.
                        continue;
                    }
                    setAlarm(calSet);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis1 != null){
                try {
                    fis1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis2 != null){
                try {
                    fis2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Downloads the app's Drive files over the local copies, then loads them into preferences and
     * alarms.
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

            String fileId = "taskList.txt";

            FileOutputStream fos = null;
            FileOutputStream fos1 = null;
            FileOutputStream fos2 = null;
            try {
                // A failure to open the local files is only logged; the download still runs
                try {
                    java.io.File filePath = new java.io.File(getFilesDir().getAbsolutePath() + "/" +fileId);
                    java.io.File filePath1 = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"noteList.txt");
                    java.io.File filePath2 = new java.io.File(getFilesDir().getAbsolutePath() + "/" +"categoryList.txt");

                    // Opening these streams truncates all three local files before any download,
                    // so a name that the Drive listing does not return leaves its local file
                    // empty.
                    fos = new FileOutputStream(filePath);
                    fos1 = new FileOutputStream(filePath1);
                    fos2 = new FileOutputStream(filePath2);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                ArrayList<File> matchedFiles;
                FileList result = null;
                try {
                    matchedFiles = new ArrayList<>();
                    // Only the first page of at most 3 files is read; with the drive.file scope
                    // the listing covers only files this app created or opened, matched below by
                    // exact name.
                    result = googleDriveService.files().list()
                            .setPageSize(3)
                            .setFields("nextPageToken, files(id, name)")
                            .execute();


                    if (result != null){
                        List<File> files = result.getFiles();
                        if (files != null){
                            for (int i = 0; i < files.size(); i++){
                                String name = files.get(i).getName();

                                if (name.equals("categoryList.txt")){
                                    // Each Drive name is routed to the stream of the local file
                                    // with the same name.
                                    OutputStream outputStream = fos2;
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(outputStream);
                                }else if(name.equals("noteList.txt")){
                                    OutputStream outputStream = fos1;
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(outputStream);
                                }else if (name.equals("taskList.txt")){
                                    OutputStream outputStream = fos;
                                    googleDriveService.files().get(files.get(i).getId())
                                            .executeMediaAndDownloadTo(outputStream);

                                }
                            }
                        }
                    }
                    // Runs on the background thread after all downloads, so load sees the new file
                    // contents.
                    load();

                } catch (GoogleJsonResponseException e) {
                    System.err.println("Unable to move file: " + e.getDetails());
                    throw e;
                }
            }catch (IOException e){
                e.printStackTrace();
                googleDriveService = null;
            }finally {
                for (OutputStream stream : new OutputStream[]{fos, fos1, fos2}) {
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

    private GoogleSignInClient buildGoogleSignInClient(){
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .build();

        // The client asks for email and drive.file; signOut and the sign-in intent both use a
        // client built with these options.
        return GoogleSignIn.getClient(this,signInOptions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE_SIGN_IN carries the account picker result; REQUEST_CODE_AUTHENTICATION
        // carries the consent screen raised during upload.
        switch (requestCode){
            case REQUEST_CODE_SIGN_IN:
                handleSignIn(data);
                break;
            case REQUEST_CODE_AUTHENTICATION:
                if (resultCode == RESULT_OK){
                    Toast.makeText(context, "Successfully Login", Toast.LENGTH_SHORT).show();
                }else {
                    // When consent is declined, the sign-in screen is shown again to pick or
                    // re-authorise an account.
                    mGoogleSignInClient = buildGoogleSignInClient();
                    startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                }
                break;
        }
    }

    /**
     * Mirrors the cached-account branch of signIn for a fresh sign-in, then starts the pending
     * upload or restore unless this was a plain login.
     */
    void handleSignIn(Intent data){
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                        credentials = GoogleAccountCredential.usingOAuth2(AccountActivity.this, Collections.singleton("https://www.googleapis.com/auth/drive.file"));
                        credentials.setSelectedAccount(googleSignInAccount.getAccount());
                        SharePref.init(AccountActivity.this).setUserEmail(googleSignInAccount.getEmail());
                        if (googleSignInAccount.getPhotoUrl() != null) {
                            SharePref.init(AccountActivity.this).setUserPicUrl(googleSignInAccount.getPhotoUrl().toString());
                        }
                        SharePref.init(AccountActivity.this).setUserName(googleSignInAccount.getGivenName());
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
                        // Failures only log; the login text and stored profile stay as they were.
                        Log.e("error load", e.getMessage());
                    }
                });
    }

    public void writeCategoryInPref(Context context, ArrayList<String> list) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The key text, including case and spaces, is part of the stored format; readers must use
        // the same key.
        spe.putString("my categories", json);
        spe.apply();
    }

    private void writeTaskInPref(Context context,ArrayList<TaskModel> writes){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String jsonList = gson.toJson(writes);
        // Stored under "My Tasks"; apply writes asynchronously, so the value is visible in memory
        // at once and reaches disk later.
        spe.putString("My Tasks",jsonList);
        spe.apply();
    }

    public void writeNoteInPref(Context context, ArrayList<NoteModel> list){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        spe.putString("My Notes", json);
        spe.apply();
    }

    /**
     * Schedules an AlarmReceiver broadcast at calSet's time; each call creates a separate
     * PendingIntent.
     */
    private void setAlarm(Calendar calSet) {
        Intent alarmIntent = new Intent(getBaseContext(), AlarmReceiver.class);
        // The request code comes from the clock, truncated to its low 32 bits, and grows by at least
        // one per alarm, so PendingIntents made in the same millisecond do not replace each other.
        RQS_1 = Math.max(RQS_1 + 1, (int) System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), RQS_1, alarmIntent,PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Type 0 is AlarmManager.RTC_WAKEUP, so the time is wall-clock milliseconds and the alarm
        // wakes the device.
        alarmManager.setExact(0, calSet.getTimeInMillis(), pendingIntent);
        // INTERVAL_DAY*7 is 604,800,000 ms, so the task alarm repeats weekly from its set time.
        alarmManager.setRepeating(0, calSet.getTimeInMillis(),AlarmManager.INTERVAL_DAY*7, pendingIntent);
    }
}
