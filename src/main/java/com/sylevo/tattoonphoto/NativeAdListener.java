/*
 * Fills ImageShow's native ad slot once the Facebook Audience Network ad has loaded. It inflates a
 * fresh ad row into the nativeadlayout container, copies the ad's text into it, loads the icon and
 * media, adds the AdChoices badge and registers the row for taps. It reads and writes the
 * activity's nativeAd, nativeAdContainer, nativeAdView and adChoicesView fields.
 */
package com.sylevo.tattoonphoto;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

class NativeAdListener implements com.facebook.ads.AdListener {
    final ImageShow activity;

    NativeAdListener(ImageShow activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {


        // Callbacks from any ad object other than the activity's current nativeAd are ignored, so
        // an older or replaced request cannot fill the slot.
        if (ad != this.activity.nativeAd) {
            return;
        }

        // Inflate Native Ad into Container
        this.activity.nativeAdContainer = this.activity.findViewById(R.id.nativeadlayout);
        // With attachToRoot set to false the inflated row comes back unattached and is added on
        // the next line; its root must be a LinearLayout or the cast fails.
        this.activity.nativeAdView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fbadslayout,
                this.activity.nativeAdContainer, false);

        this.activity.nativeAdContainer.addView(this.activity.nativeAdView);


        ImageView nativeAdIcon = this.activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = this.activity.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = this.activity.nativeAdView.findViewById(R.id.native_ad_body);

        MediaView nativeAdMedia = this.activity.nativeAdView.findViewById(R.id.native_ad_media);



        TextView nativeAdSocialContext = this.activity.nativeAdView.findViewById(R.id.native_ad_social_context);

        Button nativeAdCallToAction =this.activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdSocialContext.setText(this.activity.nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(this.activity.nativeAd.getAdCallToAction());
        nativeAdTitle.setText(this.activity.nativeAd.getAdTitle());
        nativeAdBody.setText(this.activity.nativeAd.getAdBody());

        // Download and display the ad icon.
        com.facebook.ads.NativeAd.downloadAndDisplayImage(this.activity.nativeAd.getAdIcon(), nativeAdIcon);

        // Download and display the cover image.
        nativeAdMedia.setNativeAd(this.activity.nativeAd);

        // Add adChoices icon
        if (this.activity.adChoicesView == null) {
            // The badge is only created while adChoicesView is null, so further loads do not stack
            // badges; index 0 puts it first in the row.
            this.activity.adChoicesView = new com.facebook.ads.AdChoicesView(this.activity, this.activity.nativeAd, true);
            this.activity.nativeAdView.addView(this.activity.adChoicesView, 0);
        }

        this.activity.nativeAd.registerViewForInteraction(this.activity.nativeAdView);


    }

    /**
     * Clicks and load errors are not handled, so after an error the slot simply stays empty.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

    }
}
