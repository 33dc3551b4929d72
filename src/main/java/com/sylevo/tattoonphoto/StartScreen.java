/*
 * Start menu screen. onCreate sets up a full-screen layout, wires every button and icon, starts
 * loading an AdMob interstitial and a Facebook native ad, asks for storage permission on API 23
 * and above, and logs a Firebase event. The photo and album buttons first show the interstitial
 * when it is loaded and attach an ad listener. Otherwise they go straight to the permission check
 * and then to the image picker or MultiPhotoSelectActivity. A picked image's URI is handed to
 * CropActivity through a static field. Other buttons open the store, the Back dialog or social
 * profiles, each with an app-first, browser-fallback pattern.
 */
package com.sylevo.tattoonphoto;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import permission.helper.base.activity.PermissionActivity;

public class StartScreen extends PermissionActivity implements View.OnClickListener {
    LinearLayout adLayout;
    LinearLayout adContainer;
    LinearLayout moreLayout;
    LinearLayout linear2Layout;
    LinearLayout linear1Layout;
    com.facebook.ads.AdChoicesView adChoicesView;
    private TextView titleText1;
    private TextView titleText2;
    private TextView titleText3;
    private TextView titleText4;
    private TextView titleText10;
    private TextView titleText11;

    private ImageView arrowIcon;
    private ImageView arrowIcon1;

    private CircleImageView adv5Image;
    private CircleImageView adv6Image;
    private CircleImageView adv7Image;
    private CircleImageView adv8Image;

    ImageView collageButton;
    ImageView rateButton;
    ImageView albumButton;
    ImageView moreAppsButton;

    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    TextView label6;

    /**
     * Set from the display width in pixels in onCreate; 0 until then.
     */
    int screenWidth = 0;
    String className = StartScreen.class.getSimpleName();
    ArrayList appNames = new ArrayList();
    ArrayList iconPaths = new ArrayList();
    ArrayList appLinks = new ArrayList();
    ProgressDialog progressDialog;
    /**
     * Null until onCreate runs; both showAdThen methods call isLoaded on it without a null check.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.facebook.ads.NativeAd nativeAd;
    static String APP_LIST_URL = "http://apps.example-studio.example/newapps.json";
    /**
     * True when at least one activity resolves the intent; a null result list from the package
     * manager counts as none.
     */
    static boolean isIntentAvailable(Intent intent, Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return list != null && list.size() > 0;
    }
    com.google.firebase.analytics.FirebaseAnalytics analytics=null;
    private CircleImageView adv1Image=null;
    private CircleImageView adv2Image=null;
    private CircleImageView adv3Image=null;
    private CircleImageView adv4Image=null;
    private CircleImageView adv10Image=null;
    private CircleImageView adv11Image=null;

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException is caught
     * and the web store page opens instead. NO_HISTORY keeps the store activity off the back stack
     * once the user leaves it.
     */
    private void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }
    /**
     * The listener is set before loadAd so no load callback is missed; each call replaces the
     * nativeAd field with a new instance.
     */
    private void loadNativeAd()
    {
        String placementId = "YOUR_FACEBOOK_PLACEMENT_ID";
        nativeAd=new com.facebook.ads.NativeAd(this, placementId);
        nativeAd.setAdListener(new StartScreenNativeAdListener(this));

        nativeAd.loadAd();
    }
    /**
     * setPackage pins the intent to the Instagram app; when no activity in that package resolves
     * it, the same profile opens through an unpinned web intent.
     */
    private void openInstagram() {
        String username="example_studio";
        Uri uri = Uri.parse("http://instagram.com/_u/"+username);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        if (isIntentAvailable(likeIng, this)) {
            startActivity(likeIng);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + username)));
        }
    }
    /**
     * Runtime permissions exist only from API 23 (M), so older devices start
     * MultiPhotoSelectActivity directly; newer ones request storage with code 57, and
     * StartScreenMenuListener receives the result.
     */
    final void openAlbumWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            createPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setListener(new StartScreenMenuListener(this))
                    .request(57);
        } else {
            startActivity(new Intent(this, MultiPhotoSelectActivity.class));
        }
    }
    /**
     * Same gate as openAlbumWithPermission, but the older-device path calls openPicker, and the
     * permission result goes to StartScreenPickerListener.
     */
    final void openPickerWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            createPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setListener(new StartScreenPickerListener(this))
                    .request(57);
        } else {
            openPicker();
        }
    }
    /**
     * Opens the image chooser with request code 150; the runtime-permission path reaches it
     * through StartScreenPickerListener.
     */
    final void openPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // createChooser shows the app list on every call instead of letting the system reuse a
        // remembered default.
        startActivityForResult(Intent.createChooser(intent, "Choose a Picture "), 150);
    }
    /**
     * getPackageInfo throws NameNotFoundException when the Twitter app is not installed; that, or
     * any failure starting the deep link, falls back to the web profile.
     */
    public void openTwitter() {
        try {
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1234567890"));
            twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(twitterIntent);
        } catch(Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_studio")));
        }
    }

    /**
     * Both branches open the same https address; the installed-package check only decides whether
     * FLAG_ACTIVITY_NEW_TASK is added, and a failed start falls into the catch.
     */
    public void openGooglePlus() {
        try {
            getPackageManager().getPackageInfo("com.googleplus.android", 0);
            Intent gplusIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/b/100000000000000000000/+ExampleStudio"));
            gplusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(gplusIntent);
        } catch(Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/b/100000000000000000000/+ExampleStudio")));
        }
    }
    /**
     * The ad path runs only when interstitialAd.isLoaded() returns true, and
     * StartScreenAdCloseListener is attached then. Otherwise the picker opens at once.
     */
    public void showAdThenPickImage() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new StartScreenAdCloseListener(this));
        } else {
            openPickerWithPermission();
        }
    }
    /**
     * Mirrors showAdThenPickImage with StartScreenAdOpenListener; without a loaded ad the album
     * permission flow runs at once.
     */
    public void showAdThenAlbum() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new StartScreenAdOpenListener(this));
        } else {
            openAlbumWithPermission();
        }
    }
    /**
     * Opens the store's publisher search through the market: scheme.
     */
    public void openMoreApps() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
        startActivity(intent);
    }
    /**
     * Only RESULT_OK with request code 150 from openPicker is handled; cancels and other codes do
     * nothing. The URI goes to CropActivity through its static imageUri field, not an intent
     * extra, so it is set before startActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 150:
                    Uri uri = data.getData();
                    CropActivity.imageUri = uri;
                    startActivity(new Intent(this, CropActivity.class));

                    break;
            }
        }
    }
    /**
     * Back does not finish the activity here; it only shows the dialog, with No handled by
     * ExitConfirmListener and Yes by StartScreenYesListener.
     */
    @Override
    public void onBackPressed(){
        new android.app.AlertDialog.Builder(this)
                .setTitle("Thanks for using our App")
                .setMessage("Would you like to see more of our Apps?")
                .setNegativeButton("No,Exit", new ExitConfirmListener(this))
                .setPositiveButton("Yes (Ad)", new StartScreenYesListener(this))
                .create()
                .show();
    }


    /**
     * Handles the four menu buttons and the adv5 to adv8 social icons registered in onCreate; adv1
     * to adv4, adv10 and adv11 have their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.collage:
                showAdThenPickImage();
                break;
            case R.id.album:
                showAdThenAlbum();
                break;
            case R.id.rateus:
                openPlayStore();
                break;
            case R.id.moreapps:
                openMoreApps();
                break;
            case R.id.adv5:
                openInstagram();
                break;
            case R.id.adv6:
                startActivity(new Intent(this, FacebookActivity.class));
                break;
            case R.id.adv7:
                openGooglePlus();
                break;
            case R.id.adv8:
                openTwitter();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, otherwise Android throws; here
        // it runs even before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();


        titleText1 = findViewById(R.id.tt1);
        titleText2 = findViewById(R.id.tt2);
        titleText3 = findViewById(R.id.tt3);
        titleText4 = findViewById(R.id.tt4);
        titleText10 = findViewById(R.id.tt10);
        titleText11 = findViewById(R.id.tt11);
        arrowIcon = findViewById(R.id.arrow);
        arrowIcon1 = findViewById(R.id.arrow1);
        collageButton = findViewById(R.id.collage);
        rateButton = findViewById(R.id.rateus);
        albumButton = findViewById(R.id.album);
        moreAppsButton = findViewById(R.id.moreapps);
        collageButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        // Read once here; rotation does not update it unless the activity is recreated.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The interstitial starts loading now so that isLoaded may already be true when the user
        // taps collage or album.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // On API 23 and above storage is requested up front with code 57, and the result goes to
        // StartScreenCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            createPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setListener(new StartScreenCallback(this))
                    .request(57);
        }

        // Immersive sticky mode hides the status and navigation bars; onResume applies the same
        // flags again so the bars stay hidden after returning from another screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        linear1Layout = findViewById(R.id.linear1);
        linear2Layout = findViewById(R.id.linear2);
        adLayout = findViewById(R.id.adlib);
        adv1Image = findViewById(R.id.adv1);
        adv2Image = findViewById(R.id.adv2);
        adv3Image = findViewById(R.id.adv3);
        adv4Image = findViewById(R.id.adv4);
        adv10Image = findViewById(R.id.adv10);
        adv11Image = findViewById(R.id.adv11);
        adv5Image = findViewById(R.id.adv5);
        adv6Image = findViewById(R.id.adv6);
        adv7Image = findViewById(R.id.adv7);
        adv8Image = findViewById(R.id.adv8);
        adv5Image.setOnClickListener(this);
        adv6Image.setOnClickListener(this);
        adv7Image.setOnClickListener(this);
        adv8Image.setOnClickListener(this);
        // The second panel starts hidden; the two arrow icons get ShowPanelClickListener and
        // HidePanelClickListener.
        linear2Layout.setVisibility(View.GONE);
        arrowIcon.setOnClickListener(new ShowPanelClickListener(this));
        arrowIcon1.setOnClickListener(new HidePanelClickListener(this));
        // Offline, the six promo icons and their titles become INVISIBLE, which keeps their layout
        // space, and get no click listeners. Online, each icon is shown and gets its own
        // market-link listener, numbered 0 to 5.
        if (!NetworkUtils.isNetworkAvailable(this)){
            adv1Image.setVisibility(View.INVISIBLE);
            adv2Image.setVisibility(View.INVISIBLE);
            adv3Image.setVisibility(View.INVISIBLE);
            adv4Image.setVisibility(View.INVISIBLE);
            adv10Image.setVisibility(View.INVISIBLE);
            adv11Image.setVisibility(View.INVISIBLE);
            titleText1.setVisibility(View.INVISIBLE);
            titleText2.setVisibility(View.INVISIBLE);
            titleText3.setVisibility(View.INVISIBLE);
            titleText4.setVisibility(View.INVISIBLE);
            titleText10.setVisibility(View.INVISIBLE);
            titleText11.setVisibility(View.INVISIBLE);
        }
        else {
            adv1Image.setVisibility(View.VISIBLE);
            adv1Image.setOnClickListener(new OpenMarketLink0Listener(this));
            adv2Image.setVisibility(View.VISIBLE);
            adv2Image.setOnClickListener(new OpenMarketLink1Listener(this));
            adv3Image.setVisibility(View.VISIBLE);
            adv3Image.setOnClickListener(new OpenMarketLink2Listener(this));
            adv4Image.setVisibility(View.VISIBLE);
            adv4Image.setOnClickListener(new OpenMarketLink3Listener(this));
            adv10Image.setVisibility(View.VISIBLE);
            adv10Image.setOnClickListener(new OpenMarketLink4Listener(this));
            adv11Image.setVisibility(View.VISIBLE);
            adv11Image.setOnClickListener(new OpenMarketLink5Listener(this));
        }

        // Runs after the promo views are bound, and receives this activity.
        LoadAdsTask task = new LoadAdsTask(this);
        task.execute();


        // The preference dialog is shown on every create, before the native ad load starts.
        final PreferenceDialogHost preferenceDialogHost = new PreferenceDialogHost(this);
        preferenceDialogHost.showDialog();
        loadNativeAd();
        analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);


        // Logs an "Activity" event whose ScreenName is StartScreen each time the screen is
        // created.
        Bundle bundle = new Bundle();
        bundle.putString("ScreenName", "StartScreen");
        analytics.logEvent("Activity", bundle);
    }


    /**
     * Applies the immersive flags from onCreate again each time the activity returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }
}
