/*
 * Tracks the launch count and first-launch time in a preferences file and, once both thresholds
 * pass, shows a three-button rate dialog. The editor opened in showDialog is handed to each
 * button's listener, and the static handlers write to that same editor and commit it. Rate and No
 * thanks set the flag that turns the prompt off for good; Later restarts both counters.
 */
package com.sylevo.tattoonphoto;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rate prompt: counts launches and, after enough launches and days, asks the user to rate
 * the app. The answer is kept in the app's preferences.
 */
class PreferenceDialogHost {
    static final String PREFS_NAME = "apprater";
    static final String DONT_SHOW_AGAIN = "dontshowagain";
    static final String LAUNCH_COUNT = "launch_count";
    static final String FIRST_LAUNCH = "date_firstlaunch";
    static final int LAUNCHES_UNTIL_PROMPT = 3;
    /**
     * In milliseconds this is 3 × 24 × 60 × 60 × 1000 = 259,200,000; the product is computed in
     * long because this constant is long.
     */
    static final long DAYS_UNTIL_PROMPT = 3;

    final Context context;

    PreferenceDialogHost(Context context) {
        this.context = context;
    }

    /**
     * Counts this launch and shows the prompt once both thresholds are reached; does nothing
     * after "Rate" or "No thanks".
     */
    void showDialog() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Each call counts one launch, so it should run once per launch; the first run stores 1.
        long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        editor.putLong(LAUNCH_COUNT, launchCount);
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        // 0 means no first-launch time is stored yet, so the first call records the current time.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong(FIRST_LAUNCH, firstLaunch);
        }
        // Example: first launch on day 0, third launch on day 1 gives a count of 3 but only 1 day,
        // so there is no prompt. The first launch on day 3 or later prompts.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
            new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setMessage("If you enjoy using this app, please take a moment to rate it.")
                    .setPositiveButton("Rate", new ContextPrefsListener(this, editor, context))
                    .setNeutralButton("Later",
                            new TimedPrefsListener(this, editor, System.currentTimeMillis()))
                    .setNegativeButton("No thanks", new PrefsListener(this, editor))
                    .show();
        }
        // Commits the new count and first-launch time even when the dialog shows; the button
        // handlers commit again later through the same editor.
        editor.commit();
    }

    static void handleContextPrefs(PreferenceDialogHost host, SharedPreferences.Editor editor,
            DialogInterface dialog, Context context) {
        editor.putBoolean(DONT_SHOW_AGAIN, true);
        editor.commit();
        try {
            // The market scheme opens the store app. When no app handles it, the same details page
            // opens on the web instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
        dialog.dismiss();
    }

    static void handleTimedPrefs(PreferenceDialogHost host, SharedPreferences.Editor editor,
            DialogInterface dialog, long time) {
        // Later sets the count to 0 and the start time to when the dialog was built, so the prompt
        // returns after 3 more launches and 3 more days.
        editor.putLong(LAUNCH_COUNT, 0);
        editor.putLong(FIRST_LAUNCH, time);
        editor.commit();
        dialog.dismiss();
    }

    static void handlePrefs(PreferenceDialogHost host, SharedPreferences.Editor editor,
            DialogInterface dialog) {
        editor.putBoolean(DONT_SHOW_AGAIN, true);
        editor.commit();
        dialog.dismiss();
    }
}
