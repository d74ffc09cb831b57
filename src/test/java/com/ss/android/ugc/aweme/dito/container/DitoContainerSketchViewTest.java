/*
 * Adds a container fragment by hand to a plain activity and then creates sketch nodes through the
 * page's own view manager, one with a default SketchExtra and one with hideContent and
 * resetOnError set. Each sketch is attached to the activity's content. The test then sets the data
 * center's status LiveData and checks which state each sketch's status view reaches. The server's
 * answer has a null data field, so the page itself never supplies real content.
 */
package com.ss.android.ugc.aweme.dito.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerFragment;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView;

import common.SketchExtra;

import kotlin.Pair;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The Dito container page's sketch node: made by the container's agent, it follows the page's state. */
@RunWith(AppTestRunner.class)
public class DitoContainerSketchViewTest {

    /**
     * The view manager picks the model and view classes from subType dito_container_sketch, and
     * the cast relies on it producing a DitoContainerSketchView. The extra passed in becomes the
     * node's raw data.
     */
    private DitoContainerSketchView sketch(FragmentActivity activity, DitoViewModel viewModel, SketchExtra extra) {
        DitoNode node = new DitoNode();
        node.setSubType("dito_container_sketch");
        node.setRawData(extra);
        DitoTreeNode treeNode = new DitoTreeNode(node, "sketch", null, null);
        BaseDitoModel<?> model = viewModel.getViewManager().createModel(treeNode);
        DitoContainerSketchView view = (DitoContainerSketchView) viewModel.getViewManager().createView(activity, treeNode, model);
        view.bindModel2(model, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void containerPageMakesItsSketchWhichShowsTheErrorAndEmptyPages() throws Exception {
        MockWebServer server = new MockWebServer();
        // status_code 0 with data null.
        server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":null}"));
        server.start();
        // No route is involved here, so scene and request_path, the two values the route requires,
        // are put into the fragment's arguments by hand.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoContainerFragment page = new DitoContainerFragment();
        Bundle args = new Bundle();
        args.putString("scene", "poi_list");
        args.putString("request_path", server.url("/dito/list").toString());
        page.setArguments(args);
        // commitNow makes the view model available on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DitoViewModel viewModel = page.getDitoViewModel();

        DitoContainerSketchView view = sketch(activity, viewModel, new SketchExtra());
        // With a default extra the sketch's content stays visible.
        assertEquals(View.VISIBLE, view.contentLayout.getVisibility());
        // setValue delivers synchronously on the main thread, so the new status can be asserted at
        // once; state (2, 0) gives status 2.
        viewModel.getDataCenter().getStatusLiveData().setValue(new Pair<>(2, 0));
        assertEquals(2, view.statusView.getStatus());
        // the error page's content is inflated once it is shown
        assertTrue(!(view.errorStub instanceof android.view.ViewStub));
        // State (3, 0) gives status 1.
        viewModel.getDataCenter().getStatusLiveData().setValue(new Pair<>(3, 0));
        assertEquals(1, view.statusView.getStatus());

        SketchExtra quiet = new SketchExtra();
        quiet.hideContent = true;
        quiet.resetOnError = true;
        DitoContainerSketchView other = sketch(activity, viewModel, quiet);
        // hideContent hides the content layout entirely (GONE).
        assertEquals(View.GONE, other.contentLayout.getVisibility());
        viewModel.getDataCenter().getStatusLiveData().setValue(new Pair<>(2, 0));
        // With resetOnError the same state 2 leaves this sketch's status at -1 instead of 2.
        assertEquals(-1, other.statusView.getStatus());
        server.shutdown();
    }
}
