/*
 * Paywall screen offering weekly, yearly and lifetime plans, with prices read from SharePref.
 * Tapping a plan card stores its name in paymentsPlan, highlights that card and shows the offer
 * text only for the yearly plan. The premium button then reads paymentsPlan and starts the
 * matching BillingClass purchase flow. Closing the page depends on how it was opened: from the
 * splash screen it moves on to MainActivity, otherwise it simply goes back.
 */
package com.example.mytodolist.activities;

import static com.example.mytodolist.admobs.MyExtensionsKt.sendButtonClickEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mytodolist.R;
import com.example.mytodolist.admobs.BillingClass;
import com.example.mytodolist.admobs.SharePref;

public class InAppPage extends AppCompatActivity {

    /**
     * These views are looked up once in onCreate, and the click listeners below rely on them being
     * set.
     */
    RelativeLayout getPremiumBtn,weeklyCard,yearlyCard,lifetimeCard;
    LinearLayout offText;
    /**
     * Holds one of "weekly", "yearly" or "lifetime"; the premium button branches on this exact
     * string.
     */
    String paymentsPlan;
    SharePref sharePref;
    TextView weeklyPrice, yearlyPrice,lifetimePrice,perWeekly,termText,privacyTxt;
    ImageView closeBtn;
    BillingClass billingClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_page);

        getPremiumBtn=findViewById(R.id.getPremiumBtn);
        weeklyCard=findViewById(R.id.weeklyCard);
        yearlyCard=findViewById(R.id.yearlyCard);
        lifetimeCard=findViewById(R.id.lifetimeCard);
        offText=findViewById(R.id.offText);

        weeklyPrice=findViewById(R.id.weeklyPrice);
        yearlyPrice=findViewById(R.id.yearlyPrice);
        lifetimePrice =findViewById(R.id.lifetimePrice);
        perWeekly=findViewById(R.id.perWeekly);


        // Must be set before setValueFromConsole runs, because that method reads every price from
        // it.
        sharePref = SharePref.init(this);

        privacyTxt=findViewById(R.id.privacyTxt);
        termText=findViewById(R.id.termText);
        // Called only after the four price views have been found, since it writes text into them.
        setValueFromConsole();

        closeBtn=findViewById(R.id.close);

        billingClass = new BillingClass(this, null);
        // Yearly is the default selection, so tapping the premium button without choosing a card
        // buys the yearly plan.
        paymentsPlan="yearly";

        // The close icon goes through onBackPressed, so it follows the same splash-screen handling
        // as the system back button.
        closeBtn.setOnClickListener(v->{onBackPressed();});
        privacyTxt.setOnClickListener(v->{
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://todo-maker.example/privacy"));
            startActivity(intent);
        });
        termText.setOnClickListener(v->{
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://todo-maker.example/terms"));
            startActivity(intent);
        });

        weeklyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendButtonClickEvent(InAppPage.this,"weeklyCard");
                paymentsPlan="weekly";
                // Each card listener sets all three card backgrounds, so only one card looks
                // selected at a time.
                offText.setVisibility(View.GONE);
                weeklyCard.setBackgroundResource(R.drawable.selected_bt);
                yearlyCard.setBackgroundResource(R.drawable.normal_bt);
                lifetimeCard.setBackgroundResource(R.drawable.normal_bt);
            }
        });

        yearlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendButtonClickEvent(InAppPage.this,"yearlyCard");
                paymentsPlan="yearly";
                // The offer text is shown only while the yearly plan is selected.
                offText.setVisibility(View.VISIBLE);
                weeklyCard.setBackgroundResource(R.drawable.normal_bt);
                yearlyCard.setBackgroundResource(R.drawable.selected_bt);
                lifetimeCard.setBackgroundResource(R.drawable.normal_bt);
            }
        });

        lifetimeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentsPlan="lifetime";
                sendButtonClickEvent(InAppPage.this,"lifetimeCard");
                offText.setVisibility(View.GONE);
                weeklyCard.setBackgroundResource(R.drawable.normal_bt);
                yearlyCard.setBackgroundResource(R.drawable.normal_bt);
                lifetimeCard.setBackgroundResource(R.drawable.selected_bt);
            }
        });

        getPremiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If paymentsPlan matched none of these strings, the tap would do nothing; the
                // listeners only ever store these three values.
                if (paymentsPlan.equals("weekly")){
                    sendButtonClickEvent(InAppPage.this,"weeklyPurchase");
                    billingClass.initPurchaseMonthly(InAppPage.this);
                }else if (paymentsPlan.equals("yearly")){
                    sendButtonClickEvent(InAppPage.this,"yearlyPurchase");
                    billingClass.initPurchaseYearly(InAppPage.this);
                }else if (paymentsPlan.equals("lifetime")){
                    sendButtonClickEvent(InAppPage.this,"lifetimePurchase");
                    billingClass.initPurchase(InAppPage.this);
                }
            }
        });
    }


    private void setValueFromConsole() {
        this.weeklyPrice.setText(sharePref.getWEEKLY_REAL());
        this.yearlyPrice.setText(sharePref.getYEARLY_REAL());
        this.lifetimePrice.setText(sharePref.getLIFETIME_REAL());
        // The per-week yearly price is wrapped in a label; a stored value of "$0.99" shows as
        // "(Weekly $0.99)".
        this.perWeekly.setText("(Weekly " + sharePref.getPER_WEEK_IN_YEAR() + ")");
    }

    @Override
    public void onBackPressed() {
        // When the splash screen opened this page with isFromSplash true, back starts MainActivity
        // and finishes this page, so the user does not return to the splash screen.
        if (getIntent().getBooleanExtra("isFromSplash",false)) {
            if (SharePref.init(this).getIsAppPurchase()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }else {
            // When opened from anywhere else, the usual back behaviour returns to the previous
            // screen.
            super.onBackPressed();
        }
    }
}
