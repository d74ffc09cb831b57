/*
 * Calls three host-facing entry points the way their hosts do. ExploreStoresCardEntry, found
 * through the service lookup, draws into a recording CardView and logs a show event.
 * PreviewEnterProcessor, with one LocalLifeEnterHandler, fills an enter Bundle from a preview
 * extend area. FeedQuickRecordGuidePresenter hides, shows and sizes a guide view. CardView turns
 * each update into a string, so tests compare the exact order of view updates.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.android.livesdkapi.depend.model.live.IPreviewExtendArea;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExtendActionCfg;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.meteor.presenter.FeedQuickRecordGuidePresenter;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryService;
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryView;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEntry;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventListener;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventMethod;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Profile card entries, live preview enter handlers and the feed's quick-record guide, reached as their hosts reach them. */
@RunWith(AppTestRunner.class)
public class CardEntryAndPreviewEnterJobsTest {

    /**
     * Records calls in order: "all" for a full redraw, "sub:" plus the subtitle, "dot:" plus the
     * dot visibility.
     */
    static class CardView implements IProfileCardEntryView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void updateAllView(ProfileCardEventParams params) {
            calls.add("all");
        }

        @Override
        public void updateSubTitle(String subTitle) {
            calls.add("sub:" + subTitle);
        }

        @Override
        public void updatePointVisible(boolean visible) {
            calls.add("dot:" + visible);
        }
    }

    /**
     * Every card gets user uid "42", title "Stores" and subtitle "Sub". Only the card data JSON
     * varies.
     */
    private static ProfileCardEventParams cardParams(String cardData) {
        User user = new User();
        user.setUid("42");
        return new ProfileCardEventParams(user, new ProfileCardEntry("Stores", "Sub", cardData), null);
    }

    @Test
    public void exploreStoresCardDrawsAnotherUsersCardAndReportsItsShow() throws Exception {
        IProfileCardEntryService service = ServiceManagerExt.getOrNull(IProfileCardEntryService.class);
        // The lookup must return the singleton itself, not a copy or a wrapper.
        assertSame(ExploreStoresCardEntry.INSTANCE, service);
        CardView view = new CardView();
        ProfileCardEventParams params = cardParams(
                "{\"favoured_red_dot\":1,\"release_title\":\"New shop\",\"deeplink_path\":\"life_homepage\"}");
        ProfileCardEventListener listener = service.initCardEntry(params, view);
        // Order matters: full redraw, then the dot shown because favoured_red_dot is 1, then the
        // subtitle replaced by release_title.
        assertEquals(List.of("all", "dot:true", "sub:New shop"), view.calls);

        listener.onEvent(params, ProfileCardEventMethod.ON_SHOW, null);
        // AppLogNewUtils.events is static and shared across tests, so only the last entry is read,
        // not a fixed index.
        int n = AppLogNewUtils.events.size();
        assertEquals("ec_user_shop_enter_show", AppLogNewUtils.events.get(n - 1).first);
        JSONObject sent = AppLogNewUtils.events.get(n - 1).second;
        assertEquals("42", sent.getString("author_id"));
        assertEquals("0", sent.getString("is_fans"));
        // Showing the card also records "others_homepage" as the last enter-from on
        // ProjectEntranceCardEntry.
        assertEquals("others_homepage", ProjectEntranceCardEntry.INSTANCE.getLastEnterFrom());
    }

    @Test
    public void unreadableCardDataHidesTheDotAndKeepsTheSubtitle() {
        CardView view = new CardView();
        ExploreStoresCardEntry.INSTANCE.initCardEntry(cardParams("{not json"), view);
        // Card data that fails to parse still redraws and hides the dot. There is no subtitle
        // call, so "Sub" stays.
        assertEquals(List.of("all", "dot:false"), view.calls);
    }

    /**
     * Extend type and action type are fixed. Only the extra business JSON, mid part and action
     * params vary between tests.
     */
    private static IPreviewExtendArea area(String extraBusiness, List<String> midPart, Map<String, String> actionParam) {
        return new IPreviewExtendArea() {
            @Override
            public Integer getExtendType() {
                return 5;
            }

            @Override
            public PreviewExtendActionCfg getActionCfg() {
                return new PreviewExtendActionCfg(1, actionParam);
            }

            @Override
            public List<String> getMidPart() {
                return midPart;
            }

            @Override
            public String getExtraBusiness() {
                return extraBusiness;
            }
        };
    }

    private static Bundle enter(IPreviewExtendArea area) {
        Aweme aweme = new Aweme();
        aweme.author = new User();
        // The author's roomData id_str is where room_id "77" in the room-level params comes from.
        aweme.author.roomData = "{\"id_str\":\"77\"}";
        PreviewEnterContext context = new PreviewEnterContext(aweme,
                Collections.singletonList(new LocalLifeEnterHandler()));
        Bundle bundle = new Bundle();
        new PreviewEnterProcessor(context, true, area).processParams(bundle);
        return bundle;
    }

    @Test
    public void localLifeAreaPutsItsRoomLevelParamsIntoTheEnterBundle() throws Exception {
        // The extra business object lands under room_level_params, and the mid part joins with
        // spaces into "Go shop". Action param "k" goes to the bundle's top level, while "schema"
        // goes into a nested bundle as enter_schema.
        Bundle bundle = enter(area("{\"agg_card_request_params\":{\"a\":1}}", List.of("Go", "shop"),
                Map.of("schema", "sslocal://x", "k", "v")));
        JSONObject env = new JSONObject(bundle.getString("locallife_live_env_params"));
        JSONObject room = env.getJSONObject("room_level_params");
        assertEquals("77", room.getString("room_id"));
        assertEquals(1, room.getJSONObject("agg_card_request_params").getInt("a"));
        // Only keys present in the extra business JSON are copied, so pack_showing_request_params
        // is absent.
        assertFalse(room.has("pack_showing_request_params"));
        assertEquals("Go shop", bundle.getString("preview_extend_guide_text_function"));
        assertEquals("v", bundle.getString("k"));
        assertEquals("sslocal://x", bundle.getBundle("MERGE_WIDGET_ENTER_BUNDLE")
                .getBundle("PreviewEnterSchema").getString("enter_schema"));
        assertEquals("1", bundle.getString("from_expand_area"));
    }

    @Test
    public void malformedExtraBusinessOrNoMidPartSendsNoLocalLifeParams() {
        // Either fault alone, malformed extra business or a null mid part, drops the whole env
        // params entry.
        assertNull(enter(area("{oops", List.of("Go"), null)).getString("locallife_live_env_params"));
        assertNull(enter(area("{\"agg_card_request_params\":{}}", null, null)).getString("locallife_live_env_params"));
    }

    @Test
    public void quickRecordGuideFadesInSizedToTheScreen() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout guide = new FrameLayout(RuntimeEnvironment.getApplication());
        // The guide gets FrameLayout params here so the cast below holds, and 10x10 shows that the
        // presenter replaces the size.
        parent.addView(guide, new FrameLayout.LayoutParams(10, 10));
        Aweme aweme = new Aweme();
        aweme.aid = "1";
        FeedQuickRecordGuidePresenter presenter = new FeedQuickRecordGuidePresenter();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), guide, null);
        assertEquals(View.GONE, guide.getVisibility());

        // Showing returns true. The width scales the screen width by 260/375 in integer math: with
        // a width of 1080, 280800/375 gives 748.
        assertTrue(presenter.handleModuleVisibility(View.VISIBLE));
        assertEquals(View.VISIBLE, guide.getVisibility());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) guide.getLayoutParams();
        assertEquals(FeedQuickRecordGuidePresenter.screenWidth * 260 / 375, lp.width);
        assertEquals((int) FeedQuickRecordGuidePresenter.guideMarginPx, lp.topMargin);
        // A request that is not VISIBLE returns false.
        assertFalse(presenter.handleModuleVisibility(View.INVISIBLE));
    }
}
