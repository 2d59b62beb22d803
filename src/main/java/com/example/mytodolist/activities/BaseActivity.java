/*
 * Base activity that applies the colour theme saved under the "myThemes" preference and locks the
 * screen to portrait; subclasses get both by calling through to this onCreate.
 */
package com.example.mytodolist.activities;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mytodolist.R;

public class BaseActivity extends AppCompatActivity {
    SharedPreferences themePref;
    String themesName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themePref= PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference reads as "default", so a fresh install gets the lite theme.
        themesName=themePref.getString("myThemes","default");
        // Any stored value not listed here makes no setTheme call, so the activity keeps whatever
        // theme it already had.
        if (themesName.equals("default")){
            setTheme(R.style.LiteTheme);
        }else if (themesName.equals("dark")){
            setTheme(R.style.DarkTheme);
        }else if (themesName.equals("blue")){
            setTheme(R.style.AquaTheme);
        }else if (themesName.equals("green")){
            setTheme(R.style.GreenTheme);
        }else if (themesName.equals("red")){
            setTheme(R.style.RedTheme);
        }else if (themesName.equals("orange")){
            setTheme(R.style.OrangeTheme);
        }else if (themesName.equals("purple")){
            setTheme(R.style.PurpleTheme);
        }
        // Runs on every creation, so each subclass is held in portrait without its own manifest
        // setting.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
