/*
 * Talks to Google Play Billing for the weekly, yearly and lifetime remove-ads products. It fetches
 * and caches formatted prices in SharePref, launches purchase flows and acknowledges finished
 * purchases. Each public entry point builds a new BillingClient with the shared purchase listener
 * and starts a connection. Once setup reports OK, it sends an async product query; the purchase
 * entry points then launch the billing flow for the first product returned. Purchases reported
 * back go through handlePurchase to acknowledgePurchase, which records ownership in SharePref and
 * hides the given animation view.
 */
package com.example.mytodolist.admobs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.mytodolist.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BillingClass {

    SharePref sharePrefs;
    /**
     * Each entry point replaces this with a newly built client, so only the latest one stays
     * referenced.
     */
    BillingClient billingClient;
    private final Context context;
    /**
     * May be null; it is hidden only when an acknowledgement succeeds or reports the item as
     * already owned.
     */
    LottieAnimationView removeAds;
    /**
     * Null until one of the initPurchase methods runs; launchBillingFlow and the acknowledgement
     * toasts both read it.
     */
    private Activity activity;

    /**
     * The context is kept for building clients and reading product-id string resources; SharePref
     * is initialised here so the price and purchase setters can be used from the callbacks.
     */
    public BillingClass(Context context, LottieAnimationView proLoutter) {
        this.context = context;
        this.removeAds = proLoutter;
        sharePrefs = SharePref.init(context);
    }

    /**
     * Called by the billing library after a purchase flow on any client built here; a non-OK
     * result or a null list is ignored, so cancelled or failed flows never reach acknowledgement.
     */
    final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, list) -> {
        // if item newly purchased
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        }
    };

    /**
     * Fetches both subscription prices in one query and hands them to setValues; nothing is stored
     * unless setup and query both report OK and at least one product comes back.
     */
    public void monthlyAndYearlyPrice() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        //start the connection after initializing the billing client
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        //Get Product Details
                        List<String> skuList2 = new ArrayList<>();
                        skuList2.add(context.getString(R.string.remove_ads_product_id_weekly));
                        skuList2.add(context.getString(R.string.remove_ads_product_id_yearly));
                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        // These two ids are queried as subscriptions (SUBS), while the lifetime id
                        // is queried as a one-time product (INAPP).
                        params.setSkusList(skuList2).setType(BillingClient.SkuType.SUBS);
                        billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> {
                            // Process the result.
                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (skuDetailsList != null) {
                                    if (skuDetailsList.size() > 0) {
                                        setValues(skuDetailsList);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    // Splits each price into its numeric part and currency symbol; commas are skipped
    private void setValues(List<SkuDetails> skuDetailsList) {
        // Entry 0 is read as the weekly price and entry 1 as the yearly price, so the query result
        // is expected to hold both products in that order; the list is not sorted here.
        String weekly = skuDetailsList.get(0).getPrice().trim();
        StringBuilder w = new StringBuilder();
        StringBuilder typ = new StringBuilder();
        // Digits and dots go to typ, commas are dropped, and every other character goes to w; for
        // example "$1,299.50" gives typ "1299.50" and w "$".
        for (int i = 0; i < weekly.length(); i++) {
            char ch = weekly.charAt(i);
            if (Character.isDigit(ch)) {
                typ.append(weekly.charAt(i));
            } else if (String.valueOf(weekly.charAt(i)).equals(",")) {
            } else if (String.valueOf(weekly.charAt(i)).equals(".")) {
                typ.append(weekly.charAt(i));
            } else {
                w.append(weekly.charAt(i));
            }
        }
        // Parsing and printing the double normalises the number, so "4.00" is stored as "4.0" and
        // "3.99" stays "3.99".
        double weekly2 = Double.parseDouble(String.valueOf(typ));

        String yearly = skuDetailsList.get(1).getPrice().trim();
        StringBuilder typ2 = new StringBuilder();
        // This loop keeps only the numeric part and collects no currency text, so the yearly
        // string below reuses w, the currency text taken from the weekly price.
        for (int i = 0; i < yearly.length(); i++) {
            char ch2 = yearly.charAt(i);
            if (Character.isDigit(ch2)) {
                typ2.append(yearly.charAt(i));
            } else if (String.valueOf(yearly.charAt(i)).equals(",")) {
            } else if (String.valueOf(yearly.charAt(i)).equals(".")) {
                typ2.append(yearly.charAt(i));
            }
        }
        double yearly2 = Double.parseDouble(String.valueOf(typ2));

        // For weekly "$3.99" and yearly "$39.99", this stores "$3.99" and "$39.99".
        sharePrefs.setWEEKLY_REAL(w + String.valueOf(weekly2));
        sharePrefs.setYEARLY_REAL(w + String.valueOf(yearly2));


        DecimalFormat df = new DecimalFormat("##.#");
        // The yearly amount is spread over 48 weeks and formatted with at most one decimal digit
        // and trailing zeros dropped; for example 96.0 / 48 = 2.0 is stored as "$2".
        double per_week = yearly2 / 48.0;
        sharePrefs.setPER_WEEK_IN_YEAR(w + df.format(per_week));
    }

    /**
     * Works like monthlyAndYearlyPrice but for the one-time lifetime product, queried as INAPP,
     * and stores the currency text plus the parsed amount under the lifetime price key.
     */
    public void lifetimePrice() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        //start the connection after initializing the billing client
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        //Get Product Details
                        List<String> skuList = new ArrayList<>();
                        skuList.add(context.getString(R.string.remove_ads_product_id_lifetime));
                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                        billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> {
                            // Process the result.
                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // Only the first returned product is read; a null or empty list
                                // stores nothing.
                                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                    String pr = skuDetailsList.get(0).getPrice().trim();
                                    StringBuilder typ1 = new StringBuilder();
                                    StringBuilder w = new StringBuilder();
                                    // Splits the price the same way as setValues: "$49.99" gives
                                    // typ1 "49.99" and w "$", stored as "$49.99".
                                    for (int i = 0; i < pr.length(); i++) {
                                        char ch = pr.charAt(i);
                                        if (Character.isDigit(ch)) {
                                            typ1.append(pr.charAt(i));
                                        } else if (String.valueOf(pr.charAt(i)).equals(",")) {
                                        } else if (String.valueOf(pr.charAt(i)).equals(".")) {
                                            typ1.append(pr.charAt(i));
                                        } else {
                                            w.append(pr.charAt(i));
                                        }
                                    }
                                    double life = Double.parseDouble(String.valueOf(typ1));

                                    sharePrefs.setLIFETIME_REAL(w + String.valueOf(life));
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    //monthly
    public void initPurchaseMonthly(Activity activity) {
        // Stored now because queryPurchaseMonthly runs later, inside the async setup callback, and
        // needs an activity to launch the flow.
        this.activity = activity;
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        //start the connection after initializing the billing client
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    queryPurchaseMonthly();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    /**
     * Queries the product named by remove_ads_product_id_weekly as a subscription and launches the
     * purchase flow for the first result.
     */
    void queryPurchaseMonthly() {
        // A one-element array lets the lambda below assign a value, since a captured local must be
        // effectively final.
        SkuDetails[] skuDetails = {null};
        try {
            List<String> skuList = new ArrayList<>();
            skuList.add(context.getString(R.string.remove_ads_product_id_weekly));
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
                // Only the list decides what happens: a non-empty list launches the flow for its
                // first entry, an empty list shows a toast, and null does nothing.
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        skuDetails[0] = skuDetailsList.get(0);
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails[0])
                                .build();
                        // The returned code is read but not used; the outcome of the purchase
                        // arrives later through purchasesUpdatedListener.
                        billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                    } else {
                        Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as initPurchaseMonthly, ending in queryPurchaseYearly.
     */
    public void initPurchaseYearly(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        //start the connection after initializing the billing client
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    queryPurchaseYearly();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    /**
     * Same as queryPurchaseMonthly but for the yearly subscription id.
     */
    void queryPurchaseYearly() {
        SkuDetails[] skuDetails = {null};
        try {
            List<String> skuList = new ArrayList<>();
            skuList.add(context.getString(R.string.remove_ads_product_id_yearly));
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        skuDetails[0] = skuDetailsList.get(0);
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails[0])
                                .build();
                        billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                    } else {
                        Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //lifetime
    public void initPurchase(Activity activity) {
        this.activity = activity;

        // Unlike the other entry points, the client is built from the activity rather than the
        // stored context.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // isReady stays false until a connection's setup succeeds, so for the client just built
        // here the connection is always started.
        if (!billingClient.isReady()) {
            //start the connection after initializing the billing client
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        queryPurchase();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }

            });
        }
    }

    /**
     * Queries the lifetime id as a one-time product (INAPP) and launches its purchase flow, with
     * the same list handling as queryPurchaseMonthly.
     */
    void queryPurchase() {
        SkuDetails[] skuDetails = {null};
        try {
            List<String> skuList2 = new ArrayList<>();
            skuList2.add(context.getString(R.string.remove_ads_product_id_lifetime));
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList2).setType(BillingClient.SkuType.INAPP);
            billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
                if (skuDetailsList != null) {
                    if (skuDetailsList.size() > 0) {
                        skuDetails[0] = skuDetailsList.get(0);
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails[0])
                                .build();
                        billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                    } else {
                        Toast.makeText(context, "No product found", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both OK and ITEM_ALREADY_OWNED mark the app as purchased and hide the view. USER_CANCELED
     * clears the flag, and the other listed codes only show a toast. Any code not listed here
     * changes nothing.
     */
    private void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        // The toasts use the activity field, which the initPurchase methods set before the flow
        // that led here.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                sharePrefs.setIsAppPurchase(true);
                if (removeAds != null) {
                    removeAds.setVisibility(View.GONE);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                sharePrefs.setIsAppPurchase(true);
                if (removeAds != null) {
                    removeAds.setVisibility(View.GONE);
                }
                Toast.makeText(activity, "Already owned", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                sharePrefs.setIsAppPurchase(false);
                Toast.makeText(activity, "User Cancelled", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                Toast.makeText(activity, "Billing unavailable", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                Toast.makeText(activity, "Item not owned", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                Toast.makeText(activity, "Service Disconnected", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
                Toast.makeText(activity, "Service timeout", Toast.LENGTH_SHORT).show();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                Toast.makeText(activity, "Service unavailable", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void handlePurchase(Purchase purchase) {

        // Only completed purchases that are not yet acknowledged go on, so pending purchases and
        // ones already acknowledged are left alone.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            acknowledgePurchase(purchase.getPurchaseToken());
        }
    }

    /**
     * Ends only the client currently held; clients built by earlier calls were replaced and are
     * not reached here.
     */
    public void closeConnection() {
        if (billingClient != null)
            billingClient.endConnection();
    }
}
