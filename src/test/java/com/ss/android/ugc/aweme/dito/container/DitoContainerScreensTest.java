package com.ss.android.ugc.aweme.dito.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.PoiTabViewModel;
import X.TabItem;
import X.TabListModel;
import X.ViewInflaterManager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.app.ScreenShots;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView;
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import common.SketchExtra;

import java.util.Arrays;

import kotlin.Pair;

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

    @Test
    public void containerOpenedByItsRouteWithItsSketchAndTabs() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":null}"));
            server.start();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            String path = server.url("/dito/list").toString();
            SmartRouter.buildRoute(main, "aweme://dito?scene=poi_list&request_path=" + Uri.encode(path)).open();
            Intent intent = shadowOf(main).getNextStartedActivity();
            DitoContainerActivity screen = Robolectric.buildActivity(DitoContainerActivity.class, intent).setup().get();
            Thread.sleep(500);
            ScreenShots.save(screen, "container-DitoContainerActivity");

            DitoContainerFragment page = (DitoContainerFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("dito_common_container");
            DitoViewModel viewModel = page.getDitoViewModel();
            DitoNode sketchNode = new DitoNode();
            sketchNode.setSubType("dito_container_sketch");
            sketchNode.setRawData(new SketchExtra());
            DitoTreeNode sketchTree = new DitoTreeNode(sketchNode, "sketch", null, null);
            BaseDitoModel<?> sketchModel = viewModel.getViewManager().createModel(sketchTree);
            DitoContainerSketchView sketch = (DitoContainerSketchView) viewModel.getViewManager()
                    .createView(screen, sketchTree, sketchModel);
            sketch.bindModel2(sketchModel, 0);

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
            ScreenShots.place(screen, tabView, sketch);
            ScreenShots.save(screen, "container-sketch-content-tabs");
            assertEquals(View.VISIBLE, sketch.contentLayout.getVisibility());
            assertTrue(tabView.recyclerView.getChildAt(0).getWidth() > 0);
            assertEquals("All(12)", ((TextView) tabView.recyclerView.getChildAt(0)
                    .findViewById(com.ss.android.ugc.lifeservices.R.id.poi_detail_tag_text)).getText().toString());
            viewModel.getDataCenter().getStatusLiveData().setValue(new Pair<>(2, 0));
            ScreenShots.save(screen, "container-sketch-error");
            viewModel.getDataCenter().getStatusLiveData().setValue(new Pair<>(3, 0));
            ScreenShots.save(screen, "container-sketch-empty");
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
