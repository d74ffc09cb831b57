/*
 * Binds danmaku presenters against a MainActivity started by Robolectric. Its feed item is a plain
 * Fragment added with commitNow, so it is attached before any bind. Base and Kt are stub
 * subclasses that record every model reaching their model hook, so a test can count which bind
 * calls got through; Base also counts observeVM calls. The tests cover which inputs get bound, a
 * proxy presenter with no converter, the vertical guide's state changes, and a tab listener whose
 * removal follows the item fragment's lifecycle. HomepageHotFlag is a static switch, so the test
 * that sets it resets it in finally.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import X.DanmakuFeedModel;
import X.DanmakuModuleParams;
import X.GuideState;
import X.HomepageHotFlag;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.api.tab.ability.IMPFTabChangeAbility;
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule;
import com.ss.android.ugc.aweme.feed.danmaku.adapter.FeedDanmakuModelConvert$covert$1;
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanBasePresenter;
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanProxyPresenter;
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalGuidePresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.specact.pendant.IFeedFragmentPanelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Danmaku presenters bound to a feed item of the started app, the way the item's UI manager binds them. */
@RunWith(AppTestRunner.class)
public class DanmakuPresenterTest {
    /**
     * Overrides both hooks without calling super. bound keeps each model passed to onFeedModelBind
     * in arrival order, duplicates included, and observed counts observeVM calls; the first test
     * reads both after four binds.
     */
    static class Base extends DanBasePresenter {
        final List<DanmakuFeedModel> bound = new ArrayList<>();
        int observed;

        @Override
        public void onFeedModelBind(DanmakuFeedModel model) {
            bound.add(model);
        }

        @Override
        public void observeVM(Fragment fragment) {
            observed++;
        }
    }

    /**
     * Replaces bindModel with a plain append, so bound shows how many bind calls reached the model
     * hook; the proxy test also wraps it as a child module to show that nothing is forwarded to
     * it.
     */
    static class Kt extends DanmakuPresenter {
        final List<DanmakuFeedModel> bound = new ArrayList<>();

        @Override
        public void bindModel(DanmakuFeedModel model) {
            bound.add(model);
        }
    }

    @Test
    public void onlyModelsOfAnAddedFragmentAreBound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        // commitNow runs the transaction at once, so item is added before the presenters look at
        // it; setup() has already taken the activity to resumed.
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.setAid("6901");
        // The params carry both the Aweme and the item fragment, and model below is made from
        // these same params through the converter class.
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setFeedItemFragment(item);
        DanmakuFeedModel model = new FeedDanmakuModelConvert$covert$1(params);
        View view = new View(activity);

        Base base = new Base();
        // The four binds are a raw VideoItemParams, a model whose Fragment was never added
        // anywhere, and the converted model twice. The assertions pin how many of these reach
        // onFeedModelBind, and that observeVM runs once over all four binds rather than once per
        // bind.
        base.bind(params, view, null);
        base.bind(new DanmakuFeedModel(aweme, new Fragment(), "homepage_hot", 0), view, null);
        base.bind(model, view, null);
        base.bind(model, view, null);
        assertEquals(2, base.bound.size());
        assertEquals(1, base.observed);

        QUIManager manager = new QUIManager();
        manager.attachFragment(item);
        Kt kt = new Kt();
        // Kt goes through a QUIManager attached to item instead of a null manager. Its three binds
        // are the raw params, a model on item whose fresh Aweme has no aid, and the converted
        // model, and only one of them is expected to reach bindModel.
        kt.bind(params, view, manager);
        kt.bind(new DanmakuFeedModel(new Aweme(), item, "homepage_hot", 0), view, manager);
        kt.bind(model, view, manager);
        assertEquals(1, kt.bound.size());
        assertEquals(item, kt.fragment);
    }

    @Test
    public void feedPanelServiceHasNoPendantManagerYet() {
        // Looked up through ServiceManager in a test that starts no activity at all.
        IFeedFragmentPanelService service = ServiceManager.get().getService(IFeedFragmentPanelService.class);
        assertNull(service.getManager());
    }

    /**
     * DanProxyPresenter as DanmakuService builds it: with no converter for the model's class (the
     * converters are empty) nothing reaches its modules, and unbinding goes through its own UI
     * manager over the presenter's view.
     */
    @Test
    public void proxyPresenterBindsNothingWithoutAConverter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(new Aweme()).setFeedItemFragment(item);
        Kt inner = new Kt();
        // The supplier lambda gives the proxy this one child module, so inner.bound is where any
        // forwarded model would show up.
        QUIModule child = new QUIModule(0, inner);
        DanProxyPresenter proxy = new DanProxyPresenter(() -> Collections.singletonList(child));
        QUIManager manager = new QUIManager();
        manager.attachFragment(item);
        View view = new View(activity);

        // The bind and unbind run back to back. The checks after both show that the proxy's
        // QContext still holds item and that the uiManager read through getValue() has the bound
        // view as its root, so unbind does not clear either of them.
        proxy.bind(new FeedDanmakuModelConvert$covert$1(params), view, manager);
        proxy.unbind();

        assertEquals(item, proxy.getQContext().getFragment());
        assertEquals(0, inner.bound.size());
        assertEquals(view, ((QUIManager) proxy.uiManager.getValue()).rootView());
    }

    /** The vertical guide: a bind resets it, only a showing guide becomes shown, and it needs a visible view. */
    @Test
    public void verticalGuideStatesFollowBindAndHide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.setAid("6902");
        View view = new View(activity);
        DanVerticalGuidePresenter guide = new DanVerticalGuidePresenter();

        // Bound with a null UI manager; a new View is VISIBLE, which lets canShowGuide() return
        // true right after the bind.
        guide.bind(new DanmakuFeedModel(aweme, item, "homepage_hot", 0), view, null);
        assertTrue(guide.canShowGuide());
        // Hiding straight after the bind, with no guide showing, gives NO_GUIDE and not
        // GUIDE_SHOWN.
        guide.hideGuide();
        assertEquals(GuideState.NO_GUIDE, guide.getGuideState());
        // The field is written directly to put the presenter in GUIDE_SHOWING without a real show,
        // so the next hideGuide starts from a showing guide.
        guide.guideState = GuideState.GUIDE_SHOWING;
        guide.hideGuide();
        assertEquals(GuideState.GUIDE_SHOWN, guide.getGuideState());
        // Only the visibility has changed since the first check, so the false result comes from
        // the view being GONE.
        view.setVisibility(View.GONE);
        assertFalse(guide.canShowGuide());
    }

    /** The hot feed's overlay tab listener goes with its item: the item's destroy drops it. */
    @Test
    public void hotFeedTabListenerIsDroppedWhenTheItemIsDestroyed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> listeners = new ArrayList<>();
        // Registers a recorder for IMPFTabChangeAbility on the activity. Each listener registered
        // is kept in listeners and, when an owner is given, removed on that owner's ON_DESTROY.
        // The list therefore empties on the item's removal if the presenter passed the item
        // fragment as owner.
        AbilityManager.bind(IMPFTabChangeAbility.class, (owner, l) -> {
            listeners.add(l);
            if (owner != null) owner.getLifecycle().addObserver((LifecycleEventObserver) (o, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) listeners.remove(l);
            });
        }, activity);
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        QUIManager manager = new QUIManager();
        manager.attachFragment(item);
        Aweme aweme = new Aweme();
        aweme.setAid("6903");
        // Static, so it is turned on just for this test and reset in finally even when an
        // assertion fails.
        HomepageHotFlag.on = true;
        try {
            // The presenter comes from DanmakuModule.presenter(), cast to DanmakuModule.Presenter
            // to reach bind and unbind, rather than being constructed directly.
            DanmakuModule.Presenter presenter = (DanmakuModule.Presenter) new DanmakuModule(new DanmakuModuleParams(null, "k", null, 0, 0)).presenter();
            presenter.bind(new DanmakuFeedModel(aweme, item, "homepage_hot", 0), new View(activity), manager);
            assertEquals(1, listeners.size());
            presenter.unbind();
            // Removing item with commitNow destroys it, since the removal is not on the back
            // stack. That ON_DESTROY fires the observer above and empties the list, after unbind
            // has already run.
            activity.getSupportFragmentManager().beginTransaction().remove(item).commitNow();
            assertEquals(0, listeners.size());
        } finally {
            HomepageHotFlag.on = false;
        }
    }
}
