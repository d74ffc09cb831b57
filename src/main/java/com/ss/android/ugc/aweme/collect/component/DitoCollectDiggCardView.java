/*
 * Card in a dito list that shows one liked-video collection item: a cover image, place name,
 * subtitle, address, digg counts, author avatar and text info. onCreate inflates the layout into
 * the card itself. onBindData reads the DitoCollectItem from the model, hides the card when there
 * is none, and fills children found through getCachedView. getCoverData picks the cover by content
 * type, in the order live, image, video. onResume stores an event map under "component_mob_map" in
 * params before the base resume, and buildPoiBundle and sendClickEvent assemble a PoiBundle and a
 * click event tagged with the "like_video" tab.
 */
package com.ss.android.ugc.aweme.collect.component;

import X.CollectBundleHelper;
import X.CollectCardClickListener;
import X.CollectCardExposureListener;
import X.CollectCoverData;
import X.CollectCoverType;
import X.CollectEventHelper;
import X.CollectEventSender;
import X.CollectNumberFormatter;
import X.CollectSessionParamsHelper;
import X.CollectTextInfo;
import X.DitoCollectItem;
import X.DitoCollectModel;
import X.ViewPostHelper;
import X.ViewUtils2;

import Y.ACListenerS6S0200000_7;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.bytedance.lighten.core.ISmartImageView;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.base.FrescoHelper;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.ImageInfo;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.service.NearbyService;
import com.ss.android.ugc.aweme.poi.model.PoiAddress;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;
import com.ss.android.ugc.tools.utils.UIUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

public final class DitoCollectDiggCardView extends BaseDitoView<DitoCollectModel> {
    /**
     * Maps a view id to the child found for it, so repeated lookups during each bind skip the tree
     * search.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks up a child view by id, caching the result.
    public final View getCachedView(int i) {
        // Recreates the map if it was nulled, so a lookup never fails because the map is missing.
        if (this.viewCache == null) {
            this.viewCache = new LinkedHashMap<>();
        }
        View view = this.viewCache.get(i);
        // Only hits are cached. An id absent from the layout returns null and is searched again on
        // the next call.
        if (view == null) {
            view = ViewUtils2.findChildView(i, this);
            if (view == null) {
                return null;
            }
            Integer valueOf = i;
            this.viewCache.put(valueOf, view);
        }
        return view;
    }

    /**
     * Returns the screen width captured once in the constructor. The field is final, so the value
     * does not follow later size changes.
     */
    public final int getMaxWidth() {
        return this.screenWidth;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Passing this as the root attaches the inflated children to the card, which is where
        // getCachedView searches for them.
        LayoutInflater.from(getContext()).inflate(2131562581, this);
    }

    @Override
    public final void onBindData() {
        super.onBindData();
        BaseDitoModel model = getModel();
        // A missing model or missing item data hides the card and returns early, leaving whatever
        // the children showed from an earlier bind.
        if ((model != null ? model.getItemData() : null) == null) {
            setVisibility(View.GONE);
            return;
        }
        // Set explicitly because a previous bind of this card may have set it to GONE.
        setVisibility(View.VISIBLE);
        BaseDitoModel model1 = getModel();
        if (model1 != null) {
            DitoCollectItem item = (DitoCollectItem) model1.getItemData();
            if (item != null) {
                // getCoverData returns null only when the item has no aweme; the cover view then
                // keeps its previous image.
                CollectCoverData coverData = getCoverData();
                if (coverData != null) {
                    LightenImageRequestBuilder load = Lighten.load(UrlModelConverter.convert(coverData.coverUrl));
                    load.with(getContext());
                    load.callerId("poi_city_feed");
                    load.into((ISmartImageView) getCachedView(R.id.grf));
                    load.display();
                }
                TextView nameView = (TextView) getCachedView(R.id.gs9);
                SimplePoiInfoStruct poiInfo = item.getPoiInfo();
                nameView.setText(poiInfo != null ? poiInfo.getPoiName() : null);
                TextView subtitleView = (TextView) getCachedView(2131374805);
                SimplePoiInfoStruct poiInfo1 = item.getPoiInfo();
                subtitleView.setText(poiInfo1 != null ? poiInfo1.getPoiSubtitle() : null);
                TextView textView = (TextView) getCachedView(R.id.gsa);
                SimplePoiInfoStruct poiInfo2 = item.getPoiInfo();
                String address;
                // Address text wins. If the poi info or its address text is null, the code falls
                // back to the PoiAddress address, and otherwise uses null. For example, a null
                // address text with a PoiAddress holding "A" shows "A".
                if (poiInfo2 == null || (address = poiInfo2.getAddressText()) == null) {
                    SimplePoiInfoStruct poiInfo3 = item.getPoiInfo();
                    if (poiInfo3 != null) {
                        PoiAddress poiAddress = poiInfo3.getPoiAddress();
                        if (poiAddress != null) {
                            address = poiAddress.getAddress();
                        } else {
                            address = null;
                        }
                    } else {
                        address = null;
                    }
                }
                textView.setText(address);
                // Hidden first and shown only for a nonzero count, so a recycled card never keeps
                // an old count. The long count is narrowed to int before the zero test and before
                // it is formatted into the string resource.
                getCachedView(R.id.gsn).setVisibility(View.GONE);
                SimplePoiInfoStruct poiInfo4 = item.getPoiInfo();
                if (poiInfo4 != null) {
                    int diggNum = (int) poiInfo4.getDiggNum();
                    if (diggNum != 0) {
                        getCachedView(R.id.gsn).setVisibility(View.VISIBLE);
                        ((TextView) getCachedView(R.id.gsn)).setText(getContext().getString(2131836979, String.valueOf(diggNum)));
                    }
                }
                TextView tagView = (TextView) getCachedView(R.id.gtj);
                SimplePoiInfoStruct poiInfo5 = item.getPoiInfo();
                tagView.setText(poiInfo5 != null ? poiInfo5.getPoiTag() : null);
                // With digg info, night mode picks the night cover and otherwise the day cover. A
                // null cover hides only the gsy image, while the gsx group is shown whenever digg
                // info exists.
                if (item.getDiggInfo() != null) {
                    UrlModel diggCover;
                    if (TiktokSkinHelper.isNightMode()) {
                        diggCover = item.getDiggInfo().getNightCover();
                    } else {
                        diggCover = item.getDiggInfo().getDayCover();
                    }
                    if (diggCover == null) {
                        getCachedView(R.id.gsy).setVisibility(View.GONE);
                    } else {
                        getCachedView(R.id.gsy).setVisibility(View.VISIBLE);
                        FrescoHelper.bindImage((SimpleDraweeView) getCachedView(R.id.gsy), diggCover);
                    }
                    getCachedView(R.id.gsx).setVisibility(View.VISIBLE);
                    TextView textView2 = (TextView) getCachedView(R.id.gso);
                    Context context = getContext();
                    Object[] objArr = new Object[1];
                    Long diggCount = item.getDiggInfo().getDiggCount();
                    // A null digg count is formatted as 0 rather than leaving the text unset.
                    objArr[0] = CollectNumberFormatter.format(diggCount != null ? diggCount.longValue() : 0L);
                    textView2.setText(context.getString(2131837050, objArr));
                    ((TextView) getCachedView(R.id.gsw)).setText(item.getDiggInfo().getDiggText());
                } else {
                    // Without digg info the whole gsx group is hidden, so the count and text views
                    // are not updated.
                    getCachedView(R.id.gsx).setVisibility(View.GONE);
                }
                // The avatar comes from the aweme author's avatarMedium, and null is passed to
                // bindImage when either the aweme or its author is missing.
                RemoteImageView remoteImageView = (RemoteImageView) getCachedView(R.id.gre);
                Aweme aweme = item.getAweme();
                User author;
                UrlModel urlModel;
                if (aweme != null && (author = aweme.author) != null) {
                    urlModel = author.avatarMedium;
                } else {
                    urlModel = null;
                }
                FrescoHelper.bindImage(remoteImageView, urlModel);
                TextView textInfoView = (TextView) getCachedView(R.id.grd);
                CollectTextInfo textInfo = item.getTextInfo();
                textInfoView.setText(textInfo != null ? textInfo.getText() : null);
                CollectTextInfo textInfo1 = item.getTextInfo();
                // Both branches set the visibility of gsu and 2131374763, so state from a previous
                // item cannot leak. Only the extra branch hands grd and a CollectCardClickListener
                // to ViewPostHelper.postTask, while the other branch caps grd at the screen width.
                if (textInfo1 != null && textInfo1.shouldShowExtra()) {
                    getCachedView(R.id.gsu).setVisibility(View.VISIBLE);
                    getCachedView(2131374763).setVisibility(View.VISIBLE);
                    ViewPostHelper.postTask(getCachedView(R.id.grd), new CollectCardClickListener(this));
                } else {
                    ((TextView) getCachedView(R.id.grd)).setMaxWidth(UIUtils.getScreenWidth(getContext()));
                    getCachedView(R.id.gsu).setVisibility(View.GONE);
                    getCachedView(2131374763).setVisibility(View.GONE);
                }
                ((TextView) getCachedView(R.id.gs6)).setText(item.getTitle());
                // The same listener class serves the whole card and the cover view grf,
                // distinguished by its third argument: 18 for the card and 19 for the cover.
                ViewUtils2.setOnClickListener(this, new ACListenerS6S0200000_7(this, item, 18));
                ViewUtils2.setOnClickListener(getCachedView(R.id.grf), new ACListenerS6S0200000_7(this, item, 19));
                // Queued after every child has been bound, so the exposure listener sees the
                // finished card.
                ViewPostHelper.postTask(this, new CollectCardExposureListener(this));
            }
        }
    }

    @Override
    public final void onResume() {
        // The event map goes into params before super.onResume() is called, so it is already
        // present when the base resume logic runs.
        Map<String, Object> params = getParams();
        int position = getPosition();
        DitoViewModel ditoViewModel = getDitoViewModel();
        BaseDitoModel model = getModel();
        String str = null;
        DitoCollectItem item;
        SimplePoiInfoStruct poiInfo;
        if (model != null && (item = (DitoCollectItem) model.getItemData()) != null) {
            poiInfo = item.getPoiInfo();
        } else {
            poiInfo = null;
        }
        // Poi info is null when there is no item. In the same way, group_id and poi_backend_type
        // below fall back to null when any link of their chain is missing.
        EventMapBuilder buildEventMap = CollectEventHelper.buildEventMap(position, ditoViewModel, poiInfo, "like_video");
        BaseDitoModel model1 = getModel();
        DitoCollectItem item1;
        Aweme aweme;
        String aid;
        if (model1 != null && (item1 = (DitoCollectItem) model1.getItemData()) != null && (aweme = item1.getAweme()) != null) {
            aid = aweme.aid;
        } else {
            aid = null;
        }
        buildEventMap.appendParam("group_id", aid);
        BaseDitoModel model2 = getModel();
        if (model2 != null) {
            DitoCollectItem item2 = (DitoCollectItem) model2.getItemData();
            if (item2 != null) {
                SimplePoiInfoStruct poiInfo1 = item2.getPoiInfo();
                if (poiInfo1 != null) {
                    str = poiInfo1.getBackendType();
                }
            }
        }
        buildEventMap.appendParam("poi_backend_type", str);
        params.put("component_mob_map", buildEventMap.builder());
        super.onResume();
    }

    /**
     * Delegates with no attributes and style 0.
     */
    public DitoCollectDiggCardView(Context context) {
        this(context, null, 0);
    }

    /**
     * A null poi returns an empty PoiBundle and returns early, so it skips the warm-up and the
     * session event.
     */
    public final PoiBundle buildPoiBundle(SimplePoiInfoStruct simplePoiInfoStruct) {
        if (simplePoiInfoStruct == null) {
            return new PoiBundle();
        }
        PoiBundle poiBundle = new PoiBundle();
        poiBundle.poiId = simplePoiInfoStruct.getPoiId();
        poiBundle.poiName = simplePoiInfoStruct.getPoiName();
        poiBundle.from = "life_personal_favourite_page";
        poiBundle.enterMethod = "click_like_video_label";
        poiBundle.filterOption = CollectEventHelper.getFilterOption(getDitoViewModel());
        poiBundle.sortOption = CollectEventHelper.getSortOption(getDitoViewModel());
        // The list position becomes the rank text; position 3 gives "3".
        poiBundle.collectRank = String.valueOf(getPosition());
        Pair<String, String> quickFilterPair = CollectEventHelper.getQuickFilterPair(getDitoViewModel());
        // The first element of the quick filter pair fills the service field and the second fills
        // the class field.
        poiBundle.quickFilterTypeService = quickFilterPair.getFirst();
        poiBundle.quickFilterTypeClass = quickFilterPair.getSecond();
        poiBundle.tabName = "like_video";
        CollectBundleHelper.fillBundle(getDitoViewModel(), poiBundle);
        // Holds the session params: the item's extra params first, then the view model's session
        // params, then the fixed tab and content type. The helper may also write into the JSON
        // object.
        HashMap<String, String> hashMap = new HashMap<>();
        JSONObject jSONObject = new JSONObject();
        BaseDitoModel model = getModel();
        DitoCollectItem item;
        Map<String, String> extraParams;
        if (model != null && (item = (DitoCollectItem) model.getItemData()) != null) {
            extraParams = item.getExtraParams();
        } else {
            extraParams = null;
        }
        CollectSessionParamsHelper.putExtraMap(hashMap, extraParams);
        CollectSessionParamsHelper.putSessionParams(hashMap, getDitoViewModel(), jSONObject);
        ViewUtils2.putParam(hashMap, "tab_name", poiBundle.tabName);
        ViewUtils2.putParam(hashMap, "content_type", "like_video");
        // life_extra_info is added only when the session helper wrote at least one key into the
        // JSON object.
        if (jSONObject.length() > 0) {
            ViewUtils2.putParam(hashMap, "life_extra_info", ViewUtils2.toJsonString(jSONObject));
        }
        // The same map object is stored in the bundle and sent with the session event below.
        poiBundle.extraSessionParams = hashMap;
        NearbyService.instance.getINearbyMob().warmUp();
        CollectEventSender.instance.sendSessionEvent("collection_poi", poiBundle.extraSessionParams);
        return poiBundle;
    }

    /**
     * The base map uses the poi passed in, but group_id and poi_backend_type are read from the
     * model's item. Then content_type "poi", the click area and the view-model params are added
     * before "click_personal_collection" is sent through ETKit.
     */
    public final void sendClickEvent(SimplePoiInfoStruct simplePoiInfoStruct, String str) {
        ETKit.Companion companion = ETKit.Companion;
        EventMapBuilder appendParam = CollectEventHelper.buildEventMap(getPosition(), getDitoViewModel(), simplePoiInfoStruct, "like_video");
        BaseDitoModel model = getModel();
        String backendType = null;
        DitoCollectItem item;
        Aweme aweme;
        String aid;
        if (model != null && (item = (DitoCollectItem) model.getItemData()) != null && (aweme = item.getAweme()) != null) {
            aid = aweme.aid;
        } else {
            aid = null;
        }
        appendParam.appendParam("group_id", aid);
        BaseDitoModel model1 = getModel();
        if (model1 != null) {
            DitoCollectItem item1 = (DitoCollectItem) model1.getItemData();
            if (item1 != null) {
                SimplePoiInfoStruct poiInfo = item1.getPoiInfo();
                if (poiInfo != null) {
                    backendType = poiInfo.getBackendType();
                }
            }
        }
        appendParam.appendParam("poi_backend_type", backendType);
        appendParam.appendParam("content_type", "poi");
        appendParam.appendParam("click_area", str);
        CollectEventHelper.applyViewModelParams(appendParam, getDitoViewModel());
        Map<String, String> map = appendParam.builder();
        CheckNpeV2.throwNpe1(map, 0);
        companion.sendEvent("click_personal_collection", map);
    }

    /**
     * Returns null when the model, item or aweme is missing. Every cover built from a URL uses
     * 1.4545455f, and each type's fallback uses the two-argument constructor with 4.
     */
    public final CollectCoverData getCoverData() {
        BaseDitoModel model = getModel();
        UrlModel videoCover = null;
        if (model != null) {
            DitoCollectItem item = (DitoCollectItem) model.getItemData();
            if (item != null) {
                Aweme aweme = item.getAweme();
                if (aweme != null) {
                    if (aweme.isLive()) {
                        User author = aweme.author;
                        if (author != null) {
                            UrlModel roomCover = author.roomCover;
                            // A live item prefers the author's room cover and falls back to
                            // avatarLarger; with no author it gets the LIVE fallback.
                            UrlModel urlModel = roomCover == null ? author.avatarLarger : roomCover;
                            return new CollectCoverData(CollectCoverType.LIVE, 1.4545455f, urlModel);
                        }
                        return new CollectCoverData(CollectCoverType.LIVE, 4);
                    }
                    if (aweme.isImage()) {
                        List<ImageInfo> list = aweme.imageInfos;
                        // An image item uses the first image's labelLarge, but only when the list
                        // is non-empty and its first entry is not null.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            UrlModel labelLarge = list.get(0).labelLarge;
                            return new CollectCoverData(CollectCoverType.IMAGE, 1.4545455f, labelLarge);
                        }
                        return new CollectCoverData(CollectCoverType.IMAGE, 4);
                    }
                    Video video = aweme.getVideo();
                    if (video != null) {
                        UrlModel cover = video.cover;
                        Collection collection;
                        // The cover is dropped only when its URL list exists and is empty. A cover
                        // whose urlList is [] yields a null URL, while a null urlList keeps the
                        // cover.
                        if (cover == null || (collection = cover.urlList) == null || !collection.isEmpty()) {
                            videoCover = video.cover;
                        }
                        return new CollectCoverData(CollectCoverType.VIDEO, 1.4545455f, videoCover);
                    }
                    return new CollectCoverData(CollectCoverType.VIDEO, 4);
                }
            }
        }
        return null;
    }

    /**
     * Read once in the constructor and returned by getMaxWidth.
     */
    public final int screenWidth;

    public DitoCollectDiggCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        this.screenWidth = UIUtils.getScreenWidth(context);
    }
}
