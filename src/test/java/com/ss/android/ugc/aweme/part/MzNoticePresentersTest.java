/*
 * Binds notice-page presenters to hand-built view trees inside one AppCompatActivity and checks
 * which views they find, which click listeners they set and which view-model state they observe or
 * emit. Most tests build a root holding views with the ids a presenter looks up, call bind with an
 * empty NoticeModel and a fresh QUIManager, then read the presenter's fields. View models come
 * from a ViewModelProvider on the shared activity, so a test fetching one gets the same instance
 * the presenter used. The root presenter test drives binding through a QUIManager holding one
 * QUIModule instead, and the floater tests show bind throwing partway and leaving what it had
 * already set up.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.dux.image.DuxImageView;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.NoticeFloaterPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.NoticeHeaderFilterPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.NoticePageRootPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeFloaterVM;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.bottom.multiple.NoticeBottomMultipleChoiceVM;
import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.header.NoticePageHeaderTitlePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint.NoticePageDuoshanHeaderHintPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint.NoticePageDuoshanHeaderHintVM;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint.NoticePageHeaderFilterHintPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint.NoticePageHeaderHintPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint.NoticePageHeaderHintVM;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.subtab.NoticePageRefreshGroupPresenter;
import com.ss.android.ugc.lifeservices.R;

import common.NoticeModel;
import X.BindParams;
import X.NoticeLifecycleCallback;
import X.NoticeRegistry;
import X.PrimaryFloaterEvent;
import X.PrimaryNoticeEvent;
import X.SecondaryFloaterEvent;
import Y.ACListenerS16S0200000_17;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Notice-page presenters of part aweme-m-z, each bound to its module view in a page activity. */
@RunWith(AppTestRunner.class)
public class MzNoticePresentersTest {
    /**
     * A new activity for each test; as the ViewModelStoreOwner, it makes the view models a test
     * fetches the same ones its presenter uses.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void headerHintFindsItsTextAndUsesThePagesViewModel() {
        FrameLayout root = new FrameLayout(activity);
        DuxTextView hint = new DuxTextView(activity);
        // The presenter finds its hint under the bound root by this id.
        hint.setId(R.id.hint_text);
        root.addView(hint);
        NoticePageHeaderHintPresenter presenter = new NoticePageHeaderHintPresenter();
        presenter.bind(new NoticeModel(), root, new QUIManager());
        assertSame(hint, presenter.hintText);
        // Getting the same instance from the activity's provider shows that the presenter scopes
        // its view model to the activity.
        assertSame(new ViewModelProvider(activity).get(NoticePageHeaderHintVM.class), presenter.getViewModel());
    }

    @Test
    public void filterHintTakesTapsOnItsContainerOnly() {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.filter_hint_container);
        TextView text = new TextView(activity);
        text.setId(R.id.filter_hint_text);
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.filter_hint_icon);
        container.addView(text);
        container.addView(icon);
        root.addView(container);
        NoticePageHeaderFilterHintPresenter presenter = new NoticePageHeaderFilterHintPresenter();
        presenter.bind(new NoticeModel(), root, new QUIManager());
        assertSame(text, presenter.hintText);
        assertSame(icon, presenter.hintIcon);
        // Only the container gets a listener; the text inside it is left without one.
        assertEquals(53, ((ACListenerS16S0200000_17) shadowOf(container).getOnClickListener()).kind);
        assertNull(shadowOf(text).getOnClickListener());
    }

    @Test
    public void refreshGroupWithoutTheSharedViewModelObservesOnlyItsOwnState() {
        NoticePageRefreshGroupPresenter presenter = new NoticePageRefreshGroupPresenter();
        presenter.bind(new NoticeModel(), new View(activity), new QUIManager());
        // With a plain View as root, the view model's live-data map is still empty after bind.
        assertTrue(presenter.getViewModel().getLiveDataMap().isEmpty());
    }

    @Test
    public void headerTitleFindsItsViewsAndPaintsTheUnreadDot() {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.title_container);
        DuxTextView title = new DuxTextView(activity);
        title.setId(2131380776);
        DuxImageView arrow = new DuxImageView(activity);
        arrow.setId(R.id.title_arrow);
        View dot = new View(activity);
        dot.setId(2131373794);
        container.addView(title);
        container.addView(arrow);
        root.addView(container);
        // The dot sits beside the container, not inside it, and is still found from the root.
        root.addView(dot);
        NoticePageHeaderTitlePresenter presenter = new NoticePageHeaderTitlePresenter();
        presenter.bind(new NoticeModel(), root, new QUIManager());
        assertSame(container, presenter.container);
        assertSame(title, presenter.titleView);
        assertSame(arrow, presenter.arrowIcon);
        assertSame(dot, presenter.dotView);
        // Binding gives the dot a background, which is how the unread dot gets painted.
        assertNotNull(dot.getBackground());
    }

    @Test
    public void duoshanHintSetsItsStateOnEveryBind() {
        NoticePageDuoshanHeaderHintVM vm = new ViewModelProvider(activity).get(NoticePageDuoshanHeaderHintVM.class);
        AtomicInteger changes = new AtomicInteger();
        // Observing before bind means every state the presenter sets is counted.
        vm.observeState(activity, state -> {
            changes.incrementAndGet();
            return Unit.INSTANCE;
        });
        NoticePageDuoshanHeaderHintPresenter presenter = new NoticePageDuoshanHeaderHintPresenter();
        presenter.bind(new NoticeModel(), new View(activity), new QUIManager());
        // One state change per bind and one per bindData: 1, then 2.
        assertEquals(1, changes.get());
        presenter.bindData(new NoticeModel());
        assertEquals(2, changes.get());
    }

    @Test
    public void headerFilterTakesTapsOnItsFilterAndWatchesTheBottomSelection() {
        FrameLayout root = new FrameLayout(activity);
        DmtTextView filter = new DmtTextView(activity);
        filter.setId(R.id.jrv);
        root.addView(filter);
        NoticeHeaderFilterPresenter presenter = new NoticeHeaderFilterPresenter();
        presenter.bind(new NoticeModel(), root, new QUIManager());
        assertSame(filter, presenter.getFilterTextView());
        assertEquals(51, ((ACListenerS16S0200000_17) shadowOf(filter).getOnClickListener()).kind);
        // After bind, the activity's bottom multiple-choice view model has an observer on its
        // selection data.
        assertTrue(new ViewModelProvider(activity).get(NoticeBottomMultipleChoiceVM.class).getSelectionData().hasObservers());
    }

    @Test
    public void rootPresenterHearsThePagesDataBindThroughItsBinderUntilUnbound() {
        NoticePageRootPresenter presenter = new NoticePageRootPresenter();
        // The module's view is an empty FrameLayout, and the root presenter is its presenter.
        QUIModule page = new QUIModule(0, presenter) {
            @Override
            public View onCreateView(Context context, ViewGroup parent) {
                return new FrameLayout(context);
            }
        };
        QUIManager manager = new QUIManager();
        manager.init(page, activity);
        // Cleared so the count below covers only these binds.
        AppLogNewUtils.events.clear();
        manager.bind(QUIModule.class, new NoticeModel());
        // Binding a NoticeModel does not register the presenter as the lifecycle callback; the
        // BindParams binds below do.
        assertNull(NoticeRegistry.get(NoticeLifecycleCallback.class));
        manager.bind(QUIModule.class, new BindParams());
        manager.bind(QUIModule.class, new BindParams());
        assertSame(presenter, NoticeRegistry.get(NoticeLifecycleCallback.class));
        // Two BindParams binds log two page-show events.
        assertEquals(2, AppLogNewUtils.events.stream().filter(e -> e.first.equals("personal_homepage_notification_page_show")).count());
        manager.unbind(QUIModule.class);
        // Unbinding removes the presenter from NoticeRegistry again.
        assertNull(NoticeRegistry.get(NoticeLifecycleCallback.class));
    }

    @Test
    public void floaterFindsItsViewAndWatchesItsOwnFloaterEventsThenStopsAtTheMissingNoticeViewModel() {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout floater = new FrameLayout(activity);
        floater.setId(R.id.ddv);
        root.addView(floater);
        NoticeFloaterPresenter presenter = new NoticeFloaterPresenter();
        // The notice and count events are read from the lazy view model of kind 87, which nothing makes:
        // its cast to a non-null view model fails once the floater events are observed.
        assertThrows(NullPointerException.class, () -> presenter.bind(new NoticeModel(), root, new QUIManager()));
        // Despite the throw, the holder was already made around the view with id ddv.
        assertSame(floater, presenter.getFloaterHolder().container);
        NoticeFloaterVM vm = presenter.getViewModel();
        assertTrue(((LiveData<?>) vm.getLiveDataMap().get(PrimaryFloaterEvent.class.getName())).hasObservers());
        assertTrue(((LiveData<?>) vm.getLiveDataMap().get(SecondaryFloaterEvent.class.getName())).hasObservers());
        // The notice event entry was never added because bind stopped first.
        assertNull(vm.getLiveDataMap().get(PrimaryNoticeEvent.class.getName()));
    }

    @Test
    public void floaterWithoutItsViewMakesNoHolder() {
        NoticeFloaterPresenter presenter = new NoticeFloaterPresenter();
        assertThrows(NullPointerException.class, () -> presenter.bind(new NoticeModel(), new View(activity), new QUIManager()));
        // Without the floater view no holder is set, and bind still throws.
        assertNull(presenter.getFloaterHolder());
    }
}
