/*
 * Screen that offers three home screen widget shapes. For a non-purchaser it loads a large native
 * ad into the ad area; for a purchaser it hides the ad card. Tapping a widget preview sends a
 * non-purchaser to InAppPage, and for a purchaser it asks the launcher to pin that widget when the
 * device supports it. Back always leads to MainActivity.
 */
package com.example.mytodolist.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.Admobs;
import com.example.mytodolist.admobs.SharePref;
import com.example.mytodolist.widgets.LandscapeWidget;
import com.example.mytodolist.widgets.PortraitWidget;
import com.example.mytodolist.widgets.SquareWidget;

public class WidgetsScreen extends BaseActivity {

    ImageView backBtn, landscapeWidget, squareWidget, portraitWidget;
    Admobs ads;
    FrameLayout nativeAdLayout;
    TextView nativeAdText;
    CardView nativeAreaMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widgets_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The Admobs helper is created before the views because the native ad load below needs it.
        ads = new Admobs(this, this);

        backBtn = findViewById(R.id.widgetBackBtn);
        landscapeWidget = findViewById(R.id.landscapeWidgets);
        squareWidget = findViewById(R.id.squareWidgets);
        portraitWidget = findViewById(R.id.portraitWidgets);

        nativeAdLayout = findViewById(R.id.nativeAdArea);
        nativeAdText = findViewById(R.id.nativeAdText);
        nativeAreaMain = findViewById(R.id.nativeLayout);

        // Only non-purchasers load an ad; purchasers get the whole card removed with GONE, so it
        // takes no space.
        if (!SharePref.init(this).getIsAppPurchase()){
            ads.loadNativeLargeAdmob(nativeAdLayout, nativeAdText, R.layout.native_ad_layout);
        }else {
            nativeAreaMain.setVisibility(View.GONE);
        }


        backBtn.setOnClickListener(view -> onBackPressed());

        // Landscape widget: a non-purchaser is sent to the purchase page, and the pin request runs
        // only for purchasers.
        landscapeWidget.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                // Pinning a widget from an app needs API level 26; on older devices the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager = this.getSystemService(AppWidgetManager.class);

                    ComponentName componentName = new ComponentName(this, LandscapeWidget.class);

                    Bundle extras = new Bundle();
                    extras.putString("ggg", "ggg");

                    // The launcher may not support pin requests; then nothing is shown to the
                    // user.
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        // The broadcast PendingIntent is sent to the widget provider class after a
                        // successful pin. Request codes 4, 2 and 3 keep the three shapes'
                        // PendingIntents apart, and FLAG_IMMUTABLE is required for targets on API
                        // 31 and later.
                        appWidgetManager.requestPinAppWidget(componentName,
                                extras,
                                PendingIntent.getBroadcast(this, 4, new Intent(this, LandscapeWidget.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                }
            }
        });

        // Square widget: same gate and pin flow as the landscape one, with request code 2.
        squareWidget.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager = this.getSystemService(AppWidgetManager.class);

                    ComponentName componentName = new ComponentName(this, SquareWidget.class);

                    Bundle extras = new Bundle();
                    extras.putString("ggg", "ggg");

                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        appWidgetManager.requestPinAppWidget(componentName,
                                extras,
                                PendingIntent.getBroadcast(this, 2, new Intent(this, SquareWidget.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                }
            }
        });

        // Portrait widget: same gate and pin flow, with request code 3.
        portraitWidget.setOnClickListener(view -> {
            if (!SharePref.init(this).getIsAppPurchase()){
                startActivity(new Intent(this, InAppPage.class));
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager = this.getSystemService(AppWidgetManager.class);

                    ComponentName componentName = new ComponentName(this, PortraitWidget.class);

                    Bundle extras = new Bundle();
                    extras.putString("ggg", "ggg");

                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        appWidgetManager.requestPinAppWidget(componentName,
                                extras,
                                PendingIntent.getBroadcast(this, 3, new Intent(this, PortraitWidget.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                }
            }
        });
    }

    /**
     * Instead of returning to whatever screen is below, this opens MainActivity and finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
