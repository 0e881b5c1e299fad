/*
 * Checks Version: a string of dot-separated numbers is read into four parts, and greaterThan
 * compares those parts in order.
 */
package com.braleno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {
    @Test
    public void partsThatAreNoNumberReadZero() {
        assertEquals("2.0.5.38", new Version("2.0.5.38").getVersion());
        assertEquals("2.0.5.1", new Version("2.x.5.1").getVersion());
        assertEquals("1.2.3.0", new Version("1.2.3.4.5").getVersion());
    }

    @Test
    public void eachPartDecidesInItsOrder() {
        // The first part that differs decides, and an equal version is not greater.
        Version feed = new Version("2.0.5.38");
        assertTrue(new Version("3.0.0.0").greaterThan(feed));
        assertTrue(new Version("2.1.0.0").greaterThan(feed));
        assertTrue(new Version("2.0.6.0").greaterThan(feed));
        assertTrue(new Version("2.0.5.39").greaterThan(feed));
        assertFalse(feed.greaterThan(new Version("2.0.6.0")));
        assertFalse(feed.greaterThan(new Version("2.0.5.38")));
        assertTrue(feed.greaterThan(new Version("0.0.0.0")));
    }
}
