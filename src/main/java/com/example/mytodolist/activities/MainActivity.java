package com.example.mytodolist.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.BillingClass;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.databinding.ActivityMainBinding;
import com.example.mytodolist.databinding.DrawerLayoutBinding;
import com.example.mytodolist.fragments.CalendarFragment;
import com.example.mytodolist.fragments.HomeFragment;
import com.example.mytodolist.fragments.NoteFragment;
import com.example.mytodolist.fragments.ProfileFragment;

/**
 * Main screen: four pages (home, calendar, notes, profile) behind a bottom navigation, a drawer of
 * shortcuts, and for users who have not paid an ad area and the crown that opens the purchase page.
 */
public class MainActivity extends BaseActivity {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    ActivityMainBinding binding;
    DrawerLayoutBinding drawer;
    TextView[] labels;
    Admobs ads;
    BillingClass billingClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawer = binding.contentInclude;

        // All four pages stay alive, so switching never rebuilds one.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new PagesAdapter(getSupportFragmentManager()));

        labels = new TextView[]{binding.textHome, binding.calendarText, binding.textNotes, binding.meText};
        for (int i = 0; i < labels.length; i++) {
            int page = i;
            labels[i].setOnClickListener(v -> binding.viewpager.setCurrentItem(page));
        }
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        showSelected(binding.viewpager.getCurrentItem());

        // TaskCreate brings back a fresh main screen after saving.
        binding.createTask.setOnClickListener(v -> startActivity(new Intent(this, TaskCreate.class)));
        binding.drawerBtn.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.inAppIcon.setOnClickListener(v -> startActivity(new Intent(this, InAppPage.class)));

        drawer.drawerHeader.setOnClickListener(v -> openFromDrawer(new Intent(this, AccountActivity.class)));
        drawer.drawerAccount.setOnClickListener(v -> openFromDrawer(new Intent(this, AccountActivity.class)));
        drawer.drawerCalendar.setOnClickListener(v -> showPageFromDrawer(1));
        drawer.drawerCategories.setOnClickListener(v -> showPageFromDrawer(0));
        drawer.drawerThemes.setOnClickListener(v -> openFromDrawer(new Intent(this, ThemeScreen.class)));
        drawer.drawerWidgets.setOnClickListener(v -> openFromDrawer(new Intent(this, WidgetsScreen.class)));
        drawer.drawerPro.setOnClickListener(v -> openFromDrawer(new Intent(this, InAppPage.class)));
        drawer.drawerShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + STORE_PAGE + getPackageName());
            openFromDrawer(Intent.createChooser(share, "Share via"));
        });
        drawer.drawerRateUs.setOnClickListener(v ->
                openFromDrawer(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + getPackageName()))));
        drawer.drawerPrivacy.setOnClickListener(v ->
                openFromDrawer(new Intent(Intent.ACTION_VIEW, Uri.parse("https://todo-maker.example/privacy"))));

        if (!SharePref.init(this).getIsAppPurchase()) {
            ads = new Admobs(this, this);
            ads.loadCollapsible(binding.adArea, binding.adTextArea, false);
            // Passing the crown lets a purchase hide it at once.
            billingClass = new BillingClass(this, binding.inAppIcon);
            billingClass.monthlyAndYearlyPrice();
            billingClass.lifetimePrice();
        } else {
            binding.adArea.setVisibility(View.GONE);
            binding.inAppIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every return, so a sign-in made meanwhile shows in the drawer header.
        SharePref pref = SharePref.init(this);
        drawer.drProfileName.setText(pref.getUserName());
        drawer.drProfileEmail.setText(pref.getUserEmail());
        if (!pref.getUserPicUrl().equals("")) {
            Glide.with(this).load(pref.getUserPicUrl()).into(drawer.drProfileImage);
        }
    }

    private void showSelected(int page) {
        for (int i = 0; i < labels.length; i++) {
            labels[i].setSelected(i == page);
            labels[i].setAlpha(i == page ? 1f : 0.5f);
        }
    }

    private void openFromDrawer(Intent intent) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(intent);
    }

    private void showPageFromDrawer(int page) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        binding.viewpager.setCurrentItem(page);
    }

    /**
     * TaskEdit (250), NoteCreate (100) and NoteEdit (150) have changed the stored lists. The pages
     * read storage only when created, so a new adapter replaces them with fresh ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 250 || resultCode == 100 || resultCode == 150) {
            int page = binding.viewpager.getCurrentItem();
            binding.viewpager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
            binding.viewpager.setCurrentItem(page, false);
        }
    }

    /**
     * Back closes an open drawer; otherwise it leaves for the landing screen, whose Back asks to
     * quit.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(this, PreMainActivity.class));
            finish();
        }
    }

    /**
     * A state adapter removes the old pages when replaced, so new ones are built from storage.
     */
    static class PagesAdapter extends FragmentStatePagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new CalendarFragment();
                case 2:
                    return new NoteFragment();
                case 3:
                    return new ProfileFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
