/*
 * Checks the home screen in Robolectric: launcher resolution, shown buttons, the analytics log,
 * the storage request, promo slots filled from a served app list, store and social links, the exit
 * and rate dialogs, and the collage and album paths. Each test starts from the screen field, built
 * by AppPath.home() with the app list aimed at a closed port. tap clicks a view and returns the
 * next started Intent, url takes its data string, serve swaps in a screen fed by a short-lived
 * local server, and await pumps the looper until a condition holds. Started Intents are drained
 * from the application's queue in order, so every tap consumes one.
 */
package com.sylevo.tattoonphoto;

import static android.content.DialogInterface.*;
import static com.sylevo.tattoonphoto.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These preferences hold the launch counters that prompts writes directly to drive the rate
     * dialog.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("apprater", 0);
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh home screen whose list
     * request fails against port 9.
     */
    private StartScreen screen = AppPath.home();

    @Test
    public void launcherOpensHomeWithButtonsAnalyticsAndStorageRequest() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(StartScreen.class.getName(), launcher.activityInfo.name);
        StartScreen screen = AppPath.home();
        for (int id : new int[] {R.id.collage, R.id.album, R.id.rateus, R.id.moreapps, R.id.arrow}) {
            assertTrue(screen.findViewById(id).isShown());
        }
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Activity")
                && l.msg.contains("ScreenName=StartScreen")));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void promoPanelShowsServedApps() throws Exception {
        // serve replaces ICON with its own /i.png URL, so the slot's image can load and await can
        // end.
        serve("{\"velanapps\":[{\"appName\":\"A\",\"iconPath\":\"ICON\",\"applink\":\"com.example.a\"}]}", adv1);
        assertEquals("A", label(text));
        assertEquals("market://details?id=com.example.a", url(adv1));
        // With only the web page resolvable, the same tap yields the play.google.com page instead
        // of the market: link.
        browserOnly(adv1, "http://play.google.com/store/apps/details?id=com.example.a");
    }

    @Test
    public void appListErrorsAndOffline() throws Exception {
        // With port 9 refused, the progress dialog closes with an empty label and no toast.
        await(() -> !screen.progressDialog.isShowing());
        assertEquals("", label(text));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The second entry {} has none of the keys, so parsing fails with a "Json parsing error"
        // toast, while adv1 still gets its image from the first entry.
        serve("{\"velanapps\":[{\"appName\":\"A\",\"iconPath\":\"ICON\",\"applink\":\"a\"},{}]}", adv1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
        // A raw socket with backlog 1 lets the test answer by hand with a 404.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        FutureTask<String> list = new FutureTask<>(
                () -> new TextDownloader().download("http://127.0.0.1:" + server.getLocalPort()));
        new Thread(list).start();
        Socket socket = server.accept();
        socket.setSoTimeout(5000);
        BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        // Reads the request header lines up to the blank line that ends them.
        while (!request.readLine().isEmpty()) { }
        // Content-Length 3 matches the body: n, o and the newline.
        socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 3\r\n\r\nno\n".getBytes());
        // download gives null on a non-200 status instead of the body.
        assertNull(list.get());
        // -1 shows that the downloader closed the connection after the response.
        assertEquals(-1, request.read());
        // A null active network makes the next home screen treat the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen = AppPath.home();
        // Every promo slot, images adv* and texts tt*, stays INVISIBLE when offline.
        for (int id : new int[] {adv1, adv2, adv3, adv4, adv10, adv11, tt1, tt2, tt3, tt4, tt10, tt11}) {
            assertEquals(View.INVISIBLE, view(id).getVisibility());
        }
    }

    @Test
    public void panelsAndNativeAd() {
        // arrow and arrow1 toggle linear1 and linear2, so exactly one of the two panels shows.
        tap(arrow);
        assertEquals(View.GONE, view(linear1).getVisibility());
        assertEquals(View.VISIBLE, view(linear2).getVisibility());
        tap(arrow1);
        assertEquals(View.VISIBLE, view(linear1).getVisibility());
        assertEquals(View.GONE, view(linear2).getVisibility());
        assertSame(view(nativeadlayout), screen.adContainer.getParent());
        assertEquals("Ad title", label(native_ad_title));
    }

    @Test
    public void rateUsAndMoreApps() {
        assertEquals("market://details?id=com.sylevo.tattoonphoto", url(rateus));
        assertEquals("market://search?q=pub:ExampleStudio", url(moreapps));
        browserOnly(rateus, "http://play.google.com/store/apps/details?id=com.sylevo.tattoonphoto");
    }

    @Test
    public void socialButtons() {
        assertEquals("http://instagram.com/example_studio", url(adv5));
        assertEquals("https://twitter.com/example_studio", url(adv8));
        // Before the packages are added, adv7's Intent has no flags; afterwards it carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(0, tap(adv7).getFlags());
        var pm = shadowOf(app.getPackageManager());
        Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example_studio"));
        // Registering a handler for the _u profile Intent in the Instagram package makes adv5 open
        // that Intent instead of the web URL.
        pm.addResolveInfoForIntent(instagram.setPackage("com.instagram.android"), new ResolveInfo());
        pm.addPackage("com.twitter.android");
        pm.addPackage("com.googleplus.android");
        assertTrue(instagram.filterEquals(tap(adv5)));
        assertEquals("twitter://user?user_id=1234567890", url(adv8));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, tap(adv7).getFlags());
        view(adv6).performClick();
        // FacebookActivity's whole content view is a WebView that has loaded the page.
        View page = shadowOf(AppPath.next(screen, FacebookActivity.class)).getContentView();
        assertEquals("https://www.facebook.com/example_studio", shadowOf((WebView) page).getLastLoadedUrl());
    }

    @Test
    public void backAsksBeforeExit() {
        screen.onBackPressed();
        // Positive on the exit dialog opens the publisher search; negative finishes the screen.
        press(BUTTON_POSITIVE);
        assertEquals("market://search?q=pub:ExampleStudio", last().getDataString());
        screen.onBackPressed();
        press(BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ratePrompt() {
        // prompts seeds launch_count and date_firstlaunch and rebuilds the home screen: (5,0) and
        // (1,1) show no rate dialog, while (2,1) does.
        assertFalse(prompts(5, 0));
        assertFalse(prompts(1, 1));
        assertTrue(prompts(2, 1));
        // Neutral resets launch_count to 0 and stores a new first-launch time well above the
        // seeded 1.
        press(BUTTON_NEUTRAL);
        assertEquals(0, prefs.getLong("launch_count", -1));
        assertTrue(prefs.getLong("date_firstlaunch", 0) > 1);
        prompts(2, 1);
        press(BUTTON_POSITIVE);
        assertEquals("market://details?id=com.sylevo.tattoonphoto", last().getDataString());
        // After rating, the same counters no longer prompt; clearing the prefs brings the prompt
        // back.
        assertFalse(prompts(2, 1));
        prefs.edit().clear().commit();
        prompts(2, 1);
        press(BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void collagePicksPhotoForCrop() {
        shadowOf(screen).receiveResult(last(), 0, null); // closes the launch prompt
        // Without the storage permission the collage tap starts nothing by itself; the permission
        // request appears only after the looper runs.
        assertNull(tap(collage));
        ShadowLooper.idleMainLooper();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, last().getAction());
        shadowOf(app).grantPermissions(STORAGE);
        // Granting alone does not call back, so the result is delivered by hand.
        screen.onRequestPermissionsResult(57, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        var chooser = shadowOf(screen).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Both values are joined into one string, so a single assertion checks the chooser action
        // and request code 150.
        assertEquals(Intent.ACTION_CHOOSER + 150, last().getAction() + chooser.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT + "image/*", pick.getAction() + pick.getType());
        // A cancelled pick starts nothing.
        screen.onActivityResult(150, Activity.RESULT_CANCELED, null);
        assertNull(last());
        screen.onActivityResult(150, Activity.RESULT_OK, new Intent().setData(AppPath.PHOTO));
        assertEquals(new ComponentName(app, CropActivity.class), last().getComponent());
        // The picked Uri is also stored in the static CropActivity.imageUri.
        assertEquals(AppPath.PHOTO, CropActivity.imageUri);
    }

    @Test
    public void albumOpensAfterAd() {
        shadowOf(app).grantPermissions(STORAGE);
        tap(album);
        ShadowLooper.idleMainLooper();
        AppPath.next(screen, MultiPhotoSelectActivity.class);
    }

    /**
     * Serves json at any path and an 8x8 PNG for paths ending in png; a response length of 0 means
     * a chunked body of any length.
     */
    private void serve(String json, int slot) throws Exception {
        // Port 0 picks a free port, and the base URL is built from the port read back after
        // binding.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        var base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            if (x.getRequestURI().getPath().endsWith("png")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.PNG, 0, x.getResponseBody());
            } else {
                x.getResponseBody().write(json.replace("ICON", base + "/i.png").getBytes());
            }
            x.close();
        });
        server.start();
        // Set before building the screen, so its list request reaches this server.
        StartScreen.APP_LIST_URL = base + "/apps.json";
        screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        // The slot's image arrives only after both the list request and the icon request finish.
        await(() -> ((ImageView) view(slot)).getDrawable() != null);
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // A 30-second cap; the final assert fails the test if the condition still does not hold.
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    private CharSequence label(int id) {
        return ((TextView) view(id)).getText();
    }

    /**
     * Pops the next Intent started anywhere in the app, or null when none remain.
     */
    private Intent last() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent tap(int id) {
        view(id).performClick();
        return last();
    }

    private String url(int id) {
        return tap(id).getDataString();
    }

    private void browserOnly(int id, String page) {
        // With checkActivities on, startActivity throws ActivityNotFoundException for Intents that
        // nothing resolves, so only the registered web page can open.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        assertEquals(page, url(id));
    }

    private boolean prompts(long count, long first) {
        prefs.edit().putLong("launch_count", count).putLong("date_firstlaunch", first).commit();
        AppPath.home();
        // True when the latest dialog is not the list's progress dialog, meaning another dialog
        // came up after it.
        return !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    /**
     * Clicks a button on the latest dialog and runs posted work so its effects show; ViewerTest
     * uses it too.
     */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
