package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import X.PrimaryFloaterEvent;
import X.PrimaryNoticeEvent;
import X.SecondaryFloaterEvent;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.NoticeFloaterPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeFloaterVM;
import com.ss.android.ugc.lifeservices.R;

import common.NoticeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The notice page's floater presenter, bound to its module view in a page activity. */
@RunWith(AppTestRunner.class)
public class MzNoticeFloaterTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void bindFindsTheFloaterAndWatchesItsOwnFloaterEventsThenStopsAtTheMissingNoticeViewModel() {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout floater = new FrameLayout(activity);
        floater.setId(R.id.ddv);
        root.addView(floater);
        NoticeFloaterPresenter presenter = new NoticeFloaterPresenter();
        // The notice and count events are read from the lazy view model of kind 87, which nothing makes:
        // its cast to a non-null view model fails once the floater events are observed.
        assertThrows(NullPointerException.class, () -> presenter.bind(new NoticeModel(), root, new QUIManager()));
        assertSame(floater, presenter.getFloaterHolder().container);
        NoticeFloaterVM vm = presenter.getViewModel();
        assertTrue(((LiveData<?>) vm.getLiveDataMap().get(PrimaryFloaterEvent.class.getName())).hasObservers());
        assertTrue(((LiveData<?>) vm.getLiveDataMap().get(SecondaryFloaterEvent.class.getName())).hasObservers());
        assertNull(vm.getLiveDataMap().get(PrimaryNoticeEvent.class.getName()));
    }

    @Test
    public void withoutTheFloaterViewNoHolderIsMade() {
        NoticeFloaterPresenter presenter = new NoticeFloaterPresenter();
        assertThrows(NullPointerException.class, () -> presenter.bind(new NoticeModel(), new View(activity), new QUIManager()));
        assertNull(presenter.getFloaterHolder());
    }
}
