/*
 * Builds an Aweme whose anchor carries a given extra string, binds it to an
 * EntertainmentCommentTemplateFragment, and checks that the tab title, comment count, track params
 * and page registration are read from that extra. The helper gives the fragment its page container
 * and page param before bindCommentRoot, and the tests read both back through the fragment.
 */
package com.ss.android.ugc.aweme.comment.entertainment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.comment.param.VideoCommentPageParam;
import com.ss.android.ugc.aweme.comment.root.CommentRoot;
import com.ss.android.ugc.aweme.feed.model.AnchorInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.page.CommentListPageContainer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** The entertainment comment tab: its title, count and tracking params come from the anchor's extra. */
@RunWith(AppTestRunner.class)
public class EntertainmentCommentTemplateFragmentTest {
    private static EntertainmentCommentTemplateFragment page(String extra) {
        Aweme aweme = new Aweme();
        aweme.anchorInfo = new AnchorInfo();
        aweme.anchorInfo.id = "cid";
        aweme.anchorInfo.title = "Show";
        aweme.anchorInfo.extra = extra;
        EntertainmentCommentTemplateFragment page = new EntertainmentCommentTemplateFragment();
        page.setCommentListPageContainer(new CommentListPageContainer());
        page.setVideoCommentPageParam(new VideoCommentPageParam("feed"));
        // Binding the comment root is the step that reads the anchor's extra and registers the
        // fragment in its container.
        page.bindCommentRoot(new CommentRoot(aweme, "homepage_hot"));
        return page;
    }

    @Test
    public void tabReadsTheAnchorsNestedJson() {
        EntertainmentCommentTemplateFragment page =
                page("{\"ent_comment_tab\":\"{\\\"title\\\":\\\"Reviews\\\",\\\"total\\\":42,\\\"media_type\\\":\\\"tv\\\"}\"}");
        assertEquals(15, page.getPageType());
        assertEquals("Reviews", page.getTabTitle());
        assertEquals(42L, page.getCommentCount());
        // The fragment registers itself in the container's page list during binding.
        assertTrue(page.getCommentListPageContainer().getPages().contains(page));
        Map<?, ?> params = page.getTrackParams();
        // enter_from and scene come from the fragment and its VideoCommentPageParam("feed"), while
        // ysz_type comes from the inner media_type and ysz_cid from the anchor id.
        assertEquals("comment_panel_ysz_tab", params.get("enter_from"));
        assertEquals("feed", params.get("scene"));
        assertEquals("tv", params.get("ysz_type"));
        assertEquals("cid", params.get("ysz_cid"));
    }

    @Test
    public void malformedExtraGivesEmptyTab() {
        // A non-JSON extra falls back to an empty title, a zero count and an empty ysz_type
        // instead of throwing.
        EntertainmentCommentTemplateFragment page = page("not json");
        assertEquals("", page.getTabTitle());
        assertEquals(0L, page.getCommentCount());
        assertEquals("", page.getTrackParams().get("ysz_type"));
    }
}
