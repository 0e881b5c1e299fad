/*
 * Checks that FeedXml.loadStatus turns the status XML into line records. Subway lines come before
 * bridge-and-tunnel lines whatever their order in the document, bus lines are left out, escaped
 * markup in a line's text is unescaped, and a line with no text element keeps a null text.
 */
package com.braleno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class FeedXmlTest {
    @Test
    public void readsSubwayThenBridgeAndTunnelLines() {
        List<MtaStatus> lines = new FeedXml().loadStatus("<service><BT><line><name>cross bay</name>"
                + "<status>DELAYS</status><text>&lt;p&gt;slow&lt;/p&gt;</text><date>12/17</date><time>9:00AM</time></line></BT>"
                + "<bus><line><name>M15</name></line></bus>"
                + "<subway><line><name>ACE</name><status>GOOD SERVICE</status><plannedwork>x</plannedwork></line></subway></service>");
        // Two lines, because the bus entry is skipped.
        assertEquals(2, lines.size());
        assertEquals("ACE", lines.get(0).name);
        assertEquals("GOOD SERVICE", lines.get(0).status);
        assertNull(lines.get(0).text);
        assertEquals("cross bay", lines.get(1).name);
        assertEquals("<p>slow</p>", lines.get(1).text);
        assertEquals("12/17", lines.get(1).date);
        assertEquals("9:00AM", lines.get(1).time);
    }

    @Test
    public void malformedXmlGivesNullAndNoLinesAnEmptyList() {
        // Unclosed markup yields null, while a valid document without lines yields an empty list,
        // so callers can tell the two apart.
        assertNull(new FeedXml().loadStatus("<service><subway><line>"));
        assertTrue(new FeedXml().loadStatus("<service/>").isEmpty());
    }
}
