package com.sylevo.tattoonphoto;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

class StartScreenNativeAdListener implements com.facebook.ads.i {

	final StartScreen screen;

	StartScreenNativeAdListener(final StartScreen s) {
		screen = s;
	}

	/**
	 * Fills the ad layout only for the screen's own facebookInterstitial, which every getter below
	 * reads from.
	 */
	public void a(com.facebook.ads.a_2 ad) {
		// Only handle the ad this screen requested
		if (ad != screen.facebookInterstitial) {
			return;
		}
		// Inflate Native Ad into Container
		screen.moreLayout = (LinearLayout) screen
				.findViewById(R.id.nativeadlayout);
		LayoutInflater inflater = LayoutInflater.from(screen);
		// attachToRoot is false because addView attaches the container next; true would make
		// addView throw, since the view would already have a parent.
		screen.adContainer = (LinearLayout) inflater.inflate(
				R.layout.fbadslayout, screen.moreLayout, false);
		screen.moreLayout.addView(screen.adContainer);

		// Create native UI using the ad metadata.
		ImageView nativeAdIcon = (ImageView) screen.adContainer
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) screen.adContainer
				.findViewById(R.id.native_ad_title);
		TextView nativeAdBody = (TextView) screen.adContainer
				.findViewById(R.id.native_ad_body);
		MediaView nativeAdMedia = (MediaView) screen.adContainer
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) screen.adContainer
				.findViewById(R.id.native_ad_social_context);
		Button nativeAdCallToAction = (Button) screen.adContainer
				.findViewById(R.id.native_ad_call_to_action);

		// Setting the Text
		nativeAdSocialContext
				.setText(screen.facebookInterstitial.h());
		nativeAdCallToAction.setText(screen.facebookInterstitial
				.g());
		nativeAdTitle.setText(screen.facebookInterstitial.e());
		nativeAdBody.setText(screen.facebookInterstitial.f());

		// Downloading and setting the ad icon.
		com.facebook.ads.s.a(screen.facebookInterstitial.c(), nativeAdIcon);

		// Setting the media view's ad.
		nativeAdMedia.setNativeAd(screen.facebookInterstitial);

		// Add adChoices icon
		if (screen.adChoicesView == null) {
			// Created once per screen and inserted at index 0, so it sits before the container's
			// other children.
			screen.adChoicesView = new com.facebook.ads.b(screen,
					screen.facebookInterstitial, true);
			screen.adContainer.addView(screen.adChoicesView, 0);
		}

		// Register the ad container to listen for clicks.
		screen.facebookInterstitial.a(screen.adContainer);

	}

	/**
	 * Errors and the other callback leave the layout untouched.
	 */
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h adError) {
		// No-Op
	}

	public void b(com.facebook.ads.a_2 ad) {
		// No-Op
	}
};
