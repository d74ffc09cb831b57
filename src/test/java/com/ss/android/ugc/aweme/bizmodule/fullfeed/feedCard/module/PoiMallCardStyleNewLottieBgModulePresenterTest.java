package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import X.CardCacheKeys;
import X.FeedItem2;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.ExtraInfo;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The POI mall card's presenter as its Kiwi module binds it (no built class makes it yet: its
 * feed type config and view holder are out of the build): bind, then the page's card VM.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiMallCardStyleNewLottieBgModulePresenterTest {
    /** The card page's fragment, which hands its presenters the card VM. */
    public static class OwnerFragment extends Fragment implements QViewModelOwner {
        @Override
        public ViewModelProvider.Factory getFactory() {
            return new ViewModelProvider.NewInstanceFactory();
        }
    }

    private FragmentActivity activity;
    private OwnerFragment fragment;
    private QUIManager uiManager;
    private PoiMallCardStyleNewLottieBgModulePresenter presenter;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new OwnerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "card").commitNow();
        uiManager = new QUIManager();
        uiManager.attachFragment(fragment);
        root = cardView();
        presenter = new PoiMallCardStyleNewLottieBgModulePresenter();
        CardCacheKeys.setLastShownAid("");
        AppLogNewUtils.events.clear();
    }

    /** A card's show reports its show result once per aweme and the module show every time. */
    @Test
    public void bindThenShowReportsOncePerAweme() {
        Aweme aweme = new Aweme();
        aweme.aid = "7001";
        PoiMallCardStruct card = new PoiMallCardStruct();
        card.cardId = "mall-1";
        card.extraInfo = new ExtraInfo();
        card.extraInfo.bottomText = "Into the mall";
        aweme.poiMallCardStruct = card;
        presenter.bind(new FeedItem2(aweme), root, uiManager);
        assertEquals("Into the mall", ((TextView) root.findViewById(2131380755)).getText().toString());
        // The card's own style has no arrow (-1), so none is shown with the text.
        assertEquals(View.GONE, root.findViewById(R.id.j_8).getVisibility());

        NearbyFeedCardVM vm = ViewModelProviders.of(fragment, fragment.getFactory()).get(NearbyFeedCardVM.class);
        vm.cardShown.setValue(true);
        vm.cardShown.setValue(false);
        vm.cardShown.setValue(true);
        assertEquals(1, count("poi_mall_client_card_show_result"));
        assertEquals(2, count("life_offline_module_show"));
    }

    /**
     * No card struct: the fallback title, no arrow, a failed show result; and with no resource
     * channel downloaded, the background Lottie layer fails to load and is hidden.
     */
    @Test
    public void missingCardFallsBackAndUnloadedLottieIsHidden() throws Exception {
        presenter.bind(new FeedItem2(new Aweme()), root, uiManager);
        assertEquals(activity.getString(2131835318), ((TextView) root.findViewById(2131380755)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.j_8).getVisibility());
        assertEquals(1, count("poi_mall_client_card_show_result"));
        for (int i = 0; i < 50 && presenter.lottieBgView.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, presenter.lottieBgView.getVisibility());
    }

    private long count(String event) {
        return AppLogNewUtils.events.stream().filter(e -> event.equals(e.first)).count();
    }

    /** The card's views under the ids that bindViews looks up. */
    private FrameLayout cardView() {
        FrameLayout frame = new FrameLayout(activity);
        ConstraintLayout container = new ConstraintLayout(activity);
        container.setId(R.id.bkz);
        frame.addView(container, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout column = new LinearLayout(activity);
        frame.addView(column);
        add(column, new SmartImageView(activity), R.id.ems);
        add(column, new FrameLayout(activity), R.id.da0);
        add(column, new FrameLayout(activity), R.id.da4);
        add(column, new ImageView(activity), R.id.emr);
        add(column, new ImageView(activity), R.id.emx);
        add(column, new ImageView(activity), R.id.emz);
        add(column, new ImageView(activity), R.id.j_8);
        add(column, new LinearLayout(activity), R.id.j_7);
        add(column, new DmtTextView(activity), 2131380755);
        add(column, new View(activity), R.id.i17);
        add(column, new View(activity), R.id.ffi);
        add(column, new View(activity), R.id.f41);
        activity.setContentView(frame);
        return frame;
    }

    private static void add(ViewGroup parent, View view, int id) {
        view.setId(id);
        parent.addView(view, new LinearLayout.LayoutParams(10, 10));
    }
}
