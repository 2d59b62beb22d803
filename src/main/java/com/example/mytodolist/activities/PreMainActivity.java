/*
 * Start hub that shows a large native ad unless the app is purchased, and offers four shortcuts.
 * Each shortcut starts its screen (task create, note create, widgets or the main screen) and
 * finishes this one, so Back from there does not return here. Back on this screen opens a quit
 * dialog instead of closing.
 */
package com.example.mytodolist.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.fragments.QuitDialogFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PreMainActivity extends AppCompatActivity {
    private ShimmerFrameLayout adContainer;
    private FrameLayout nativeAdArea;
    private TextView adTextArea;
    private Admobs ads;
    private CardView adLayout;
    private TextView preTaskBtn,preNoteBtn,preWidgetBtn;
    private CardView mainAppStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_main);
        ads = new Admobs(this, this);
        nativeAdArea = findViewById(R.id.nativeAdArea);
        adTextArea = findViewById(R.id.adTextArea);
        adContainer = findViewById(R.id.shimmer_view_container);
        adLayout = findViewById(R.id.adLayout);
        preTaskBtn = findViewById(R.id.preTaskBtn);
        preNoteBtn = findViewById(R.id.preNoteBtn);
        preWidgetBtn = findViewById(R.id.preWidgetBtn);
        mainAppStart = findViewById(R.id.mainAppStart);

        // For users who have not purchased, the shimmer runs around the native ad load call; for
        // purchased users the whole ad card is hidden.
        boolean isAdFree = SharePref.init(this).getIsAppPurchase();

        if (!isAdFree) {
            adContainer.startShimmer();
            ads.loadNativeLargeAdmob(nativeAdArea,adTextArea, R.layout.native_large_ad_white);
            adContainer.stopShimmer();
        } else {
            adLayout.setVisibility(View.GONE);
            adContainer.stopShimmer();
        }

        // Each button finishes this activity after starting its target, so only one screen stays
        // on the back stack.
        preTaskBtn.setOnClickListener(v -> {
            startActivity(new Intent(PreMainActivity.this, TaskCreate.class));
            finish();
        });

        preNoteBtn.setOnClickListener(v -> {
            startActivity(new Intent(PreMainActivity.this, NoteCreate.class));
            finish();
        });

        preWidgetBtn.setOnClickListener(v -> {
            startActivity(new Intent(PreMainActivity.this, WidgetsScreen.class));
            finish();
        });

        mainAppStart.setOnClickListener(v -> {
            startActivity(new Intent(PreMainActivity.this, MainActivity.class));
            finish();
        });

    }


    /**
     * The default back action is replaced: QuitDialogFragment is shown under the tag
     * "QuitDialogFragment", and closing is left to it.
     */
    @Override
    public void onBackPressed() {
        QuitDialogFragment newFragment = new QuitDialogFragment();
        newFragment.show(getSupportFragmentManager(), "QuitDialogFragment");
    }
}
