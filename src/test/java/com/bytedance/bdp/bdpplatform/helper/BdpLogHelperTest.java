/*
 * Swaps the registered BdpLogService for one that records each info message, logs an 8000-char
 * message through BdpLogHelper.logChunked, and checks the slices. The previous service is put back
 * in finally, so later tests get the original logger even when an assertion fails. At 3800 chars
 * per slice, 8000 chars split into 3800, 3800 and 400, which gives three lines.
 */
package com.bytedance.bdp.bdpplatform.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.defaults.log.BdpLogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A long mini-app log line is cut into tagged 3800-char slices. */
@RunWith(RobolectricTestRunner.class)
public class BdpLogHelperTest {
    @Test
    public void longMessageIsChunked() {
        List<String> lines = new ArrayList<>();
        BdpLogService previous = BdpManager.getInst().getService(BdpLogService.class);
        // Only info lines are recorded; error lines are dropped, so lines holds just the chunks.
        BdpManager.getInst().registerService(BdpLogService.class, new BdpLogService() {
            @Override
            public void i(String tag, String msg) {
                lines.add(msg);
            }

            @Override
            public void e(String tag, String msg) {
            }
        });
        try {
            StringBuilder msg = new StringBuilder();
            // Repeating a to z makes the text differ by position, so a cut in the wrong place
            // breaks the substring comparisons.
            for (int i = 0; i < 8000; i++) msg.append((char) ('a' + i % 26));
            BdpLogHelper.logChunked(msg.toString());
            assertEquals(3, lines.size());
            // The first line is the first 3800 chars followed by the tag, so everything after
            // index 3800 is the tag.
            String tag = lines.get(0).substring(3800);
            assertTrue(tag.startsWith("<continue_"));
            // A middle slice carries the tag at both ends; the last slice has it only in front.
            assertEquals(tag + msg.substring(3800, 7600) + tag, lines.get(1));
            assertEquals(tag + msg.substring(7600), lines.get(2));
            assertEquals("local_test", BdpLogHelper.cachedChannel);
        } finally {
            // Restores the original logger, which the lookup on the line before registerService
            // saved.
            BdpManager.getInst().registerService(BdpLogService.class, previous);
        }
    }
}
