/*
 * Builds one of two share-to-story setups, chosen by caseIndex. Case 1 fills an InfiniComposerDSL
 * from a ComposerStickerContext, adding per-instance entries, music, an optional quick-flash
 * sticker, the show type, an optional effect and the live-photo flag. Case 0 fills a BizDataCompat
 * from a ShareVideoToStoryModel and a BackgroundData, covering tracking fields, pass-through
 * values, review contents, share source, activity and external biz data. shareModel and config are
 * held as Object and cast per case, so the creator must pass the types that match caseIndex.
 */
package kotlin.jvm.internal;

import X.BackgroundData;
import X.CanvasScaleConfig;
import X.ComposerStickerContext;
import X.InstanceDsl;
import X.InstanceItem;
import X.ShowType;
import X.ShowTypeInfo;
import X.StickerConfig2;
import X.StickerHelper;
import X.StickerInfo;

import android.text.TextUtils;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.common.BaseShareContext;
import com.ss.android.ugc.aweme.im.service.utils.IMExtensionsKt;
import com.ss.android.ugc.aweme.log.ToolsLogBusiness;
import com.ss.android.ugc.aweme.openplatform.openentity.EffectObject;
import com.ss.android.ugc.aweme.openplatform.openentity.sticker.QuickFlashSticker;
import com.ss.android.ugc.aweme.services.composer.common.BizDataCompat;
import com.ss.android.ugc.aweme.services.composer.edit.InfiniComposerDSL;
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.common.utils.JsonExtKt;
import com.ss.ugc.aweme.EditorInstancesShowType;
import com.ss.ugc.aweme.creation.Activity;
import com.ss.ugc.aweme.creation.BizData;
import com.ss.ugc.aweme.sharetostory.ShareVideoToStoryModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merged lambda building the share-to-story composer DSL and its BizDataCompat.
 */
public class ALambdaS0S0220000_5 extends Lambda implements Function1 {
    /**
     * 0 selects applyStoryCompat and 1 selects applyComposerDsl; any other value makes invoke
     * return null.
     */
    public final int caseIndex;
    public Object shareModel;   // ComposerStickerContext or ShareVideoToStoryModel
    public boolean fromLongPress;
    public boolean hasMusic;
    public Object config;       // BaseShareContext or BackgroundData

    public static final Object applyComposerDsl(ALambdaS0S0220000_5 self, Object dsl) {
        InfiniComposerDSL infiniDsl = (InfiniComposerDSL) dsl;
        CheckNpeV2.throwNpe1(infiniDsl, 0);
        Iterable<InstanceItem> instances = ((ComposerStickerContext) self.shareModel).model.getInstances();
        ComposerStickerContext context = (ComposerStickerContext) self.shareModel;
        boolean fromLP = self.fromLongPress;
        // The index counts from 0, so the first instance item gets position 0. The negative check
        // catches int wrap-around after Integer.MAX_VALUE items and makes the stdlib raise an
        // error instead of passing a negative position.
        int index = 0;
        for (Object o : instances) {
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            InstanceItem instanceItem = (InstanceItem) o;
            InstanceDsl instanceDsl = new InstanceDsl(index, instanceItem, context, fromLP);
            infiniDsl.instance(instanceDsl);
            index = i;
        }

        // music
        ComposerStickerContext musicCtx = (ComposerStickerContext) self.shareModel;
        boolean hasMusic = self.hasMusic;
        BaseShareContext config = (BaseShareContext) self.config;
        // The music builder captures the same context, config and hasMusic values, so it sees
        // exactly what this call was built with.
        ALambdaS33S0210000_5 musicLambda = new ALambdaS33S0210000_5(musicCtx, config, hasMusic, 8);
        infiniDsl.music(musicLambda);

        // quick-flash sticker; on long press only when the config lists "quick_flash"
        ComposerStickerContext qfContext = (ComposerStickerContext) self.shareModel;
        boolean qfFromLP = self.fromLongPress;
        CheckNpeV2.throwNpe2(infiniDsl, qfContext, 0, 0);
        // A break here skips only the sticker step. Without a long press the sticker is considered
        // whenever valid. On a long press, a null sticker config or null tag list counts the same
        // as the tag being absent.
        outer: {
            if (qfFromLP) {
                StickerConfig2 cfg = CanvasScaleConfig.getInstance().getStickerConfig();
                if (cfg == null) {
                    break outer;
                }
                List<String> tags = cfg.getTags();
                if (tags == null) {
                    break outer;
                }
                if (!tags.contains("quick_flash")) {
                    break outer;
                }
            }
            StickerInfo si = qfContext.model.getStickerInfo();
            if (si != null) {
                QuickFlashSticker sticker = si.quickFlashSticker;
                if (sticker != null) {
                    // The sticker is added only when the sticker info, its quickFlashSticker and
                    // the StickerHelper.isValid check all pass.
                    if (StickerHelper.isValid(sticker)) {
                        infiniDsl.globalStickers(
                                new ALambdaS240S0100000_5(sticker, 459));
                    }
                }
            }
        }

        // hasMusic && !isSlideshow → INSTANCES_TO_SINGLE_VIDEO
        if (self.hasMusic) {
            // This default runs before the explicit show type below, so an explicit type wins. For
            // example, hasMusic true, not a slideshow and ShowType TO_SLIDES ends as
            // INSTANCES_TO_SLIDES. Any other ShowType value keeps whatever was set here.
            if (!((ComposerStickerContext) self.shareModel).model.isSlideshow()) {
                infiniDsl.setShowType(EditorInstancesShowType.INSTANCES_TO_SINGLE_VIDEO);
            }
        }

        // showTypeInfo.getShowType() → showType
        ShowTypeInfo showTypeInfo = ((ComposerStickerContext) self.shareModel).model.getShowTypeInfo();
        if (showTypeInfo != null) {
            ShowType showType = showTypeInfo.getShowType();
            if (showType != null) {
                switch (showType) {
                    case TO_SINGLE_VIDEO:
                        infiniDsl.setShowType(EditorInstancesShowType.INSTANCES_TO_SINGLE_VIDEO);
                        break;
                    case TO_SLIDES:
                        infiniDsl.setShowType(EditorInstancesShowType.INSTANCES_TO_SLIDES);
                        break;
                }
            }
        }

        // effect: if effectObject != null && effectObject.effectId is non-empty
        EffectObject effectObject = ((ComposerStickerContext) self.shareModel).model.getEffectObject();
        if (effectObject != null) {
            String effectId = effectObject.effectId;
            if (IMExtensionsKt.isNonNullOrEmpty(effectId)) {
                infiniDsl.effect(
                        new ALambdaS240S0100000_5(effectObject, 449));
            }
        }

        // setSupportLivePhoto(livePhotoMode == 1)
        CanvasScaleConfig canvasConfig = CanvasScaleConfig.getInstance();
        // Only a mode of exactly 1 enables live photo; every other value, including 0, passes
        // false.
        boolean supportLive = canvasConfig.getLivePhotoMode() == 1;
        infiniDsl.setSupportLivePhoto(supportLive);

        return Unit.INSTANCE;
    }

    public static final Object applyStoryCompat(ALambdaS0S0220000_5 self, Object compat) {
        BizDataCompat bizDataCompat = (BizDataCompat) compat;
        CheckNpeV2.throwNpe1(bizDataCompat, 0);

        // The story path reads everything from this model and from the BackgroundData in config,
        // and writes only into bizDataCompat.
        ShareVideoToStoryModel model = (ShareVideoToStoryModel) self.shareModel;

        // setStory
        Boolean isStory = model.isStory();
        if (isStory == null) {
            // A missing story flag is treated as a story.
            isStory = Boolean.TRUE;
        }
        bizDataCompat.setStory(isStory);

        // setCreationId
        BizData bdata = model.getBizdata();
        // An empty or missing creation ID leaves the compat's creation ID unset, rather than
        // setting it to null or "".
        if (!TextUtils.isEmpty(bdata != null ? bdata.getCreationId() : null)) {
            BizData bdata2 = model.getBizdata();
            String creationId = bdata2 != null ? bdata2.getCreationId() : null;
            Intrinsics.checkNotNull(creationId);
            bizDataCompat.setCreationId(creationId);
        }

        // flashback branch
        boolean isFlashback = Intrinsics.areEqual(model.getEnterFrom(), "flashback");
        // The flashback path sets four fixed values and skips the shoot-enter-from, own-video and
        // pass-through steps of the other branch.
        if (isFlashback) {
            bizDataCompat.setContentSource("upload");
            bizDataCompat.setContentType("share");
            bizDataCompat.setShootWay("self_share");
            bizDataCompat.setEnterFrom("flashback");
        } else {
            bizDataCompat.setContentType("share");
            String shootWay;
            // Shoot way precedence is long press first, then a non-empty shoot way already in the
            // model's BizData, then "others_share".
            if (self.fromLongPress) {
                shootWay = "share_button_long_press";
            } else {
                BizData bizData3 = model.getBizdata();
                String existingShootWay = bizData3 != null ? bizData3.getShootWay() : null;
                if (!TextUtils.isEmpty(existingShootWay)) {
                    BizData bizData4 = model.getBizdata();
                    String sw = bizData4 != null ? bizData4.getShootWay() : null;
                    Intrinsics.checkNotNull(sw);
                    shootWay = sw;
                } else {
                    shootWay = "others_share";
                }
            }
            bizDataCompat.setShootWay(shootWay);

            String enterFrom = model.getEnterFrom();
            // A null enter-from or shoot-enter-from is sent as "", so the setters never receive
            // null from here.
            if (enterFrom == null) {
                enterFrom = "";
            }
            bizDataCompat.setEnterFrom(enterFrom);

            String shootEnterFrom = model.getShootEnterFrom();
            if (shootEnterFrom == null) {
                shootEnterFrom = "";
            }
            bizDataCompat.setShootEnterFrom(shootEnterFrom);

            Map<String, String> ownMap = model.getExtraParams();
            String uid = ownMap != null ? ownMap.get("authorUid") : null;
            // Intrinsics.areEqual treats two nulls as equal. A missing authorUid therefore marks
            // the video as own only when the current user ID is also null.
            boolean isOwnVideo = Intrinsics.areEqual(uid, AccountProxyService.userService().getCurUserId());
            bizDataCompat.setOwnVideo(isOwnVideo);

            // LinkedHashMap keeps insertion order. When BizData or its pass-through map is null,
            // the two share flags are left out entirely; when only a key is missing, it defaults
            // to "0".
            HashMap<String, String> passThrough = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(model.getVsExtra())) {
                String vsExtra = model.getVsExtra();
                Intrinsics.checkNotNull(vsExtra);
                passThrough.put("vs_extra", vsExtra);
            }
            BizData bizData5 = model.getBizdata();
            if (bizData5 != null) {
                Map<String, String> pt = bizData5.getPassThrough();
                if (pt != null) {
                    String val1 = pt.get("is_share_from_share");
                    passThrough.put("is_share_from_share", val1 == null ? "0" : val1);
                    String val2 = pt.get("is_from_slide");
                    passThrough.put("is_from_slide", val2 == null ? "0" : val2);
                }
            }
            bizDataCompat.setPassThrough(passThrough);
        }

        // groupType: hasMusic ? "music" : null
        String groupType = self.hasMusic ? "music" : null;
        bizDataCompat.setGroupType(groupType);

        // storySourceType
        String storySourceType = ((BackgroundData) self.config).storySourceType;
        bizDataCompat.setStorySourceType(storySourceType);

        // categoryDa: isOpenPlatform ? 29 : (isAutoPublish ? 9 : 10)
        Map<String, String> ownMap2 = model.getExtraParams();
        String openPlatformKey = "open_platform_client_key";
        String platformVal = ownMap2 != null ? ownMap2.get(openPlatformKey) : null;
        boolean isOpenPlatform = false;
        // A blank key, such as whitespace only, counts as absent. The open-platform value 29
        // outranks autoPublish: a key "abc" with autoPublish true still gives 29, no key with
        // autoPublish true gives 9, and no key with autoPublish false gives 10.
        if (platformVal != null && !StringsKt.isBlank(platformVal)) {
            isOpenPlatform = true;
        }
        BackgroundData bgData = (BackgroundData) self.config;
        boolean isAutoPublish = bgData.autoPublish;
        int categoryDa = isOpenPlatform ? 29 : (isAutoPublish ? 9 : 10);
        bizDataCompat.setCategoryDa(categoryDa);

        bizDataCompat.setSocialExpress(7);

        // parse related_review_content JSON
        HashMap<Integer, String> relatedReviewContents = new LinkedHashMap<>();
        // vsExtra must be a JSON object whose related_review_content is an array. Each map item
        // adds biz to content, with biz parsed as an int and a repeated biz overwriting the
        // earlier one. For example, {"related_review_content":[{"biz":3,"content":"x"}]} yields
        // {3="x"}. Non-map items are skipped.
        String relatedJson = model.getVsExtra();
        if (relatedJson != null) {
            try {
                JSONObject json = new JSONObject(JSONTokenerGetter.get(relatedJson));
                JSONArray arr = new JSONArray(
                        JSONTokenerGetter.get(
                                json.get("related_review_content").toString()));
                List<Object> items = JsonExtKt.toList(arr);
                for (Object item : items) {
                    if (item instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<Object, Object> map = (Map<Object, Object>) item;
                        if (map == null) continue;
                        Object bizVal = map.get("biz");
                        int bizId = Integer.parseInt(String.valueOf(bizVal));
                        String contentVal = String.valueOf(map.get("content"));
                        relatedReviewContents.put(bizId, contentVal);
                    }
                }
            } catch (Exception e) {
                ToolsLogUtil.e(ToolsLogBusiness.StoryOptimize.INSTANCE,
                        "related_review_content parse error: "
                                + model.getVsExtra());
            }
        }

        // setMusicSelectedFrom("others_share")
        bizDataCompat.setMusicSelectedFrom("others_share");

        // put defaultBizId if absent
        Integer defaultBizId = 5;
        // A content for biz 5 from the JSON takes precedence. Only when it is absent is the
        // model's review content used, with null becoming "".
        if (!relatedReviewContents.containsKey(defaultBizId)) {
            String defaultContent = model.getReviewContent();
            if (defaultContent == null) {
                defaultContent = "";
            }
            relatedReviewContents.put(defaultBizId, defaultContent);
        }
        bizDataCompat.setRelatedReviewContents(relatedReviewContents);

        // shareFrom
        String sStatus = model.getShareType();
        // Share type "1" copies the model's shareFrom. "10" uses origin_item_id from the extra
        // params, or "" when either is missing. Any other type leaves shareFrom unset.
        boolean isSDefault = "1".equals(sStatus);
        String empty = "";
        if (isSDefault) {
            bizDataCompat.setShareFrom(model.getShareFrom());
        } else if ("10".equals(model.getShareType()) || "10".equals(model.getShareType())) {
            Map<String, String> ownMap3 = model.getExtraParams();
            String shareFrom = empty;
            if (ownMap3 != null) {
                String fromVal = ownMap3.get("origin_item_id");
                if (fromVal != null) {
                    shareFrom = fromVal;
                }
            }
            bizDataCompat.setShareFrom(shareFrom);
        }

        // activity
        Activity activity = model.getActivity();
        if (activity != null) {
            // Only the four activity fields below are copied into a fresh Activity; nothing else
            // from the model's activity is carried over.
            Activity newActivity = new Activity(null, null, null, null, 15, null);
            newActivity.setActivityVideoType(activity.getActivityVideoType());
            newActivity.setActivityMobJson(activity.getActivityMobJson());
            newActivity.setActivityExtraJson(activity.getActivityExtraJson());
            newActivity.setActivityFeedJson(activity.getActivityFeedJson());
            bizDataCompat.setActivity(newActivity);
        }

        // externalBizData
        BizData bizData7 = model.getBizdata();
        // A missing model BizData is replaced by a default-constructed one, so setExternalBizData
        // always receives a non-null value.
        if (bizData7 == null) {
            bizData7 = new BizData(null, null, null, null, null, null, null, null, null,
                                   null, null, null, null, null, null, null, null,
                                   null, null, null, null, null, null, null,
                                   null, null, null, null, null, null, null,
                                   null, null, null, null, null, null, null, -1, 63, null);
        }
        bizDataCompat.setExternalBizData(bizData7);

        BizData extBiz = bizDataCompat.getExternalBizData();
        if (extBiz != null) {
            // The tracking keys are put into the maps returned by the external BizData's getters.
            // If a getter returns null, that key set is silently skipped.
            Map<String, String> coreTrack = extBiz.getCoreTrackParams();
            if (coreTrack != null) {
                coreTrack.put("is_from_share", "1");
                coreTrack.put("share_to_story_type", "video");
            }
        }

        extBiz = bizDataCompat.getExternalBizData();
        if (extBiz != null) {
            Map<String, String> publishTrack = extBiz.getPublishTrackJson();
            if (publishTrack != null) {
                String captionText = model.getCaption();
                // The caption text number is the character count, with a null caption counting 0;
                // "hello" gives "5".
                int length = captionText != null ? captionText.length() : 0;
                publishTrack.put("caption_text_num", String.valueOf(length));
            }
        }

        return Unit.INSTANCE;
    }

    public ALambdaS0S0220000_5(Object shareModel, boolean fromLongPress, boolean hasMusic,
                       Object config, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.shareModel = shareModel;
        this.fromLongPress = fromLongPress;
        this.hasMusic = hasMusic;
        this.config = config;
    }

    @Override
    public final Object invoke(Object arg) {
        // The Function1 argument must be a BizDataCompat for case 0 and an InfiniComposerDSL for
        // case 1.
        switch (caseIndex) {
            case 0: return applyStoryCompat(this, arg);
            case 1: return applyComposerDsl(this, arg);
        }
        return null;
    }
}
