package com.ss.android.ugc.aweme.dito.container;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.PoiTabViewModel;
import X.TabItem;
import X.TabListModel;
import X.ViewInflaterManager;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView;
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Dito container screen, its sketch and the POI tab strip (part aweme-d-l), drawn to target/screens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DitoContainerScreensTest {
    /** A served page whose body holds the container's own sketch nodes under these tags. */
    private static String page(String... tags) {
        StringBuilder nodes = new StringBuilder("\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                + "\"body\":{\"type\":\"container\",\"subType\":\"body\"}");
        StringBuilder children = new StringBuilder();
        for (String tag : tags) {
            nodes.append(",\"").append(tag).append("\":{\"type\":\"component\",\"subType\":\"dito_container_sketch\"}");
            children.append(children.length() == 0 ? "" : ",").append('"').append(tag).append('"');
        }
        return "{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\"},\"nodes\":{" + nodes
                + "},\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"body\"],\"body\":[" + children + "]}}}";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static DitoContainerActivity open(MockWebServer server) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String path = server.url("/dito/list").toString();
        SmartRouter.buildRoute(main, "aweme://dito?scene=poi_list&request_path=" + Uri.encode(path)).open();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DitoContainerActivity.class, intent).setup().get();
    }

    private static DitoContainerFragment page(DitoContainerActivity screen) {
        return (DitoContainerFragment) screen.getSupportFragmentManager().findFragmentByTag("dito_common_container");
    }

    @Test
    public void containerLoadingWithItsPageAndFailed() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            DitoContainerActivity screen = open(server);
            ScreenShots.save("container-loading", screen);
            server.enqueue(new MockResponse().setBody(page("a", "b", "c")));
            RecyclerView list = page(screen).getDitoList();
            waitFor(() -> list.getChildCount() == 3);
            ScreenShots.save("container-page", screen);
            for (int i = 0; i < 3; i++) {
                assertTrue(list.getChildAt(i).getGlobalVisibleRect(new Rect()));
            }
        }
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(500));
            server.start();
            DitoContainerActivity screen = open(server);
            DitoContainerSketchView sketch = (DitoContainerSketchView) page(screen).getFloatContainer().getChildAt(0);
            waitFor(() -> sketch.statusView.getStatus() == 2);
            ScreenShots.save("container-error", screen);
            TextView text = (TextView) ((ViewGroup) sketch.errorStub).getChildAt(1);
            assertTrue(text.isShown() && text.getText().length() > 0);
        }
    }

    @Test
    public void poiTabStrip() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            DitoContainerActivity screen = open(server);
            DitoViewModel viewModel = page(screen).getDitoViewModel();
            PoiBundle bundle = new PoiBundle();
            bundle.poiId = "poi-1";
            viewModel.getProperties().put("poi_bundle", bundle);
            viewModel.getProperties().put("inflater_manager", new ViewInflaterManager());
            TabListModel tabs = new TabListModel();
            tabs.setTabs(Arrays.asList(tab("a", "All", 12), tab("b", "Food", -1), tab("c", "Hotels", 3)));
            tabs.setDefaultTabId("b");
            DitoNode tabNode = new DitoNode();
            tabNode.setRawData(tabs);
            PoiDetailTagDitoView tabView = new PoiDetailTagDitoView(screen);
            tabView.bindModel2(new PoiTabViewModel(viewModel, new DitoTreeNode(tabNode, "tabs", null, null)), 1);
            ScreenShots.place(screen, tabView);
            ScreenShots.save("container-PoiDetailTagDitoView", screen);
            View first = tabView.recyclerView.getChildAt(0);
            assertTrue(first.getWidth() > 0);
            assertEquals("All(12)", ((TextView) first.findViewById(com.ss.android.ugc.lifeservices.R.id.poi_detail_tag_text))
                    .getText().toString());
        }
    }

    private static TabItem tab(String id, String name, int count) {
        TabItem item = new TabItem();
        item.setTabId(id);
        item.setTabName(name);
        item.setCount(count);
        return item;
    }
}
