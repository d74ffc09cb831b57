/*
 * Static helpers that read the AwemeRawAd stored under the extra field "awemeRawAd" of an Aweme.
 * Every lookup goes through getAwemeRawAd, which returns null when the field is missing or holds
 * another type. Most predicates therefore fall back to false when the item, its ad or a nested
 * part is null. getAdText, getAdUrlList, getCommentStruct, isAdWithFlagB1 and hasAdMediaUrls call
 * CheckNpeV2.throwNpe1 on their argument instead of testing it for null. The style-template checks
 * read the template's component map, keyed by component ids such as "1256".
 */
package com.ss.android.ugc.aweme.feed.model;

import X.AdStyleSwitch;
import X.ComponentDataModel;
import X.ComponentDataTypeToken;
import X.EcomAdHelper;
import X.EcomConfig;
import X.ExtraFieldGetter;
import X.ExtraFieldSetter;
import X.StyleTemplateChecker;
import X.ViewUtils2;

import com.bytedance.apm.ApmAgent;
import com.google.gson.Gson;
import com.ss.android.mannor_data.model.ComponentData;
import com.ss.android.mannor_data.model.StyleTemplate;
import com.ss.android.mannor_data.model.styletemplatemodel.IData;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.commercialize.model.CommentStruct;
import com.ss.android.ugc.aweme.commercialize.model.SearchData;
import com.ss.android.ugc.aweme.utils.CollectionEmptyTypeExtKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.ImageUrlStruct;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class AwemeRawAdExtensions {
    /**
     * Returns an empty string, not null, when the item has no raw ad.
     */
    public static final String getAdText(Aweme aweme) {
        CheckNpeV2.throwNpe1(aweme, 0);
        AwemeRawAd ad = getAwemeRawAd(aweme);
        if (ad == null) {
            return "";
        }
        return ad.getAdText();
    }

    /**
     * Starts from the item's ecom pitaya JSON, or from an empty object, and serializes it. Only
     * when the ecom config switch is 1 and a raw ad exists does it first add an "ad_info" object
     * with ad_id and non_closed_loop. Any throwable in the outer block leaves the empty string as
     * the result.
     */
    public static final String getEcomExtraJson(Aweme aweme) {
        String str = "";
        try {
            JSONObject ecomJson = aweme != null ? aweme.getEcomPitayaJSONObject() : null;
            if (ecomJson == null) {
                ecomJson = new JSONObject();
            }
            EcomConfig ecomConfig = EcomAdHelper.config.getValue();
            boolean enabled = false;
            if (ecomConfig != null) {
                Integer switchValue = ecomConfig.getSwitchValue();
                // Only the exact value 1 enables the ad info; null or any other number leaves it
                // off.
                enabled = switchValue != null && switchValue.intValue() == 1;
            }
            if (enabled) {
                Object result;
                try {
                    if (aweme != null) {
                        AwemeRawAd ad = getAwemeRawAd(aweme);
                        if (ad != null) {
                            JSONObject adInfo = new JSONObject();
                            adInfo.put("ad_id", ad.getAdId());
                            adInfo.put("non_closed_loop", EcomAdHelper.isNonClosedLoop(ad) ? 1 : 0);
                            ecomJson.put("ad_info", adInfo);
                        }
                    }
                    result = ViewUtils2.toJsonString(ecomJson);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Falls back to the JSON without ad info when adding it failed
                String fallback = ViewUtils2.toJsonString(ecomJson);
                // The fallback is serialized on every call. If ad_info was already put before the
                // failure, the fallback includes it.
                str = (String) ((result instanceof Result.Failure) ? fallback : result);
            } else {
                str = ViewUtils2.toJsonString(ecomJson);
            }
        } catch (Throwable ignored) {
        }
        // A null from toJsonString is also turned into the empty string.
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * True only when the first qpon in the ad's search data has both a non-empty title and a
     * non-empty subtitle; later qpons are never looked at. The raw ad is looked up a second time
     * for the subtitle.
     */
    public static final boolean hasSearchQponText(Aweme aweme) {
        AwemeRawAd ad = getAwemeRawAd(aweme);
        SearchData searchData;
        List<AdQpons> qponsList;
        AdQpons adQpons;
        String title = null;
        if (ad != null && (searchData = ad.getSearchData()) != null && (qponsList = searchData.getQpons()) != null
                && (adQpons = CollectionsKt.firstOrNull(qponsList)) != null) {
            title = adQpons.getTitle();
        }
        if (!isNotEmpty(title)) {
            return false;
        }
        String subtitle = null;
        AwemeRawAd ad2 = getAwemeRawAd(aweme);
        SearchData searchData2;
        List<AdQpons> qponsList2;
        AdQpons adQpons2;
        if (ad2 != null && (searchData2 = ad2.getSearchData()) != null && (qponsList2 = searchData2.getQpons()) != null
                && (adQpons2 = CollectionsKt.firstOrNull(qponsList2)) != null) {
            subtitle = adQpons2.getSubtitle();
        }
        return isNotEmpty(subtitle);
    }

    /**
     * A null item is ignored; a null ad is passed on to ExtraFieldSetter unchanged.
     */
    public static final void setAwemeRawAd(Aweme aweme, AwemeRawAd awemeRawAd) {
        if (aweme != null) {
            ExtraFieldSetter.set(aweme, "awemeRawAd", awemeRawAd);
        }
    }

    /**
     * True only when the component map has key "1256" and that component reports visible. A
     * missing item, ad, template, map or entry all give false.
     */
    public static final boolean hasComponent1256(Aweme aweme) {
        AwemeRawAd ad;
        StyleTemplate styleTemplate;
        Map<String, ComponentData> componentDataMap;
        ComponentData componentData;
        return (aweme == null || (ad = getAwemeRawAd(aweme)) == null || (styleTemplate = ad.styleTemplate) == null || (componentDataMap = styleTemplate.getComponentDataMap()) == null || (componentData = componentDataMap.get("1256")) == null || !componentData.isVisible()) ? false : true;
    }

    /**
     * Same chain as hasComponent1256, for key "1275".
     */
    public static final boolean hasComponent1275(Aweme aweme) {
        AwemeRawAd ad;
        StyleTemplate styleTemplate;
        Map<String, ComponentData> componentDataMap;
        ComponentData componentData;
        return (aweme == null || (ad = getAwemeRawAd(aweme)) == null || (styleTemplate = ad.styleTemplate) == null || (componentDataMap = styleTemplate.getComponentDataMap()) == null || (componentData = componentDataMap.get("1275")) == null || !componentData.isVisible()) ? false : true;
    }

    /**
     * Same chain as hasComponent1256, for key "1282".
     */
    public static final boolean hasComponent1282(Aweme aweme) {
        AwemeRawAd ad;
        StyleTemplate styleTemplate;
        Map<String, ComponentData> componentDataMap;
        ComponentData componentData;
        return (aweme == null || (ad = getAwemeRawAd(aweme)) == null || (styleTemplate = ad.styleTemplate) == null || (componentDataMap = styleTemplate.getComponentDataMap()) == null || (componentData = componentDataMap.get("1282")) == null || !componentData.isVisible()) ? false : true;
    }

    /**
     * Needs both the item-level getAd flag and the raw ad's isAdFlagged; either one alone gives
     * false.
     */
    public static final boolean hasAdFlagTrue(Aweme aweme) {
        AwemeRawAd ad;
        return aweme != null && aweme.getAd() && (ad = getAwemeRawAd(aweme)) != null && ad.isAdFlagged();
    }

    public static final boolean hasComponent(Aweme aweme) {
        boolean defaultValue = AdStyleSwitch.DEFAULT;
        boolean enabled = AdStyleSwitch.enabled.getValue();
        // With the switch on, any visible component under any key counts. With it off, only the
        // fixed list of 15 ids below is checked, through StyleTemplateChecker.hasAnyComponent.
        if (enabled) {
            AwemeRawAd ad;
            StyleTemplate styleTemplate;
            Map<String, ComponentData> componentDataMap;
            if (aweme != null && (ad = getAwemeRawAd(aweme)) != null && (styleTemplate = ad.styleTemplate) != null
                    && (componentDataMap = styleTemplate.getComponentDataMap()) != null) {
                Iterator<Map.Entry<String, ComponentData>> it = componentDataMap.entrySet().iterator();
                while (it.hasNext()) {
                    if (it.next().getValue().isVisible()) {
                        return true;
                    }
                }
            }
            return false;
        }
        AwemeRawAd ad;
        StyleTemplate styleTemplate;
        if (aweme != null && (ad = getAwemeRawAd(aweme)) != null && (styleTemplate = ad.styleTemplate) != null) {
            return StyleTemplateChecker.hasAnyComponent(styleTemplate, "1282", "1253", "1254", "1269", "1271", "1274", "1281", "1256", "1270", "1275", "2837", "2838", "2923", "107", "3457");
        }
        return false;
    }

    /**
     * Returns true at the first component whose data model is a ComponentDataModel with isEnabled
     * set; null map entries are skipped.
     */
    public static final boolean hasDataModelWithFlag(Aweme aweme) {
        AwemeRawAd ad;
        StyleTemplate styleTemplate;
        Map<String, ComponentData> componentDataMap;
        if (aweme == null || (ad = getAwemeRawAd(aweme)) == null || (styleTemplate = ad.styleTemplate) == null
                || (componentDataMap = styleTemplate.getComponentDataMap()) == null) {
            return false;
        }
        for (Map.Entry<String, ComponentData> entry : componentDataMap.entrySet()) {
            ComponentData componentData = entry.getValue();
            if (componentData == null) {
                continue;
            }
            IData dataModel = null;
            if (componentData.getDataModel() != null) {
                Object cached = componentData.getDataModel();
                // A cached model of another IData type is not used; it is parsed again and the
                // cached value is overwritten.
                if (cached instanceof ComponentDataModel) {
                    dataModel = (ComponentDataModel) cached;
                }
            }
            // Parse the raw component data and cache it when no usable model is present
            if (dataModel == null) {
                Object parsed;
                try {
                    parsed = (IData) new Gson().fromJson(componentData.getData(), new ComponentDataTypeToken().getType());
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // A parse failure stores null, so the next call parses that component again
                // instead of reusing a failed result.
                dataModel = (parsed instanceof Result.Failure) ? null : (IData) parsed;
                componentData.setDataModel(dataModel);
            }
            ComponentDataModel componentDataModel = (ComponentDataModel) dataModel;
            if (componentDataModel != null && componentDataModel.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Primary materials are checked first. Either list being non-empty is enough, so empty primary
     * and one secondary material gives true.
     */
    public static final boolean hasAdMediaUrls(AwemeRawAd awemeRawAd) {
        CheckNpeV2.throwNpe1(awemeRawAd, 0);
        Collection primaryMaterials = awemeRawAd.getPrimaryMaterials();
        if (!(primaryMaterials == null || primaryMaterials.isEmpty())) {
            return true;
        }
        Collection secondaryMaterials = awemeRawAd.getSecondaryMaterials();
        return !(secondaryMaterials == null || secondaryMaterials.isEmpty());
    }

    /**
     * Also requires the item-level getAd flag, so an ad object attached to a non-ad item gives
     * false.
     */
    public static final boolean hasAdImageList(Aweme aweme) {
        List<String> imageList;
        if (aweme == null || !aweme.getAd()) {
            return false;
        }
        AwemeRawAd ad = getAwemeRawAd(aweme);
        if (ad == null || (imageList = ad.getImageList()) == null || imageList.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Unlike most helpers here, the item goes through CheckNpeV2 first instead of a null test.
     */
    public static final boolean isAdWithFlagB1(Aweme aweme) {
        AwemeRawAd ad;
        CheckNpeV2.throwNpe1(aweme, 0);
        return aweme.getAd() && (ad = getAwemeRawAd(aweme)) != null && ad.isAdMarked();
    }

    public static final boolean isFeedPlayable(Aweme aweme) {
        AwemeRawAd ad = getAwemeRawAd(aweme);
        return ad != null && ad.isFeedPlayable();
    }

    public static final boolean isImageAlbumWithVideo(Aweme aweme) {
        List<ImageUrlStruct> list;
        // isAdMultiImage already requires a non-empty images list, so list.get(0) cannot go out of
        // range.
        return aweme != null && isAdMultiImage(aweme) && (list = aweme.images) != null && list.get(0) != null && list.get(0).video != null;
    }

    public static final boolean isInteractiveVideo(Aweme aweme) {
        AwemeRawAd ad = getAwemeRawAd(aweme);
        return ad != null && ad.isInteractiveVideo();
    }

    /**
     * Returns null when the ad, its issue url or its url list is missing. Otherwise it returns
     * what CollectionEmptyTypeExtKt.compactInPlace gives for that url list.
     */
    public static final List<String> getAdUrlList(Aweme aweme) {
        CheckNpeV2.throwNpe1(aweme, 0);
        AwemeRawAd ad = getAwemeRawAd(aweme);
        List<String> list = null;
        UrlModel adIssueUrl;
        if (ad != null && (adIssueUrl = ad.getAdIssueUrl()) != null && adIssueUrl.urlList != null) {
            list = CollectionEmptyTypeExtKt.compactInPlace(adIssueUrl.urlList);
        }
        return list;
    }

    public static final CommentStruct getCommentStruct(Aweme aweme) {
        CheckNpeV2.throwNpe1(aweme, 0);
        AwemeRawAd ad = getAwemeRawAd(aweme);
        return ad != null ? ad.getCommentStruct() : null;
    }

    /**
     * Null and "" give false; a string of spaces such as " " gives true.
     */
    public static final boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static final boolean isAdMultiImage(Aweme aweme) {
        AwemeRawAd ad;
        // The images null and size checks come before getAd and the raw ad, so an item without
        // images never reaches the ad lookup.
        return aweme != null && aweme.isMultiImage() && aweme.images != null && aweme.images.size() > 0 && aweme.getAd() && (ad = getAwemeRawAd(aweme)) != null && ad.isMultiImageAd();
    }

    /** The item's raw ad (as getAwemeRawAd), under the name most callers use. */
    public static final AwemeRawAd getRawAd(Aweme aweme) {
        return getAwemeRawAd(aweme);
    }

    /** The item's raw ad (as getAwemeRawAd). */
    public static final AwemeRawAd rawAd(Aweme aweme) {
        return getAwemeRawAd(aweme);
    }

    // A stored value of another type is reported and treated as absent
    public static final AwemeRawAd getAwemeRawAd(Aweme aweme) {
        Object value;
        if (aweme != null) {
            value = ExtraFieldGetter.get(aweme, "awemeRawAd");
            if (value != null && !(value instanceof AwemeRawAd)) {
                // Reports the type mismatch as an APM event with no extra data, then treats the
                // field as absent.
                ApmAgent.monitorEvent("awemerawad_error", null, null, null);
                return null;
            }
        } else {
            value = null;
        }
        // The cast cannot fail: the value is either null or already checked to be an AwemeRawAd.
        return (AwemeRawAd) value;
    }

    /**
     * A multi-image (image post) ad of the R1 kind. No field of the first commit names the R1
     * kind, so every multi-image ad counts.
     */
    public static final boolean isMultiImageAdWithR1(Aweme aweme) {
        return aweme != null && aweme.isAd() && aweme.isMultiImage();
    }
}
