/*
 * Opens a DefaultDitoFragment in a Robolectric activity and checks three behaviours. The page
 * registers a cube listener plug-in tied to its own view model in the static prefetch registry and
 * drops it when the page is removed. It adds the Lynx page provider to a map it is given. Dito
 * views bound to its models attach a listener to the cube cards they hold and show themselves.
 * Every test builds a fresh activity through open, which stores it in the activity field for the
 * view tests to use.
 */
package com.bytedance.ies.ugc.aweme.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.CubeLoadListener;
import X.CubePrefetchRegistry;
import X.DitoPageContext;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance;
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstanceTest;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoCubeListenerPlugin;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The default Dito page opened on a screen: its plug-ins, and cube cards in its views. */
@RunWith(AppTestRunner.class)
public class DefaultDitoFragmentTest {
    private FragmentActivity activity;

    /**
     * The page context is set before commitNow, which runs the fragment's creation synchronously,
     * so the context is already in place when the page starts.
     */
    private DefaultDitoFragment open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DefaultDitoFragment page = new DefaultDitoFragment();
        page.setDitoParams(new DitoPageContext("test_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Scans the static listener list of CubePrefetchRegistry for the Dito plug-in whose view model
     * is this page's, returning null when none matches. Matching on the view model means plug-ins
     * left in the same static list by other pages are not counted.
     */
    private static DitoCubeListenerPlugin cubePluginOf(DitoViewModel viewModel) {
        for (CubeLoadListener listener : CubePrefetchRegistry.listeners) {
            if (listener instanceof DitoCubeListenerPlugin
                    && ((DitoCubeListenerPlugin) listener).requireViewModel() == viewModel) {
                return (DitoCubeListenerPlugin) listener;
            }
        }
        return null;
    }

    @Test
    public void pageSetsUpItsPluginsAndTheLynxPageProvider() {
        DefaultDitoFragment page = open();
        assertNotNull(cubePluginOf(page.getDitoViewModel()));
        // The page fills the map itself; the test checks only that the Lynx key is present, not
        // the factory stored under it.
        Map<String, Function1<Map<String, ?>, Fragment>> pages = new HashMap<>();
        page.registerPageProviders(pages);
        assertTrue(pages.containsKey("dito_general_lynx"));

        // once the page is gone its cube plug-in no longer listens to the cards
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(null, cubePluginOf(page.getDitoViewModel()));
    }

    @Test
    public void cubeCardInAViewOfThePageGetsTheDitoCubeListenerWhileAttached() {
        DefaultDitoFragment page = open();
        DitoViewModel viewModel = page.getDitoViewModel();
        // An empty anonymous subclass gives a concrete instance of the generic model, built on a
        // tree node that has only its second argument, "n1", set.
        BaseDitoModel<Object> model = new BaseDitoModel<Object>(viewModel, new DitoTreeNode(null, "n1", null, null)) { };
        BaseDitoView<BaseDitoModel<?>> ditoView = new BaseDitoView<>(activity);
        // The view is bound and placed in the page's content before the cube's real view is added
        // as its child. The assertions below then follow the listener as that child is added and
        // removed.
        ditoView.bindModel2(model, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ditoView);

        CubeInstance cube = CubeInstanceTest.newCube(activity);
        ditoView.addView(cube.realView());
        // Idling the main looper runs any work posted when the child view changed, before the
        // cube's listener list is read.
        ShadowLooper.idleMainLooper();
        assertTrue(hasDitoListener(cube, ditoView));

        ditoView.removeView(cube.realView());
        ShadowLooper.idleMainLooper();
        assertFalse(hasDitoListener(cube, ditoView));
    }

    @Test
    public void viewBoundWhileOnScreenIsShown() {
        DefaultDitoFragment page = open();
        BaseDitoModel<Object> model = new BaseDitoModel<Object>(page.getDitoViewModel(), new DitoTreeNode(null, "n1", null, null)) { };
        // A one-element array holds the count so the anonymous subclass can increment it, since a
        // captured local must be effectively final.
        int[] shown = {0};
        BaseDitoView<BaseDitoModel<?>> ditoView = new BaseDitoView<BaseDitoModel<?>>(activity) {
            @Override
            public void onShow() {
                shown[0]++;
            }
        };
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ditoView);
        // The order is the reverse of the previous test: the view is attached first and bound
        // afterwards, and that bind alone must call onShow exactly once.
        ditoView.bindModel2(model, 0);
        assertEquals(1, shown[0]);
    }

    /**
     * True when any listener on the cube is a DitoCubeListener whose Dito view is this exact view,
     * compared by identity.
     */
    private static boolean hasDitoListener(CubeInstance cube, BaseDitoView<?> view) {
        return cube.getCubeListeners().stream()
                .anyMatch(l -> l instanceof DitoCubeListener && ((DitoCubeListener) l).getDitoView() == view);
    }
}
