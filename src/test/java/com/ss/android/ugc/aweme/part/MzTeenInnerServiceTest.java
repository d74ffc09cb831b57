/*
 * Turns teen mode on and checks the teen inner service. It shows a PopupWindow through
 * TeenInnerServiceProxy, then asks the TeenInnerServiceImpl singleton whether web and Lynx URLs
 * are blocked and what onLoadUrl returns. It inspects the static TeenWebMonitor.blockCache and
 * TeenPopupWindowMonitor.lastWindowHash directly, then repeats the web check with teen mode off.
 * The after hook resets teen mode and clears blockCache, because both are process-wide.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.teen.api.TeenInnerServiceProxy;
import com.ss.android.ugc.aweme.teen.host.service.TeenInnerServiceImpl;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPopupWindowMonitor;
import com.ss.android.ugc.aweme.teen.host.utils.TeenWebMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Teen mode's inner service: pop-ups reach it through TeenInnerServiceProxy; web pages are screened in teen mode. */
@RunWith(AppTestRunner.class)
public class MzTeenInnerServiceTest {
    @After
    public void teenModeOff() {
        ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        // blockCache is static, so entries from this test would otherwise be visible to the next.
        TeenWebMonitor.blockCache.clear();
    }

    @Test
    public void inTeenModeAnUnlistedPageIsLetThroughAndCachedAsReported() {
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        // the pop-up monitor's server switch is off: the window is not even recorded
        PopupWindow popup = new PopupWindow(new TextView(RuntimeEnvironment.getApplication()));
        TeenInnerServiceProxy.onPopupShow(popup, null);
        // lastWindowHash stays 0, showing the window shown through the proxy was not recorded.
        assertEquals(0, TeenPopupWindowMonitor.lastWindowHash);

        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        TeenInnerServiceImpl service = TeenInnerServiceImpl.getInstance();
        assertFalse(service.shouldBlockWebUrl(webView, "https://page.example/a"));
        // The page is not blocked, yet an entry is cached for its URL, and that entry's getFirst
        // is the byte 2.
        assertEquals(Byte.valueOf((byte) 2), TeenWebMonitor.blockCache.get("https://page.example/a").getFirst());
        // onLoadUrl hands back the same URL unchanged.
        assertEquals("https://page.example/a", service.onLoadUrl(webView, "https://page.example/a"));
        assertFalse(service.shouldBlockLynxUrl("https://page.example/lynx", "feed"));

        // out of teen mode no page is watched
        ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        assertFalse(service.shouldBlockWebUrl(webView, "https://page.example/b"));
        // With teen mode off the page is not blocked, and no cache entry is written for it.
        assertFalse(TeenWebMonitor.blockCache.containsKey("https://page.example/b"));
    }
}
