/*
 * Two Robolectric tests that share no state. The first subclasses PanelModel so the test builds
 * the view itself: a title TextView and a hidden button. It stores a TitleModel in the panel's
 * model map under the TitlePresenter, lets QUIManager init and bind the panel, reads the result
 * back from the manager's root view, then rebinds with an empty title. The second asks
 * LynxViewPopupInterceptor which schema strings it takes. It then runs onIntercept on a real
 * activity and checks the Intent that Robolectric records as started.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.miniapp_impl.bdp.service.router.interceptor.BdpOpenSchemaInterceptor;
import com.ss.android.ugc.aweme.miniapp_impl.bdp.service.router.interceptor.LynxViewPopupInterceptor;
import com.ss.android.ugc.aweme.miniapp_impl.bdp.view.BdpTransferActivity;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel;
import com.ss.android.ugc.aweme.sharer.panelmodel.model.TitlePresenter;
import com.ss.android.ugc.lifeservices.R;

import X.TitleModel;
import Y.ModelClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs of part aweme-m-z: the share panel's title presenter, the mini-app Lynx/web popup schema interceptor. */
@RunWith(AppTestRunner.class)
public class MzPanelAndSchemaJobsTest {

    /** A share-panel module whose view holds the title text and its button, bound by the Kiwi manager. */
    @Test
    public void titlePresenterShowsThePanelTitleAndItsButton() {
        TitlePresenter presenter = new TitlePresenter();
        // The anonymous subclass supplies onCreateView, so the ids the presenter fills are fixed
        // here. The title starts as "old" and the button as GONE, so the checks below can only
        // pass if binding changed them.
        PanelModel panel = new PanelModel(0, presenter, false, 4, null) {
            @Override
            public View onCreateView(Context context, ViewGroup parent) {
                LinearLayout root = new LinearLayout(context);
                TextView title = new TextView(context);
                title.setId(R.id.jgd);
                title.setText("old");
                View button = new View(context);
                button.setId(R.id.anj);
                button.setVisibility(View.GONE);
                root.addView(title);
                root.addView(button);
                return root;
            }
        };
        // The TitleModel is keyed by the presenter itself in the panel's model map and is put
        // there before init and bind, so the first bind sees it.
        panel.getModelMap().put(presenter, new TitleModel("Share to"));
        QUIManager manager = new QUIManager();
        // init runs before bind, and rootView is read only after both, so the checks see the bound
        // view.
        manager.init(panel, RuntimeEnvironment.getApplication());
        manager.bind(PanelModel.class, panel);

        View root = manager.rootView();
        assertEquals("Share to", ((TextView) root.findViewById(R.id.jgd)).getText().toString());
        View button = root.findViewById(R.id.anj);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Robolectric's shadow returns the listener set on the button. The cast requires it to be
        // a ModelClickListener, and its kind field must equal 53.
        ModelClickListener click = (ModelClickListener) shadowOf(button).getOnClickListener();
        assertEquals(53, click.kind);

        // An empty title keeps the text the view shows.
        panel.getModelMap().put(presenter, new TitleModel(""));
        // After rebinding with "", the title must still read "Share to", not "" and not the
        // starting "old".
        manager.bind(PanelModel.class, panel);
        assertEquals("Share to", ((TextView) root.findViewById(R.id.jgd)).getText().toString());
    }

    /** With no popup settings the built-in configs decide; a taken schema goes to the transfer page. */
    @Test
    public void popupInterceptorTakesPopupSchemasAndOpensTheTransferPage() {
        BdpOpenSchemaInterceptor interceptor = new LynxViewPopupInterceptor();
        // The host decides: lynxview_popup is taken on its own, while webview_popup is taken only
        // with miniapp_open_webview_popup=1. A different host such as microapp is refused.
        assertTrue(interceptor.shouldIntercept("sslocal://lynxview_popup?url=a"));
        assertFalse(interceptor.shouldIntercept("sslocal://webview_popup?url=a"));
        assertTrue(interceptor.shouldIntercept("sslocal://webview_popup?url=a&miniapp_open_webview_popup=1"));
        assertFalse(interceptor.shouldIntercept("sslocal://microapp?app_id=1"));

        // A fully set-up activity is needed so shadowOf can report what onIntercept starts from
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String schema = "sslocal://lynxview_popup?url=a";
        // The schema passed here is the one accepted above; only the resulting Intent is checked,
        // not the other arguments.
        interceptor.onIntercept(activity, schema, "test", null, null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started Intent must target BdpTransferActivity and carry the schema unchanged in its
        // "schema" extra.
        assertEquals(BdpTransferActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(schema, started.getStringExtra("schema"));
    }
}
