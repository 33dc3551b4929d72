package com.sylevo.tattoonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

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
}
