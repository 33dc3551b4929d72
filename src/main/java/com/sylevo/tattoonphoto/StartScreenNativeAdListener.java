package com.sylevo.tattoonphoto;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

class StartScreenNativeAdListener implements com.facebook.ads.AdListener {

	final StartScreen screen;

	StartScreenNativeAdListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Fills the ad layout only for the screen's own nativeAd, which every getter below
	 * reads from.
	 */
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		// Only handle the ad this screen requested
		if (ad != screen.nativeAd) {
			return;
		}
		// Inflate Native Ad into Container
		screen.moreLayout = screen
				.findViewById(R.id.nativeadlayout);
		LayoutInflater inflater = LayoutInflater.from(screen);
		// attachToRoot is false because addView attaches the container next; true would make
		// addView throw, since the view would already have a parent.
		screen.adContainer = (LinearLayout) inflater.inflate(
				R.layout.fbadslayout, screen.moreLayout, false);
		screen.moreLayout.addView(screen.adContainer);

		// Create native UI using the ad metadata.
		ImageView nativeAdIcon = screen.adContainer
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = screen.adContainer
				.findViewById(R.id.native_ad_title);
		TextView nativeAdBody = screen.adContainer
				.findViewById(R.id.native_ad_body);
		MediaView nativeAdMedia = screen.adContainer
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = screen.adContainer
				.findViewById(R.id.native_ad_social_context);
		Button nativeAdCallToAction = screen.adContainer
				.findViewById(R.id.native_ad_call_to_action);

		// Setting the Text
		nativeAdSocialContext
				.setText(screen.nativeAd.getAdSocialContext());
		nativeAdCallToAction.setText(screen.nativeAd
				.getAdCallToAction());
		nativeAdTitle.setText(screen.nativeAd.getAdTitle());
		nativeAdBody.setText(screen.nativeAd.getAdBody());

		// Downloading and setting the ad icon.
		com.facebook.ads.NativeAd.downloadAndDisplayImage(screen.nativeAd.getAdIcon(), nativeAdIcon);

		// Setting the media view's ad.
		nativeAdMedia.setNativeAd(screen.nativeAd);

		// Add adChoices icon
		if (screen.adChoicesView == null) {
			// Created once per screen and inserted at index 0, so it sits before the container's
			// other children.
			screen.adChoicesView = new com.facebook.ads.AdChoicesView(screen,
					screen.nativeAd, true);
			screen.adContainer.addView(screen.adChoicesView, 0);
		}

		// Register the ad container to listen for clicks.
		screen.nativeAd.registerViewForInteraction(screen.adContainer);

	}

	/**
	 * Errors and the other callback leave the layout untouched.
	 */
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
		// No-Op
	}

	public void onAdClicked(com.facebook.ads.Ad ad) {
		// No-Op
	}
};
