// Stand-in for the analytics library: events are written to the log, nothing is sent.
package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class a_2 {
    private static a_2 instance;

    /** The instance. */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Logs an event. */
    public void a(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }
}
