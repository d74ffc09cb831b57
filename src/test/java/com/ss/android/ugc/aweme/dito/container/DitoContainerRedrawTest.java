/*
 * Checks that notifying a changed node on the container's page binds that node again, both for a
 * header node and for a body node, through the view model's component events. The expected result
 * lists h1 before b even though b is notified first.
 */
package com.ss.android.ugc.aweme.dito.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import X.DitoPageUtils;

import android.os.Looper;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The container's served page redraws a node whose data changed. */
@RunWith(AppTestRunner.class)
public class DitoContainerRedrawTest {

    @Test
    public void aChangedHeaderOrBodyNodeIsBoundAgain() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The same sketch component JSON is reused for all four leaf nodes.
            String sketch = "{\"type\":\"component\",\"subType\":\"dito_container_sketch\"}";
            // Builds a tree of header→h1 and body→a, b, c under root→page.
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\"},"
                    + "\"nodes\":{\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                    + "\"header\":{\"type\":\"container\",\"subType\":\"header\"},\"body\":{\"type\":\"container\",\"subType\":\"body\"},"
                    + "\"h1\":" + sketch + ",\"a\":" + sketch + ",\"b\":" + sketch + ",\"c\":" + sketch + "},"
                    + "\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"header\",\"body\"],\"header\":[\"h1\"],\"body\":[\"a\",\"b\",\"c\"]}}}"));
            server.start();
            DitoContainerActivity screen = DitoContainerJobsTest.open(server);
            DitoViewModel viewModel = DitoContainerJobsTest.page(screen).getDitoViewModel();
            // Waits for the three body rows. idle() runs pending main-looper tasks without moving
            // the clock, and the loop gives up silently after 300 rounds.
            for (int i = 0; i < 300 && DitoContainerJobsTest.page(screen).getDitoList().getChildCount() < 3; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<String> bound = new ArrayList<>();
            // Records the node id of every component event. The observer stays registered until
            // the end of the test.
            viewModel.getComponentEvent().observeForever(e -> bound.add(e.getModel().getNodeId()));
            // Drops any value that LiveData replays to a newly added observer, so only the rebinds
            // below are counted.
            bound.clear();
            DitoPageUtils.notifyNodeChanged(viewModel, "b");
            DitoPageUtils.notifyNodeChanged(viewModel, "h1");
            // Runs the rebinds that the notifications posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            // Each changed node must be bound exactly once, and no unchanged node may be bound.
            assertEquals("[h1, b]", bound.toString());
        }
    }
}
