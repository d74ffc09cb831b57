/*
 * Wraps a receiver and an integer kind in one Kotlin function-reference object, and invoke
 * switches on that kind to a static helper in this class. Kinds 0 to 67 each build one live-room
 * model from a FlexDataNode, either by copying the keys the node contains into a new model or by
 * handing the node to a proto decoder's Companion. Kinds 68 to 70 forward a closed channel or a
 * JS-bridge message to a channel client and return Unit. Kinds 71 and 72 answer a predicate. The
 * constructors store only the receiver, the method description given to FunctionReferenceImpl, and
 * the kind, and none of them checks that the kind fits the receiver, so each caller must pass a
 * matching pair.
 */
package kotlin.jvm.internal;

import X.AsyncAuthDataDecoder;
import X.AsyncAuthDataFieldMeta;
import X.AudioSpeakingImageList;
import X.BackendDslInfoDecoder;
import X.BackendDslInfoFieldMeta;
import X.BackendDslsDecoder;
import X.BackendDslsFieldMeta;
import X.ChannelClosePredicate;
import X.MessageTestPredicate;
import X.PaidLiveDataDecoder;
import X.PaidLiveDataFieldMeta;

import com.bytedance.android.live.api.IImageModel;
import com.bytedance.android.live.base.model.user.IBaseUser;
import com.bytedance.android.live.liveinteract.plantform.model.LinkerBaseInfo;
import com.bytedance.android.livesdkapi.depend.message.ClientUIInfo;
import com.bytedance.android.livesdkapi.depend.message.RoomLinkMicSyncData;
import com.bytedance.android.livesdkapi.depend.message.RoomLinkMicSyncDataMeta;
import com.bytedance.android.livesdkapi.depend.model.ChargeDeal;
import com.bytedance.android.livesdkapi.depend.model.ChargeDealCurrencyPriceMeta;
import com.bytedance.android.livesdkapi.depend.model.ChargeDealMeta;
import com.bytedance.android.livesdkapi.depend.model.ShortTouchResponseData;
import com.bytedance.android.livesdkapi.depend.model.ShortTouchResponseDataMeta;
import com.bytedance.android.livesdkapi.depend.model.live.BannerInRoom;
import com.bytedance.android.livesdkapi.depend.model.live.BannerInRoomMeta;
import com.bytedance.android.livesdkapi.depend.model.live.FollowBtnSkinMeta;
import com.bytedance.android.livesdkapi.depend.model.live.IBaseStreamUrl;
import com.bytedance.android.livesdkapi.depend.model.live.IRoom;
import com.bytedance.android.livesdkapi.depend.model.live.IRoomAuthStatus;
import com.bytedance.android.livesdkapi.depend.model.live.LinkerDetail;
import com.bytedance.android.livesdkapi.depend.model.live.LinkerDetailMeta;
import com.bytedance.android.livesdkapi.depend.model.live.LiveDSLModel;
import com.bytedance.android.livesdkapi.depend.model.live.MatchInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.MatchInfoModel;
import com.bytedance.android.livesdkapi.depend.model.live.MatchSkinInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.ReplayInfo;
import com.bytedance.android.livesdkapi.depend.model.live.ReplayInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.audio.AnimatedBgInfo;
import com.bytedance.android.livesdkapi.depend.model.live.audio.AudioSpeakingImageListMeta;
import com.bytedance.android.livesdkapi.depend.model.live.audio.SpeakingImage;
import com.bytedance.android.livesdkapi.depend.model.live.audio.SpeakingImageMeta;
import com.bytedance.android.livesdkapi.depend.model.live.audio.VoiceLiveTheme;
import com.bytedance.android.livesdkapi.depend.model.live.audio.VoiceLiveThemeMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItem;
import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItemMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.BubbleConfigFieldMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CameraMatchInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommentConfig;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommentConfigMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommentMedal__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommentRoleMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommentRoleModel;
import com.bytedance.android.livesdkapi.depend.model.live.episode.CommonBubbleConfigModel;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EnterVideoResult;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EnterVideoResultMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.Episode;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeCorrelationSeasonInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeCorrelationSeasonInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeGroup__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeMod;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeModMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaSegmentScope;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaSegmentScopeMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaSegments;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeOnlyTaSegmentsMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeShare;
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeShareMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.Episode__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ItemComment;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ItemCommentMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.LivePingExtra;
import com.bytedance.android.livesdkapi.depend.model.live.episode.LivePingExtraMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MatchDrawer;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreEntry;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreEntryMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreHighLightList;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreHighLightListMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreSeason;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreSpectacular;
import com.bytedance.android.livesdkapi.depend.model.live.episode.MoreSpectacularMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.SeasonAlbumTab;
import com.bytedance.android.livesdkapi.depend.model.live.episode.SeasonAlbumTabMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.SeasonBriefInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ShowCenterShowInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ShowCenterShowInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ToolbarBackgroundConfig;
import com.bytedance.android.livesdkapi.depend.model.live.episode.ToolbarBackgroundConfigMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.TopicToast;
import com.bytedance.android.livesdkapi.depend.model.live.episode.TopicToastMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSBar;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSBarMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSCameraInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSCameraInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSConfigDrawer;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSConfigDrawerMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSItemBar;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSPremiereToast;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSPremiereToastMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSRoomIDData;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSRoomIdDataMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSToolbarConfigData;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VSToolbarConfigDataMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VsTopicInfo;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VsTopicInfoMeta;
import com.bytedance.android.livesdkapi.depend.model.live.episode.VsTopicInfoTimePointMeta;
import com.bytedance.android.livesdkapi.depend.model.live.linker.BattleStarActivityGradeMedal__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.linker.CityEffect;
import com.bytedance.android.livesdkapi.depend.model.live.linker.CityEffectMeta;
import com.bytedance.android.livesdkapi.depend.model.live.linker.LinkerUpdateLinkTypeApplyContent__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.linker.LinkerUpdateLinkTypeReplyContent__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.linker.MatchEffect__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.pay.AsyncAuthData;
import com.bytedance.android.livesdkapi.depend.model.live.pay.PaidLiveData;
import com.bytedance.android.livesdkapi.depend.model.live.pay.SubscribeMemberMark;
import com.bytedance.android.livesdkapi.depend.model.live.pay.SubscribeMemberMarkMeta;
import com.bytedance.android.livesdkapi.depend.model.live.room.dsl.BackendDslInfo;
import com.bytedance.android.livesdkapi.depend.model.live.room.dsl.BackendDsls;
import com.bytedance.android.livesdkapi.depend.model.live.vs.BusinessBarrageConfigure;
import com.bytedance.android.livesdkapi.depend.model.live.vs.BusinessConfigure__ProtoDecoder;
import com.bytedance.android.livesdkapi.depend.model.live.vs.BusinessResourceConfigure;
import com.bytedance.android.livesdkapi.depend.model.live.vs.BusinessResourceConfigureMeta;
import com.bytedance.android.livesdkapi.depend.model.live.vs.BusinessScreenBarConfigure;
import com.bytedance.android.livesdkapi.message.CommonBubbleConfig__ProtoDecoder;
import com.bytedance.android.livesdkapi.message.CommonMessageData__ProtoDecoder;
import com.bytedance.android.livesdkapi.message.HoverInfo;
import com.bytedance.android.livesdkapi.message.HoverInfoMeta;
import com.bytedance.android.livesdkapi.message.PatternRefMeta;
import com.bytedance.android.livesdkapi.message.PatternRefModel;
import com.bytedance.android.livesdkapi.message.TextFormat;
import com.bytedance.android.livesdkapi.message.TextFormatMeta;
import com.bytedance.android.livesdkapi.message.TextPieceGiftMeta;
import com.bytedance.android.livesdkapi.message.TextPieceGiftModel;
import com.bytedance.android.livesdkapi.message.TextPieceHeartMeta;
import com.bytedance.android.livesdkapi.message.TextPieceHeartModel;
import com.bytedance.android.livesdkapi.message.TextPieceImageMeta;
import com.bytedance.android.livesdkapi.message.TextPieceImageModel;
import com.bytedance.android.livesdkapi.message.TextPiecePatternRefMeta;
import com.bytedance.android.livesdkapi.message.TextPiecePatternRefModel;
import com.bytedance.android.livesdkapi.message.TextPieceUserMeta;
import com.bytedance.android.livesdkapi.message.TextPieceUserModel;
import com.bytedance.android.livesdkapi.message.TextPiece__ProtoDecoder;
import com.bytedance.android.livesdkapi.message.Text__ProtoDecoder;
import com.bytedance.platform.aio.channel.AbstractChannelClient;
import com.bytedance.platform.aio.channel.js.JsBridgeChannelClient;
import com.bytedance.platform.aio.channel.js.model.Message;
import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.ReflectiveFlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument function reference that dispatches on a kind index to model factories and channel callbacks.
 */
public class MethodRefAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch taken by invoke. It is public final and set once in each constructor, so
     * an instance never changes behaviour after it is built. Values 0 to 72 reach a helper; any
     * other value makes invoke return null without reading the receiver or the argument.
     */
    public final int __kind;

    /**
     * Kind 0 is the branch whose helper reads AsyncAuthDataFieldMeta keys, so it is the value to
     * pass with this decoder. The super call records arity 1, the receiver, the owner class, the
     * method name, its JVM descriptor and flags 0, which Kotlin uses to describe the callable
     * reference. invoke ignores all of these and dispatches on the kind alone, so a mismatched
     * pair still constructs and then runs the other kind's helper.
     */
    public MethodRefAdapter(AsyncAuthDataDecoder decoder, int kind) {
        super(1, decoder, AsyncAuthDataDecoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/pay/AsyncAuthData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 1 pairs with this decoder. Its helper reads PaidLiveDataFieldMeta keys, and the decoder
     * becomes the receiver but is only null-checked when invoked.
     */
    public MethodRefAdapter(PaidLiveDataDecoder decoder, int kind) {
        super(1, decoder, PaidLiveDataDecoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/pay/PaidLiveData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 2 is the BackendDslInfo branch, which reads BackendDslInfoFieldMeta keys. It does not
     * call the decoder's createInstanceWith named in the descriptor.
     */
    public MethodRefAdapter(BackendDslInfoDecoder decoder, int kind) {
        super(1, decoder, BackendDslInfoDecoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/room/dsl/BackendDslInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 3 builds BackendDsls. When CARD_LIST is absent, that branch leaves cardList non-null
     * afterwards.
     */
    public MethodRefAdapter(BackendDslsDecoder decoder, int kind) {
        super(1, decoder, BackendDslsDecoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/room/dsl/BackendDsls;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 4 selects createRoomLinkMicSyncData, the builder that reads RoomLinkMicSyncDataMeta
     * keys into a RoomLinkMicSyncData.
     */
    public MethodRefAdapter(RoomLinkMicSyncDataMeta.Decoder builder, int kind) {
        super(1, builder, RoomLinkMicSyncDataMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/message/RoomLinkMicSyncData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 5 pairs with this decoder. Its helper stores the Integer PRICE as a String in
     * ChargeDeal.CurrencyPrice.
     */
    public MethodRefAdapter(ChargeDealCurrencyPriceMeta.Decoder builder, int kind) {
        super(1, builder, ChargeDealCurrencyPriceMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/ChargeDeal$CurrencyPrice;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 6 is the ChargeDeal branch. It is the only builder here that reaches the model's data
     * node through getDelegate().
     */
    public MethodRefAdapter(ChargeDealMeta.Decoder builder, int kind) {
        super(1, builder, ChargeDealMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/ChargeDeal;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 7 builds AudioSpeakingImageList from four keys that each hold a SpeakingImage.
     */
    public MethodRefAdapter(AudioSpeakingImageListMeta.Decoder builder, int kind) {
        super(1, builder, AudioSpeakingImageListMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/audio/AudioSpeakingImageList;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 8 builds SpeakingImage from the three image-model keys of SpeakingImageMeta.
     */
    public MethodRefAdapter(SpeakingImageMeta.Decoder builder, int kind) {
        super(1, builder, SpeakingImageMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/audio/SpeakingImage;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 9 builds VoiceLiveTheme, which has the longest field-by-field copy in this class.
     */
    public MethodRefAdapter(VoiceLiveThemeMeta.Decoder builder, int kind) {
        super(1, builder, VoiceLiveThemeMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/audio/VoiceLiveTheme;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 10 builds LinkerDetail, narrowing several Long keys to int along the way.
     */
    public MethodRefAdapter(LinkerDetailMeta.Decoder builder, int kind) {
        super(1, builder, LinkerDetailMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/LinkerDetail;", 0);
        this.__kind = kind;
    }

    /**
     * With kind 11, invoke calls createCommentMedal. That helper decodes through
     * CommentMedal__ProtoDecoder.Companion directly and not through this receiver object, which it
     * only null-checks.
     */
    public MethodRefAdapter(CommentMedal__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, CommentMedal__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/CommentMedal;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 12 routes to createEpisodeGroup, which returns the result of
     * EpisodeGroup__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(EpisodeGroup__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, EpisodeGroup__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeGroup;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 13 routes to createEpisode, which likewise leaves all field handling to
     * Episode__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(Episode__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, Episode__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/Episode;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 14 builds VSCameraInfo from the sixteen VSCameraInfoMeta keys.
     */
    public MethodRefAdapter(VSCameraInfoMeta.Decoder builder, int kind) {
        super(1, builder, VSCameraInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSCameraInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 15 builds AlbumItem. That builder does not touch the model's data node.
     */
    public MethodRefAdapter(AlbumItemMeta.Decoder builder, int kind) {
        super(1, builder, AlbumItemMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/AlbumItem;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 16 builds VSConfigDrawer from its drawer and two image keys.
     */
    public MethodRefAdapter(VSConfigDrawerMeta.Decoder builder, int kind) {
        super(1, builder, VSConfigDrawerMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSConfigDrawer;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 17 builds VSPremiereToast from three text keys and an icon.
     */
    public MethodRefAdapter(VSPremiereToastMeta.Decoder builder, int kind) {
        super(1, builder, VSPremiereToastMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSPremiereToast;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 18 is the branch that reads BubbleConfigFieldMeta keys. It fills a
     * CommonBubbleConfigModel with two colour strings.
     */
    public MethodRefAdapter(BubbleConfigFieldMeta.Decoder builder, int kind) {
        super(1, builder, BubbleConfigFieldMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/CommentColor;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 19 builds VSRoomIDData from the VSRoomIdDataMeta keys.
     */
    public MethodRefAdapter(VSRoomIdDataMeta.Decoder builder, int kind) {
        super(1, builder, VSRoomIdDataMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSRoomIDData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 20 builds CommentConfig, giving its three list fields empty defaults when their keys
     * are absent.
     */
    public MethodRefAdapter(CommentConfigMeta.Decoder builder, int kind) {
        super(1, builder, CommentConfigMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/CommentConfig;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 21 builds VSToolbarConfigData after setting up the model's data node from the source.
     */
    public MethodRefAdapter(VSToolbarConfigDataMeta.Decoder builder, int kind) {
        super(1, builder, VSToolbarConfigDataMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSToolbarConfigData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 22 builds VsTopicInfo.TimePoint, the nested type that VsTopicInfo's TIME_POINT key
     * holds.
     */
    public MethodRefAdapter(VsTopicInfoTimePointMeta.Decoder builder, int kind) {
        super(1, builder, VsTopicInfoTimePointMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VsTopicInfo$TimePoint;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 23 reads CommentRoleMeta keys into a CommentRoleModel.
     */
    public MethodRefAdapter(CommentRoleMeta.Decoder builder, int kind) {
        super(1, builder, CommentRoleMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/CommentRole;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 24 builds VsTopicInfo from six keys, one of which holds a TimePoint.
     */
    public MethodRefAdapter(VsTopicInfoMeta.Decoder builder, int kind) {
        super(1, builder, VsTopicInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VsTopicInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 25 builds EnterVideoResult, whose MORE key holds a MoreSpectacular.
     */
    public MethodRefAdapter(EnterVideoResultMeta.Decoder builder, int kind) {
        super(1, builder, EnterVideoResultMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EnterVideoResult;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 26 builds EpisodeCorrelationSeasonInfo from a show-info key and a season-brief key.
     */
    public MethodRefAdapter(EpisodeCorrelationSeasonInfoMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeCorrelationSeasonInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeCorrelationSeasonInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 27 builds EpisodeMod from four Integer keys after setting up the model's data node.
     */
    public MethodRefAdapter(EpisodeModMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeModMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeMod;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 28 builds EpisodeOnlyTaInfo, defaulting its segments list.
     */
    public MethodRefAdapter(EpisodeOnlyTaInfoMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeOnlyTaInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeOnlyTaInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 29 builds EpisodeOnlyTaSegmentScope, narrowing both Long offsets to int.
     */
    public MethodRefAdapter(EpisodeOnlyTaSegmentScopeMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeOnlyTaSegmentScopeMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeOnlyTaSegmentScope;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 30 builds EpisodeOnlyTaSegments, defaulting its scopes list.
     */
    public MethodRefAdapter(EpisodeOnlyTaSegmentsMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeOnlyTaSegmentsMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeOnlyTaSegments;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 31 builds EpisodeShare from three String keys.
     */
    public MethodRefAdapter(EpisodeShareMeta.Decoder builder, int kind) {
        super(1, builder, EpisodeShareMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/EpisodeShare;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 32 builds ItemComment from a dark icon and a light icon.
     */
    public MethodRefAdapter(ItemCommentMeta.Decoder builder, int kind) {
        super(1, builder, ItemCommentMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/ItemComment;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 33 builds LivePingExtra, widening its Integer DURATION to long.
     */
    public MethodRefAdapter(LivePingExtraMeta.Decoder builder, int kind) {
        super(1, builder, LivePingExtraMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/LivePingExtra;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 34 builds MoreEntry, the builder with four list defaults.
     */
    public MethodRefAdapter(MoreEntryMeta.Decoder builder, int kind) {
        super(1, builder, MoreEntryMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/MoreEntry;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 35 builds MoreHighLightList, defaulting the episodes and backgrounds lists.
     */
    public MethodRefAdapter(MoreHighLightListMeta.Decoder builder, int kind) {
        super(1, builder, MoreHighLightListMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/MoreHighLightList;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 36 builds MoreSpectacular, defaulting three lists.
     */
    public MethodRefAdapter(MoreSpectacularMeta.Decoder builder, int kind) {
        super(1, builder, MoreSpectacularMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/MoreSpectacular;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 37 builds SeasonAlbumTab from two episode lists.
     */
    public MethodRefAdapter(SeasonAlbumTabMeta.Decoder builder, int kind) {
        super(1, builder, SeasonAlbumTabMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/SeasonAlbumTab;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 38 builds ShowCenterShowInfo from text, cover and last-seen keys.
     */
    public MethodRefAdapter(ShowCenterShowInfoMeta.Decoder builder, int kind) {
        super(1, builder, ShowCenterShowInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/ShowCenterShowInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 39 builds ToolbarBackgroundConfig from a background image, a Long switch and a colour
     * string.
     */
    public MethodRefAdapter(ToolbarBackgroundConfigMeta.Decoder builder, int kind) {
        super(1, builder, ToolbarBackgroundConfigMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/ToolbarBackgroundConfig;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 40 builds TopicToast from its time range and text keys.
     */
    public MethodRefAdapter(TopicToastMeta.Decoder builder, int kind) {
        super(1, builder, TopicToastMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/TopicToast;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 41 builds VSBar, whose two keys both hold VSItemBar values.
     */
    public MethodRefAdapter(VSBarMeta.Decoder builder, int kind) {
        super(1, builder, VSBarMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/episode/VSBar;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 42 reads FollowBtnSkinMeta keys into MatchInfoModel.FollowBtnSkin.
     */
    public MethodRefAdapter(FollowBtnSkinMeta.Decoder builder, int kind) {
        super(1, builder, FollowBtnSkinMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/MatchInfo$FollowBtnSkin;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 43 builds MatchInfoModel.MatchSkinInfo, which refers to two FollowBtnSkin values.
     */
    public MethodRefAdapter(MatchSkinInfoMeta.Decoder builder, int kind) {
        super(1, builder, MatchSkinInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/MatchInfo$MatchSkinInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 44 delegates the whole node to
     * BattleStarActivityGradeMedal__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(BattleStarActivityGradeMedal__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, BattleStarActivityGradeMedal__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/linker/BattleStarActivityGradeMedal;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 45 delegates to LinkerUpdateLinkTypeApplyContent__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(LinkerUpdateLinkTypeApplyContent__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, LinkerUpdateLinkTypeApplyContent__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/linker/LinkerUpdateLinkTypeApplyContent;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 46 delegates to LinkerUpdateLinkTypeReplyContent__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(LinkerUpdateLinkTypeReplyContent__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, LinkerUpdateLinkTypeReplyContent__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/linker/LinkerUpdateLinkTypeReplyContent;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 47 delegates to MatchEffect__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(MatchEffect__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, MatchEffect__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/linker/MatchEffect;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 48 builds CityEffect after setting up the model's data node, defaulting two lists.
     */
    public MethodRefAdapter(CityEffectMeta.Decoder builder, int kind) {
        super(1, builder, CityEffectMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/linker/CityEffect;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 49 builds BannerInRoom, narrowing five Long keys to int.
     */
    public MethodRefAdapter(BannerInRoomMeta.Decoder builder, int kind) {
        super(1, builder, BannerInRoomMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/BannerInRoom;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 50 reads the single MatchInfoMeta key into a MatchInfoModel.
     */
    public MethodRefAdapter(MatchInfoMeta.Decoder builder, int kind) {
        super(1, builder, MatchInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/MatchInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 51 builds SubscribeMemberMark from one Boolean after setting up the model's data node.
     */
    public MethodRefAdapter(SubscribeMemberMarkMeta.Decoder builder, int kind) {
        super(1, builder, SubscribeMemberMarkMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/pay/SubscribeMemberMark;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 52 delegates to BusinessConfigure__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(BusinessConfigure__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, BusinessConfigure__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/vs/BusinessConfigure;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 53 builds BusinessResourceConfigure from an id and two nested configure values.
     */
    public MethodRefAdapter(BusinessResourceConfigureMeta.Decoder builder, int kind) {
        super(1, builder, BusinessResourceConfigureMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/vs/BusinessResourceConfigure;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 54 builds ReplayInfo, narrowing the Long REPLAY_ID to int.
     */
    public MethodRefAdapter(ReplayInfoMeta.Decoder builder, int kind) {
        super(1, builder, ReplayInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/live/ReplayInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 55 builds ShortTouchResponseData, whose only field is a defaulted list.
     */
    public MethodRefAdapter(ShortTouchResponseDataMeta.Decoder builder, int kind) {
        super(1, builder, ShortTouchResponseDataMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/depend/model/ShortTouchResponseData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 56 delegates to CommonBubbleConfig__ProtoDecoder.Companion.decode. This path is
     * separate from kind 18's field copy.
     */
    public MethodRefAdapter(CommonBubbleConfig__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, CommonBubbleConfig__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/CommonBubbleConfig;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 57 delegates to CommonMessageData__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(CommonMessageData__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, CommonMessageData__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/CommonMessageData;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 58 delegates to TextPiece__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(TextPiece__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, TextPiece__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPiece;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 59 delegates to Text__ProtoDecoder.Companion.decode.
     */
    public MethodRefAdapter(Text__ProtoDecoder.Companion companion, int kind) {
        super(1, companion, Text__ProtoDecoder.Companion.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/Text;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 60 reads TextPieceUserMeta keys into a TextPieceUserModel.
     */
    public MethodRefAdapter(TextPieceUserMeta.Decoder builder, int kind) {
        super(1, builder, TextPieceUserMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPieceUser;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 61 builds HoverInfo from four Long keys and one Boolean key.
     */
    public MethodRefAdapter(HoverInfoMeta.Decoder builder, int kind) {
        super(1, builder, HoverInfoMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/HoverInfo;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 62 reads PatternRefMeta keys into a PatternRefModel, the type TextPieceGift refers to.
     */
    public MethodRefAdapter(PatternRefMeta.Decoder builder, int kind) {
        super(1, builder, PatternRefMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/PatternRef;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 63 builds TextFormat from colour, style and size keys.
     */
    public MethodRefAdapter(TextFormatMeta.Decoder builder, int kind) {
        super(1, builder, TextFormatMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextFormat;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 64 reads TextPieceGiftMeta keys into a TextPieceGiftModel.
     */
    public MethodRefAdapter(TextPieceGiftMeta.Decoder builder, int kind) {
        super(1, builder, TextPieceGiftMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPieceGift;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 65 reads the single TextPieceHeartMeta key into a TextPieceHeartModel.
     */
    public MethodRefAdapter(TextPieceHeartMeta.Decoder builder, int kind) {
        super(1, builder, TextPieceHeartMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPieceHeart;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 66 reads TextPieceImageMeta keys into a TextPieceImageModel, including a Float scale.
     */
    public MethodRefAdapter(TextPieceImageMeta.Decoder builder, int kind) {
        super(1, builder, TextPieceImageMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPieceImage;", 0);
        this.__kind = kind;
    }

    /**
     * Kind 67 reads TextPiecePatternRefMeta keys into a TextPiecePatternRefModel.
     */
    public MethodRefAdapter(TextPiecePatternRefMeta.Decoder builder, int kind) {
        super(1, builder, TextPiecePatternRefMeta.Decoder.class, "createInstanceWith", "createInstanceWith(Lcom/bytedance/tools/kcp/modelx/runtime/FlexDataNode;)Lcom/bytedance/android/livesdkapi/message/TextPiecePatternRef;", 0);
        this.__kind = kind;
    }

    /**
     * Dispatches only on __kind and passes the argument through unchanged. Each helper does its
     * own cast, so an argument of the wrong type fails inside the helper with ClassCastException.
     * Helpers for kinds 68 to 70 return Unit.INSTANCE and those for kinds 71 and 72 return a
     * Boolean, which fits the Object result Function1 requires.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.__kind) {
            // Kinds 0 to 67 each yield a freshly built or freshly decoded model for the given
            // FlexDataNode. Their numbering follows the order of the decoder constructors above.
            case 0:
                return createAsyncAuthData(this, obj);
            case 1:
                return createPaidLiveData(this, obj);
            case 2:
                return createBackendDslInfo(this, obj);
            case 3:
                return createBackendDsls(this, obj);
            case 4:
                return createRoomLinkMicSyncData(this, obj);
            case 5:
                return createChargeDealCurrencyPrice(this, obj);
            case 6:
                return createChargeDeal(this, obj);
            case 7:
                return createAudioSpeakingImageList(this, obj);
            case 8:
                return createSpeakingImage(this, obj);
            case 9:
                return createVoiceLiveTheme(this, obj);
            case 10:
                return createLinkerDetail(this, obj);
            // Kinds 11 to 13 skip the field copy and return whatever the matching proto decoder's
            // Companion produces.
            case 11:
                return createCommentMedal(this, obj);
            case 12:
                return createEpisodeGroup(this, obj);
            case 13:
                return createEpisode(this, obj);
            case 14:
                return createVSCameraInfo(this, obj);
            case 15:
                return createAlbumItem(this, obj);
            case 16:
                return createVSConfigDrawer(this, obj);
            case 17:
                return createVSPremiereToast(this, obj);
            case 18:
                return createCommonBubbleConfigModel(this, obj);
            case 19:
                return createVSRoomIdData(this, obj);
            case 20:
                return createCommentConfig(this, obj);
            case 21:
                return createVSToolbarConfigData(this, obj);
            case 22:
                return createVsTopicInfoTimePoint(this, obj);
            case 23:
                return createCommentRole(this, obj);
            case 24:
                return createVsTopicInfo(this, obj);
            case 25:
                return createEnterVideoResult(this, obj);
            case 26:
                return createEpisodeCorrelationSeasonInfo(this, obj);
            case 27:
                return createEpisodeMod(this, obj);
            case 28:
                return createEpisodeOnlyTaInfo(this, obj);
            case 29:
                return createEpisodeOnlyTaSegmentScope(this, obj);
            case 30:
                return createEpisodeOnlyTaSegments(this, obj);
            case 31:
                return createEpisodeShare(this, obj);
            case 32:
                return createItemComment(this, obj);
            case 33:
                return createLivePingExtra(this, obj);
            case 34:
                return createMoreEntry(this, obj);
            case 35:
                return createMoreHighLightList(this, obj);
            case 36:
                return createMoreSpectacular(this, obj);
            case 37:
                return createSeasonAlbumTab(this, obj);
            case 38:
                return createShowCenterShowInfo(this, obj);
            case 39:
                return createToolbarBackgroundConfig(this, obj);
            case 40:
                return createTopicToast(this, obj);
            case 41:
                return createVSBar(this, obj);
            case 42:
                return createFollowBtnSkin(this, obj);
            case 43:
                return createMatchSkinInfo(this, obj);
            // Kinds 44 to 47 are decoder delegations as well, for linker-side models.
            case 44:
                return createBattleStarActivityGradeMedalNode(this, obj);
            case 45:
                return createLinkerUpdateLinkTypeApplyContentNode(this, obj);
            case 46:
                return createLinkerUpdateLinkTypeReplyContentNode(this, obj);
            case 47:
                return createMatchEffectNode(this, obj);
            case 48:
                return createCityEffect(this, obj);
            case 49:
                return createBannerInRoom(this, obj);
            case 50:
                return createMatchInfo(this, obj);
            case 51:
                return createSubscribeMemberMark(this, obj);
            // Kind 52 delegates to a decoder, while its neighbours 51 and 53 copy fields.
            case 52:
                return createBusinessConfigureNode(this, obj);
            case 53:
                return createBusinessResourceConfigure(this, obj);
            case 54:
                return createReplayInfo(this, obj);
            case 55:
                return createShortTouchResponseData(this, obj);
            // Kinds 56 to 59 are the last decoder delegations, covering message and text models.
            case 56:
                return createCommonBubbleConfigNode(this, obj);
            case 57:
                return createCommonMessageDataNode(this, obj);
            case 58:
                return createTextPieceNode(this, obj);
            case 59:
                return createTextNode(this, obj);
            case 60:
                return createTextPieceUser(this, obj);
            case 61:
                return createHoverInfo(this, obj);
            case 62:
                return createPatternRef(this, obj);
            case 63:
                return createTextFormat(this, obj);
            case 64:
                return createTextPieceGift(this, obj);
            case 65:
                return createTextPieceHeart(this, obj);
            case 66:
                return createTextPieceImage(this, obj);
            case 67:
                return createTextPiecePatternRef(this, obj);
            // Kinds 68 to 70 are the channel callbacks. Their receivers are usually set through
            // the Object constructor, which derives the method description from the kind.
            case 68:
                return onChannelClosed(this, obj);
            case 69:
                return onMessageV1(this, obj);
            case 70:
                return onMessageV2(this, obj);
            // Kind 71 forwards to the receiver's test. Kind 72 ignores the argument and answers
            // true.
            case 71:
                return testPredicate(this, obj);
            case 72:
                return alwaysTrue(this, obj);
            // Unknown kinds fall through to null. A caller expecting a model or Unit gets null
            // back rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Serves receivers whose static type matches none of the other constructors. By Java overload
     * resolution, a decoder-typed argument picks its specific constructor instead. The three
     * static helpers compute the owner, name and descriptor from the kind inside the super call,
     * where instance members cannot yet be used. Kind 68 describes
     * AbstractChannelClient.onChannelClosed, kind 69 describes JsBridgeChannelClient.onMessageV1,
     * and every other value, including a model kind, describes JsBridgeChannelClient.onMessageV2.
     */
    public MethodRefAdapter(Object obj, int kind) {
        super(1, obj, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.__kind = kind;
    }

    /**
     * Only 68 maps to AbstractChannelClient. Every other value maps to JsBridgeChannelClient,
     * which matches the receiver casts in onMessageV1 and onMessageV2.
     */
    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 68:
                return AbstractChannelClient.class;
            default:
                return JsBridgeChannelClient.class;
        }
    }

    /**
     * Only 68 and 69 get their own names. Any other value, such as 70, falls to the default and is
     * reported as onMessageV2.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 68:
                return "onChannelClosed";
            case 69:
                return "onMessageV1";
            default:
                return "onMessageV2";
        }
    }

    /**
     * Each descriptor ends in V for a void method. The matching helpers make up for that by
     * returning Unit.INSTANCE to invoke.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 68:
                return "onChannelClosed(Lcom/bytedance/platform/aio/channel/AbstractChannelClient$AbstractChannelImpl;)V";
            case 69:
                return "onMessageV1(Lcom/bytedance/platform/aio/channel/js/model/Message;)V";
            default:
                return "onMessageV2(Lcom/bytedance/platform/aio/channel/js/model/Message;)V";
        }
    }

    /**
     * The descriptor describes test(Object) returning boolean. Kind 71's helper casts the receiver
     * to MessageTestPredicate and calls that method.
     */
    public MethodRefAdapter(MessageTestPredicate messageTestPredicate, int kind) {
        super(1, messageTestPredicate, MessageTestPredicate.class, "test", "test(Ljava/lang/Object;)Z", 0);
        this.__kind = kind;
    }

    /**
     * Uses the same test metadata as the MessageTestPredicate constructor. testPredicate casts to
     * MessageTestPredicate, so this receiver with kind 71 fails there with ClassCastException.
     * alwaysTrue, kind 72, only null-checks the receiver.
     */
    public MethodRefAdapter(ChannelClosePredicate channelClosePredicate, int kind) {
        super(1, channelClosePredicate, ChannelClosePredicate.class, "test", "test(Ljava/lang/Object;)Z", 0);
        this.__kind = kind;
    }

    /**
     * Builds AsyncAuthData by copying up to four Long keys. The receiver is used only for
     * getClass(), which throws NullPointerException when it is null and otherwise has no effect;
     * no decoder method runs. The argument from invoke is cast to FlexDataNode first, so any other
     * argument type fails here.
     */
    public static final Object createAsyncAuthData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        // The two CheckNpeV2 calls bracket construction, the first taking only the node and the
        // second the new model and the node. Every field-copying builder below repeats this
        // sequence.
        CheckNpeV2.throwNpe1(node, 0);
        // A new model is made on each call, so two invocations with the same node return distinct
        // objects.
        AsyncAuthData __model = new AsyncAuthData();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        AsyncAuthDataFieldMeta.Companion.getClass();
        FieldMeta needRefreshStreamMeta = AsyncAuthDataFieldMeta.NEED_REFRESH_STREAM;
        // contains guards each get, so a key missing from the node leaves that field as the
        // constructor set it. For example, a node holding only KEEP_ALIVE_TIME = 30L sets
        // keepAliveTime to 30 and leaves the other three fields as constructed.
        if (node.contains(needRefreshStreamMeta)) {
            // The Long cast does not convert, so an Integer stored under this key raises
            // ClassCastException.
            __model.needRefreshStream = (Long) node.get(needRefreshStreamMeta);
        }
        FieldMeta asyncAuthAbMeta = AsyncAuthDataFieldMeta.ASYNC_AUTH_AB;
        if (node.contains(asyncAuthAbMeta)) {
            __model.asyncAuthAB = (Long) node.get(asyncAuthAbMeta);
        }
        FieldMeta keepAliveTimeMeta = AsyncAuthDataFieldMeta.KEEP_ALIVE_TIME;
        if (node.contains(keepAliveTimeMeta)) {
            __model.keepAliveTime = (Long) node.get(keepAliveTimeMeta);
        }
        FieldMeta tempWatchBufferMeta = AsyncAuthDataFieldMeta.TEMP_WATCH_BUFFER;
        if (node.contains(tempWatchBufferMeta)) {
            __model.tempWatchBuffer = (Long) node.get(tempWatchBufferMeta);
        }
        return __model;
    }

    /**
     * Builds PaidLiveData, copying two Integer keys after the model's own data node has received
     * the source node.
     */
    public static final Object createPaidLiveData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        PaidLiveData __model = new PaidLiveData();
        // After the second check, the model's data node is cast to ReflectiveFlexDataNode and
        // setupFieldValueMapFrom is called with the source node. This happens before the typed
        // copies below. A data node of any other class makes the cast throw ClassCastException.
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        PaidLiveDataFieldMeta.Companion.getClass();
        FieldMeta paidTypeMeta = PaidLiveDataFieldMeta.PAID_TYPE;
        // paidType and viewRight are independent. A node carrying only VIEW_RIGHT sets viewRight
        // alone.
        if (node.contains(paidTypeMeta)) {
            __model.paidType = (Integer) node.get(paidTypeMeta);
        }
        FieldMeta viewRightMeta = PaidLiveDataFieldMeta.VIEW_RIGHT;
        if (node.contains(viewRightMeta)) {
            __model.viewRight = (Integer) node.get(viewRightMeta);
        }
        return __model;
    }

    /**
     * Builds BackendDslInfo from a LiveDSLModel detail and a String position. It never touches a
     * data node, so these two typed fields are all this builder fills.
     */
    public static final Object createBackendDslInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        BackendDslInfo __model = new BackendDslInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        BackendDslInfoFieldMeta.Companion.getClass();
        FieldMeta detailMeta = BackendDslInfoFieldMeta.DETAIL;
        // DETAIL must already hold a LiveDSLModel instance, because the cast does not decode a
        // nested node.
        if (node.contains(detailMeta)) {
            __model.detail = (LiveDSLModel) node.get(detailMeta);
        }
        FieldMeta positionMeta = BackendDslInfoFieldMeta.POSITION;
        if (node.contains(positionMeta)) {
            __model.position = (String) node.get(positionMeta);
        }
        return __model;
    }

    /**
     * Builds BackendDsls, whose only field is the card list.
     */
    public static final Object createBackendDsls(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        BackendDsls __model = new BackendDsls();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        BackendDslsFieldMeta.Companion.getClass();
        FieldMeta cardListMeta = BackendDslsFieldMeta.CARD_LIST;
        // If the key is present, the stored List is assigned through a raw cast, so element types
        // are not checked here. If it is absent, a null cardList gets a new empty ArrayList and a
        // non-null one is kept, so cardList is never null after an absent key.
        if (node.contains(cardListMeta)) {
            __model.cardList = (List) node.get(cardListMeta);
        } else if (__model.cardList == null) {
            __model.cardList = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Builds RoomLinkMicSyncData. The data-node setup runs first, then one LinkerBaseInfo, three
     * lists, one map and a ClientUIInfo are copied, each only when present.
     */
    public static final Object createRoomLinkMicSyncData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        RoomLinkMicSyncData __model = new RoomLinkMicSyncData();
        // As in createPaidLiveData, the model's data node receives the source node before any
        // typed field is assigned.
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        RoomLinkMicSyncDataMeta.Companion.getClass();
        FieldMeta linkerBaseInfoMeta = RoomLinkMicSyncDataMeta.LINKER_BASE_INFO;
        if (node.contains(linkerBaseInfoMeta)) {
            __model.linkerBaseInfo = (LinkerBaseInfo) node.get(linkerBaseInfoMeta);
        }
        FieldMeta lockedPositionsMeta = RoomLinkMicSyncDataMeta.LOCKED_POSITIONS;
        // LOCKED_POSITIONS and POSITIONS are separate keys, each with its own empty-list fallback.
        // One being absent does not affect the other.
        if (node.contains(lockedPositionsMeta)) {
            __model.lockedPositions = (List) node.get(lockedPositionsMeta);
        } else if (__model.lockedPositions == null) {
            __model.lockedPositions = new ArrayList<>();
        }
        FieldMeta positionsMeta = RoomLinkMicSyncDataMeta.POSITIONS;
        if (node.contains(positionsMeta)) {
            __model.positions = (List) node.get(positionsMeta);
        } else if (__model.positions == null) {
            __model.positions = new ArrayList<>();
        }
        FieldMeta linkerContentMapMeta = RoomLinkMicSyncDataMeta.LINKER_CONTENT_MAP;
        // A missing LINKER_CONTENT_MAP yields an empty LinkedHashMap if the field is null. Entries
        // added to it later keep their insertion order.
        if (node.contains(linkerContentMapMeta)) {
            __model.linkerContentMap = (Map) node.get(linkerContentMapMeta);
        } else if (__model.linkerContentMap == null) {
            __model.linkerContentMap = new LinkedHashMap<>();
        }
        FieldMeta linkUsersMeta = RoomLinkMicSyncDataMeta.LINK_USERS;
        // The LINK_USERS key fills the field named mLinkUsers.
        if (node.contains(linkUsersMeta)) {
            __model.mLinkUsers = (List) node.get(linkUsersMeta);
        } else if (__model.mLinkUsers == null) {
            __model.mLinkUsers = new ArrayList<>();
        }
        FieldMeta clientUiInfoMeta = RoomLinkMicSyncDataMeta.CLIENT_UI_INFO;
        // CLIENT_UI_INFO has no fallback, so without the key clientUIInfo stays as constructed.
        if (node.contains(clientUiInfoMeta)) {
            __model.clientUIInfo = (ClientUIInfo) node.get(clientUiInfoMeta);
        }
        return __model;
    }

    /**
     * Builds ChargeDeal.CurrencyPrice after the usual data-node setup. Its only conversion is the
     * price.
     */
    public static final Object createChargeDealCurrencyPrice(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ChargeDeal.CurrencyPrice __model = new ChargeDeal.CurrencyPrice();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        ChargeDealCurrencyPriceMeta.Companion.getClass();
        FieldMeta priceMeta = ChargeDealCurrencyPriceMeta.PRICE;
        if (node.contains(priceMeta)) {
            // PRICE is read as an Integer and stored as its decimal text, so 199 becomes "199" and
            // -5 becomes "-5". A null value under a present key makes toString throw
            // NullPointerException.
            __model.price = ((Integer) node.get(priceMeta)).toString();
        }
        FieldMeta currencyMeta = ChargeDealCurrencyPriceMeta.CURRENCY;
        if (node.contains(currencyMeta)) {
            // CURRENCY and DISPLAY_PRICE are copied as Strings without conversion.
            __model.currency = (String) node.get(currencyMeta);
        }
        FieldMeta displayPriceMeta = ChargeDealCurrencyPriceMeta.DISPLAY_PRICE;
        if (node.contains(displayPriceMeta)) {
            __model.displayPrice = (String) node.get(displayPriceMeta);
        }
        return __model;
    }

    /**
     * Builds ChargeDeal. It sets up the data node behind getDelegate(), then copies one list,
     * three Strings and nine numeric or Boolean keys.
     */
    public static final Object createChargeDeal(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ChargeDeal __model = new ChargeDeal();
        // Here the data node is reached through getDelegate(), unlike in the other reflective
        // builders. A null delegate makes this line throw NullPointerException.
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDelegate().getDataNode()).setupFieldValueMapFrom(node);
        ChargeDealMeta.Companion.getClass();
        FieldMeta currencyPricesMeta = ChargeDealMeta.CURRENCY_PRICES;
        if (node.contains(currencyPricesMeta)) {
            // CURRENCY_PRICES falls back to an empty list when absent and the field is null. The
            // raw cast does not check that its elements are CurrencyPrice.
            __model.currencyPrices = (List) node.get(currencyPricesMeta);
        } else if (__model.currencyPrices == null) {
            __model.currencyPrices = new ArrayList<>();
        }
        FieldMeta diamondCountMeta = ChargeDealMeta.DIAMOND_COUNT;
        if (node.contains(diamondCountMeta)) {
            __model.diamondCount = (Integer) node.get(diamondCountMeta);
        }
        FieldMeta rewardCountMeta = ChargeDealMeta.REWARD_COUNT;
        if (node.contains(rewardCountMeta)) {
            __model.rewardCount = (Integer) node.get(rewardCountMeta);
        }
        FieldMeta iconUrlMeta = ChargeDealMeta.ICON_URL;
        if (node.contains(iconUrlMeta)) {
            __model.iconUrl = (String) node.get(iconUrlMeta);
        }
        FieldMeta describeMeta = ChargeDealMeta.DESCRIBE;
        if (node.contains(describeMeta)) {
            __model.describe = (String) node.get(describeMeta);
        }
        FieldMeta priceMeta = ChargeDealMeta.PRICE;
        if (node.contains(priceMeta)) {
            // This PRICE is ChargeDealMeta.PRICE and stays an Integer, unlike the String price of
            // createChargeDealCurrencyPrice.
            __model.price = (Integer) node.get(priceMeta);
        }
        FieldMeta dealIdMeta = ChargeDealMeta.DEAL_ID;
        if (node.contains(dealIdMeta)) {
            // DEAL_ID is the only Long among the numeric keys. Storing it as an Integer would fail
            // this cast.
            __model.dealId = (Long) node.get(dealIdMeta);
        }
        FieldMeta isDefaultMeta = ChargeDealMeta.IS_DEFAULT;
        if (node.contains(isDefaultMeta)) {
            __model.isDefault = (Boolean) node.get(isDefaultMeta);
        }
        FieldMeta currencyMeta = ChargeDealMeta.CURRENCY;
        if (node.contains(currencyMeta)) {
            __model.currency = (String) node.get(currencyMeta);
        }
        FieldMeta exchangePriceMeta = ChargeDealMeta.EXCHANGE_PRICE;
        if (node.contains(exchangePriceMeta)) {
            __model.exchangePrice = (Integer) node.get(exchangePriceMeta);
        }
        FieldMeta giveCountMeta = ChargeDealMeta.GIVE_COUNT;
        if (node.contains(giveCountMeta)) {
            __model.giveCount = (Integer) node.get(giveCountMeta);
        }
        FieldMeta isRecommendedMeta = ChargeDealMeta.IS_RECOMMENDED;
        if (node.contains(isRecommendedMeta)) {
            __model.isRecommended = (Boolean) node.get(isRecommendedMeta);
        }
        FieldMeta dealTypeMeta = ChargeDealMeta.DEAL_TYPE;
        if (node.contains(dealTypeMeta)) {
            __model.dealType = (Integer) node.get(dealTypeMeta);
        }
        return __model;
    }

    /**
     * Builds AudioSpeakingImageList after data-node setup. All four keys hold SpeakingImage
     * values.
     */
    public static final Object createAudioSpeakingImageList(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        AudioSpeakingImageList __model = new AudioSpeakingImageList();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        AudioSpeakingImageListMeta.Companion.getClass();
        FieldMeta speaker360Meta = AudioSpeakingImageListMeta.SPEAKER_360;
        if (node.contains(speaker360Meta)) {
            // The value must already be a SpeakingImage. Kind 8 builds that type, but this builder
            // does not call it.
            __model.speaker360 = (SpeakingImage) node.get(speaker360Meta);
        }
        FieldMeta frightMeta = AudioSpeakingImageListMeta.FRIGHT;
        if (node.contains(frightMeta)) {
            __model.fright = (SpeakingImage) node.get(frightMeta);
        }
        FieldMeta fleftMeta = AudioSpeakingImageListMeta.FLEFT;
        if (node.contains(fleftMeta)) {
            __model.fleft = (SpeakingImage) node.get(fleftMeta);
        }
        FieldMeta speakerMeta = AudioSpeakingImageListMeta.SPEAKER;
        if (node.contains(speakerMeta)) {
            __model.speaker = (SpeakingImage) node.get(speakerMeta);
        }
        return __model;
    }

    /**
     * Builds SpeakingImage from three image-model keys after data-node setup. Any key may be
     * missing independently.
     */
    public static final Object createSpeakingImage(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        SpeakingImage __model = new SpeakingImage();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        SpeakingImageMeta.Companion.getClass();
        FieldMeta speakerIconMeta = SpeakingImageMeta.SPEAKER_ICON;
        if (node.contains(speakerIconMeta)) {
            // The IImageModel cast accepts any implementing class.
            __model.speakerIcon = (IImageModel) node.get(speakerIconMeta);
        }
        FieldMeta frightIconMeta = SpeakingImageMeta.FRIGHT_ICON;
        if (node.contains(frightIconMeta)) {
            __model.frightIcon = (IImageModel) node.get(frightIconMeta);
        }
        FieldMeta fleftIconMeta = SpeakingImageMeta.FLEFT_ICON;
        if (node.contains(fleftIconMeta)) {
            __model.fleftIcon = (IImageModel) node.get(fleftIconMeta);
        }
        return __model;
    }

    /**
     * Copies up to 34 keys into VoiceLiveTheme after data-node setup. Each key fills a distinct
     * field and is guarded by its own contains check.
     */
    public static final Object createVoiceLiveTheme(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VoiceLiveTheme __model = new VoiceLiveTheme();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        VoiceLiveThemeMeta.Companion.getClass();
        FieldMeta themeTypeMeta = VoiceLiveThemeMeta.THEME_TYPE;
        if (node.contains(themeTypeMeta)) {
            // THEME_TYPE, FORMAT_TYPE, BACK_GROUND_COLOR_TYPE, BG_TYPE, BG_STATUS and
            // USE_DYNAMIC_COVER are read as Integer, while THEME_SWITCH_TIME, ID and
            // ICON_ACTION_RES_TYPE are Long. Each cast must match what the node stores under its
            // key.
            __model.themeType = (Integer) node.get(themeTypeMeta);
        }
        FieldMeta effectAvatarTalkMeta = VoiceLiveThemeMeta.EFFECT_AVATAR_TALK;
        if (node.contains(effectAvatarTalkMeta)) {
            __model.effectAvatarTalk = (IImageModel) node.get(effectAvatarTalkMeta);
        }
        FieldMeta rgbBottomMeta = VoiceLiveThemeMeta.RGB_BOTTOM;
        if (node.contains(rgbBottomMeta)) {
            __model.rgbBottom = (String) node.get(rgbBottomMeta);
        }
        FieldMeta speakingImageConfigMeta = VoiceLiveThemeMeta.SPEAKING_IMAGE_CONFIG;
        if (node.contains(speakingImageConfigMeta)) {
            // SPEAKING_IMAGE_CONFIG and, further down, NOTICE_SELF_SPEAKING_IMAGE_CONFIG hold
            // AudioSpeakingImageList values, the type built by kind 7.
            __model.speakingImageConfig = (AudioSpeakingImageList) node.get(speakingImageConfigMeta);
        }
        FieldMeta themeSwitchTimeMeta = VoiceLiveThemeMeta.THEME_SWITCH_TIME;
        if (node.contains(themeSwitchTimeMeta)) {
            __model.themeSwitchTime = (Long) node.get(themeSwitchTimeMeta);
        }
        FieldMeta staticBackgroundMeta = VoiceLiveThemeMeta.STATIC_BACKGROUND;
        if (node.contains(staticBackgroundMeta)) {
            __model.staticBackground = (IImageModel) node.get(staticBackgroundMeta);
        }
        FieldMeta formatTypeMeta = VoiceLiveThemeMeta.FORMAT_TYPE;
        if (node.contains(formatTypeMeta)) {
            __model.formatType = (Integer) node.get(formatTypeMeta);
        }
        FieldMeta imageUrlMeta = VoiceLiveThemeMeta.IMAGE_URL;
        if (node.contains(imageUrlMeta)) {
            __model.imageUrl = (String) node.get(imageUrlMeta);
        }
        FieldMeta backGroundOnAudioRoomConfigsMeta = VoiceLiveThemeMeta.BACK_GROUND_ON_AUDIO_ROOM_CONFIGS;
        if (node.contains(backGroundOnAudioRoomConfigsMeta)) {
            // BACK_GROUND_ON_AUDIO_ROOM_CONFIGS is the only list key of this model, and the only
            // field that gets an empty default.
            __model.backGroundOnAudioRoomConfigs = (List) node.get(backGroundOnAudioRoomConfigsMeta);
        } else if (__model.backGroundOnAudioRoomConfigs == null) {
            __model.backGroundOnAudioRoomConfigs = new ArrayList<>();
        }
        FieldMeta useMonochromeEffectMeta = VoiceLiveThemeMeta.USE_MONOCHROME_EFFECT;
        if (node.contains(useMonochromeEffectMeta)) {
            __model.useMonochromeEffect = (Boolean) node.get(useMonochromeEffectMeta);
        }
        FieldMeta idMeta = VoiceLiveThemeMeta.ID;
        if (node.contains(idMeta)) {
            __model.id = (Long) node.get(idMeta);
        }
        FieldMeta thumbnailBackgroundMeta = VoiceLiveThemeMeta.THUMBNAIL_BACKGROUND;
        if (node.contains(thumbnailBackgroundMeta)) {
            __model.thumbnailBackground = (IImageModel) node.get(thumbnailBackgroundMeta);
        }
        FieldMeta imageIconUrlMeta = VoiceLiveThemeMeta.IMAGE_ICON_URL;
        if (node.contains(imageIconUrlMeta)) {
            // Some image keys here are typed IImageModel, such as IMAGE_ICON_URL, while others,
            // such as IMAGE_URL and IMAGE_HORIZON_URL, are plain Strings.
            __model.imageIconUrl = (IImageModel) node.get(imageIconUrlMeta);
        }
        FieldMeta noticeSelfSpeakingImageConfigMeta = VoiceLiveThemeMeta.NOTICE_SELF_SPEAKING_IMAGE_CONFIG;
        if (node.contains(noticeSelfSpeakingImageConfigMeta)) {
            __model.noticeSelfSpeakingImageConfig = (AudioSpeakingImageList) node.get(noticeSelfSpeakingImageConfigMeta);
        }
        FieldMeta rgbTopMeta = VoiceLiveThemeMeta.RGB_TOP;
        if (node.contains(rgbTopMeta)) {
            __model.rgbTop = (String) node.get(rgbTopMeta);
        }
        FieldMeta singleStaticBackgroundMeta = VoiceLiveThemeMeta.SINGLE_STATIC_BACKGROUND;
        if (node.contains(singleStaticBackgroundMeta)) {
            __model.singleStaticBackground = (IImageModel) node.get(singleStaticBackgroundMeta);
        }
        FieldMeta backGroundColorTypeMeta = VoiceLiveThemeMeta.BACK_GROUND_COLOR_TYPE;
        if (node.contains(backGroundColorTypeMeta)) {
            __model.backGroundColorType = (Integer) node.get(backGroundColorTypeMeta);
        }
        FieldMeta animatedBackgroundMeta = VoiceLiveThemeMeta.ANIMATED_BACKGROUND;
        if (node.contains(animatedBackgroundMeta)) {
            __model.animatedBackground = (IImageModel) node.get(animatedBackgroundMeta);
        }
        FieldMeta rgbMiddleMeta = VoiceLiveThemeMeta.RGB_MIDDLE;
        if (node.contains(rgbMiddleMeta)) {
            __model.rgbMiddle = (String) node.get(rgbMiddleMeta);
        }
        FieldMeta bgTypeMeta = VoiceLiveThemeMeta.BG_TYPE;
        if (node.contains(bgTypeMeta)) {
            __model.bgType = (Integer) node.get(bgTypeMeta);
        }
        FieldMeta iconActionResTypeMeta = VoiceLiveThemeMeta.ICON_ACTION_RES_TYPE;
        if (node.contains(iconActionResTypeMeta)) {
            __model.iconActionResType = (Long) node.get(iconActionResTypeMeta);
        }
        FieldMeta rgbTopAlphaMeta = VoiceLiveThemeMeta.RGB_TOP_ALPHA;
        if (node.contains(rgbTopAlphaMeta)) {
            __model.rgbTopAlpha = (String) node.get(rgbTopAlphaMeta);
        }
        FieldMeta iconGlowUrlMeta = VoiceLiveThemeMeta.ICON_GLOW_URL;
        if (node.contains(iconGlowUrlMeta)) {
            __model.iconGlowUrl = (IImageModel) node.get(iconGlowUrlMeta);
        }
        FieldMeta imageHorizonUrlMeta = VoiceLiveThemeMeta.IMAGE_HORIZON_URL;
        if (node.contains(imageHorizonUrlMeta)) {
            __model.imageHorizonUrl = (String) node.get(imageHorizonUrlMeta);
        }
        FieldMeta animatedBgInfoMeta = VoiceLiveThemeMeta.ANIMATED_BG_INFO;
        if (node.contains(animatedBgInfoMeta)) {
            // ANIMATED_BG_INFO must hold an AnimatedBgInfo object.
            __model.animatedBgInfo = (AnimatedBgInfo) node.get(animatedBgInfoMeta);
        }
        FieldMeta imageUriMeta = VoiceLiveThemeMeta.IMAGE_URI;
        if (node.contains(imageUriMeta)) {
            __model.imageUri = (String) node.get(imageUriMeta);
        }
        FieldMeta bgStatusMeta = VoiceLiveThemeMeta.BG_STATUS;
        if (node.contains(bgStatusMeta)) {
            __model.bgStatus = (Integer) node.get(bgStatusMeta);
        }
        FieldMeta iconHorizonUrlMeta = VoiceLiveThemeMeta.ICON_HORIZON_URL;
        if (node.contains(iconHorizonUrlMeta)) {
            __model.iconHorizonUrl = (IImageModel) node.get(iconHorizonUrlMeta);
        }
        FieldMeta bimImageUriMeta = VoiceLiveThemeMeta.BIM_IMAGE_URI;
        if (node.contains(bimImageUriMeta)) {
            __model.bimImageUri = (String) node.get(bimImageUriMeta);
        }
        FieldMeta iconHorizonDarkUrlMeta = VoiceLiveThemeMeta.ICON_HORIZON_DARK_URL;
        if (node.contains(iconHorizonDarkUrlMeta)) {
            __model.iconHorizonDarkUrl = (IImageModel) node.get(iconHorizonDarkUrlMeta);
        }
        FieldMeta rgbBeginMeta = VoiceLiveThemeMeta.RGB_BEGIN;
        if (node.contains(rgbBeginMeta)) {
            __model.rgbBegin = (String) node.get(rgbBeginMeta);
        }
        FieldMeta rgbEndMeta = VoiceLiveThemeMeta.RGB_END;
        if (node.contains(rgbEndMeta)) {
            __model.rgbEnd = (String) node.get(rgbEndMeta);
        }
        FieldMeta animationActionMeta = VoiceLiveThemeMeta.ANIMATION_ACTION;
        if (node.contains(animationActionMeta)) {
            __model.animationAction = (String) node.get(animationActionMeta);
        }
        FieldMeta useDynamicCoverMeta = VoiceLiveThemeMeta.USE_DYNAMIC_COVER;
        if (node.contains(useDynamicCoverMeta)) {
            __model.useDynamicCover = (Integer) node.get(useDynamicCoverMeta);
        }
        return __model;
    }

    /**
     * Builds LinkerDetail after data-node setup. It mixes Integer and Boolean copies with Long
     * keys narrowed to int, one map and two lists.
     */
    public static final Object createLinkerDetail(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        LinkerDetail __model = new LinkerDetail();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        LinkerDetailMeta.Companion.getClass();
        FieldMeta enabledMeta = LinkerDetailMeta.ENABLED;
        if (node.contains(enabledMeta)) {
            __model.enabled = (Boolean) node.get(enabledMeta);
        }
        FieldMeta linkTypeMeta = LinkerDetailMeta.LINK_TYPE;
        if (node.contains(linkTypeMeta)) {
            // LINK_TYPE is stored as a Long and narrowed with intValue, which keeps the low 32
            // bits. So 3L gives 3, while 4294967298L gives 2 and 2147483648L gives -2147483648. A
            // null value under a present key throws NullPointerException.
            __model.linkType = ((Long) node.get(linkTypeMeta)).intValue();
        }
        FieldMeta sceneMeta = LinkerDetailMeta.SCENE;
        if (node.contains(sceneMeta)) {
            __model.scene = (Integer) node.get(sceneMeta);
        }
        FieldMeta isAnchorMeta = LinkerDetailMeta.IS_ANCHOR;
        if (node.contains(isAnchorMeta)) {
            __model.isAnchor = (Boolean) node.get(isAnchorMeta);
        }
        FieldMeta extraMapMeta = LinkerDetailMeta.EXTRA_MAP;
        if (node.contains(extraMapMeta)) {
            // EXTRA_MAP falls back to an empty LinkedHashMap. The separate EXTRA key below is a
            // String and has no fallback.
            __model.extraMap = (Map) node.get(extraMapMeta);
        } else if (__model.extraMap == null) {
            __model.extraMap = new LinkedHashMap<>();
        }
        FieldMeta extraMeta = LinkerDetailMeta.EXTRA;
        if (node.contains(extraMeta)) {
            __model.extra = (String) node.get(extraMeta);
        }
        FieldMeta uiLayoutMeta = LinkerDetailMeta.UI_LAYOUT;
        if (node.contains(uiLayoutMeta)) {
            // UI_LAYOUT is narrowed the same way as LINK_TYPE.
            __model.uiLayout = ((Long) node.get(uiLayoutMeta)).intValue();
        }
        FieldMeta linkerIdMeta = LinkerDetailMeta.LINKER_ID;
        if (node.contains(linkerIdMeta)) {
            __model.linkerId = (String) node.get(linkerIdMeta);
        }
        FieldMeta channelNameMeta = LinkerDetailMeta.CHANNEL_NAME;
        if (node.contains(channelNameMeta)) {
            __model.channelName = (String) node.get(channelNameMeta);
        }
        FieldMeta linkedUsersMeta = LinkerDetailMeta.LINKED_USERS;
        if (node.contains(linkedUsersMeta)) {
            // LINKED_USERS and PLAY_MODES are the two list keys. Each gets an empty ArrayList when
            // absent and null.
            __model.linkedUsers = (List) node.get(linkedUsersMeta);
        } else if (__model.linkedUsers == null) {
            __model.linkedUsers = new ArrayList<>();
        }
        FieldMeta statusMeta = LinkerDetailMeta.STATUS;
        if (node.contains(statusMeta)) {
            __model.status = (Integer) node.get(statusMeta);
        }
        FieldMeta startTimeMeta = LinkerDetailMeta.START_TIME;
        if (node.contains(startTimeMeta)) {
            __model.startTime = (Long) node.get(startTimeMeta);
        }
        FieldMeta versionMeta = LinkerDetailMeta.VERSION;
        if (node.contains(versionMeta)) {
            __model.version = (String) node.get(versionMeta);
        }
        FieldMeta roleMeta = LinkerDetailMeta.ROLE;
        if (node.contains(roleMeta)) {
            __model.role = (Integer) node.get(roleMeta);
        }
        FieldMeta playModesMeta = LinkerDetailMeta.PLAY_MODES;
        if (node.contains(playModesMeta)) {
            __model.playModes = (List) node.get(playModesMeta);
        } else if (__model.playModes == null) {
            __model.playModes = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Returns whatever CommentMedal__ProtoDecoder.Companion.decode makes of the node. No
     * CheckNpeV2 call, model construction or contains check happens here; the receiver null check
     * and the FlexDataNode cast are the only steps before decode.
     */
    public static final Object createCommentMedal(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return CommentMedal__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Same shape as createCommentMedal, delegating to EpisodeGroup__ProtoDecoder.Companion.
     */
    public static final Object createEpisodeGroup(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return EpisodeGroup__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Same shape again. The Episode that other builders read from EPISODE keys is a type this
     * decoder produces.
     */
    public static final Object createEpisode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return Episode__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Builds VSCameraInfo after data-node setup, copying up to sixteen keys.
     */
    public static final Object createVSCameraInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSCameraInfo __model = new VSCameraInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        VSCameraInfoMeta.Companion.getClass();
        FieldMeta endTimeMeta = VSCameraInfoMeta.END_TIME;
        if (node.contains(endTimeMeta)) {
            __model.endTime = (Long) node.get(endTimeMeta);
        }
        FieldMeta cameraRoomAuthMeta = VSCameraInfoMeta.CAMERA_ROOM_AUTH;
        if (node.contains(cameraRoomAuthMeta)) {
            // CAMERA_ROOM_AUTH must hold an IRoomAuthStatus and STREAM_URL an IBaseStreamUrl.
            // Interface casts accept any implementing class.
            __model.cameraRoomAuth = (IRoomAuthStatus) node.get(cameraRoomAuthMeta);
        }
        FieldMeta styleMeta = VSCameraInfoMeta.STYLE;
        if (node.contains(styleMeta)) {
            __model.style = (Integer) node.get(styleMeta);
        }
        FieldMeta banSwitchMeta = VSCameraInfoMeta.BAN_SWITCH;
        if (node.contains(banSwitchMeta)) {
            __model.banSwitch = (Boolean) node.get(banSwitchMeta);
        }
        FieldMeta cameraTypeMeta = VSCameraInfoMeta.CAMERA_TYPE;
        if (node.contains(cameraTypeMeta)) {
            __model.cameraType = (Integer) node.get(cameraTypeMeta);
        }
        FieldMeta titleMeta = VSCameraInfoMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta streamUrlMeta = VSCameraInfoMeta.STREAM_URL;
        if (node.contains(streamUrlMeta)) {
            __model.streamUrl = (IBaseStreamUrl) node.get(streamUrlMeta);
        }
        FieldMeta labelMeta = VSCameraInfoMeta.LABEL;
        if (node.contains(labelMeta)) {
            __model.label = (IImageModel) node.get(labelMeta);
        }
        FieldMeta cameraMatchInfoMeta = VSCameraInfoMeta.CAMERA_MATCH_INFO;
        if (node.contains(cameraMatchInfoMeta)) {
            __model.cameraMatchInfo = (CameraMatchInfo) node.get(cameraMatchInfoMeta);
        }
        FieldMeta verticalCoverMeta = VSCameraInfoMeta.VERTICAL_COVER;
        if (node.contains(verticalCoverMeta)) {
            __model.verticalCover = (IImageModel) node.get(verticalCoverMeta);
        }
        FieldMeta groupIdMeta = VSCameraInfoMeta.GROUP_ID;
        if (node.contains(groupIdMeta)) {
            __model.groupId = (Long) node.get(groupIdMeta);
        }
        FieldMeta coverMeta = VSCameraInfoMeta.COVER;
        if (node.contains(coverMeta)) {
            __model.cover = (IImageModel) node.get(coverMeta);
        }
        FieldMeta cameraIdStrMeta = VSCameraInfoMeta.CAMERA_ID_STR;
        if (node.contains(cameraIdStrMeta)) {
            // CAMERA_ID_STR and CAMERA_ID are separate keys, a String and a Long. Neither is
            // derived from the other here.
            __model.cameraIdStr = (String) node.get(cameraIdStrMeta);
        }
        FieldMeta cameraIdMeta = VSCameraInfoMeta.CAMERA_ID;
        if (node.contains(cameraIdMeta)) {
            __model.cameraId = (Long) node.get(cameraIdMeta);
        }
        FieldMeta isSubscribedMeta = VSCameraInfoMeta.IS_SUBSCRIBED;
        if (node.contains(isSubscribedMeta)) {
            __model.isSubscribed = (Boolean) node.get(isSubscribedMeta);
        }
        FieldMeta startTimeMeta = VSCameraInfoMeta.START_TIME;
        if (node.contains(startTimeMeta)) {
            // The START_TIME key is written to the field named startTim.
            __model.startTim = (Long) node.get(startTimeMeta);
        }
        return __model;
    }

    /**
     * Builds AlbumItem without any data-node setup. EPISODE and ROOM must already hold an Episode
     * and an IRoom.
     */
    public static final Object createAlbumItem(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        AlbumItem __model = new AlbumItem();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        AlbumItemMeta.Companion.getClass();
        FieldMeta isPlayingMeta = AlbumItemMeta.IS_PLAYING;
        if (node.contains(isPlayingMeta)) {
            __model.isPlaying = (Boolean) node.get(isPlayingMeta);
        }
        FieldMeta episodeMeta = AlbumItemMeta.EPISODE;
        if (node.contains(episodeMeta)) {
            __model.episode = (Episode) node.get(episodeMeta);
        }
        FieldMeta isHideMeta = AlbumItemMeta.IS_HIDE;
        if (node.contains(isHideMeta)) {
            __model.isHide = (Boolean) node.get(isHideMeta);
        }
        FieldMeta typeMeta = AlbumItemMeta.TYPE;
        if (node.contains(typeMeta)) {
            __model.type = (Integer) node.get(typeMeta);
        }
        FieldMeta roomMeta = AlbumItemMeta.ROOM;
        if (node.contains(roomMeta)) {
            __model.room = (IRoom) node.get(roomMeta);
        }
        return __model;
    }

    /**
     * Builds VSConfigDrawer from two image keys and a MatchDrawer, with no data-node setup.
     */
    public static final Object createVSConfigDrawer(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSConfigDrawer __model = new VSConfigDrawer();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VSConfigDrawerMeta.Companion.getClass();
        FieldMeta drawerBackgroundMeta = VSConfigDrawerMeta.DRAWER_BACKGROUND;
        if (node.contains(drawerBackgroundMeta)) {
            __model.drawerBackground = (IImageModel) node.get(drawerBackgroundMeta);
        }
        FieldMeta drawerMeta = VSConfigDrawerMeta.DRAWER;
        if (node.contains(drawerMeta)) {
            __model.drawer = (MatchDrawer) node.get(drawerMeta);
        }
        FieldMeta drawerLabelMeta = VSConfigDrawerMeta.DRAWER_LABEL;
        if (node.contains(drawerLabelMeta)) {
            __model.drawerLabel = (IImageModel) node.get(drawerLabelMeta);
        }
        return __model;
    }

    /**
     * Builds VSPremiereToast from three String keys and an icon image.
     */
    public static final Object createVSPremiereToast(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSPremiereToast __model = new VSPremiereToast();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VSPremiereToastMeta.Companion.getClass();
        FieldMeta playerToastTextMeta = VSPremiereToastMeta.PLAYER_TOAST_TEXT;
        if (node.contains(playerToastTextMeta)) {
            __model.playerToastText = (String) node.get(playerToastTextMeta);
        }
        FieldMeta playerTopTextMeta = VSPremiereToastMeta.PLAYER_TOP_TEXT;
        if (node.contains(playerTopTextMeta)) {
            __model.playerTopText = (String) node.get(playerTopTextMeta);
        }
        FieldMeta iconMeta = VSPremiereToastMeta.ICON;
        if (node.contains(iconMeta)) {
            __model.icon = (IImageModel) node.get(iconMeta);
        }
        FieldMeta leftTopTextMeta = VSPremiereToastMeta.LEFT_TOP_TEXT;
        if (node.contains(leftTopTextMeta)) {
            __model.leftTopText = (String) node.get(leftTopTextMeta);
        }
        return __model;
    }

    /**
     * For kind 18, reads BubbleConfigFieldMeta keys into a CommonBubbleConfigModel. This is
     * separate from kind 56, which decodes through CommonBubbleConfig__ProtoDecoder.
     */
    public static final Object createCommonBubbleConfigModel(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        CommonBubbleConfigModel __model = new CommonBubbleConfigModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        BubbleConfigFieldMeta.Companion.getClass();
        FieldMeta edgeColorMeta = BubbleConfigFieldMeta.EDGE_COLOR;
        if (node.contains(edgeColorMeta)) {
            // EDGE_COLOR and CHAT_COLOR are copied as raw Strings; nothing here parses them.
            __model.edgeColor = (String) node.get(edgeColorMeta);
        }
        FieldMeta chatColorMeta = BubbleConfigFieldMeta.CHAT_COLOR;
        if (node.contains(chatColorMeta)) {
            __model.chatColor = (String) node.get(chatColorMeta);
        }
        return __model;
    }

    /**
     * Builds VSRoomIDData from an Integer stage, an Episode and an IRoom.
     */
    public static final Object createVSRoomIdData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSRoomIDData __model = new VSRoomIDData();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VSRoomIdDataMeta.Companion.getClass();
        FieldMeta episodeStageMeta = VSRoomIdDataMeta.EPISODE_STAGE;
        if (node.contains(episodeStageMeta)) {
            __model.episodeStage = (Integer) node.get(episodeStageMeta);
        }
        FieldMeta episodeMeta = VSRoomIdDataMeta.EPISODE;
        if (node.contains(episodeMeta)) {
            __model.episode = (Episode) node.get(episodeMeta);
        }
        FieldMeta roomMeta = VSRoomIdDataMeta.ROOM;
        if (node.contains(roomMeta)) {
            __model.room = (IRoom) node.get(roomMeta);
        }
        return __model;
    }

    /**
     * Builds CommentConfig with three list keys (BGS, MARK_BGS, TEXT_FORMATS) and four colour
     * Strings.
     */
    public static final Object createCommentConfig(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        CommentConfig __model = new CommentConfig();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        CommentConfigMeta.Companion.getClass();
        FieldMeta bgsMeta = CommentConfigMeta.BGS;
        if (node.contains(bgsMeta)) {
            // Each of the three lists gets its own fallback. A node with only TEXT_FORMATS still
            // leaves bgs and markBgs non-null when they start out null.
            __model.bgs = (List) node.get(bgsMeta);
        } else if (__model.bgs == null) {
            __model.bgs = new ArrayList<>();
        }
        FieldMeta contentTextUserColorMeta = CommentConfigMeta.CONTENT_TEXT_USER_COLOR;
        if (node.contains(contentTextUserColorMeta)) {
            __model.contentTextUserColor = (String) node.get(contentTextUserColorMeta);
        }
        FieldMeta markColorMeta = CommentConfigMeta.MARK_COLOR;
        if (node.contains(markColorMeta)) {
            __model.markColor = (String) node.get(markColorMeta);
        }
        FieldMeta backgroundColorMeta = CommentConfigMeta.BACKGROUND_COLOR;
        if (node.contains(backgroundColorMeta)) {
            __model.backgroundColor = (String) node.get(backgroundColorMeta);
        }
        FieldMeta markBgsMeta = CommentConfigMeta.MARK_BGS;
        if (node.contains(markBgsMeta)) {
            __model.markBgs = (List) node.get(markBgsMeta);
        } else if (__model.markBgs == null) {
            __model.markBgs = new ArrayList<>();
        }
        FieldMeta contentTextColorMeta = CommentConfigMeta.CONTENT_TEXT_COLOR;
        if (node.contains(contentTextColorMeta)) {
            __model.contentTextColor = (String) node.get(contentTextColorMeta);
        }
        FieldMeta textFormatsMeta = CommentConfigMeta.TEXT_FORMATS;
        if (node.contains(textFormatsMeta)) {
            __model.textFormats = (List) node.get(textFormatsMeta);
        } else if (__model.textFormats == null) {
            __model.textFormats = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Builds VSToolbarConfigData after data-node setup, copying images, two Integer spacings, a
     * String and a list.
     */
    public static final Object createVSToolbarConfigData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSToolbarConfigData __model = new VSToolbarConfigData();
        // The data-node setup comes before the typed copies, as in the other reflective builders.
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        VSToolbarConfigDataMeta.Companion.getClass();
        FieldMeta backgroundImageMeta = VSToolbarConfigDataMeta.BACKGROUND_IMAGE;
        if (node.contains(backgroundImageMeta)) {
            __model.backgroundImage = (IImageModel) node.get(backgroundImageMeta);
        }
        FieldMeta paddingMeta = VSToolbarConfigDataMeta.PADDING;
        if (node.contains(paddingMeta)) {
            __model.padding = (Integer) node.get(paddingMeta);
        }
        FieldMeta watchedIconMeta = VSToolbarConfigDataMeta.WATCHED_ICON;
        if (node.contains(watchedIconMeta)) {
            __model.watchedIcon = (IImageModel) node.get(watchedIconMeta);
        }
        FieldMeta leftImageMeta = VSToolbarConfigDataMeta.LEFT_IMAGE;
        if (node.contains(leftImageMeta)) {
            __model.leftImage = (IImageModel) node.get(leftImageMeta);
        }
        FieldMeta rightImageTextMarginMeta = VSToolbarConfigDataMeta.RIGHT_IMAGE_TEXT_MARGIN;
        if (node.contains(rightImageTextMarginMeta)) {
            __model.rightImageTextMargin = (Integer) node.get(rightImageTextMarginMeta);
        }
        FieldMeta liveIconMeta = VSToolbarConfigDataMeta.LIVE_ICON;
        if (node.contains(liveIconMeta)) {
            __model.liveIcon = (IImageModel) node.get(liveIconMeta);
        }
        FieldMeta leftTextMeta = VSToolbarConfigDataMeta.LEFT_TEXT;
        if (node.contains(leftTextMeta)) {
            __model.leftText = (String) node.get(leftTextMeta);
        }
        FieldMeta rightImageMeta = VSToolbarConfigDataMeta.RIGHT_IMAGE;
        if (node.contains(rightImageMeta)) {
            __model.rightImage = (IImageModel) node.get(rightImageMeta);
        }
        FieldMeta businessVerticalToolbarConfigDataMeta = VSToolbarConfigDataMeta.BUSINESS_VERTICAL_TOOLBAR_CONFIG_DATA;
        if (node.contains(businessVerticalToolbarConfigDataMeta)) {
            // BUSINESS_VERTICAL_TOOLBAR_CONFIG_DATA is the only list here, and it is defaulted to
            // an empty ArrayList.
            __model.businessVerticalToolbarConfigData = (List) node.get(businessVerticalToolbarConfigDataMeta);
        } else if (__model.businessVerticalToolbarConfigData == null) {
            __model.businessVerticalToolbarConfigData = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Builds VsTopicInfo.TimePoint from two Long second values.
     */
    public static final Object createVsTopicInfoTimePoint(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VsTopicInfo.TimePoint __model = new VsTopicInfo.TimePoint();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VsTopicInfoTimePointMeta.Companion.getClass();
        FieldMeta playSecondMeta = VsTopicInfoTimePointMeta.PLAY_SECOND;
        if (node.contains(playSecondMeta)) {
            // PLAY_SECOND and START_SECOND are copied separately. Nothing checks how the two
            // relate to each other.
            __model.playSecond = (Long) node.get(playSecondMeta);
        }
        FieldMeta startSecondMeta = VsTopicInfoTimePointMeta.START_SECOND;
        if (node.contains(startSecondMeta)) {
            __model.startSecond = (Long) node.get(startSecondMeta);
        }
        return __model;
    }

    /**
     * Reads CommentRoleMeta keys into a CommentRoleModel: a name, an icon and a Long fan count.
     */
    public static final Object createCommentRole(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        CommentRoleModel __model = new CommentRoleModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        CommentRoleMeta.Companion.getClass();
        FieldMeta roleNameMeta = CommentRoleMeta.ROLE_NAME;
        if (node.contains(roleNameMeta)) {
            __model.roleName = (String) node.get(roleNameMeta);
        }
        FieldMeta roleIconMeta = CommentRoleMeta.ROLE_ICON;
        if (node.contains(roleIconMeta)) {
            __model.roleIcon = (IImageModel) node.get(roleIconMeta);
        }
        FieldMeta fansCountMeta = CommentRoleMeta.FANS_COUNT;
        if (node.contains(fansCountMeta)) {
            __model.fansCount = (Long) node.get(fansCountMeta);
        }
        return __model;
    }

    /**
     * Builds VsTopicInfo. TIME_POINT must already hold a VsTopicInfo.TimePoint, the type kind 22
     * builds.
     */
    public static final Object createVsTopicInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VsTopicInfo __model = new VsTopicInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VsTopicInfoMeta.Companion.getClass();
        FieldMeta challengeIdMeta = VsTopicInfoMeta.CHALLENGE_ID;
        if (node.contains(challengeIdMeta)) {
            __model.challengeId = (Long) node.get(challengeIdMeta);
        }
        FieldMeta timePointMeta = VsTopicInfoMeta.TIME_POINT;
        if (node.contains(timePointMeta)) {
            __model.timePoint = (VsTopicInfo.TimePoint) node.get(timePointMeta);
        }
        FieldMeta titleMeta = VsTopicInfoMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta isCommerceMeta = VsTopicInfoMeta.IS_COMMERCE;
        if (node.contains(isCommerceMeta)) {
            __model.isCommerce = (Boolean) node.get(isCommerceMeta);
        }
        FieldMeta playCountMeta = VsTopicInfoMeta.PLAY_COUNT;
        if (node.contains(playCountMeta)) {
            __model.playCount = (Long) node.get(playCountMeta);
        }
        FieldMeta coverMeta = VsTopicInfoMeta.COVER;
        if (node.contains(coverMeta)) {
            __model.cover = (IImageModel) node.get(coverMeta);
        }
        return __model;
    }

    /**
     * Builds EnterVideoResult. MORE holds a MoreSpectacular, the type kind 36 builds.
     */
    public static final Object createEnterVideoResult(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EnterVideoResult __model = new EnterVideoResult();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EnterVideoResultMeta.Companion.getClass();
        FieldMeta episodeMeta = EnterVideoResultMeta.EPISODE;
        if (node.contains(episodeMeta)) {
            __model.episode = (Episode) node.get(episodeMeta);
        }
        FieldMeta isVidValidMeta = EnterVideoResultMeta.IS_VID_VALID;
        if (node.contains(isVidValidMeta)) {
            __model.isVidValid = (Boolean) node.get(isVidValidMeta);
        }
        FieldMeta notReportPvMeta = EnterVideoResultMeta.NOT_REPORT_PV;
        if (node.contains(notReportPvMeta)) {
            // The NOT_REPORT_PV key fills the field named notReportPV.
            __model.notReportPV = (Boolean) node.get(notReportPvMeta);
        }
        FieldMeta moreMeta = EnterVideoResultMeta.MORE;
        if (node.contains(moreMeta)) {
            __model.more = (MoreSpectacular) node.get(moreMeta);
        }
        return __model;
    }

    /**
     * Builds EpisodeCorrelationSeasonInfo from a ShowCenterShowInfo, the type kind 38 builds, and
     * a SeasonBriefInfo.
     */
    public static final Object createEpisodeCorrelationSeasonInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeCorrelationSeasonInfo __model = new EpisodeCorrelationSeasonInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EpisodeCorrelationSeasonInfoMeta.Companion.getClass();
        FieldMeta showInfoMeta = EpisodeCorrelationSeasonInfoMeta.SHOW_INFO;
        if (node.contains(showInfoMeta)) {
            __model.showInfo = (ShowCenterShowInfo) node.get(showInfoMeta);
        }
        FieldMeta seasonBriefInfoMeta = EpisodeCorrelationSeasonInfoMeta.SEASON_BRIEF_INFO;
        if (node.contains(seasonBriefInfoMeta)) {
            __model.seasonBriefInfo = (SeasonBriefInfo) node.get(seasonBriefInfoMeta);
        }
        return __model;
    }

    /**
     * Builds EpisodeMod after data-node setup, copying four Integer keys that describe the
     * episode.
     */
    public static final Object createEpisodeMod(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeMod __model = new EpisodeMod();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        EpisodeModMeta.Companion.getClass();
        FieldMeta episodeStageMeta = EpisodeModMeta.EPISODE_STAGE;
        if (node.contains(episodeStageMeta)) {
            __model.episodeStage = (Integer) node.get(episodeStageMeta);
        }
        FieldMeta episodeTypeMeta = EpisodeModMeta.EPISODE_TYPE;
        if (node.contains(episodeTypeMeta)) {
            __model.episodeType = (Integer) node.get(episodeTypeMeta);
        }
        FieldMeta episodeSubTypeMeta = EpisodeModMeta.EPISODE_SUB_TYPE;
        if (node.contains(episodeSubTypeMeta)) {
            __model.episodeSubType = (Integer) node.get(episodeSubTypeMeta);
        }
        FieldMeta episodeRecordTypeMeta = EpisodeModMeta.EPISODE_RECORD_TYPE;
        if (node.contains(episodeRecordTypeMeta)) {
            __model.episodeRecordType = (Integer) node.get(episodeRecordTypeMeta);
        }
        return __model;
    }

    /**
     * Builds EpisodeOnlyTaInfo from an avatar, a segments list and a text.
     */
    public static final Object createEpisodeOnlyTaInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeOnlyTaInfo __model = new EpisodeOnlyTaInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EpisodeOnlyTaInfoMeta.Companion.getClass();
        FieldMeta fullAvatarMeta = EpisodeOnlyTaInfoMeta.FULL_AVATAR;
        if (node.contains(fullAvatarMeta)) {
            __model.fullAvatar = (IImageModel) node.get(fullAvatarMeta);
        }
        FieldMeta segmentsMeta = EpisodeOnlyTaInfoMeta.SEGMENTS;
        if (node.contains(segmentsMeta)) {
            // SEGMENTS falls back to an empty list. The raw cast does not check that its elements
            // are EpisodeOnlyTaSegments.
            __model.segments = (List) node.get(segmentsMeta);
        } else if (__model.segments == null) {
            __model.segments = new ArrayList<>();
        }
        FieldMeta fullTextMeta = EpisodeOnlyTaInfoMeta.FULL_TEXT;
        if (node.contains(fullTextMeta)) {
            __model.fullText = (String) node.get(fullTextMeta);
        }
        return __model;
    }

    /**
     * Builds EpisodeOnlyTaSegmentScope. Both offsets are Long keys narrowed to int.
     */
    public static final Object createEpisodeOnlyTaSegmentScope(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeOnlyTaSegmentScope __model = new EpisodeOnlyTaSegmentScope();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EpisodeOnlyTaSegmentScopeMeta.Companion.getClass();
        FieldMeta startOffsetMeta = EpisodeOnlyTaSegmentScopeMeta.START_OFFSET;
        if (node.contains(startOffsetMeta)) {
            // intValue keeps the low 32 bits, so 1500L stays 1500 but 4294967296L becomes 0. A
            // null value under a present key throws NullPointerException.
            __model.startOffset = ((Long) node.get(startOffsetMeta)).intValue();
        }
        FieldMeta stopOffsetMeta = EpisodeOnlyTaSegmentScopeMeta.STOP_OFFSET;
        if (node.contains(stopOffsetMeta)) {
            __model.stopOffset = ((Long) node.get(stopOffsetMeta)).intValue();
        }
        return __model;
    }

    /**
     * Builds EpisodeOnlyTaSegments from a nickname, an avatar, a Long id and a scopes list.
     */
    public static final Object createEpisodeOnlyTaSegments(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeOnlyTaSegments __model = new EpisodeOnlyTaSegments();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EpisodeOnlyTaSegmentsMeta.Companion.getClass();
        FieldMeta taNicknameMeta = EpisodeOnlyTaSegmentsMeta.TA_NICKNAME;
        if (node.contains(taNicknameMeta)) {
            __model.taNickname = (String) node.get(taNicknameMeta);
        }
        FieldMeta avatarMeta = EpisodeOnlyTaSegmentsMeta.AVATAR;
        if (node.contains(avatarMeta)) {
            __model.avatar = (IImageModel) node.get(avatarMeta);
        }
        FieldMeta taIdMeta = EpisodeOnlyTaSegmentsMeta.TA_ID;
        if (node.contains(taIdMeta)) {
            __model.taId = (Long) node.get(taIdMeta);
        }
        FieldMeta scopesMeta = EpisodeOnlyTaSegmentsMeta.SCOPES;
        if (node.contains(scopesMeta)) {
            // SCOPES gets the empty-list fallback when absent and null.
            __model.scopes = (List) node.get(scopesMeta);
        } else if (__model.scopes == null) {
            __model.scopes = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Builds EpisodeShare from three String keys with no conversion or fallback.
     */
    public static final Object createEpisodeShare(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        EpisodeShare __model = new EpisodeShare();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        EpisodeShareMeta.Companion.getClass();
        FieldMeta anchorShareTextMeta = EpisodeShareMeta.ANCHOR_SHARE_TEXT;
        if (node.contains(anchorShareTextMeta)) {
            __model.anchorShareText = (String) node.get(anchorShareTextMeta);
        }
        FieldMeta shareUrlMeta = EpisodeShareMeta.SHARE_URL;
        if (node.contains(shareUrlMeta)) {
            __model.shareUrl = (String) node.get(shareUrlMeta);
        }
        FieldMeta userShareTextMeta = EpisodeShareMeta.USER_SHARE_TEXT;
        if (node.contains(userShareTextMeta)) {
            __model.userShareText = (String) node.get(userShareTextMeta);
        }
        return __model;
    }

    /**
     * Builds ItemComment from dark and light icons. Either may be missing.
     */
    public static final Object createItemComment(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ItemComment __model = new ItemComment();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ItemCommentMeta.Companion.getClass();
        FieldMeta commentIconDarkMeta = ItemCommentMeta.COMMENT_ICON_DARK;
        if (node.contains(commentIconDarkMeta)) {
            __model.commentIconDark = (IImageModel) node.get(commentIconDarkMeta);
        }
        FieldMeta commentIconLightMeta = ItemCommentMeta.COMMENT_ICON_LIGHT;
        if (node.contains(commentIconLightMeta)) {
            __model.commentIconLight = (IImageModel) node.get(commentIconLightMeta);
        }
        return __model;
    }

    /**
     * Builds LivePingExtra from its single DURATION key.
     */
    public static final Object createLivePingExtra(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        LivePingExtra __model = new LivePingExtra();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        LivePingExtraMeta.Companion.getClass();
        FieldMeta durationMeta = LivePingExtraMeta.DURATION;
        if (node.contains(durationMeta)) {
            // DURATION is read as an Integer and widened with longValue, which is exact for every
            // int, so 300 becomes 300L. A null value under a present key throws
            // NullPointerException.
            __model.duration = ((Integer) node.get(durationMeta)).longValue();
        }
        return __model;
    }

    /**
     * Builds MoreEntry. It has four list keys with empty-list fallbacks, three Long keys and three
     * String keys.
     */
    public static final Object createMoreEntry(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MoreEntry __model = new MoreEntry();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        MoreEntryMeta.Companion.getClass();
        FieldMeta colorsMeta = MoreEntryMeta.COLORS;
        if (node.contains(colorsMeta)) {
            __model.colors = (List) node.get(colorsMeta);
        } else if (__model.colors == null) {
            __model.colors = new ArrayList<>();
        }
        FieldMeta extensionTypeMeta = MoreEntryMeta.EXTENSION_TYPE;
        if (node.contains(extensionTypeMeta)) {
            __model.extensionType = (Long) node.get(extensionTypeMeta);
        }
        FieldMeta displayTypeMeta = MoreEntryMeta.DISPLAY_TYPE;
        if (node.contains(displayTypeMeta)) {
            __model.displayType = (Long) node.get(displayTypeMeta);
        }
        FieldMeta episodesMeta = MoreEntryMeta.EPISODES;
        if (node.contains(episodesMeta)) {
            __model.episodes = (List) node.get(episodesMeta);
        } else if (__model.episodes == null) {
            __model.episodes = new ArrayList<>();
        }
        FieldMeta batchSizeMeta = MoreEntryMeta.BATCH_SIZE;
        if (node.contains(batchSizeMeta)) {
            __model.batchSize = (Long) node.get(batchSizeMeta);
        }
        FieldMeta episodeIdsStrMeta = MoreEntryMeta.EPISODE_IDS_STR;
        if (node.contains(episodeIdsStrMeta)) {
            // EPISODE_IDS_STR and EPISODE_IDS are separate keys with separate fallbacks; neither
            // list is derived from the other.
            __model.episodeIdsStr = (List) node.get(episodeIdsStrMeta);
        } else if (__model.episodeIdsStr == null) {
            __model.episodeIdsStr = new ArrayList<>();
        }
        FieldMeta titleMeta = MoreEntryMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta totalMeta = MoreEntryMeta.TOTAL;
        if (node.contains(totalMeta)) {
            __model.total = (Long) node.get(totalMeta);
        }
        FieldMeta secondTitleMeta = MoreEntryMeta.SECOND_TITLE;
        if (node.contains(secondTitleMeta)) {
            __model.secondTitle = (String) node.get(secondTitleMeta);
        }
        FieldMeta episodeIdsMeta = MoreEntryMeta.EPISODE_IDS;
        if (node.contains(episodeIdsMeta)) {
            __model.episodeIds = (List) node.get(episodeIdsMeta);
        } else if (__model.episodeIds == null) {
            __model.episodeIds = new ArrayList<>();
        }
        FieldMeta descMeta = MoreEntryMeta.DESC;
        if (node.contains(descMeta)) {
            __model.desc = (String) node.get(descMeta);
        }
        return __model;
    }

    /**
     * Builds MoreHighLightList from two lists, two Strings, a Long extension type and a
     * description.
     */
    public static final Object createMoreHighLightList(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MoreHighLightList __model = new MoreHighLightList();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        MoreHighLightListMeta.Companion.getClass();
        FieldMeta episodesMeta = MoreHighLightListMeta.EPISODES;
        if (node.contains(episodesMeta)) {
            __model.episodes = (List) node.get(episodesMeta);
        } else if (__model.episodes == null) {
            __model.episodes = new ArrayList<>();
        }
        FieldMeta introductionUrlMeta = MoreHighLightListMeta.INTRODUCTION_URL;
        if (node.contains(introductionUrlMeta)) {
            __model.introductionUrl = (String) node.get(introductionUrlMeta);
        }
        FieldMeta titleMeta = MoreHighLightListMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta extensionTypeMeta = MoreHighLightListMeta.EXTENSION_TYPE;
        if (node.contains(extensionTypeMeta)) {
            __model.extensionType = (Long) node.get(extensionTypeMeta);
        }
        FieldMeta backgroundsMeta = MoreHighLightListMeta.BACKGROUNDS;
        if (node.contains(backgroundsMeta)) {
            // BACKGROUNDS has its own fallback, independent of EPISODES.
            __model.backgrounds = (List) node.get(backgroundsMeta);
        } else if (__model.backgrounds == null) {
            __model.backgrounds = new ArrayList<>();
        }
        FieldMeta descMeta = MoreHighLightListMeta.DESC;
        if (node.contains(descMeta)) {
            __model.desc = (String) node.get(descMeta);
        }
        return __model;
    }

    /**
     * Builds MoreSpectacular. EPISODES, MORE_ENTRY_LIST and COLORS each get an empty-list
     * fallback.
     */
    public static final Object createMoreSpectacular(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MoreSpectacular __model = new MoreSpectacular();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        MoreSpectacularMeta.Companion.getClass();
        FieldMeta episodesMeta = MoreSpectacularMeta.EPISODES;
        if (node.contains(episodesMeta)) {
            __model.episodes = (List) node.get(episodesMeta);
        } else if (__model.episodes == null) {
            __model.episodes = new ArrayList<>();
        }
        FieldMeta moreEntryListMeta = MoreSpectacularMeta.MORE_ENTRY_LIST;
        if (node.contains(moreEntryListMeta)) {
            // MORE_ENTRY_LIST is cast as a raw List. Its elements are not checked against
            // MoreEntry, the type kind 34 builds.
            __model.moreEntryList = (List) node.get(moreEntryListMeta);
        } else if (__model.moreEntryList == null) {
            __model.moreEntryList = new ArrayList<>();
        }
        FieldMeta titleMeta = MoreSpectacularMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta colorsMeta = MoreSpectacularMeta.COLORS;
        if (node.contains(colorsMeta)) {
            __model.colors = (List) node.get(colorsMeta);
        } else if (__model.colors == null) {
            __model.colors = new ArrayList<>();
        }
        FieldMeta totalMeta = MoreSpectacularMeta.TOTAL;
        if (node.contains(totalMeta)) {
            __model.total = (Long) node.get(totalMeta);
        }
        FieldMeta extensionTypeMeta = MoreSpectacularMeta.EXTENSION_TYPE;
        if (node.contains(extensionTypeMeta)) {
            __model.extensionType = (Long) node.get(extensionTypeMeta);
        }
        FieldMeta moreSeasonMeta = MoreSpectacularMeta.MORE_SEASON;
        if (node.contains(moreSeasonMeta)) {
            // MORE_SEASON must hold a MoreSeason, and it has no fallback.
            __model.moreSeason = (MoreSeason) node.get(moreSeasonMeta);
        }
        FieldMeta descMeta = MoreSpectacularMeta.DESC;
        if (node.contains(descMeta)) {
            __model.desc = (String) node.get(descMeta);
        }
        return __model;
    }

    /**
     * Builds SeasonAlbumTab from two lists, each defaulting to empty.
     */
    public static final Object createSeasonAlbumTab(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        SeasonAlbumTab __model = new SeasonAlbumTab();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        SeasonAlbumTabMeta.Companion.getClass();
        FieldMeta episodesMeta = SeasonAlbumTabMeta.EPISODES;
        if (node.contains(episodesMeta)) {
            __model.episodes = (List) node.get(episodesMeta);
        } else if (__model.episodes == null) {
            __model.episodes = new ArrayList<>();
        }
        FieldMeta specialEpisodesMeta = SeasonAlbumTabMeta.SPECIAL_EPISODES;
        if (node.contains(specialEpisodesMeta)) {
            __model.specialEpisodes = (List) node.get(specialEpisodesMeta);
        } else if (__model.specialEpisodes == null) {
            __model.specialEpisodes = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Builds ShowCenterShowInfo from five Strings, two cover images and a Boolean.
     */
    public static final Object createShowCenterShowInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ShowCenterShowInfo __model = new ShowCenterShowInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ShowCenterShowInfoMeta.Companion.getClass();
        FieldMeta mainTitleMeta = ShowCenterShowInfoMeta.MAIN_TITLE;
        if (node.contains(mainTitleMeta)) {
            __model.mainTitle = (String) node.get(mainTitleMeta);
        }
        FieldMeta tagMeta = ShowCenterShowInfoMeta.TAG;
        if (node.contains(tagMeta)) {
            __model.tag = (String) node.get(tagMeta);
        }
        FieldMeta cardColorMeta = ShowCenterShowInfoMeta.CARD_COLOR;
        if (node.contains(cardColorMeta)) {
            __model.cardColor = (String) node.get(cardColorMeta);
        }
        FieldMeta updateStatusDesMeta = ShowCenterShowInfoMeta.UPDATE_STATUS_DES;
        if (node.contains(updateStatusDesMeta)) {
            __model.updateStatusDes = (String) node.get(updateStatusDesMeta);
        }
        FieldMeta verticalCoverMeta = ShowCenterShowInfoMeta.VERTICAL_COVER;
        if (node.contains(verticalCoverMeta)) {
            __model.verticalCover = (IImageModel) node.get(verticalCoverMeta);
        }
        FieldMeta subTitleMeta = ShowCenterShowInfoMeta.SUB_TITLE;
        if (node.contains(subTitleMeta)) {
            __model.subTitle = (String) node.get(subTitleMeta);
        }
        FieldMeta horizonTalCoverMeta = ShowCenterShowInfoMeta.HORIZON_TAL_COVER;
        if (node.contains(horizonTalCoverMeta)) {
            // The HORIZON_TAL_COVER key fills the field named horizonTalCover.
            __model.horizonTalCover = (IImageModel) node.get(horizonTalCoverMeta);
        }
        FieldMeta lastSeenMeta = ShowCenterShowInfoMeta.LAST_SEEN;
        if (node.contains(lastSeenMeta)) {
            __model.lastSeen = (Boolean) node.get(lastSeenMeta);
        }
        return __model;
    }

    /**
     * Builds ToolbarBackgroundConfig. NEED_SWITCH is read as a Long, not a Boolean.
     */
    public static final Object createToolbarBackgroundConfig(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ToolbarBackgroundConfig __model = new ToolbarBackgroundConfig();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ToolbarBackgroundConfigMeta.Companion.getClass();
        FieldMeta backgroundMeta = ToolbarBackgroundConfigMeta.BACKGROUND;
        if (node.contains(backgroundMeta)) {
            __model.background = (IImageModel) node.get(backgroundMeta);
        }
        FieldMeta needSwitchMeta = ToolbarBackgroundConfigMeta.NEED_SWITCH;
        if (node.contains(needSwitchMeta)) {
            __model.needSwitch = (Long) node.get(needSwitchMeta);
        }
        FieldMeta colorMeta = ToolbarBackgroundConfigMeta.COLOR;
        if (node.contains(colorMeta)) {
            __model.color = (String) node.get(colorMeta);
        }
        return __model;
    }

    /**
     * Builds TopicToast. START_TIME and END_TIME are copied independently, and their order is not
     * checked.
     */
    public static final Object createTopicToast(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TopicToast __model = new TopicToast();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        TopicToastMeta.Companion.getClass();
        FieldMeta endTimeMeta = TopicToastMeta.END_TIME;
        if (node.contains(endTimeMeta)) {
            __model.endTime = (Long) node.get(endTimeMeta);
        }
        FieldMeta toastIdMeta = TopicToastMeta.TOAST_ID;
        if (node.contains(toastIdMeta)) {
            __model.toastId = (String) node.get(toastIdMeta);
        }
        FieldMeta contentMeta = TopicToastMeta.CONTENT;
        if (node.contains(contentMeta)) {
            __model.content = (String) node.get(contentMeta);
        }
        FieldMeta startTimeMeta = TopicToastMeta.START_TIME;
        if (node.contains(startTimeMeta)) {
            __model.startTime = (Long) node.get(startTimeMeta);
        }
        FieldMeta schemaMeta = TopicToastMeta.SCHEMA;
        if (node.contains(schemaMeta)) {
            __model.schema = (String) node.get(schemaMeta);
        }
        return __model;
    }

    /**
     * Builds VSBar. ITEM_BAR and ITEM_COMMENT both hold VSItemBar values.
     */
    public static final Object createVSBar(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        VSBar __model = new VSBar();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        VSBarMeta.Companion.getClass();
        FieldMeta itemBarMeta = VSBarMeta.ITEM_BAR;
        if (node.contains(itemBarMeta)) {
            __model.itemBar = (VSItemBar) node.get(itemBarMeta);
        }
        FieldMeta itemCommentMeta = VSBarMeta.ITEM_COMMENT;
        if (node.contains(itemCommentMeta)) {
            __model.itemComment = (VSItemBar) node.get(itemCommentMeta);
        }
        return __model;
    }

    /**
     * Builds MatchInfoModel.FollowBtnSkin from three image URL Strings.
     */
    public static final Object createFollowBtnSkin(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MatchInfoModel.FollowBtnSkin __model = new MatchInfoModel.FollowBtnSkin();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        FollowBtnSkinMeta.Companion.getClass();
        FieldMeta normalFollowBtnImageUrlMeta = FollowBtnSkinMeta.NORMAL_FOLLOW_BTN_IMAGE_URL;
        if (node.contains(normalFollowBtnImageUrlMeta)) {
            __model.normalFollowBtnImageUrl = (String) node.get(normalFollowBtnImageUrlMeta);
        }
        FieldMeta pressedFollowBtnImageUrlMeta = FollowBtnSkinMeta.PRESSED_FOLLOW_BTN_IMAGE_URL;
        if (node.contains(pressedFollowBtnImageUrlMeta)) {
            __model.pressedFollowBtnImageUrl = (String) node.get(pressedFollowBtnImageUrlMeta);
        }
        FieldMeta followedBtnImageUrlMeta = FollowBtnSkinMeta.FOLLOWED_BTN_IMAGE_URL;
        if (node.contains(followedBtnImageUrlMeta)) {
            __model.followedBtnImageUrl = (String) node.get(followedBtnImageUrlMeta);
        }
        return __model;
    }

    /**
     * Builds MatchInfoModel.MatchSkinInfo. Some image keys are IImageModel and others are String
     * URLs, so each key's cast must match what the node stores.
     */
    public static final Object createMatchSkinInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MatchInfoModel.MatchSkinInfo __model = new MatchInfoModel.MatchSkinInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        MatchSkinInfoMeta.Companion.getClass();
        FieldMeta activeBgUrlMeta = MatchSkinInfoMeta.ACTIVE_BG_URL;
        if (node.contains(activeBgUrlMeta)) {
            __model.activeBgUrl = (IImageModel) node.get(activeBgUrlMeta);
        }
        FieldMeta headLeftUrlMeta = MatchSkinInfoMeta.HEAD_LEFT_URL;
        if (node.contains(headLeftUrlMeta)) {
            __model.headLeftUrl = (IImageModel) node.get(headLeftUrlMeta);
        }
        FieldMeta audienceCountDescMeta = MatchSkinInfoMeta.AUDIENCE_COUNT_DESC;
        if (node.contains(audienceCountDescMeta)) {
            __model.audienceCountDesc = (String) node.get(audienceCountDescMeta);
        }
        FieldMeta btnSkinMeta = MatchSkinInfoMeta.BTN_SKIN;
        if (node.contains(btnSkinMeta)) {
            // BTN_SKIN and FOLLOWING_BTN_SKIN both hold FollowBtnSkin, the type kind 42 builds.
            __model.btnSkin = (MatchInfoModel.FollowBtnSkin) node.get(btnSkinMeta);
        }
        FieldMeta followingAvatorImageUrlMeta = MatchSkinInfoMeta.FOLLOWING_AVATOR_IMAGE_URL;
        if (node.contains(followingAvatorImageUrlMeta)) {
            __model.followingAvatorImageUrl = (String) node.get(followingAvatorImageUrlMeta);
        }
        FieldMeta followingAudioCountDescMeta = MatchSkinInfoMeta.FOLLOWING_AUDIO_COUNT_DESC;
        if (node.contains(followingAudioCountDescMeta)) {
            __model.followingAudioCountDesc = (String) node.get(followingAudioCountDescMeta);
        }
        FieldMeta followingDivImageUrlMeta = MatchSkinInfoMeta.FOLLOWING_DIV_IMAGE_URL;
        if (node.contains(followingDivImageUrlMeta)) {
            __model.followingDivImageUrl = (String) node.get(followingDivImageUrlMeta);
        }
        FieldMeta descMeta = MatchSkinInfoMeta.DESC;
        if (node.contains(descMeta)) {
            __model.desc = (String) node.get(descMeta);
        }
        FieldMeta followingBUrlMeta = MatchSkinInfoMeta.FOLLOWING_B_URL;
        if (node.contains(followingBUrlMeta)) {
            __model.followingBUrl = (String) node.get(followingBUrlMeta);
        }
        FieldMeta audienceRightBgImageUrlMeta = MatchSkinInfoMeta.AUDIENCE_RIGHT_BG_IMAGE_URL;
        if (node.contains(audienceRightBgImageUrlMeta)) {
            __model.audienceRightBgImageUrl = (IImageModel) node.get(audienceRightBgImageUrlMeta);
        }
        FieldMeta followingBtnSkinMeta = MatchSkinInfoMeta.FOLLOWING_BTN_SKIN;
        if (node.contains(followingBtnSkinMeta)) {
            __model.followingBtnSkin = (MatchInfoModel.FollowBtnSkin) node.get(followingBtnSkinMeta);
        }
        return __model;
    }

    /**
     * Delegates to BattleStarActivityGradeMedal__ProtoDecoder.Companion.decode. The receiver is
     * only null-checked.
     */
    public static final Object createBattleStarActivityGradeMedalNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return BattleStarActivityGradeMedal__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to LinkerUpdateLinkTypeApplyContent__ProtoDecoder.Companion.decode.
     */
    public static final Object createLinkerUpdateLinkTypeApplyContentNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return LinkerUpdateLinkTypeApplyContent__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to LinkerUpdateLinkTypeReplyContent__ProtoDecoder.Companion.decode.
     */
    public static final Object createLinkerUpdateLinkTypeReplyContentNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return LinkerUpdateLinkTypeReplyContent__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to MatchEffect__ProtoDecoder.Companion.decode.
     */
    public static final Object createMatchEffectNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return MatchEffect__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Builds CityEffect after data-node setup, from two lists, an image and a String switch.
     */
    public static final Object createCityEffect(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        CityEffect __model = new CityEffect();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        CityEffectMeta.Companion.getClass();
        FieldMeta allAnimTypeListMeta = CityEffectMeta.ALL_ANIM_TYPE_LIST;
        if (node.contains(allAnimTypeListMeta)) {
            // ALL_ANIM_TYPE_LIST and SHOW_EFFECT_USER_ID_LIST each get an empty-list fallback when
            // absent and null.
            __model.allAnimTypeList = (List) node.get(allAnimTypeListMeta);
        } else if (__model.allAnimTypeList == null) {
            __model.allAnimTypeList = new ArrayList<>();
        }
        FieldMeta showEffectUserIdListMeta = CityEffectMeta.SHOW_EFFECT_USER_ID_LIST;
        if (node.contains(showEffectUserIdListMeta)) {
            __model.showEffectUserIdList = (List) node.get(showEffectUserIdListMeta);
        } else if (__model.showEffectUserIdList == null) {
            __model.showEffectUserIdList = new ArrayList<>();
        }
        FieldMeta mobileUrlMeta = CityEffectMeta.MOBILE_URL;
        if (node.contains(mobileUrlMeta)) {
            __model.mobileUrl = (IImageModel) node.get(mobileUrlMeta);
        }
        FieldMeta effectSwitchMeta = CityEffectMeta.EFFECT_SWITCH;
        if (node.contains(effectSwitchMeta)) {
            // EFFECT_SWITCH is stored as a String, not a Boolean.
            __model.effectSwitch = (String) node.get(effectSwitchMeta);
        }
        return __model;
    }

    /**
     * Builds BannerInRoom after data-node setup. PRIORITY, FRAME_TYPE, HEIGHT, WIDTH and
     * ACTION_TYPE are Long keys narrowed to int.
     */
    public static final Object createBannerInRoom(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        BannerInRoom __model = new BannerInRoom();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        BannerInRoomMeta.Companion.getClass();
        FieldMeta idMeta = BannerInRoomMeta.ID;
        if (node.contains(idMeta)) {
            __model.id = (Long) node.get(idMeta);
        }
        FieldMeta uidMeta = BannerInRoomMeta.UID;
        if (node.contains(uidMeta)) {
            __model.uid = (Long) node.get(uidMeta);
        }
        FieldMeta trackingTypesMeta = BannerInRoomMeta.TRACKING_TYPES;
        if (node.contains(trackingTypesMeta)) {
            // TRACKING_TYPES is the only list key here, with the usual empty-list fallback.
            __model.trackingTypes = (List) node.get(trackingTypesMeta);
        } else if (__model.trackingTypes == null) {
            __model.trackingTypes = new ArrayList<>();
        }
        FieldMeta titleMeta = BannerInRoomMeta.TITLE;
        if (node.contains(titleMeta)) {
            __model.title = (String) node.get(titleMeta);
        }
        FieldMeta priorityMeta = BannerInRoomMeta.PRIORITY;
        if (node.contains(priorityMeta)) {
            // intValue keeps the low 32 bits, so a width of 750L gives 750 but 4294967297L gives
            // 1. A null value under a present key throws NullPointerException.
            __model.priority = ((Long) node.get(priorityMeta)).intValue();
        }
        FieldMeta extraMeta = BannerInRoomMeta.EXTRA;
        if (node.contains(extraMeta)) {
            __model.extra = (String) node.get(extraMeta);
        }
        FieldMeta frameTypeMeta = BannerInRoomMeta.FRAME_TYPE;
        if (node.contains(frameTypeMeta)) {
            __model.frameType = ((Long) node.get(frameTypeMeta)).intValue();
        }
        FieldMeta imageMeta = BannerInRoomMeta.IMAGE;
        if (node.contains(imageMeta)) {
            __model.image = (IImageModel) node.get(imageMeta);
        }
        FieldMeta heightMeta = BannerInRoomMeta.HEIGHT;
        if (node.contains(heightMeta)) {
            __model.height = ((Long) node.get(heightMeta)).intValue();
        }
        FieldMeta textMeta = BannerInRoomMeta.TEXT;
        if (node.contains(textMeta)) {
            __model.text = (String) node.get(textMeta);
        }
        FieldMeta schemaUrlMeta = BannerInRoomMeta.SCHEMA_URL;
        if (node.contains(schemaUrlMeta)) {
            __model.schemaUrl = (String) node.get(schemaUrlMeta);
        }
        FieldMeta widthMeta = BannerInRoomMeta.WIDTH;
        if (node.contains(widthMeta)) {
            __model.width = ((Long) node.get(widthMeta)).intValue();
        }
        FieldMeta actionTypeMeta = BannerInRoomMeta.ACTION_TYPE;
        if (node.contains(actionTypeMeta)) {
            __model.actionType = ((Long) node.get(actionTypeMeta)).intValue();
        }
        return __model;
    }

    /**
     * Builds MatchInfoModel from its one MATCH_SKIN_INFO key, which holds the type kind 43 builds.
     */
    public static final Object createMatchInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        MatchInfoModel __model = new MatchInfoModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        MatchInfoMeta.Companion.getClass();
        FieldMeta matchSkinInfoMeta = MatchInfoMeta.MATCH_SKIN_INFO;
        if (node.contains(matchSkinInfoMeta)) {
            __model.matchSkinInfo = (MatchInfoModel.MatchSkinInfo) node.get(matchSkinInfoMeta);
        }
        return __model;
    }

    /**
     * Builds SubscribeMemberMark after data-node setup, from one Boolean key.
     */
    public static final Object createSubscribeMemberMark(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        SubscribeMemberMark __model = new SubscribeMemberMark();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        SubscribeMemberMarkMeta.Companion.getClass();
        FieldMeta subscribeMemberFreeMeta = SubscribeMemberMarkMeta.SUBSCRIBE_MEMBER_FREE;
        if (node.contains(subscribeMemberFreeMeta)) {
            __model.subscribeMemberFree = (Boolean) node.get(subscribeMemberFreeMeta);
        }
        return __model;
    }

    /**
     * Delegates to BusinessConfigure__ProtoDecoder.Companion.decode.
     */
    public static final Object createBusinessConfigureNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return BusinessConfigure__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Builds BusinessResourceConfigure from a Long id and two nested configure objects, with no
     * data-node setup.
     */
    public static final Object createBusinessResourceConfigure(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        BusinessResourceConfigure __model = new BusinessResourceConfigure();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        BusinessResourceConfigureMeta.Companion.getClass();
        FieldMeta resourceIdMeta = BusinessResourceConfigureMeta.RESOURCE_ID;
        if (node.contains(resourceIdMeta)) {
            __model.resourceId = (Long) node.get(resourceIdMeta);
        }
        FieldMeta barrageConfigMeta = BusinessResourceConfigureMeta.BARRAGE_CONFIG;
        if (node.contains(barrageConfigMeta)) {
            __model.barrageConfig = (BusinessBarrageConfigure) node.get(barrageConfigMeta);
        }
        FieldMeta screenBarConfigureMeta = BusinessResourceConfigureMeta.SCREEN_BAR_CONFIGURE;
        if (node.contains(screenBarConfigureMeta)) {
            __model.screenBarConfigure = (BusinessScreenBarConfigure) node.get(screenBarConfigureMeta);
        }
        return __model;
    }

    /**
     * Builds ReplayInfo after data-node setup. REPLAY_ID is narrowed from Long to int, so 42L
     * gives 42 and values beyond the int range keep only their low 32 bits.
     */
    public static final Object createReplayInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ReplayInfo __model = new ReplayInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        ReplayInfoMeta.Companion.getClass();
        FieldMeta replayIdMeta = ReplayInfoMeta.REPLAY_ID;
        if (node.contains(replayIdMeta)) {
            __model.replayId = ((Long) node.get(replayIdMeta)).intValue();
        }
        FieldMeta replayUrlMeta = ReplayInfoMeta.REPLAY_URL;
        if (node.contains(replayUrlMeta)) {
            __model.replayUrl = (String) node.get(replayUrlMeta);
        }
        FieldMeta replayUrlLowQualityMeta = ReplayInfoMeta.REPLAY_URL_LOW_QUALITY;
        if (node.contains(replayUrlLowQualityMeta)) {
            __model.replayUrlLowQuality = (String) node.get(replayUrlLowQualityMeta);
        }
        return __model;
    }

    /**
     * Builds ShortTouchResponseData. Its one list falls back to empty when absent and null.
     */
    public static final Object createShortTouchResponseData(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        ShortTouchResponseData __model = new ShortTouchResponseData();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ShortTouchResponseDataMeta.Companion.getClass();
        FieldMeta shortTouchAreasMeta = ShortTouchResponseDataMeta.SHORT_TOUCH_AREAS;
        if (node.contains(shortTouchAreasMeta)) {
            __model.shortTouchAreas = (List) node.get(shortTouchAreasMeta);
        } else if (__model.shortTouchAreas == null) {
            __model.shortTouchAreas = new ArrayList<>();
        }
        return __model;
    }

    /**
     * Delegates to CommonBubbleConfig__ProtoDecoder.Companion.decode. Kind 18 covers the
     * field-copied bubble model instead.
     */
    public static final Object createCommonBubbleConfigNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return CommonBubbleConfig__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to CommonMessageData__ProtoDecoder.Companion.decode.
     */
    public static final Object createCommonMessageDataNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return CommonMessageData__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to TextPiece__ProtoDecoder.Companion.decode.
     */
    public static final Object createTextPieceNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return TextPiece__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Delegates to Text__ProtoDecoder.Companion.decode.
     */
    public static final Object createTextNode(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        return Text__ProtoDecoder.Companion.decode(node);
    }

    /**
     * Reads TextPieceUserMeta keys into a TextPieceUserModel after data-node setup. USER must hold
     * an IBaseUser.
     */
    public static final Object createTextPieceUser(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextPieceUserModel __model = new TextPieceUserModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextPieceUserMeta.Companion.getClass();
        FieldMeta userCustomColorMeta = TextPieceUserMeta.USER_CUSTOM_COLOR;
        if (node.contains(userCustomColorMeta)) {
            __model.userCustomColor = (String) node.get(userCustomColorMeta);
        }
        FieldMeta showAtMeta = TextPieceUserMeta.SHOW_AT;
        if (node.contains(showAtMeta)) {
            // SHOW_AT and WITH_COLON are independent Boolean keys.
            __model.showAt = (Boolean) node.get(showAtMeta);
        }
        FieldMeta withColonMeta = TextPieceUserMeta.WITH_COLON;
        if (node.contains(withColonMeta)) {
            __model.withColon = (Boolean) node.get(withColonMeta);
        }
        FieldMeta userMeta = TextPieceUserMeta.USER;
        if (node.contains(userMeta)) {
            __model.user = (IBaseUser) node.get(userMeta);
        }
        FieldMeta defaultPatternMeta = TextPieceUserMeta.DEFAULT_PATTERN;
        if (node.contains(defaultPatternMeta)) {
            __model.defaultPattern = (String) node.get(defaultPatternMeta);
        }
        return __model;
    }

    /**
     * Builds HoverInfo. Every key is a Long except IS_HOVER, which is a Boolean.
     */
    public static final Object createHoverInfo(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        HoverInfo __model = new HoverInfo();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        HoverInfoMeta.Companion.getClass();
        FieldMeta durationThresholdMeta = HoverInfoMeta.DURATION_THRESHOLD;
        if (node.contains(durationThresholdMeta)) {
            __model.durationThreshold = (Long) node.get(durationThresholdMeta);
        }
        FieldMeta isHoverMeta = HoverInfoMeta.IS_HOVER;
        if (node.contains(isHoverMeta)) {
            __model.isHover = (Boolean) node.get(isHoverMeta);
        }
        FieldMeta durationMeta = HoverInfoMeta.DURATION;
        if (node.contains(durationMeta)) {
            __model.duration = (Long) node.get(durationMeta);
        }
        FieldMeta priorityMeta = HoverInfoMeta.PRIORITY;
        if (node.contains(priorityMeta)) {
            __model.priority = (Long) node.get(priorityMeta);
        }
        FieldMeta durationInvolveDisplayTimeMeta = HoverInfoMeta.DURATION_INVOLVE_DISPLAY_TIME;
        if (node.contains(durationInvolveDisplayTimeMeta)) {
            __model.durationInvolveDisplayTime = (Long) node.get(durationInvolveDisplayTimeMeta);
        }
        return __model;
    }

    /**
     * Reads PatternRefMeta keys into a PatternRefModel after data-node setup.
     */
    public static final Object createPatternRef(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        PatternRefModel __model = new PatternRefModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        PatternRefMeta.Companion.getClass();
        FieldMeta keyMeta = PatternRefMeta.KEY;
        if (node.contains(keyMeta)) {
            __model.key = (String) node.get(keyMeta);
        }
        FieldMeta defaultPatternMeta = PatternRefMeta.DEFAULT_PATTERN;
        if (node.contains(defaultPatternMeta)) {
            __model.defaultPattern = (String) node.get(defaultPatternMeta);
        }
        return __model;
    }

    /**
     * Builds TextFormat after data-node setup. WEIGHT and FONT_SIZE are Integer, and the rest are
     * a colour String and Booleans.
     */
    public static final Object createTextFormat(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextFormat __model = new TextFormat();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextFormatMeta.Companion.getClass();
        FieldMeta colorMeta = TextFormatMeta.COLOR;
        if (node.contains(colorMeta)) {
            __model.color = (String) node.get(colorMeta);
        }
        FieldMeta boldMeta = TextFormatMeta.BOLD;
        if (node.contains(boldMeta)) {
            __model.bold = (Boolean) node.get(boldMeta);
        }
        FieldMeta italicMeta = TextFormatMeta.ITALIC;
        if (node.contains(italicMeta)) {
            __model.italic = (Boolean) node.get(italicMeta);
        }
        FieldMeta weightMeta = TextFormatMeta.WEIGHT;
        if (node.contains(weightMeta)) {
            __model.weight = (Integer) node.get(weightMeta);
        }
        FieldMeta fontSizeMeta = TextFormatMeta.FONT_SIZE;
        if (node.contains(fontSizeMeta)) {
            __model.fontSize = (Integer) node.get(fontSizeMeta);
        }
        FieldMeta useHighlightColorMeta = TextFormatMeta.USE_HIGHLIGHT_COLOR;
        if (node.contains(useHighlightColorMeta)) {
            __model.useHighlightColor = (Boolean) node.get(useHighlightColorMeta);
        }
        FieldMeta useRemoteColorMeta = TextFormatMeta.USE_REMOTE_COLOR;
        if (node.contains(useRemoteColorMeta)) {
            __model.useRemoteColor = (Boolean) node.get(useRemoteColorMeta);
        }
        return __model;
    }

    /**
     * Reads TextPieceGiftMeta keys into a TextPieceGiftModel after data-node setup.
     */
    public static final Object createTextPieceGift(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextPieceGiftModel __model = new TextPieceGiftModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextPieceGiftMeta.Companion.getClass();
        FieldMeta giftIdMeta = TextPieceGiftMeta.GIFT_ID;
        if (node.contains(giftIdMeta)) {
            __model.giftId = (Long) node.get(giftIdMeta);
        }
        FieldMeta impressedRepeatCountPatternRefMeta = TextPieceGiftMeta.IMPRESSED_REPEAT_COUNT_PATTERN_REF;
        if (node.contains(impressedRepeatCountPatternRefMeta)) {
            // IMPRESSED_REPEAT_COUNT_PATTERN_REF must hold a PatternRefModel, the type kind 62
            // builds.
            __model.impressedRepeatCountPatternRef = (PatternRefModel) node.get(impressedRepeatCountPatternRefMeta);
        }
        return __model;
    }

    /**
     * Reads the single PIECE_KEY String into a TextPieceHeartModel after data-node setup.
     */
    public static final Object createTextPieceHeart(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextPieceHeartModel __model = new TextPieceHeartModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextPieceHeartMeta.Companion.getClass();
        FieldMeta pieceKeyMeta = TextPieceHeartMeta.PIECE_KEY;
        if (node.contains(pieceKeyMeta)) {
            __model.pieceKey = (String) node.get(pieceKeyMeta);
        }
        return __model;
    }

    /**
     * Reads TextPieceImageMeta keys into a TextPieceImageModel after data-node setup.
     */
    public static final Object createTextPieceImage(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextPieceImageModel __model = new TextPieceImageModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextPieceImageMeta.Companion.getClass();
        FieldMeta imageMeta = TextPieceImageMeta.IMAGE;
        if (node.contains(imageMeta)) {
            __model.image = (IImageModel) node.get(imageMeta);
        }
        FieldMeta scaleMeta = TextPieceImageMeta.SCALE;
        if (node.contains(scaleMeta)) {
            // SCALE is cast to Float, so a Double stored under this key raises ClassCastException
            // rather than being converted.
            __model.scale = (Float) node.get(scaleMeta);
        }
        return __model;
    }

    /**
     * Reads TextPiecePatternRefMeta keys, which share their names with PatternRefMeta's, into a
     * TextPiecePatternRefModel.
     */
    public static final Object createTextPiecePatternRef(MethodRefAdapter methodRefAdapter, Object obj) {
        Object receiver = methodRefAdapter.receiver;
        FlexDataNode node = (FlexDataNode) obj;
        receiver.getClass();
        CheckNpeV2.throwNpe1(node, 0);
        TextPiecePatternRefModel __model = new TextPiecePatternRefModel();
        CheckNpeV2.throwNpe2(__model, node, 0, 0);
        ((ReflectiveFlexDataNode) __model.getDataNode()).setupFieldValueMapFrom(node);
        TextPiecePatternRefMeta.Companion.getClass();
        FieldMeta keyMeta = TextPiecePatternRefMeta.KEY;
        if (node.contains(keyMeta)) {
            __model.key = (String) node.get(keyMeta);
        }
        FieldMeta defaultPatternMeta = TextPiecePatternRefMeta.DEFAULT_PATTERN;
        if (node.contains(defaultPatternMeta)) {
            __model.defaultPattern = (String) node.get(defaultPatternMeta);
        }
        return __model;
    }

    /**
     * Kind 72 ignores the argument and returns Boolean.TRUE. Its only other effect is a
     * NullPointerException when the receiver is null.
     */
    public static final Object alwaysTrue(MethodRefAdapter methodRefAdapter, Object obj) {
        methodRefAdapter.receiver.getClass();
        return Boolean.TRUE;
    }

    /**
     * Kind 68 handles a closed channel on an AbstractChannelClient receiver. It checks the
     * channel, drops it from the client's channels by name, then notifies the client.
     */
    public static final Object onChannelClosed(MethodRefAdapter methodRefAdapter, Object obj) {
        AbstractChannelClient.AbstractChannelImpl channel = (AbstractChannelClient.AbstractChannelImpl) obj;
        CheckNpeV2.throwNpe1(channel, 0);
        AbstractChannelClient receiver$0 = (AbstractChannelClient) methodRefAdapter.receiver;
        // Removal comes before onChannelRemoved, so the callback runs with the channel already
        // gone from channels.
        receiver$0.channels.remove(channel.channelName);
        receiver$0.onChannelRemoved(channel.channelName);
        // The referenced method is void, so Unit.INSTANCE is returned as the Function1 result.
        return Unit.INSTANCE;
    }

    /**
     * Kind 69 checks the message and hands it to the JsBridgeChannelClient receiver's
     * handleMessage with false as the second argument.
     */
    public static final Object onMessageV1(MethodRefAdapter methodRefAdapter, Object obj) {
        Message message = (Message) obj;
        // The receiver cast throws ClassCastException if this adapter was built with another
        // receiver type.
        CheckNpeV2.throwNpe1(message, 0);
        ((JsBridgeChannelClient) methodRefAdapter.receiver).handleMessage(message, false);
        return Unit.INSTANCE;
    }

    /**
     * Kind 70 checks the message and passes it to the receiver's own onMessageV2, returning
     * Unit.INSTANCE.
     */
    public static final Object onMessageV2(MethodRefAdapter methodRefAdapter, Object obj) {
        Message message = (Message) obj;
        CheckNpeV2.throwNpe1(message, 0);
        ((JsBridgeChannelClient) methodRefAdapter.receiver).onMessageV2(message);
        return Unit.INSTANCE;
    }

    /**
     * Kind 71 does no CheckNpeV2 call and no argument cast: obj reaches test unchanged, null
     * included. The answer comes back as a Boolean object.
     */
    public static final Object testPredicate(MethodRefAdapter methodRefAdapter, Object obj) {
        return ((MessageTestPredicate) methodRefAdapter.receiver).test(obj);
    }
}
