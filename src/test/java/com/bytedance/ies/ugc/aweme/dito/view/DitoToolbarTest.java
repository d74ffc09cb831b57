/*
 * Serves a whole Dito page from a MockWebServer, with a toolbar in the header and a collect card
 * in the body, points the network base URL at it and opens the page in a Robolectric activity. It
 * then checks what the toolbar rendered from its served config, that clicking an end item runs its
 * DitoUserTrack action, and that the status-bar view takes the real status-bar height only once a
 * StatusBarEvent is posted on EventBus.
 */
package com.bytedance.ies.ugc.aweme.dito.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.DefaultRequestConfig;
import X.DitoPageContext;
import X.SafeAreaUtils;
import X.StatusBarEvent;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.provider.DitoActionProviderTest;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNewAgent;
import com.ss.android.ugc.lifeservices.R;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The "dito_toolbar" component of a served Dito page whose view list holds DitoToolbarDataAgent. */
@RunWith(AppTestRunner.class)
public class DitoToolbarTest {

    /**
     * NATIVE graphics mode makes Robolectric draw with real graphics, which the saved screenshot
     * relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void servedToolbarShowsItsConfigRunsItemClicksAndFitsTheStatusBarOnItsEvent() throws Exception {
        // try-with-resources shuts the server down when the test ends, whether it passes or fails.
        try (MockWebServer server = new MockWebServer()) {
            // Status-bar flag "1": binding leaves the status bar alone; "More" has a colour that does not parse.
            String config = "{\"backgroundColor\":\"#FFFFFF\",\"titleItem\":{\"type\":1,\"text\":{\"content\":\"Shop reviews\"}},"
                    + "\"endItems\":[{\"type\":1,\"text\":{\"content\":\"Share\"},\"background\":{\"color\":\"#FF0000\",\"radius\":4},"
                    + "\"actions\":[{\"type\":\"DitoUserTrack\",\"params\":{\"dito_params\":{\"track_event_name\":\"toolbar_share_click\"}}}]},"
                    + "{\"type\":1,\"text\":{\"content\":\"More\"},\"background\":{\"color\":\"not-a-colour\",\"radius\":4}}],"
                    + "\"showLine\":false,\"statusBarFlag\":\"1\"}";
            // The collect card's data, whose POI name the body assertion later reads back.
            String card = "{\"poiInfo\":{\"poiId\":\"p9\",\"name\":\"Noodle Bar\",\"recommendRate\":0.873}}";
            // nodes maps ids to types and data, and parentChildMap builds the tree root → page →
            // header and body, with toolbar under header and card under body.
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\"},"
                    + "\"nodes\":{\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                    + "\"header\":{\"type\":\"container\",\"subType\":\"header\"},\"body\":{\"type\":\"container\",\"subType\":\"body\"},"
                    + "\"toolbar\":{\"type\":\"component\",\"subType\":\"dito_toolbar\",\"data\":{\"data\":" + config + "}},"
                    + "\"card\":{\"type\":\"component\",\"subType\":\"collect_card_new\",\"data\":{\"data\":" + card + "}}},"
                    + "\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"header\",\"body\"],\"header\":[\"toolbar\"],\"body\":[\"card\"]}}}"));
            // The mock server's URL is written under RetrofitFactory's settings file and base-URL
            // key before the page opens, so the page's request is answered by the enqueued
            // response.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                    .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Fresco may already be initialized in this process by an earlier test, so it is
            // initialized only once.
            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(activity, null, null, false);
            }
            DitoActionProviderTest.ActionPage page = new DitoActionProviderTest.ActionPage();
            DitoPageContext context = new DitoPageContext("toolbar_page");
            // Registers the agents for the two served component types, "dito_toolbar" and
            // "collect_card_new", in the page's view list.
            context.viewList().add(DitoToolbarDataAgent.create());
            context.viewList().add(DitoPoiCollectCardNewAgent.create());
            context.setApi(new DefaultRequestConfig("toolbar_page"));
            page.setDitoParams(context);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // Real sleeps give work off the main looper time to finish, while idleFor runs the
            // main-looper tasks due in each step; this repeats at most 300 rounds of 20 ms, about
            // 6 s, until the list has a non-zero height.
            for (int i = 0; i < 300 && page.getDitoList().getHeight() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }

            // The header holds only the toolbar node, so the toolbar is the header container's
            // first child.
            DitoToolbar toolbar = (DitoToolbar) page.getDitoHeaderContainer().getChildAt(0);
            assertEquals("Shop reviews", ((TextView) toolbar.findOrCreateView(R.id.title)).getText().toString());
            // showLine is false in the config, so the line view is hidden.
            assertEquals(View.GONE, toolbar.findOrCreateView(R.id.line).getVisibility());
            // Each end item is followed by a spacer; the item whose colour does not parse has no background.
            ViewGroup end = (ViewGroup) toolbar.findOrCreateView(R.id.lfu);
            // Two end items plus one spacer after each gives four children, so "Share" is at index
            // 0 and "More" at index 2.
            assertEquals(4, end.getChildCount());
            assertEquals("Share", ((TextView) end.getChildAt(0)).getText().toString());
            assertNotNull(end.getChildAt(0).getBackground());
            assertNull(end.getChildAt(2).getBackground());
            // the body's collect card shows its served POI too
            assertEquals("Noodle Bar", ((TextView) page.getDitoList().getChildAt(0).findViewById(R.id.g3z)).getText().toString());
            // Saves a screenshot of the rendered activity under the given name.
            ScreenShots.save("dito-served-toolbar", activity);
            View statusBar = toolbar.findOrCreateView(R.id.status_bar);
            // Until the event, the status bar keeps the layout's placeholder height.
            assertNotEquals(SafeAreaUtils.getStatusBarHeight(activity), statusBar.getLayoutParams().height);

            // The count is relative because AppLogNewUtils.events gathers events across tests.
            int before = AppLogNewUtils.events.size();
            // Clicking "Share" runs its DitoUserTrack action, which logs toolbar_share_click.
            end.getChildAt(0).performClick();
            assertEquals(before + 1, AppLogNewUtils.events.size());
            assertEquals("toolbar_share_click", AppLogNewUtils.events.get(before).first);

            // The height is checked right after posting, so the toolbar's handling of the event
            // has to complete within post.
            EventBus.getDefault().post(new StatusBarEvent());
            int height = SafeAreaUtils.getStatusBarHeight(activity);
            // A zero height is ruled out first, since that would leave no status-bar inset for the
            // toolbar to fit.
            assertTrue(height > 0);
            assertEquals(height, statusBar.getLayoutParams().height);
        }
    }
}
