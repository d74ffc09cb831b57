/*
 * Holds one Kotlin single-argument function object that carries two untyped captured values plus a
 * boolean and runs one of nine bodies, chosen by lambdaId, each time it is invoked. Each body
 * casts first and second to the types it expects, so whoever builds an instance must pair the id
 * with matching captures; a mismatch only surfaces as a ClassCastException inside invoke. Most
 * bodies fill in a builder passed as the argument (page editor, creation, video composer, music,
 * story biz data) and return Unit, while body 0 routes an Android intent and returns an activity
 * class name. Several bodies build further function objects, including another instance of this
 * class, so one call can fan out into nested configuration blocks.
 */
package kotlin.jvm.internal;

import shared.ComposerConfig;
import shared.MusicHolder;
import shared.ComposerStickerContext;
import shared.StickerUtils;
import shared.BackgroundData;
import shared.EditHolder;
import shared.MusicSelection;
import shared.RouteUriHelper;
import shared.PoiEditFeature;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.ies.bullet.service.router.RouterServiceKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.common.BaseShareContext;
import com.ss.android.ugc.aweme.familiar.LayoutVersion;
import com.ss.android.ugc.aweme.log.ToolsLogBusiness;
import com.ss.android.ugc.aweme.openplatform.bulletjsb.StudioComposerExportMethod;
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiCreationEditMethod;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.composer.common.BizDataCompat;
import com.ss.android.ugc.aweme.services.composer.common.Creation;
import com.ss.android.ugc.aweme.services.composer.common.CreationDslKt;
import com.ss.android.ugc.aweme.services.composer.edit.MusicCompat;
import com.ss.android.ugc.aweme.services.composer.feature.ComponentLoadMode;
import com.ss.android.ugc.aweme.services.composer.feature.edit.PageEditorDSL;
import com.ss.android.ugc.aweme.services.external.legacy.IAVRouterIntentParser;
import com.ss.android.ugc.aweme.services.external.ui.CanvasNewStyleConfig;
import com.ss.android.ugc.aweme.services.social.composer.VideoComposer;
import com.ss.android.ugc.aweme.services.social.composer.slabs.Subtitle;
import com.ss.android.ugc.aweme.setting.performance.SearchVisionScanNewPageEnable;
import com.ss.android.ugc.aweme.share.DecorateQrChannel;
import com.ss.android.ugc.aweme.share.LocalQrChannel;
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig;
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil;
import com.ss.android.ugc.aweme.utils.FormatExtensionKtKt;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.common.utils.JsonExtKt;
import com.ss.ugc.aweme.creation.BizData;
import com.ss.ugc.aweme.music.MusicConfigStrategy;
import com.ss.ugc.aweme.sharetostory.ShareImageToStoryModel;
import com.ss.ugc.aweme.sharetostory.ShareVideoToStoryModel;
import com.ss.ugc.aweme.sticker.HashtagStickerConfig;
import com.ss.ugc.aweme.sticker.TextStickerConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared with arity 1 through super(1), so callers expecting a Function1 can hand it any
 * argument; the body picked by lambdaId decides what that argument must really be.
 */
public class ALambdaS33S0210000_5 extends Lambda implements Function1 {
  // Selects which lambda body invoke runs.
  public final int lambdaId;

  /**
   * Its meaning depends on the body: body 0 uses it to pick push-intent parsing, body 2 to set the
   * "music" group type, body 6 to choose the long-press shoot way, body 7 to force an album block,
   * and body 8 to pick automatic hot music when nothing is selected.
   */
  public boolean flag;

  /**
   * Primary capture, cast per body: for example an Activity in body 0, a ShareQrcodeConfig in body
   * 3, a ShareImageToStoryModel in bodies 4, 5 and 6.
   */
  public Object first;

  /**
   * Secondary capture, cast per body: for example a Uri in body 0, a Context in body 3, an
   * EditHolder in bodies 4, 5 and 6, a BaseShareContext in body 8.
   */
  public Object second;

  /**
   * Configures a page editor from an XPoiCreationEditMethod in first, a MusicHolder in second and
   * the flag; a null argument fails the null check before any setter runs, and the increase load
   * mode is set before the feature is added.
   */
  public static final Object invoke$1(ALambdaS33S0210000_5 self, Object arg) {
    PageEditorDSL pageEditorDSL = (PageEditorDSL) arg;
    CheckNpeV2.throwNpe1(pageEditorDSL, 0);
    pageEditorDSL.setComponentLoadMode(ComponentLoadMode.INCREASE);
    pageEditorDSL.feature(new PoiEditFeature((XPoiCreationEditMethod) self.first, (MusicHolder) self.second, self.flag));
    return Unit.INSTANCE;
  }

  /**
   * Shares the received bitmap through a new LocalQrChannel using the compress format of the
   * ShareQrcodeConfig in first and the Context in second, and passes that same Context and the
   * flag into the completion callback built with id 3.
   */
  public static final Object invoke$3(ALambdaS33S0210000_5 self, Object arg) {
    Bitmap bitmap = (Bitmap) arg;
    DecorateQrChannel decorateQrChannel = new LocalQrChannel(null, true, 1, null);
    ShareQrcodeConfig shareQrcodeConfig = (ShareQrcodeConfig) self.first;
    Context context = (Context) self.second;
    Bitmap.CompressFormat compressFormat = shareQrcodeConfig.getCompressFormat();
    boolean flag = self.flag;
    Context callbackContext = (Context) self.second;
    decorateQrChannel.shareBitmap(shareQrcodeConfig, bitmap, null, context, compressFormat, new ALambdaS55S0110000_5(callbackContext, flag, 3));
    return Unit.INSTANCE;
  }

  /**
   * Routes the Uri in second for the Activity in first through one of three parsers, then records
   * the route against the video record activity class and returns that class name as the function
   * result, unlike the other bodies which return Unit.
   */
  public static final Object invoke$0(ALambdaS33S0210000_5 self, Object arg) {
    IExternalService iExternalService = (IExternalService) arg;
    CheckNpeV2.throwNpe1(iExternalService, 0);
    IAVRouterIntentParser iAVRouterIntentParser = iExternalService.legacyService().legacyRouterService().provideRouterIntentParser();
    // A set flag takes the push-intent path whatever the Uri contains, so the scan check below is
    // only reached when the flag is false.
    if (self.flag) {
      iAVRouterIntentParser.directFromPushIntent((Activity) self.first, (Uri) self.second, true);
    } else if (SearchVisionScanNewPageEnable.INSTANCE.getEnable() && Intrinsics.areEqual(RouterServiceKt.getQueryParameterSafely((Uri) self.second, "enter_scan"), "1")) {
      iExternalService.legacyService().legacyRouterService().provideScanRouterIntentParser().parserTo((Activity) self.first, (Uri) self.second, true);
    } else {
      iAVRouterIntentParser.parserTo((Activity) self.first, (Uri) self.second, true);
    } 
    // The route is recorded after parsing, with the class name taken from the class name service
    // rather than from whichever parser ran.
    String name = iExternalService.classnameService().getVideoRecordActivityClass().getName();
    RouteUriHelper.recordRoute((Uri) self.second, name);
    return name;
  }

  /**
   * Fills a Creation for an image shared to story, setting biz data, the editor block and the
   * publish block from the ShareImageToStoryModel in first and the EditHolder in second.
   */
  public static final Object invoke$5(ALambdaS33S0210000_5 self, Object arg) {
    Creation creation = (Creation) arg;
    CheckNpeV2.throwNpe1(creation, 0);
    ShareImageToStoryModel shareImageToStoryModel = (ShareImageToStoryModel) self.first;
    boolean flag = self.flag;
    // The nested instance is made through the typed constructor, which puts the model in first and
    // the holder in second, matching the casts body 6 performs when the biz data block later runs.
    creation.setBizData(CreationDslKt.bizData(new ALambdaS33S0210000_5((EditHolder) self.second, shareImageToStoryModel, flag, 6)));
    creation.setInfiniEditor(CreationDslKt.infiniEditor(new ALambdaS197S0200000_5((EditHolder) self.second, (ShareImageToStoryModel) self.first, 102)));
    creation.setPublish(CreationDslKt.publish(new ALambdaS240S0100000_5((ShareImageToStoryModel) self.first, 238)));
    return Unit.INSTANCE;
  }

  /**
   * Fills a Creation from the ComposerConfig in first and the StudioComposerExportMethod in
   * second, using the flag only to decide the album block.
   */
  public static final Object invoke$7(ALambdaS33S0210000_5 self, Object arg) {
    Creation creation = (Creation) arg;
    CheckNpeV2.throwNpe1(creation, 0);
    // An album block is attached when the config already has an album or the flag is set; with a
    // null album and a false flag the creation's album is left as it was.
    if (((ComposerConfig) self.first).getAlbum() != null || self.flag) {
      creation.setAlbum(CreationDslKt.album(new ALambdaS55S0110000_5((ComposerConfig) self.first, self.flag, 5)));
    } 
    creation.setInfiniEditor(CreationDslKt.infiniEditor(new ALambdaS197S0200000_5((ComposerConfig) self.first, (StudioComposerExportMethod) self.second, 127)));
    creation.setBizData(CreationDslKt.bizData(new ALambdaS240S0100000_5((ComposerConfig) self.first, 269)));
    creation.setFeatureConfig(CreationDslKt.featureConfig(new ALambdaS240S0100000_5((ComposerConfig) self.first, 264)));
    creation.setFlowConfig(CreationDslKt.flowConfig(new ALambdaS240S0100000_5((ComposerConfig) self.first, 268)));
    return Unit.INSTANCE;
  }

  /**
   * Sets music options from the sticker context's selected music in first and the share context in
   * second, and the music capsule is shown in every case.
   */
  public static final Object invoke$8(ALambdaS33S0210000_5 self, Object arg) {
    MusicCompat musicCompat = (MusicCompat) arg;
    CheckNpeV2.throwNpe1(musicCompat, 0);
    MusicSelection musicSelection = ((ComposerStickerContext) self.first).editModel.getSelectedMusic();
    // With no selected music the flag chooses between automatic hot music and no music; with a
    // selection its id and start time are used, unmuted, under the specify strategy.
    if (musicSelection == null) {
      if (self.flag) {
        musicCompat.setAuto(true);
        musicCompat.setStrategy(MusicConfigStrategy.Hot);
      } else {
        musicCompat.setAuto(false);
        musicCompat.setStrategy(MusicConfigStrategy.NoneMusic);
      } 
    } else {
      musicCompat.setMusicId(musicSelection.getMusicId());
      musicCompat.setStart((float) musicSelection.getStartTime());
      musicCompat.setMute(Boolean.valueOf(false));
      musicCompat.setStrategy(MusicConfigStrategy.Specify);
      int shareType = ((BaseShareContext) self.second).shareType;
      // Only share type 2 turns post-download off; any other share type leaves that option
      // untouched.
      if (shareType == 2)
        musicCompat.setPostDownload(Boolean.valueOf(false)); 
    } 
    musicCompat.setShowMusicCapsule(Boolean.valueOf(true));
    return Unit.INSTANCE;
  }

  /**
   * Builds a video composer for an image shared to story, reading the ShareImageToStoryModel in
   * first and the EditHolder in second, and registers canvas, music, sticker, subtitle, tracking,
   * publish and biz data blocks in that order.
   */
  public static final Object invoke$4(ALambdaS33S0210000_5 self, Object arg) {
    VideoComposer videoComposer = (VideoComposer) arg;
    CheckNpeV2.throwNpe1(videoComposer, 0);
    Boolean isStory = ((ShareImageToStoryModel) self.first).getIsStory();
    // A missing story value is treated as true, so only an explicit false makes a non-story
    // composer.
    boolean story = (isStory != null) ? isStory.booleanValue() : true;
    videoComposer.setStory(story);
    // A non-empty canvas JSON switches the holder's canvas config, when present, to the dynamic
    // layout, and the single parsed canvas object is rewritten as a one-element JSON list into the
    // canvas JSON list field.
    if (!TextUtils.isEmpty(((ShareImageToStoryModel) self.first).getCanvasJson())) {
      CanvasNewStyleConfig layoutConfig = ((EditHolder) self.second).canvasConfig;
      if (layoutConfig != null)
        layoutConfig.setLayoutVersion(LayoutVersion.DYNAMIC_LAYOUT); 
      ShareImageToStoryModel canvasModel = (ShareImageToStoryModel) self.first;
      Object canvas = GsonUtil.fromJson(canvasModel.getCanvasJson(), Object.class);
      canvasModel.setCanvasJsonList(FormatExtensionKtKt.toJSONString(CollectionsKt.listOf(canvas)));
    } 
    if (!TextUtils.isEmpty(((ShareImageToStoryModel) self.first).getCanvasStyle())) {
      CanvasNewStyleConfig canvasNewStyleConfig = ((EditHolder) self.second).canvasConfig;
      if (canvasNewStyleConfig != null)
        canvasNewStyleConfig.setCanvasStyle(((ShareImageToStoryModel) self.first).getCanvasStyle()); 
    } 
    // Both share-from key and type must be non-empty before either is copied into the extra
    // params; if one is empty neither entry is written.
    if (!TextUtils.isEmpty(((ShareImageToStoryModel) self.first).getShareFromKey()) && !TextUtils.isEmpty(((ShareImageToStoryModel) self.first).getShareFromType())) {
      ((ShareImageToStoryModel) self.first).getExtraParams().put("share_from_key", ((ShareImageToStoryModel) self.first).getShareFromKey());
      ((ShareImageToStoryModel) self.first).getExtraParams().put("share_from_type", ((ShareImageToStoryModel) self.first).getShareFromType());
    } 
    EditHolder editHolder = (EditHolder) self.second;
    ShareImageToStoryModel shareImageToStoryModel = (ShareImageToStoryModel) self.first;
    // From here on the locals editHolder and shareImageToStoryModel hold the same objects as
    // second and first, so the blocks below capture them directly.
    videoComposer.canvas(new ALambdaS197S0200000_5(editHolder, shareImageToStoryModel, 111));
    videoComposer.music(new ALambdaS240S0100000_5(shareImageToStoryModel, 248));
    // A null hashtag list adds no stickers; otherwise one hashtag sticker block is added per
    // entry, in list order.
    Iterable hashtagStickers = shareImageToStoryModel.getHashtagStickers();
    if (hashtagStickers != null)
      for (HashtagStickerConfig hashStickModel : (Iterable<HashtagStickerConfig>) hashtagStickers)
        videoComposer.hashTagSticker(new ALambdaS240S0100000_5(hashStickModel, 250));  
    Iterable textStickers = shareImageToStoryModel.getTextStickers();
    if (textStickers != null) {
      // Text stickers with empty text are skipped; styled ones use block id 114 and plain ones
      // block id 116, so each kept entry adds exactly one sticker.
      for (TextStickerConfig textStickModel : (Iterable<TextStickerConfig>) textStickers) {
        if (textStickModel.getText().length() == 0)
          continue; 
        if (StickerUtils.isStyledText(textStickModel)) {
          videoComposer.textSticker(new ALambdaS197S0200000_5(shareImageToStoryModel, textStickModel, 114));
          continue;
        } 
        videoComposer.textSticker(new ALambdaS197S0200000_5(shareImageToStoryModel, textStickModel, 116));
      } 
    } 
    // A title sticker (block 118) is added when the title is shown and non-empty; otherwise block
    // 100 is added only if a canvas config exists with an empty animation path, and with neither,
    // no extra sticker is added.
    if (editHolder.showTitle && !TextUtils.isEmpty(editHolder.title)) {
      videoComposer.textSticker(new ALambdaS197S0200000_5(editHolder, shareImageToStoryModel, 118));
    } else if (editHolder.canvasConfig != null && editHolder.canvasConfig.getAnimPath().length() == 0) {
      videoComposer.textSticker(new ALambdaS197S0200000_5(editHolder, shareImageToStoryModel, 100));
    } 
    // The subtitle block reads only the holder and is attached as a Subtitle slab after the null
    // check.
    ALambdaS240S0100000_5 subtitleBlock = new ALambdaS240S0100000_5(editHolder, 232);
    CheckNpeV2.throwNpe1(subtitleBlock, 0);
    videoComposer.slab(new Subtitle(), subtitleBlock);
    // The tracking block gets the flag so the shoot-way choice in the tracking data follows the
    // same flag this body was built with.
    videoComposer.mob(new ALambdaS55S0110000_5(shareImageToStoryModel, self.flag, 4));
    videoComposer.publishConfig(new ALambdaS240S0100000_5(shareImageToStoryModel, 237));
    // The creation id is set only when the model's biz data exists and holds a non-empty id; the
    // value is read again and null-checked before use.
    BizData bizData = shareImageToStoryModel.getBizdata();
    if (!TextUtils.isEmpty(bizData != null ? bizData.getCreationId() : null)) {
      BizData creationBizData = shareImageToStoryModel.getBizdata();
      String str = creationBizData != null ? creationBizData.getCreationId() : null;
      Intrinsics.checkNotNull(str);
      videoComposer.setCreationId(str);
    } 
    videoComposer.bizData(new ALambdaS197S0200000_5(editHolder, shareImageToStoryModel, 109));
    return Unit.INSTANCE;
  }

  /**
   * Fills story biz data for a video shared to story from the BackgroundData in first and the
   * ShareVideoToStoryModel in second, including category, review contents, share origin, activity
   * copy and tracking params.
   */
  public static final Object invoke$2(ALambdaS33S0210000_5 self, Object arg) {
    com.ss.android.ugc.aweme.services.social.composer.slabs.BizData bizData = (com.ss.android.ugc.aweme.services.social.composer.slabs.BizData) arg;
    CheckNpeV2.throwNpe1(bizData, 0);
    // A false flag clears the group type to null instead of leaving a previous value.
    bizData.setGroupType(self.flag ? "music" : null);
    bizData.setStorySourceType(((BackgroundData) self.first).storySourceType);
    Map<String, String> map = ((ShareVideoToStoryModel) self.second).getExtraParams();
    String clientKey;
    int category;
    // Category 29 wins whenever extra params carry a non-blank open_platform_client_key; otherwise
    // a shown title gives 9 and a hidden one 10, e.g. no key and showTitle false gives 10.
    if (map != null && (clientKey = map.get("open_platform_client_key")) != null && !StringsKt.isBlank(clientKey)) {
      category = 29;
    } else {
      category = ((BackgroundData) self.first).showTitle ? 9 : 10;
    } 
    bizData.setCategoryDA(category);
    bizData.setSocialExpress(7);
    // A LinkedHashMap keeps review entries in the order they were parsed, with the later entry
    // winning when two share a biz number.
    HashMap<Integer, String> hashMap = new LinkedHashMap<>();
    ShareVideoToStoryModel shareVideoToStoryModel = (ShareVideoToStoryModel) self.second;
    String str = shareVideoToStoryModel.getVsExtra();
    if (str != null) {
      try {
        // The vs extra string is read as a JSON object whose related_review_content value is a
        // JSON array of objects; each object with a numeric biz and a content becomes one map
        // entry, e.g. biz 3 with content "x" gives 3 to "x".
        for (Object object : JsonExtKt.toList(new JSONArray(JSONTokenerGetter.get(new JSONObject(JSONTokenerGetter.get(str)).get("related_review_content").toString())))) {
          if (object instanceof Map) {
            Map item = (Map) object;
            hashMap.put(Integer.parseInt(String.valueOf(item.get("biz"))), String.valueOf(item.get("content")));
          } 
        } 
      } catch (Exception exception) {
        ToolsLogUtil.e(ToolsLogBusiness.StoryOptimize.INSTANCE, StringBuilderCache.release(StringBuilderCache.get().append("related_review_content parse error: ").append(shareVideoToStoryModel.getVsExtra())));
      } 
    } 
    bizData.setMusicSelectedFrom("others_share");
    // Key 5 is always present afterward: if parsing did not supply it, the model's review content
    // is used, or an empty string when that is null.
    if (!hashMap.containsKey(Integer.valueOf(5))) {
      Integer reviewKey = Integer.valueOf(5);
      String reviewContent = shareVideoToStoryModel.getReviewContent();
      str = (reviewContent != null) ? reviewContent : "";
      hashMap.put(reviewKey, str);
    } 
    bizData.setRelatedReviewContents(hashMap);
    // Share type "1" uses the share-from key; type "10" uses origin_item_id from extra params or
    // an empty string; any other type leaves share-from unset.
    if (Intrinsics.areEqual("1", shareVideoToStoryModel.getShareFromType())) {
      bizData.setShareFrom(shareVideoToStoryModel.getShareFromKey());
    } else if ("10".equals(shareVideoToStoryModel.getShareFromType()) || "10".equals(shareVideoToStoryModel.getShareFromType())) {
      str = "";
      Map<String, String> extraParams = shareVideoToStoryModel.getExtraParams();
      if (extraParams != null) {
        String originItemId = extraParams.get("origin_item_id");
        if (originItemId != null)
          str = originItemId; 
      } 
      bizData.setShareFrom(str);
    } 
    com.ss.ugc.aweme.creation.Activity activity = shareVideoToStoryModel.getActivity();
    if (activity != null) {
      // A fresh activity object receives the four activity fields from the model's activity, so
      // the model's own activity is not the one handed over.
      com.ss.ugc.aweme.creation.Activity act = new com.ss.ugc.aweme.creation.Activity(null, null, null, null, 15, null);
      act.setActivityVideoType(activity.getActivityVideoType());
      act.setActivityMobJson(activity.getActivityMobJson());
      act.setActivityExtraJson(activity.getActivityExtraJson());
      act.setActivityFeedJson(activity.getActivityFeedJson());
      bizData.setActivity(act);
    } 
    BizData biz = shareVideoToStoryModel.getBizdata();
    // A missing model biz data is replaced with a default instance so the track-param steps below
    // have an object to work on.
    if (biz == null)
      biz = new BizData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, -1, 63, null); 
    bizData.setExternalBizData(biz);
    // The tracking flags are added only when the external biz data exposes a non-null core track
    // map; here the story type is written as video unconditionally.
    BizData it = bizData.getExternalBizData();
    if (it != null) {
      Map<String, String> params = it.getCoreTrackParams();
      if (params != null) {
        params.put("is_from_share", "1");
        params.put("share_to_story_type", "video");
      } 
    } 
    it = bizData.getExternalBizData();
    if (it != null) {
      Map<String, String> trackParams = it.getPublishTrackJson();
      if (trackParams != null) {
        String caption = ((ShareVideoToStoryModel) self.second).getCaption();
        // A null caption counts as zero characters, so caption_text_num is "0" rather than
        // missing.
        trackParams.put("caption_text_num", String.valueOf((caption != null) ? caption.length() : 0));
      } 
    } 
    return Unit.INSTANCE;
  }

  /**
   * Fills story biz data for an image shared to story from the ShareImageToStoryModel in first and
   * the EditHolder in second, mirroring body 2 but with share type 17, pass-through flags,
   * own-video check and an image default for story type.
   */
  public static final Object invoke$6(ALambdaS33S0210000_5 self, Object arg) {
    BizDataCompat bizDataCompat = (BizDataCompat) arg;
    CheckNpeV2.throwNpe1(bizDataCompat, 0);
    BizData creationBizData = ((ShareImageToStoryModel) self.first).getBizdata();
    if (!TextUtils.isEmpty(creationBizData != null ? creationBizData.getCreationId() : null)) {
      BizData currentBizData = ((ShareImageToStoryModel) self.first).getBizdata();
      String str = currentBizData != null ? currentBizData.getCreationId() : null;
      Intrinsics.checkNotNull(str);
      bizDataCompat.setCreationId(str);
    } 
    Boolean isStory = ((ShareImageToStoryModel) self.first).getIsStory();
    // As in body 4, a missing story value is stored as true.
    bizDataCompat.setStory((isStory != null) ? isStory : Boolean.valueOf(true));
    bizDataCompat.setContentType("share");
    String shootWay = null;
    // Shoot way precedence: the flag gives the long-press value, then enter-from flashback or
    // live, then a non-empty shoot way from the model's biz data, and finally others_share.
    if (self.flag) {
      shootWay = "share_button_long_press";
    } else if (Intrinsics.areEqual(((ShareImageToStoryModel) self.first).getEnterFrom(), "flashback")) {
      shootWay = "self_share";
    } else if (Intrinsics.areEqual(((ShareImageToStoryModel) self.first).getEnterFrom(), "live")) {
      shootWay = "live_share";
    } else {
      BizData shootBizData = ((ShareImageToStoryModel) self.first).getBizdata();
      if (!TextUtils.isEmpty(shootBizData != null ? shootBizData.getShootWay() : null)) {
        BizData currentShootBizData = ((ShareImageToStoryModel) self.first).getBizdata();
        if (currentShootBizData != null)
          shootWay = currentShootBizData.getShootWay(); 
        Intrinsics.checkNotNull(shootWay);
      } else {
        shootWay = "others_share";
      } 
    } 
    bizDataCompat.setShootWay(shootWay);
    String contentSource = ((ShareImageToStoryModel) self.first).getContentSource();
    bizDataCompat.setContentSource((contentSource != null) ? contentSource : "");
    bizDataCompat.setEnterFrom(((ShareImageToStoryModel) self.first).getEnterFrom());
    String str = ((ShareImageToStoryModel) self.first).getEnterMethod();
    bizDataCompat.setEnterMethod((str != null) ? str : "");
    str = ((ShareImageToStoryModel) self.first).getShootEnterFrom();
    bizDataCompat.setShootEnterFrom((str != null) ? str : "");
    // Own video is true only when the authorUid extra equals the current user's id; a missing
    // authorUid gives false unless the current id is null as well.
    bizDataCompat.setOwnVideo(Intrinsics.areEqual(((ShareImageToStoryModel) self.first).getExtraParams().get("authorUid"), AccountProxyService.userService().getCurUserId()));
    HashMap<String, String> hashMap = new LinkedHashMap<>();
    ShareImageToStoryModel shareImageToStoryModel = (ShareImageToStoryModel) self.first;
    // vs_extra goes into pass-through only when non-empty, and the two share flags are added only
    // when the model's biz data has a pass-through map.
    if (!TextUtils.isEmpty(shareImageToStoryModel.getVsExtra())) {
      String vsExtra = shareImageToStoryModel.getVsExtra();
      Intrinsics.checkNotNull(vsExtra);
      hashMap.put("vs_extra", vsExtra);
    } 
    BizData bizData = shareImageToStoryModel.getBizdata();
    if (bizData != null) {
      Map<String, String> passThrough = bizData.getPassThrough();
      if (passThrough != null) {
        String value = passThrough.get("is_share_from_share");
        // A missing is_share_from_share or is_from_slide value is written as "0" so both keys are
        // present whenever a pass-through map exists.
        if (value == null)
          value = "0"; 
        hashMap.put("is_share_from_share", value);
        value = passThrough.get("is_from_slide");
        if (value == null)
          value = "0"; 
        hashMap.put("is_from_slide", value);
      } 
    } 
    bizDataCompat.setPassThrough(hashMap);
    bizDataCompat.setSocialExpress(11);
    bizDataCompat.setStorySourceType(((EditHolder) self.second).storySourceType);
    Map<String, String> extraParams = ((ShareImageToStoryModel) self.first).getExtraParams();
    String clientKey;
    int category;
    // Same rule as body 2: a non-blank client key gives 29, otherwise a shown title gives 9 and a
    // hidden one 10.
    if (extraParams != null && (clientKey = extraParams.get("open_platform_client_key")) != null && !StringsKt.isBlank(clientKey)) {
      category = 29;
    } else {
      category = ((EditHolder) self.second).showTitle ? 9 : 10;
    } 
    bizDataCompat.setCategoryDa(category);
    HashMap<Integer, String> reviewContents = new LinkedHashMap<>();
    str = shareImageToStoryModel.getVsExtra();
    if (str != null) {
      try {
        // Same parsing as body 2: each related_review_content object becomes a biz number to
        // content entry, and any parse failure logs and keeps earlier entries.
        for (Object object : JsonExtKt.toList(new JSONArray(JSONTokenerGetter.get(new JSONObject(JSONTokenerGetter.get(str)).get("related_review_content").toString())))) {
          if (object instanceof Map) {
            Map item = (Map) object;
            reviewContents.put(Integer.parseInt(String.valueOf(item.get("biz"))), String.valueOf(item.get("content")));
          } 
        } 
      } catch (Exception exception) {
        ToolsLogUtil.e(ToolsLogBusiness.StoryOptimize.INSTANCE, StringBuilderCache.release(StringBuilderCache.get().append("related_review_content parse error: ").append(shareImageToStoryModel.getVsExtra())));
      } 
    } 
    // Key 5 falls back to the model's review content or an empty string when parsing did not
    // provide it.
    if (!reviewContents.containsKey(Integer.valueOf(5))) {
      Integer reviewKey = Integer.valueOf(5);
      String reviewContent = ((ShareImageToStoryModel) self.first).getReviewContent();
      str = (reviewContent != null) ? reviewContent : "";
      reviewContents.put(reviewKey, str);
    } 
    bizDataCompat.setRelatedReviewContents(reviewContents);
    // Types "1" and "17" take the share-from key, type "10" takes origin_item_id or an empty
    // string, and other types leave it unset.
    if (Intrinsics.areEqual("1", ((ShareImageToStoryModel) self.first).getShareFromType()) || Intrinsics.areEqual("17", ((ShareImageToStoryModel) self.first).getShareFromType())) {
      bizDataCompat.setShareFrom(((ShareImageToStoryModel) self.first).getShareFromKey());
    } else if ("10".equals(((ShareImageToStoryModel) self.first).getShareFromType()) || "10".equals(((ShareImageToStoryModel) self.first).getShareFromType())) {
      str = "";
      Map<String, String> originParams = ((ShareImageToStoryModel) self.first).getExtraParams();
      if (originParams != null) {
        String originItemId = originParams.get("origin_item_id");
        if (originItemId != null)
          str = originItemId; 
      } 
      bizDataCompat.setShareFrom(str);
    } 
    com.ss.ugc.aweme.creation.Activity activity = ((ShareImageToStoryModel) self.first).getActivity();
    if (activity != null) {
      // The activity is copied field by field into a new object before being attached, as in body
      // 2.
      com.ss.ugc.aweme.creation.Activity act = new com.ss.ugc.aweme.creation.Activity(null, null, null, null, 15, null);
      act.setActivityVideoType(activity.getActivityVideoType());
      act.setActivityMobJson(activity.getActivityMobJson());
      act.setActivityExtraJson(activity.getActivityExtraJson());
      act.setActivityFeedJson(activity.getActivityFeedJson());
      bizDataCompat.setActivity(act);
    } 
    BizData biz = ((ShareImageToStoryModel) self.first).getBizdata();
    // A default biz data stands in when the model has none, so the track maps below can be read.
    if (biz == null)
      biz = new BizData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, -1, 63, null); 
    bizDataCompat.setExternalBizData(biz);
    BizData it = bizDataCompat.getExternalBizData();
    if (it != null) {
      Map<String, String> params = it.getCoreTrackParams();
      if (params != null) {
        params.put("is_from_share", "1");
        // Unlike body 2, an existing share_to_story_type is kept and image is written only when
        // the key is absent.
        if (!params.containsKey("share_to_story_type"))
          params.put("share_to_story_type", "image"); 
      } 
    } 
    it = bizDataCompat.getExternalBizData();
    if (it != null) {
      Map<String, String> trackParams = it.getPublishTrackJson();
      if (trackParams != null) {
        String caption = ((ShareImageToStoryModel) self.first).getCaption();
        // A null caption again yields "0" for caption_text_num.
        trackParams.put("caption_text_num", String.valueOf((caption != null) ? caption.length() : 0));
      } 
    } 
    return Unit.INSTANCE;
  }

  /**
   * General constructor that stores the captures as given; the caller must choose first and second
   * to match the casts in the body that lambdaId selects.
   */
  public ALambdaS33S0210000_5(Object first, Object second, boolean flag, int lambdaId) {
    super(1);
    this.lambdaId = lambdaId;
    this.flag = flag;
    this.first = first;
    this.second = second;
  }

  /**
   * Typed constructor used when an EditHolder and a ShareImageToStoryModel are passed; it stores
   * the model in first and the holder in second, the reverse of the argument order, which is what
   * bodies 4, 5 and 6 expect.
   */
  public ALambdaS33S0210000_5(EditHolder editHolder, ShareImageToStoryModel shareImageToStoryModel,
      boolean flag, int lambdaId) {
    super(1);
    this.lambdaId = lambdaId;
    if (4 - lambdaId != 0) {
      this.first = shareImageToStoryModel;
      this.flag = flag;
      this.second = editHolder;
    } else {
      this.first = shareImageToStoryModel;
      this.second = editHolder;
      this.flag = flag;
    }
  }

  @Override
  public final Object invoke(Object arg) {
    // Ids 0 to 8 map one-to-one to the bodies above; any other id returns null instead of Unit and
    // touches nothing.
    switch (this.lambdaId) {
      case 0:
        return invoke$0(this, arg);
      case 1:
        return invoke$1(this, arg);
      case 2:
        return invoke$2(this, arg);
      case 3:
        return invoke$3(this, arg);
      case 4:
        return invoke$4(this, arg);
      case 5:
        return invoke$5(this, arg);
      case 6:
        return invoke$6(this, arg);
      case 7:
        return invoke$7(this, arg);
      case 8:
        return invoke$8(this, arg);
      default:
        return null;
    }
  }
}
