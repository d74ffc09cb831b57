/*
 * Drives the voice search component on a headless fragment added to the started main activity.
 * setUp builds a SearchContext from the activity and fragment, wraps it in a VosComponentImpl and
 * keeps the component's VosViewModel. Each test pushes values into that view model's LiveData to
 * pick an entrance, which decides the current UI module. It then opens the panel and checks the
 * panel's visibility, the open flag and what the search result page receives. Panels switch
 * between VISIBLE and INVISIBLE, and panelOf finds one as the parent of a known child id.
 */
package com.ss.android.ugc.aweme.search.voice.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.EntranceInfo;
import X.SearchContext;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.voice.module.ResBottomUiModule;
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;
import com.ss.android.ugc.aweme.search.voice.viewmodel.VosViewModel;
import com.ss.android.ugc.lifeservices.R;

import common.VosEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Voice search on a search fragment of the started app's screen: its entrances, their UI modules and panels. */
@RunWith(AppTestRunner.class)
public class VosComponentImplTest {
    /**
     * These fields are set by setUp before each test.
     */
    private SearchContext context;
    private VosComponentImpl component;
    private VosViewModel viewModel;

    @Before
    public void setUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // The fragment is added by tag only, with no container; commitNow adds it before the
        // SearchContext is built from it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "search").commitNow();
        context = new SearchContext(activity, fragment);
        component = new VosComponentImpl(context);
        viewModel = component.getVosViewModel();
    }

    /** The panel view of a module's container that holds the view with this id. */
    private static View panelOf(VosUiModule module, int id) {
        // If the id is not in the container, findViewById returns null and getParent throws, which
        // fails the test.
        return (View) module.getContainer().findViewById(id).getParent();
    }

    @Test
    public void resultPageBringsTheBottomEntranceWhosePopupPanelOpensAndCloses() {
        // Search type 0 together with a visible result page must make the current module a
        // ResBottomUiModule.
        context.getIntermediateViewModel().searchTypeData.setValue(0);
        viewModel.isResultVisible().setValue(true);

        VosUiModule module = component.getCurrentUiModule();
        assertTrue(module instanceof ResBottomUiModule);
        // The panel is opened through the "search_res_bottom" entrance name without the second
        // flag; closing it must also emit CLOSE_PANEL on the event channel.
        component.openPanel("search_res_bottom", false);
        assertTrue(component.isPanelOpen());
        assertEquals(View.VISIBLE, panelOf(module, R.id.i5v).getVisibility());

        component.closePanel();
        assertFalse(component.isPanelOpen());
        assertEquals(View.INVISIBLE, panelOf(module, R.id.i5v).getVisibility());
        assertEquals(VosEvent.CLOSE_PANEL, viewModel.getEventChannel().getValue());
    }

    @Test
    public void keyboardEntranceSearchesTheRecognizedTextAndClosesItsFloatingPanel() {
        viewModel.getEntranceEvent().setValue(new EntranceInfo("search_keyboard"));
        VosUiModule module = component.getCurrentUiModule();
        component.openPanel(null, false);
        assertEquals(View.VISIBLE, panelOf(module, R.id.ghv).getVisibility());

        // Recognised text is set before DRAW_COMPLETION, so finishing the draw must search
        // "coffee" on the result page, mark a result and close the floating panel.
        viewModel.getSearchText().setValue("coffee");
        viewModel.getVosEvent().setValue(VosEvent.DRAW_COMPLETION);

        assertEquals("coffee", context.resultPage().getShownParam().getValue().keyword);
        assertTrue(viewModel.getHasResult());
        assertFalse(component.isPanelOpen());
        assertEquals(View.INVISIBLE, panelOf(module, R.id.ghv).getVisibility());
    }

    @Test
    public void drawCompletionWithoutRecognizedTextSearchesNothingAndKeepsThePanelOpen() {
        viewModel.getEntranceEvent().setValue(new EntranceInfo("search_keyboard"));
        component.openPanel(null, false);

        // With no search text set, DRAW_COMPLETION must leave the shown param null and the panel
        // open.
        viewModel.getVosEvent().setValue(VosEvent.DRAW_COMPLETION);

        assertNull(context.resultPage().getShownParam().getValue());
        assertTrue(component.isPanelOpen());
    }

    @Test
    public void searchParamsCarryTheVoiceSessionsId() {
        // The session id set on the view model must appear in a search param built afterwards.
        viewModel.setSessionId("s-1");
        assertEquals("s-1", component.buildSearchParam("coffee").voiceSessionId);
    }

    @Test
    public void middlePageEntranceOpensTheFullPanel() {
        viewModel.getEntranceEvent().setValue(new EntranceInfo("search_mid_full_page"));
        VosUiModule module = component.getCurrentUiModule();
        // Unlike the other tests, openPanel's second argument is true here; with the mid-page
        // entrance the di8 panel must become visible.
        component.openPanel(null, true);

        assertEquals(View.VISIBLE, panelOf(module, R.id.di8).getVisibility());
        assertTrue(component.isPanelOpen());
    }
}
