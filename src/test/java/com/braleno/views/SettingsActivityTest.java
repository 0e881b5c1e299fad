/*
 * Checks the settings screen. It shows the app version and the feed version, and its Contact
 * support button starts a view of the support page only when some activity can handle an http view
 * intent.
 */
package com.braleno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.braleno.AppTest;
import com.braleno.main.R;

import org.junit.Test;

public class SettingsActivityTest extends AppTest {
    @Test
    public void showsAppAndFeedVersion() {
        SettingsActivity activity = launch(SettingsActivity.class, null);
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.coreverion)).getText().toString());
        assertEquals("2.0.5.38", ((TextView) activity.findViewById(R.id.feedversion)).getText().toString());
    }

    @Test
    public void contactSupportOpensThePageOnlyWithABrowser() {
        SettingsActivity activity = launch(SettingsActivity.class, null);
        // The button is found as the third child of the app version text's parent.
        Button contact = (Button) ((ViewGroup) activity.findViewById(R.id.coreverion).getParent()).getChildAt(2);
        assertEquals("Contact support", contact.getText());
        contact.performClick();
        // No activity answers the view intent yet, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // Registers an activity with a view filter for http, which the button's intent can then
        // resolve to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        contact.performClick();
        assertEquals("http://www.support-site.example/contact.aspx", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
