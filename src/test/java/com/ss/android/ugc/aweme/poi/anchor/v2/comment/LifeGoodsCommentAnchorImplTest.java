/*
 * Checks the trade-goods comment anchor's reporting and routing. A SmartRouter interceptor catches
 * routes whose host is "goods" and records their URIs instead of opening them, and a feed param
 * with a POI part is attached to the activity. The test first clicks an anchor with no goods data,
 * then adds a goods comment with a schema and runs show, params and click in turn, counting logged
 * events through AppLogEvents.
 */
package com.ss.android.ugc.aweme.poi.anchor.v2.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.CommentAnchorClickInfo;
import app.model.CommentAnchorContext;
import app.model.CommentAnchorView;
import app.model.TradeGoodsCommentAnchorTags;
import app.model.TradeGoodsLifeComment;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.router.RouteIntent;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.interceptor.IInterceptor;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.comment.param.VideoCommentPageParam;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider;
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam;
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct;
import com.ss.ugc.aweme.CommonAnchorStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The comment panel's trade-goods anchor service (no first-commit file registers it): showing it
 * reports the entrance show; a click reports the entrance click and opens the anchor's schema with
 * the enter method; an anchor without goods data reports nothing.
 */
@RunWith(AppTestRunner.class)
public class LifeGoodsCommentAnchorImplTest {

    @Test
    public void showAndClickReportAndOpenTheGoodsSchema() {
        List<Uri> opened = new ArrayList<>();
        // Returning true consumes the route, so nothing is launched and each matched URI lands in
        // opened.
        SmartRouter.addInterceptor(new IInterceptor() {
            @Override
            public boolean matchInterceptRules(RouteIntent intent) {
                // Matches on the host only, so it catches the goods schema added below.
                return "goods".equals(intent.getUri().getHost());
            }

            @Override
            public boolean onInterceptRoute(android.content.Context c, RouteIntent intent) {
                opened.add(intent.getUri());
                return true;
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The feed page's params, with its POI part (the click reads its extra params).
        FeedParam feedParam = new FeedParam();
        feedParam.poiFeedParam = new PoiFeedParam();
        FeedParamProvider.setParam(activity, feedParam);
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        aweme.authorUid = "u1";
        CommonAnchorStruct anchor = new CommonAnchorStruct();
        anchor.basicInfo = new CommonAnchorBasicInfoStruct();
        anchor.basicInfo.id = "an1";
        // The rank 1 in the tracer info comes back from getAnchorParams as "1.0", so it is read as
        // a floating-point number.
        anchor.basicInfo.tracerInfo = "{\"rank\":1}";
        aweme.commonAnchor = anchor;
        CommentAnchorContext context = new CommentAnchorContext(activity, aweme, "homepage_hot", new VideoCommentPageParam(), null);
        LifeGoodsCommentAnchorImpl service = LifeGoodsCommentAnchorImpl.getInstance();

        // Before tradeGoodsLifeComment is set, the click returns false and logs no click event.
        assertFalse(service.onAnchorClick(context, new CommentAnchorView(null), anchor, new CommentAnchorClickInfo()));
        assertEquals(0, AppLogEvents.count("life_comment_entrance_click"));

        anchor.tradeGoodsLifeComment = new TradeGoodsLifeComment(new TradeGoodsCommentAnchorTags(
                new TradeGoodsCommentAnchorTags.SchemaInfo("sslocal://goods/detail?id=9"), null));
        // The show logs one entrance-show event whose anchor_id is the basic info's id.
        service.onAnchorShow(context, anchor, true);
        assertEquals(1, AppLogEvents.count("life_comment_entrance_show"));
        assertEquals("an1", AppLogEvents.last("life_comment_entrance_show").optString("anchor_id"));
        Map<String, String> params = service.getAnchorParams(context, anchor);
        // life_extra_info comes back as an empty string rather than null.
        assertEquals("", params.get("life_extra_info"));
        assertEquals("1.0", params.get("rank"));

        // With goods data the click returns true and logs both an entrance click and a
        // comment_poi_click.
        assertTrue(service.onAnchorClick(context, new CommentAnchorView(null), anchor, new CommentAnchorClickInfo()));
        assertEquals(1, AppLogEvents.count("life_comment_entrance_click"));
        assertEquals(1, AppLogEvents.count("comment_poi_click"));
        assertEquals(1, opened.size());
        // The opened URI keeps the schema's id=9 and gains enter_method click_comment and
        // enter_from homepage_hot from the context.
        assertEquals("9", opened.get(0).getQueryParameter("id"));
        assertEquals("click_comment", opened.get(0).getQueryParameter("enter_method"));
        assertEquals("homepage_hot", opened.get(0).getQueryParameter("enter_from"));
    }
}
