/*
 * Drives App.webdata's status download through the paused executor. The cache counts as expired
 * before any download and again once a download is more than five minutes old. A failed download
 * clears the status until a later download succeeds.
 */
package com.braleno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braleno.AppTest;
import com.braleno.main.App;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;

public class WebDataTest extends AppTest {
    @Test
    public void cachedStatusExpiresAfterFiveMinutes() throws Exception {
        WebData web = App.webdata;
        assertTrue(web.isCacheExpired());
        web.updateStatus();
        finishDownloads();
        // The served feed yields 18 lines.
        assertEquals(18, web.getTrainStatusData().size());
        assertFalse(web.isCacheExpired());

        Field downloaded = WebData.class.getDeclaredField("_lastdownloadtime");
        downloaded.setAccessible(true);
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -4);
        // The field now holds this very Calendar object, so moving earlier back two more minutes
        // makes the download six minutes old.
        downloaded.set(web, earlier);
        assertFalse(web.isCacheExpired());
        earlier.add(Calendar.MINUTE, -2);
        assertTrue(web.isCacheExpired());
    }

    @Test
    public void failedDownloadDropsTheStatusUntilTheNextOneWorks() throws Exception {
        WebData web = App.webdata;
        web.downloadStatusAsync();
        finishDownloads();
        // With the feed stopped, the next download fails.
        feed.FeedServer.stop();
        web.downloadStatusAsync();
        finishDownloads();
        assertTrue(web.NoInternetConnection());
        assertNull(web.getTrainStatusData());
        assertFalse(web.isStatusAvailable());

        feed.FeedServer.start();
        web.updateStatus();
        finishDownloads();
        assertFalse(web.NoInternetConnection());
        assertTrue(web.isStatusAvailable());
    }
}
