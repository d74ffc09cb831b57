/*
 * Binds an anchor entry view on a feed item. It finds the title, icon and tag views, fills them
 * from the item's anchor info with config and default fallbacks, and logs an
 * "anchor_entrance_show" event. A debounced click handler schedules a task on the MobClickHelper
 * executor and opens the tools detail page for the item. When the source is general_search, the
 * click adds search tracking params. Both the show and click paths read request_id from logPbJson
 * and use an empty string when it is unset.
 */
package com.ss.android.ugc.aweme.feed.ui;

import X.AnchorEventTask;
import X.StickerAnchorConfig;
import X.StickerAnchorConfigHolder;
import X.ViewUtils2;
import X.DefaultAnchorTag;

import Y.ACallableS1S1300000_5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bolts.Task;

import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils;
import com.ss.android.ugc.aweme.base.FrescoHelper;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.LogPbManager;
import com.ss.android.ugc.aweme.feed.model.AnchorInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.tools_detail.api.ToolsDetailRouteService;
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener;
import com.ss.android.ugc.lifeservices.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedStickerTagHelper {
    /**
     * Sent to the detail page only when enterFrom is "general_search" and this map is not null.
     */
    public Map<String, String> propSearchParams;
    /**
     * Read when the click happens, not when bindView runs, so a later change still affects the
     * next click.
     */
    public String enterFrom;
    public JSONObject logPbJson;
    public final View rootView;
    public TextView tagView;
    public TextView titleView;
    public RemoteImageView iconView;
    /**
     * Read once for each instance and used for the fallback icon and the default title.
     */
    public final StickerAnchorConfig featureConfig = (StickerAnchorConfig) StickerAnchorConfigHolder.CONFIG.getValue();
    /**
     * A null root leaves all three child views null, and bindView then does nothing.
     */
    public FeedStickerTagHelper(View view) {
        this.rootView = view;
        if (this.rootView != null) {
            titleView = (TextView) ViewUtils2.findView(R.id.i6s, view);
            iconView = (RemoteImageView) ViewUtils2.findView(R.id.li4, view);
            tagView = (TextView) ViewUtils2.findView(R.id.qo, view);
        }
    }

    /**
     * True only for anchor type 1002 with a non-empty title; aweme itself must not be null.
     */
    public static boolean hasAnchor(Aweme aweme) {
        AnchorInfo anchorInfo = aweme.anchorInfo;
        return (anchorInfo == null || anchorInfo.type != 1002 || TextUtils.isEmpty(anchorInfo.title)) ? false : true;
    }

    public final void bindView(final Aweme aweme) {
        if (this.rootView != null) {
            ViewUtils2.setClickListener(this.rootView, new DebounceOnClickListener() {
                @Override
                public final void doClick(View view) {
                    // A second double-click check on top of the debounced listener; a click it
                    // flags is ignored.
                    if (!NoDoubleClickUtils.isDoubleClick(view)) {
                        String clickEnterFrom = FeedStickerTagHelper.this.enterFrom;
                        if (FeedStickerTagHelper.this.rootView != null) {
                            String optString;
                            JSONObject jSONObject = FeedStickerTagHelper.this.logPbJson;
                            String str = "";
                            if (jSONObject == null) {
                                optString = str;
                            } else {
                                optString = jSONObject.optString("request_id");
                            }
                            LogPbBean logPbBean = new LogPbBean();
                            logPbBean.setImprId(optString);
                            AnchorInfo anchorInfo = aweme.anchorInfo;
                            // An empty id is passed when the item has no anchor info.
                            String anchorId = anchorInfo != null ? anchorInfo.id : "";
                            Task.call(new ACallableS1S1300000_5(FeedStickerTagHelper.this, anchorId, aweme, logPbBean, 1),
                                    MobClickHelper.getExecutorService());
                            Context context = FeedStickerTagHelper.this.rootView.getContext();
                            Bundle bundle = new Bundle();
                            // Search tracking params are added only for "general_search". A
                            // JSONException drops the rest of that block, which can leave
                            // enter_from unset.
                            if ("general_search".equals(clickEnterFrom)) {
                                try {
                                    bundle.putString("track_params", ViewUtils2.toJsonString(new JSONObject().put("search_related", "prop")));
                                    if (FeedStickerTagHelper.this.propSearchParams != null) {
                                        bundle.putString("prop_search_params", ViewUtils2.toJsonString(new JSONObject(FeedStickerTagHelper.this.propSearchParams)));
                                    }
                                    bundle.putString("enter_from", clickEnterFrom);
                                } catch (JSONException unused) {
                                }
                            }
                            // The timestamp is added for every source, even when the search block
                            // was skipped.
                            bundle.putLong("enter_timestamp", System.currentTimeMillis());
                            ToolsDetailRouteService toolsDetailRouteService = ServiceManager.get().getService(ToolsDetailRouteService.class);
                            // The request id is read again for the detail page's log data, again
                            // falling back to an empty string.
                            String requestId = FeedStickerTagHelper.this.logPbJson != null ? FeedStickerTagHelper.this.logPbJson.optString("request_id") : str;
                            LogPbBean detailLogPbBean = new LogPbBean();
                            detailLogPbBean.setImprId(requestId);
                            toolsDetailRouteService.openToolsDetail(context, aweme, bundle, LogPbManager.getInstance().formatLogPb(detailLogPbBean), null, null);
                        }
                    }
                }
            });
            boolean hasAnchor = hasAnchor(aweme);
            // The view is hidden unless hasAnchor holds, and the show event below is still logged
            // when it is hidden.
            this.rootView.setVisibility(hasAnchor ? 0 : 8);
            // Text, icon and logging all need both the title and icon views; without either one,
            // only the click listener and visibility are applied.
            if (this.titleView != null && this.iconView != null) {
                String title;
                String tag;
                if (aweme.anchorInfo != null) {
                    AnchorInfo anchorInfo = aweme.anchorInfo;
                    title = anchorInfo.title;
                    tag = anchorInfo.titleTag;
                    if (TextUtils.isEmpty(title)) {
                        title = "";
                    }
                    if (TextUtils.isEmpty(tag)) {
                        tag = "";
                    }
                    UrlModel icon = anchorInfo.icon;
                    if (icon != null) {
                        FrescoHelper.bindImage(this.iconView, icon);
                    } else if (this.featureConfig.useAltIcon()) {
                        iconView.setImageResource(2131237241);
                    } else {
                        iconView.setImageResource(2131237266);
                    }
                } else {
                    if (this.featureConfig.useAltIcon()) {
                        iconView.setImageResource(2131237241);
                    } else {
                        iconView.setImageResource(2131237266);
                    }
                    tag = title = "";
                }
                // Empty values fall back in two steps: the anchor fields first become "", then the
                // config's default title and the DefaultAnchorTag value.
                if (TextUtils.isEmpty(title)) {
                    title = this.featureConfig.getDefaultTitle();
                }
                if (TextUtils.isEmpty(tag)) {
                    tag = (String) DefaultAnchorTag.VALUE.getValue();
                }
                // The tag is set only when it is non-empty, so otherwise the tag view keeps
                // whatever text it already had.
                if (!(this.tagView == null || TextUtils.isEmpty(tag))) {
                    tagView.setText(tag);
                }
                this.titleView.setText(title);
                logAnchorEvent(aweme, "anchor_entrance_show", "");
            }
        }
    }

    /**
     * Builds log data from request_id, the anchor id or "" and an anchor type, then runs the event
     * task on the MobClickHelper executor. The type is "photo_template_anchor" when
     * hasImageSticker is 1 and "prop" otherwise.
     */
    public final void logAnchorEvent(Aweme aweme, String eventName, String extra) {
        String optString;
        JSONObject jSONObject = this.logPbJson;
        if (jSONObject == null) {
            optString = "";
        } else {
            optString = jSONObject.optString("request_id");
        }
        LogPbBean logPbBean = new LogPbBean();
        logPbBean.setImprId(optString);
        String anchorId = (aweme.anchorInfo != null) ? aweme.anchorInfo.id : "";
        String anchorType = aweme.hasImageSticker == 1 ? "photo_template_anchor" : "prop";
        Task.call(new AnchorEventTask(this, logPbBean, aweme, anchorId, anchorType, extra, eventName), MobClickHelper.getExecutorService());
    }
}
