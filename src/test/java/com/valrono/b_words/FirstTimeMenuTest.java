package com.valrono.b_words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstTimeMenuTest {
    private final File mode = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mode");

    private Activity start(String action) {
        return Robolectric.buildActivity(FirstTimeMenu.class, new Intent(action)).setup().get();
    }

    private String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launcherShowsMenuUntilModeIsSaved() throws Exception {
        Activity first = start(Intent.ACTION_MAIN);
        assertEquals(2, ((ViewGroup) shadowOf(first).getContentView()).getChildCount());
        assertNull(started(first));
        new FileWriter(mode).append("0").close();
        assertEquals(MainActivity.class.getName(), started(start(Intent.ACTION_MAIN)));
        assertNull(started(start(null)));
    }
}
