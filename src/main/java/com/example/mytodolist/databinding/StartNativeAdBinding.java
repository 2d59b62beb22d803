/*
 * Binds the children of the start_native_ad layout to typed fields; the layout's root is a
 * NativeAdView from the Google Mobile Ads SDK. The inflate overloads inflate that layout and pass
 * its root to bind, and bind may also be called on a tree inflated elsewhere. bind looks up nine
 * child ids in a fixed order. It either returns a binding holding all of them or throws, naming
 * the first missing id.
 */
package com.example.mytodolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mytodolist.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class StartNativeAdBinding implements ViewBinding {
    /**
     * Typed as NativeAdView, so getRoot hands back the ad view without a cast.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView AD;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final TextView adStore;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private StartNativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView AD,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull TextView adStore) {
        this.rootView = rootView;
        this.AD = AD;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStore = adStore;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static StartNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static StartNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root rather than
        // parent. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.start_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException on the first missing child, or with ClassCastException if
     * rootView is not a NativeAdView.
     */
    @NonNull
    public static StartNativeAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out and is reported below.
        int id;
        // Each break leaves id at the lookup that failed. If ad_body is absent, for example, id is
        // R.id.ad_body when control reaches the error path.
        missingId: {
            id = R.id.AD;
            TextView AD = ViewBindings.findChildViewById(rootView, id);
            if (AD == null) {
                break missingId;
            }

            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The result is cast to AppCompatButton at assignment, so a view of another class
            // under this id throws ClassCastException here rather than reaching the null check.
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            // The root is cast only once all nine children are found.
            return new StartNativeAdBinding((NativeAdView) rootView, AD, adAdvertiser, adAppIcon,
                    adBody, adCallToAction, adHeadline, adMedia, adPrice, adStore);
        }
        // Resolves the id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
