/*
 * Installs a DitoTempoPlugin on a bare Dito page through an overridden setupPlugins. It checks
 * that, with no tempo engine present, a completed request stores no tempo holder in the page's
 * parameters. A tempo-init signal must then leave the plug-in still observing, with no holder
 * stored.
 */
package com.ss.android.ugc.aweme.dito.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.DitoStateEvent;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The tempo plug-in on a Dito page that sets it up. */
@RunWith(AppTestRunner.class)
public class DitoTempoPluginTest {

    /**
     * Public and static so FragmentManager can build it again through its no-argument constructor.
     */
    public static class TempoPage extends DitoFragment {
        /**
         * Created with the fragment, so the test can reach the very instance that was installed.
         */
        final DitoTempoPlugin plugin = new DitoTempoPlugin();

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            // super runs first so the base plug-ins stay installed alongside this one.
            super.setupPlugins(pageContext);
            pageContext.getPlugins().add(plugin);
        }
    }

    @Test
    public void withoutATempoEngineTheReadyPageKeepsNoHolderAndWaitsForTempoInit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TempoPage page = new TempoPage();
        // The page context must be set before the fragment is committed.
        page.setDitoParams(new DitoPageContext("tempo_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DitoDataCenter dataCenter = page.getDataCenter();

        // REQUEST_COMPLETE is the point where the plug-in tries to bind a holder.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        assertFalse(page.getDitoViewModel().getParamsMap().containsKey(DitoTempoPlugin.tempoKey));
        // the bind is retried on each tempo init until it succeeds
        dataCenter.observeTempoInit(1, DitoTempoPlugin.tempoInitKey).setValue(true);
        // The init observer stays attached, so a later init can retry the bind.
        assertTrue(dataCenter.observeTempoInit(1, DitoTempoPlugin.tempoInitKey).hasObservers());
        assertFalse(page.getDitoViewModel().getParamsMap().containsKey(DitoTempoPlugin.tempoKey));
    }
}
