/*
 * Shows the user's name and picture, counts of completed and pending tasks, and a pie chart of
 * pending tasks per category. init reads tasks and categories through TaskCreate, counts them, and
 * fills two parallel lists, and showPieChart turns their non-zero counts into slices. Tapping the
 * login area calls signIn: an account that is already signed in is used directly, otherwise the
 * Google sign-in screen is started. Its result comes back through onActivityResult to
 * handleSignIn. Both paths build a Drive-file credential and store the email, given name and photo
 * URL through SharePref, which init reads again whenever the view is created.
 */
package com.example.mytodolist.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.example.mytodolist.R;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.model.TaskModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

public class ProfileFragment extends Fragment {

    public ProfileFragment() {
    }

    TextView pendingTasksShow, completedTasksShow;
    PieChart pieChart;
    RelativeLayout logInMain;
    ArrayList<TaskModel> taskItems = new ArrayList<>();
    /**
     * Holds the loaded tasks for the per-category count.
     */
    ArrayList<TaskModel> orgTaskItems = new ArrayList<>();
    ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Parallel to pendingCategoryList: the count at index i is the number of pending tasks in the
     * category at index i.
     */
    ArrayList<Integer> pendingItemList = new ArrayList<>();
    ArrayList<String> pendingCategoryList = new ArrayList<>();
    private int completeTask = 0;
    private int pendingTask = 0;
    /**
     * Number of loaded tasks; completed plus pending always adds up to it.
     */
    int totalTask;
    CircleImageView profileImage;
    TextView profileName;
    /**
     * Request code used to start the Google sign-in screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SIGN_IN = 555;
    private static final int REQUEST_CODE_AUTHENTICATION = 666;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * OAuth credential scoped to DriveScopes.DRIVE_FILE, set for the chosen account after sign-in.
     */
    GoogleAccountCredential credentials;


    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // showPieChart reads the lists that init fills, so it must run after init.
        init(view);
        showPieChart();

        return view;
    }

    private void init(View view) {

        pieChart = view.findViewById(R.id.pendingPie);
        profileImage = view.findViewById(R.id.profileImage);
        profileName = view.findViewById(R.id.profileName);
        logInMain = view.findViewById(R.id.logInMain);

        completedTasksShow = view.findViewById(R.id.completeTaskNumber);
        pendingTasksShow = view.findViewById(R.id.pendingTaskNumber);

        // An empty stored URL means no photo is known, so the default drawable is shown instead of
        // loading through Glide.
        if (SharePref.init(getContext()).getUserPicUrl().equals("")) {
            profileImage.setImageResource(R.drawable.pre_image);
        } else {
            Glide.with(this).load(SharePref.init(getContext()).getUserPicUrl()).into(profileImage);
        }
        profileName.setText(SharePref.init(getContext()).getUserName());
        logInMain.setOnClickListener(view1 -> signIn());


        // A null result from the reader is replaced by an empty list below, so the counts come out
        // as zero.
        taskItems = TaskCreate.readTaskFromPref(getContext());

        if (taskItems == null) {
            taskItems = new ArrayList<>();
        }

        categoryList = TaskCreate.readCategoryFromPref(getContext());

        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }

        // onCreateView can run again on the same instance, so the lists are cleared before
        // refilling to avoid counting tasks twice.
        orgTaskItems.clear();
        orgTaskItems.addAll(taskItems);

        totalTask = taskItems.size();

        // The counter is reset for the same reason, since the field outlives a view.
        completeTask = 0;
        for (int i = 0; i < taskItems.size(); i++) {
            if (taskItems.get(i).isCompleted()) {
                completeTask += 1;
            }
        }

        // For example, 10 tasks with 4 completed gives 6 pending.
        pendingTask = totalTask - completeTask;

        completedTasksShow.setText(Integer.toString(completeTask));
        pendingTasksShow.setText(Integer.toString(pendingTask));

        // Count pending tasks per category, skipping the first category entry
        pendingCategoryList.clear();
        pendingItemList.clear();
        // For example, categories [X, Work, Home] with two pending Work tasks and one completed
        // Home task give [Work, Home] and [2, 0]. Every category is compared against every task.
        for (int i = 1; i < categoryList.size(); i++) {
            int calItem = 0;
            for (int j = 0; j < orgTaskItems.size(); j++) {
                if (orgTaskItems.get(j).getTaskCategory().equals(categoryList.get(i)) && !orgTaskItems.get(j).isCompleted()) {
                    calItem += 1;
                }
            }
            // Zero counts are still added so both lists stay aligned by index; they are dropped
            // when the chart is built.
            pendingCategoryList.add(categoryList.get(i));
            pendingItemList.add(calItem);
        }
    }

    private void showPieChart() {

        // The slices take these colours in order.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#35CEAA"));
        colors.add(Color.parseColor("#6594FF"));
        colors.add(Color.parseColor("#fc9b39"));
        colors.add(Color.parseColor("#fb5a5a"));
        colors.add(Color.parseColor("#BAC6E7"));
        colors.add(Color.parseColor("#ff5f67"));
        colors.add(Color.parseColor("#3ca567"));
        colors.add(Color.parseColor("#ac5353"));
        colors.add(Color.parseColor("#8000ff"));
        colors.add(Color.parseColor("#80FF12"));
        colors.add(Color.parseColor("#8034ff"));
        colors.add(Color.parseColor("#8560ff"));
        colors.add(Color.parseColor("#8f00ff"));
        colors.add(Color.parseColor("#601045"));
        colors.add(Color.parseColor("#4010ff"));

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < pendingItemList.size(); i++) {
            // Only categories with pending tasks become slices, labelled with the category name at
            // the same index.
            if (pendingItemList.get(i) > 0) {
                entries.add(new PieEntry(pendingItemList.get(i), pendingCategoryList.get(i)));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        pieChart.animateY(500);

        pieChart.setEntryLabelColor(R.attr.black);
        // Labels are not drawn on the slices, so the category names do not appear on the chart
        // itself.
        pieChart.setDrawEntryLabels(false);

        // The theme's card_color is resolved so the chart's hole matches the card background; with
        // resolveRefs set to true, data holds the final value.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.card_color, typedValue, true);
        int color = typedValue.data;

        pieChart.setHoleColor(color);
        pieChart.setEntryLabelTextSize(10f);
        pieChart.getDescription().setEnabled(false);
        // The chart is told its data changed and is then redrawn.
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    private void signIn() {

        // A non-null account means the user signed in before, so no sign-in screen is needed.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(getContext());
        if (signInAccount != null) {
            credentials = GoogleAccountCredential.usingOAuth2(
                    getContext(), Collections.singleton(DriveScopes.DRIVE_FILE));
            credentials.setSelectedAccount(signInAccount.getAccount());
            SharePref.init(getContext()).setUserEmail(signInAccount.getEmail());
            // The photo URL is only stored when present, so an earlier stored URL stays otherwise.
            if (signInAccount.getPhotoUrl() != null) {
                SharePref.init(getContext()).setUserPicUrl(signInAccount.getPhotoUrl().toString());
            }
            SharePref.init(getContext()).setUserName(signInAccount.getGivenName());
            profileName.setText(signInAccount.getGivenName());
            if (signInAccount.getPhotoUrl() == null) {
                profileImage.setImageResource(R.drawable.pre_image);
            } else {
                Glide.with(this).load(signInAccount.getPhotoUrl()).into(profileImage);
            }

        } else {
            // The client asks for email and the Drive-file scope; the outcome arrives in
            // onActivityResult.
            mGoogleSignInClient = buildGoogleSignInClient();
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
        }
    }

    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions googleSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                        .build();

        return GoogleSignIn.getClient(getContext(), googleSignInOptions);
    }

    /**
     * Reads the account from the sign-in result asynchronously. On success it stores the same
     * fields as signIn but refreshes only the name view, so a new photo shows the next time init
     * runs.
     */
    void handleSignIn(Intent data) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(GoogleSignInAccount googleSignInAccount) {

                        credentials = GoogleAccountCredential.usingOAuth2(
                                getContext(), Collections.singleton(DriveScopes.DRIVE_FILE));
                        credentials.setSelectedAccount(googleSignInAccount.getAccount());
                        SharePref.init(getContext()).setUserEmail(googleSignInAccount.getEmail());

                        if (googleSignInAccount.getPhotoUrl() != null) {
                            SharePref.init(getContext()).setUserPicUrl(googleSignInAccount.getPhotoUrl().toString());
                        }
                        SharePref.init(getContext()).setUserName(googleSignInAccount.getGivenName());
                        profileName.setText(googleSignInAccount.getGivenName());

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        // Failures are only logged, and the profile stays as it was.
                        Log.e("error load", e.getMessage());

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The code switches on requestCode and does not check resultCode for sign-in; success or
        // failure is reported by the Task that handleSignIn receives.
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                handleSignIn(data);
                break;

            case REQUEST_CODE_AUTHENTICATION:
                // Any result other than RESULT_OK starts the sign-in screen again.
                if (resultCode != Activity.RESULT_OK) {
                    mGoogleSignInClient = buildGoogleSignInClient();
                    startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
                }
                break;
        }
    }
}
