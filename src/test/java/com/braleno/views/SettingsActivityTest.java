package com.braleno.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.braleno.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void showsAppAndFeedVersion() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.coreverion)).getText().toString());
        assertEquals("2.0.5.38", ((TextView) activity.findViewById(R.id.feedversion)).getText().toString());
    }
}
