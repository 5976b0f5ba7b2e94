/*
 * Robolectric tests of FirstTimeMenu: a launch with the main action should go straight to
 * MainActivity once a "mode" file exists, and confirming a menu option's dialog should write that
 * option's index there and open MainActivity.
 */
package com.valrono.b_words;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.ViewGroup;

import java.io.*;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FirstTimeMenuTest {
    /**
     * The file FirstTimeMenu is expected to read and write, under the app's files directory.
     */
    private final File mode = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mode");

    private Activity start(String action) {
        return Robolectric.buildActivity(FirstTimeMenu.class, new Intent(action)).setup().get();
    }

    private boolean opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Counts as opened only if MainActivity was started and the menu is finishing.
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName()) && activity.isFinishing();
    }

    /**
     * Clicks the content view's child at index option, answers the newest dialog, then idles the
     * looper so posted work runs before assertions.
     */
    private void choose(Activity menu, int option, boolean yes) {
        ((ViewGroup) shadowOf(menu).getContentView()).getChildAt(option).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launcherOpensMainActivityOnceModeIsSaved() throws Exception {
        // No mode file yet, so the menu stays.
        assertFalse(opened(start(Intent.ACTION_MAIN)));
        new FileWriter(mode).append("0").close();
        assertTrue(opened(start(Intent.ACTION_MAIN)));
        // A null action shows the menu even with a saved mode.
        assertFalse(opened(start(null)));
    }

    @Test
    public void choosingModeSavesItAndOpensMainActivity() throws Exception {
        Activity menu = start(Intent.ACTION_MAIN);
        choose(menu, 0, false);
        assertFalse(mode.exists());
        assertFalse(opened(menu));
        choose(menu, 0, true);
        assertEquals("0", new Scanner(mode).nextLine());
        assertTrue(opened(menu));
        // Option 1 replaces the saved "0" with "1".
        choose(menu, 1, true);
        assertEquals("1", new Scanner(mode).nextLine());
        assertTrue(opened(menu));
    }
}
