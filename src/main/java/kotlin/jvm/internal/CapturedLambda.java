/*
 * Packs many unrelated one-argument callbacks into a single Kotlin Function1 class. Each instance
 * holds a captured target object and an integer kind, and invoke dispatches on kind to the
 * matching static invokeCaseN method, which in most cases casts target to the type it expects. The
 * cases build JSON event payloads, configure stream previews, convert conversations to contacts,
 * forward maps and results to bridge callbacks, coerce and build flexible model values, run
 * reflection helpers, and react to events on live preview widgets. Because the kind picked at
 * construction decides how target is cast, a kind paired with the wrong target type fails with
 * ClassCastException on the first invoke. Many cases write straight into the target's fields, so
 * they share mutable state with the widget, dialog or parameter object that created them.
 */
package kotlin.jvm.internal;

import X.AppLogger6;
import X.BroadcastGuidePresenter;
import X.FieldAccessor;
import X.EmptyFlexNode;
import X.FallbackGuideController;
import X.FlexJsonParser;
import X.FrequencyLogger;
import X.GuideActionCallback;
import X.GuideController;
import X.GuideDismissCallback;
import X.GuideEventTracker;
import X.GuideShowCallback;
import X.GuideType;
import X.GuideWidgetHelper;
import X.JsonObjectHolder;
import X.JsonObjectWrapper;
import X.LiveDataHost;
import X.LiveRecommendState;
import X.LiveTabGuideService;
import X.ModelClassCache;
import X.PitayaGuideResult;
import X.PreviewCommentFilter;
import X.RecommendStateProvider;
import X.RecommendSuccessEvent;
import X.ReadonlyJsonMapSource;
import X.ReadonlyMapEntry;
import X.RoomHolder;
import X.RxErrorHandler;
import X.ServiceLocator2;
import X.StreamPreviewConfig;
import X.ToastHelper4;

import Y.ACallableS17S1100000_4;
import Y.AConsumerS47S0100000_4;

import android.content.Context;
import android.text.TextUtils;

import bolts.Task;

import com.bytedance.android.live.api.IFollowInfoEx;
import com.bytedance.android.live.base.model.Appointment;
import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.ContactUser;
import com.bytedance.android.live.base.model.user.IBaseUser;
import com.bytedance.android.live.browser.ReadonlyJSONObjectMap;
import com.bytedance.android.live.browser.ReadonlyJSONObjectMap$entries$2$1$1;
import com.bytedance.android.livesdk.chatroom.ui.AudienceResolutionPickerDialog;
import com.bytedance.android.livesdk.chatroom.ui.ProbeResult;
import com.bytedance.android.livesdk.log.MiddlewareLiveLogger;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.message.wrds.AbsPreviewComment;
import com.bytedance.android.livesdkapi.depend.message.wrds.PreviewPromotionSyncData;
import com.bytedance.android.livesdkapi.depend.model.live.IOptions;
import com.bytedance.android.livesdkapi.depend.model.live.IQuality;
import com.bytedance.android.livesdkapi.depend.model.live.IRoom;
import com.bytedance.android.livesdkapi.depend.model.live.IStreamUrlExtra;
import com.bytedance.android.livesdkapi.depend.model.live.LabelInfo;
import com.bytedance.android.livesdkapi.depend.model.live.LiveCoreSDKData;
import com.bytedance.android.livesdkapi.depend.model.live.LiveLifeModel;
import com.bytedance.android.livesdkapi.depend.model.live.Part;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExitGuideData;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExitGuideItem;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExtendArea;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.depend.model.live.StreamUrl;
import com.bytedance.android.livesdkapi.feed.data.IPkExposeData;
import com.bytedance.android.livesdkapi.model.com.bytedance.android.livesdk.config.LiveRecommendToFriendSuccessConfig;
import com.bytedance.android.livesdkapi.paramtransfer.model.RoomBundleParams;
import com.bytedance.android.livesdkapi.util.AwemeUtilsKt;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.live.datacontext.IEventMember;
import com.bytedance.live.datacontext.util.Optional;
import com.bytedance.live.datacontext.util.OptionalKt;
import com.bytedance.livesdk.preview.merge.MergeDataContext;
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext;
import com.bytedance.livesdk.preview.viewmodel.VHPreviewUnRecyclableData;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils;
import com.bytedance.router.SmartRouter;
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ModelExtension;
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.ProtoType;
import com.bytedance.tools.kcp.modelx.runtime.ReflectiveFlexDataNode;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.google.gson.JsonObject;
import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.JavaOnlyMap;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.appointment.view.AppointmentItemViewHolder;
import com.ss.android.ugc.aweme.base.api.ILiveBusinessBaseService;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.widget.ExtendAreaWidget;
import com.ss.android.ugc.aweme.feed.widget.LivePreviewCommonMobWidget;
import com.ss.android.ugc.aweme.feed.widget.LivePreviewLabelWidget;
import com.ss.android.ugc.aweme.feed.widget.LivePreviewNickNameWidget;
import com.ss.android.ugc.aweme.feed.widget.LiveRevenueWidget;
import com.ss.android.ugc.aweme.feed.widget.livetabrecom.ComplexPreviewTabLiveGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.livetabrecom.PreviewTabLiveGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.pageguide.LivePlatformBottomGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.pageguide.broadcastnotify.PreviewBroadcastNotifyGuideWidget;
import com.ss.android.ugc.aweme.im.service.model.IMConversation;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenSlideSettingsFallbackFragment;
import com.ss.android.ugc.aweme.teen.host.settings.HelpDeskSettings;
import com.ss.android.ugc.aweme.utils.CollectionEmptyTypeExtKt;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Each instance is one callback: kind picks the behavior in invoke, and target is the object that
 * behavior reads, mutates or calls into.
 */
public class CapturedLambda extends Lambda implements Function1 {
    /**
     * Set once at construction. Values 0 through 78 map to invokeCase0 through invokeCase78, and
     * any other value makes invoke return null.
     */
    public final int kind;
    /**
     * The captured receiver. It is not final, and its runtime type must match the cast done by the
     * case that kind selects, or invoke throws ClassCastException.
     */
    public Object target;

    public CapturedLambda(Object target, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching the
        // Function1 contract used by invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills a JSON object builder with the room owner's id, nickname and follow state. Target must
     * be an IRoom, and the argument must be a JsonObjectBuilder.
     */
    public static final Object invokeCase0(CapturedLambda self, Object it) {
        JsonObjectBuilder builder = (JsonObjectBuilder) it;
        boolean followed = false;
        // throwNpe1 fails at once on a null builder, before any key is written.
        CheckNpeV2.throwNpe1(builder, 0);
        // The owner is fetched again for each key. A null owner still writes author_id and
        // author_name, with null values, rather than leaving the keys out.
        IBaseUser owner = ((IRoom) self.target).getOwner();
        JsonElementBuildersKt.put(builder, "author_id", owner != null ? owner.getIdString() : null);
        IBaseUser nameOwner = ((IRoom) self.target).getOwner();
        JsonElementBuildersKt.put(builder, "author_name", nameOwner != null ? nameOwner.getNickName() : null);
        IBaseUser followOwner = ((IRoom) self.target).getOwner();
        if (followOwner != null) {
            IFollowInfoEx followInfo = followOwner.getFollowInfo();
            if (followInfo != null) {
                long followStatus = followInfo.getFollowStatus();
                // Only follow status 1 or 2 counts as followed. Any other status, a null owner or
                // null follow info leaves false, so status 0 gives is_followed false and status 2
                // gives true.
                if (followStatus == 1L || followStatus == 2L) {
                    followed = true;
                }
            }
        }
        JsonElementBuildersKt.put(builder, "is_followed", Boolean.valueOf(followed));
        return Unit.INSTANCE;
    }

    /**
     * Configures a StreamPreviewConfig from the room held by a RoomHolder target. It sets a fixed
     * scene, the default-quality resolution, a fixed preview size and playback flags, and it
     * returns Unit.
     */
    public static final Object invokeCase1(CapturedLambda self, Object it) {
        StreamPreviewConfig config = (StreamPreviewConfig) it;
        CheckNpeV2.throwNpe1(config, 0);
        CheckNpeV2.throwNpe1("kmp_operation_preview", 0);
        // The scene is always the same literal, whatever room is held.
        config.scene = "kmp_operation_preview";
        Room room = ((RoomHolder) self.target).getRoom();
        CheckNpeV2.throwNpe1(String.valueOf(room != null ? Long.valueOf(room.id) : null), 0);
        Room resolutionRoom = ((RoomHolder) self.target).getRoom();
        String streamData = "";
        StreamUrl streamUrl;
        LiveCoreSDKData liveCoreSDKData;
        LiveCoreSDKData.PullData pullData;
        IOptions options;
        IQuality defaultQuality;
        String resolution;
        // Walks room, stream URL, core SDK data, pull data, options, default quality and
        // resolution in that order. Any null link falls back to an empty string, so
        // config.resolution is never set to null.
        if (resolutionRoom == null || (streamUrl = resolutionRoom.getStreamUrl()) == null
                || (liveCoreSDKData = streamUrl.getLiveCoreSDKData()) == null
                || (pullData = liveCoreSDKData.pullData) == null || (options = pullData.getOptions()) == null
                || (defaultQuality = options.getDefaultQuality()) == null
                || (resolution = defaultQuality.getResolution()) == null) {
            resolution = "";
        }
        CheckNpeV2.throwNpe1(resolution, 0);
        config.resolution = resolution;
        // Reads the pull data's stream string with the same null-safe walk and keeps the
        // empty-string default when any link is missing.
        Room streamDataRoom = ((RoomHolder) self.target).getRoom();
        if (streamDataRoom != null) {
            StreamUrl dataStreamUrl = streamDataRoom.getStreamUrl();
            if (dataStreamUrl != null) {
                LiveCoreSDKData sdkData = dataStreamUrl.getLiveCoreSDKData();
                if (sdkData != null) {
                    LiveCoreSDKData.PullData sdkPullData = sdkData.pullData;
                    if (sdkPullData != null) {
                        String value = sdkPullData.getStreamData();
                        if (value != null) {
                            streamData = value;
                        }
                    }
                }
            }
        }
        CheckNpeV2.throwNpe1(streamData, 0);
        Room widthRoom = ((RoomHolder) self.target).getRoom();
        if (widthRoom != null) {
            StreamUrl widthStreamUrl = widthRoom.getStreamUrl();
            if (widthStreamUrl != null) {
                IStreamUrlExtra extra = widthStreamUrl.getExtra();
                if (extra != null) {
                    extra.getWidth();
                }
            }
        }
        Room heightRoom = ((RoomHolder) self.target).getRoom();
        if (heightRoom != null) {
            StreamUrl heightStreamUrl = heightRoom.getStreamUrl();
            if (heightStreamUrl != null) {
                IStreamUrlExtra extra = heightStreamUrl.getExtra();
                if (extra != null) {
                    extra.getHeight();
                }
            }
        }
        // The preview size is the fixed pair 150 by 200, whatever the width and height in the
        // stream extra.
        config.width = 150;
        config.height = 200;
        Room orientationRoom = ((RoomHolder) self.target).getRoom();
        StreamUrl orientationStreamUrl;
        String orientation;
        // A stream orientation of exactly 2 yields landscape. Any other value, or a missing room
        // or stream URL, yields portrait.
        if (orientationRoom != null && (orientationStreamUrl = orientationRoom.getStreamUrl()) != null
                && orientationStreamUrl.getStreamOrientation() == 2) {
            orientation = "landscape";
        } else {
            orientation = "portrait";
        }
        CheckNpeV2.throwNpe1(orientation, 0);
        // Playback runs once with sound, since loop and mute are both set to false.
        config.loop = false;
        config.mute = false;
        return Unit.INSTANCE;
    }

    /**
     * Turns a list of IM conversations into ContactUser objects and passes the whole list to the
     * Function1 held in target in a single call.
     */
    public static final Object invokeCase2(CapturedLambda self, Object $receiver) {
        Iterable<IMConversation> conversations = (List) $receiver;
        CheckNpeV2.throwNpe1(conversations, 0);
        Function1 function1 = (Function1) self.target;
        // collectionSizeOrDefault pre-sizes the list to the input's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList<ContactUser> contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
        for (IMConversation conversation : conversations) {
            UrlModel displayAvatar = conversation.getDisplayAvatar();
            ImageModel avatar;
            // The avatar is copied field by field (width, height, uri, urls) from the
            // conversation's UrlModel into a new ImageModel. A missing display avatar gives the
            // contact a null avatar.
            if (displayAvatar != null) {
                avatar = new ImageModel();
                avatar.width = displayAvatar.width;
                avatar.height = displayAvatar.height;
                avatar.setUri(displayAvatar.uri);
                List<String> urlList = displayAvatar.urlList;
                List urls;
                // A null url list, or a null result from compactInPlace, becomes an empty list, so
                // setUrls never receives null.
                if (urlList == null || (urls = CollectionEmptyTypeExtKt.compactInPlace(urlList)) == null) {
                    urls = CollectionsKt.emptyList();
                }
                avatar.setUrls(urls);
            } else {
                avatar = null;
            }
            // Each contact takes the conversation itself, its type, false for the third flag, the
            // sticky-top state, display name, avatar and conversation id. Contacts keep the input
            // order.
            contacts.add(new ContactUser(conversation, conversation.getType(), false, conversation.isStickTop(),
                    conversation.getDisplayName(), avatar, conversation.getConversationId()));
        }
        // The callback still runs when the input is empty, and then receives an empty list.
        function1.invoke(contacts);
        return Unit.INSTANCE;
    }

    /**
     * Pairs a key string with the ReadonlyJSONObjectMap held in target to make an entry object.
     * The key is cast but not null-checked.
     */
    public static final Object invokeCase3(CapturedLambda self, Object key) {
        String str = (String) key;
        return new ReadonlyJSONObjectMap$entries$2$1$1(str, (ReadonlyJSONObjectMap) self.target);
    }

    /**
     * Stores a resolution probe result on the AudienceResolutionPickerDialog in target, then sends
     * a panel-show log event.
     */
    public static final Object invokeCase4(CapturedLambda self, Object t) {
        ProbeResult probeResult = (ProbeResult) t;
        CheckNpeV2.throwNpe1(probeResult, 0);
        AudienceResolutionPickerDialog audienceResolutionPickerDialog = (AudienceResolutionPickerDialog) self.target;
        CheckNpeV2.throwNpe1(probeResult, 0);
        // The dialog keeps the latest probe result, so each callback replaces the previous one.
        audienceResolutionPickerDialog.probeResult = probeResult;
        Boolean manualSelected = LivePluginProperties.LIVE_ANCHOR_HAS_CHOOSE_RESOLUTION_KEY.getValue();
        boolean hasRecommend = probeResult.getProbeRecommendResolution().length() > 0;
        // Both log params are sent as "1" or "0". For example, a stored choice flag of false and a
        // probe recommended resolution of "720p" give is_manual_selected "0" and
        // is_generate_recommend "1", while an empty recommendation gives "0".
        MiddlewareLiveLogger.inst().sendLog("livesdk_livetake_definition_panel_show", MapsKt.mapOf(
                TuplesKt.to("is_manual_selected", manualSelected.booleanValue() ? "1" : "0"),
                TuplesKt.to("is_generate_recommend", hasRecommend ? "1" : "0")), new Object[0]);
        return Unit.INSTANCE;
    }

    /**
     * Copies the first three strings of a list into the enter-from-merge, enter-method and
     * action-type fields of the RoomBundleParams in target.
     */
    public static final Object invokeCase5(CapturedLambda self, Object pair) {
        String value;
        List values = (List) pair;
        // A null list or one with fewer than three elements changes nothing. Elements past index 2
        // are ignored, and a null element becomes an empty string, so ["feed", null, "click"] sets
        // "feed", "" and "click".
        if (values != null && values.size() >= 3) {
            RoomBundleParams params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(0)) == null ? "" : value, 0);
            params.enterFromMerge = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(1)) == null ? "" : value, 0);
            params.enterMethod = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values != null && (value = (String)values.get(2)) != null ? value : "", 0);
            params.actionType = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-slot copy as kind 5, but it writes the origin fields of the RoomBundleParams.
     */
    public static final Object invokeCase6(CapturedLambda self, Object pair) {
        String value;
        List values = (List) pair;
        // Lists shorter than three leave all origin fields untouched rather than filling only some
        // of them.
        if (values != null && values.size() >= 3) {
            RoomBundleParams params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(0)) == null ? "" : value, 0);
            params.originEnterFromMerge = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(1)) == null ? "" : value, 0);
            params.originEnterMethod = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values != null && (value = (String)values.get(2)) != null ? value : "", 0);
            params.originActionType = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-slot copy as kind 5, but it writes the previous fields of the RoomBundleParams.
     */
    public static final Object invokeCase7(CapturedLambda self, Object pair) {
        String value;
        List values = (List) pair;
        if (values != null && values.size() >= 3) {
            RoomBundleParams params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(0)) == null ? "" : value, 0);
            params.previousEnterFromMerge = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(1)) == null ? "" : value, 0);
            params.previousEnterMethod = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values != null && (value = (String)values.get(2)) != null ? value : "", 0);
            params.previousActionType = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-slot copy as kind 5, but it writes the source fields of the RoomBundleParams.
     */
    public static final Object invokeCase8(CapturedLambda self, Object pair) {
        String value;
        List values = (List) pair;
        if (values != null && values.size() >= 3) {
            RoomBundleParams params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(0)) == null ? "" : value, 0);
            params.sourceEnterFromMerge = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(1)) == null ? "" : value, 0);
            params.sourceEnterMethod = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values != null && (value = (String)values.get(2)) != null ? value : "", 0);
            params.sourceActionType = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-slot copy as kind 5, but it writes the top fields of the RoomBundleParams.
     */
    public static final Object invokeCase9(CapturedLambda self, Object pair) {
        String value;
        List values = (List) pair;
        if (values != null && values.size() >= 3) {
            RoomBundleParams params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(0)) == null ? "" : value, 0);
            params.topEnterFromMerge = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values == null || (value = (String)values.get(1)) == null ? "" : value, 0);
            params.topEnterMethod = value;
            params = (RoomBundleParams) self.target;
            CheckNpeV2.throwNpe1(value = values != null && (value = (String)values.get(2)) != null ? value : "", 0);
            params.topActionType = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards a map to the bridge Callback in target, converted with JavaOnlyMap.from. The map is
     * null-checked first, and a null callback makes the call a no-op.
     */
    public static final Object invokeCase10(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 10, with the same no-op when the callback is null.
     */
    public static final Object invokeCase11(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 10.
     */
    public static final Object invokeCase12(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Unwraps an Optional and passes its value to the Function1 in target. The function is called
     * only for a non-null value, so an empty Optional calls nothing.
     */
    public static final Object invokeCase13(CapturedLambda self, Object post) {
        Optional optional = (Optional) post;
        CheckNpeV2.throwNpe1(optional, 0);
        Function1 function1 = (Function1) self.target;
        Object value = OptionalKt.getValue(optional);
        if (value == null) return Unit.INSTANCE;
        function1.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Copies every entry into a fresh JavaOnlyMap with putAll before invoking the callback. This
     * kind has no null guard on the callback, so target must be non-null here.
     */
    public static final Object invokeCase14(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        HashMap<String, Object> hashMap = new JavaOnlyMap();
        hashMap.putAll((Map)map);
        callback.invoke(hashMap);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 10.
     */
    public static final Object invokeCase15(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 10.
     */
    public static final Object invokeCase16(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 10.
     */
    public static final Object invokeCase17(CapturedLambda self, Object it) {
        Map<String, Object> map = (Map) it;
        CheckNpeV2.throwNpe1(map, 0);
        Callback callback = (Callback) self.target;
        if (callback == null) return Unit.INSTANCE;
        callback.invoke(JavaOnlyMap.from(map));
        return Unit.INSTANCE;
    }

    /**
     * Builds an instance of the Kotlin class held in target from a FlexDataNode, and returns that
     * instance.
     */
    public static final Object invokeCase18(CapturedLambda self, Object data) {
        try {
            FlexDataNode node = (FlexDataNode) data;
            CheckNpeV2.throwNpe1(node, 0);
            Object instance;
            // A reflective node already wraps a live object. The class must therefore implement
            // ModelExtension, and a cached constructor wraps that object. Any other class throws
            // IllegalStateException with a message naming the class and the node.
            if (node instanceof ReflectiveFlexDataNode) {
                if (!ModelExtension.class.isAssignableFrom(JvmClassMappingKt.getJavaClass((KClass) self.target))) {
                    String message = StringBuilderCache.release(StringBuilderCache.get().append("unable to instantiate ")
                            .append((KClass) self.target).append(" by reflective flex data node: ").append(node));
                    throw new IllegalStateException(message);
                }
                instance = ModelClassCache.getConstructor(JvmClassMappingKt.getJavaClass((KClass) self.target))
                        .newInstance(((ReflectiveFlexDataNode) node).flexInstance);
                Intrinsics.checkNotNull(instance, "");
            } else {
                // For any other node, a blank instance is parsed from an empty JSON object. It is
                // then filled from the node, unless the node is the shared EmptyFlexNode, in which
                // case the blank instance is returned as it is.
                instance = FlexJsonParser.parse(JvmClassMappingKt.getJavaClass((KClass) self.target), "{}", false);
                if (node != EmptyFlexNode.INSTANCE) {
                    FlexModelMetaJVM.of(instance).fill(node, instance);
                    return instance;
                }
            }
            return instance;
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions from newInstance, is passed
            // on unchanged through rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a value from the node through the model meta of the field meta held in target. The
     * field meta decides which model type is built.
     */
    public static final Object invokeCase19(CapturedLambda self, Object it) {
        FlexDataNode node = (FlexDataNode) it;
        CheckNpeV2.throwNpe1(node, 0);
        return ((FieldMeta) (ProtoFieldMeta) self.target).getModelMeta().create(node);
    }

    /**
     * Same delegation as kind 19: the node goes to the target field meta's model meta.
     */
    public static final Object invokeCase20(CapturedLambda self, Object data) {
        FlexDataNode node = (FlexDataNode) data;
        CheckNpeV2.throwNpe1(node, 0);
        return ((FieldMeta) (ProtoFieldMeta) self.target).getModelMeta().create(node);
    }

    /**
     * Wraps a reflected Field in a FieldAccessor. Target is not used, and a null field fails the
     * not-null check.
     */
    public static final Object invokeCase21(CapturedLambda self, Object field) {
        Field reflectField = (Field) field;
        Intrinsics.checkNotNullExpressionValue(reflectField, "");
        return new FieldAccessor<>(reflectField);
    }

    /**
     * Coerces a value to long. Numbers are truncated by longValue, so 3.9 becomes 3, and strings
     * go through parseLong, so "42" becomes 42 while "4.2" throws NumberFormatException.
     */
    public static final Object invokeCase22(CapturedLambda self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        if (value instanceof Number) {
            return ((Number)value).longValue();
        }
        if (value instanceof String) {
            return Long.parseLong((String)value);
        }
        // Any other type ends here with IllegalStateException. The message names the ProtoType in
        // target, the value and its class.
        String message = StringBuilderCache.release(StringBuilderCache.get().append("value must be number or string for ").append((ProtoType)self.target).append(", actual: ").append(value).append(", class: ").append(value.getClass()));
        throw new IllegalStateException(message);
    }

    /**
     * Coerces a value to int. intValue keeps only the low 32 bits, so 2.7 becomes 2 and the long
     * 4294967297 becomes 1. Strings must parse with parseInt.
     */
    public static final Object invokeCase23(CapturedLambda self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        if (value instanceof Number) {
            return ((Number)value).intValue();
        }
        if (value instanceof String) {
            return Integer.parseInt((String)value);
        }
        String message = StringBuilderCache.release(StringBuilderCache.get().append("value must be number or string for ").append((ProtoType)self.target).append(", actual: ").append(value).append(", class: ").append(value.getClass()));
        throw new IllegalStateException(message);
    }

    /**
     * Coerces a value to float. Strings accept the forms Float.parseFloat takes, so "1e3" gives
     * 1000.0, and other types throw IllegalStateException.
     */
    public static final Object invokeCase24(CapturedLambda self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        if (value instanceof Number) {
            return Float.valueOf(((Number)value).floatValue());
        }
        if (value instanceof String) {
            return Float.valueOf(Float.parseFloat((String)value));
        }
        String message = StringBuilderCache.release(StringBuilderCache.get().append("value must be number or string for ").append((ProtoType)self.target).append(", actual: ").append(value).append(", class: ").append(value.getClass()));
        throw new IllegalStateException(message);
    }

    /**
     * Coerces a value to double, from numbers through doubleValue and from strings through
     * parseDouble. Other types throw IllegalStateException.
     */
    public static final Object invokeCase25(CapturedLambda self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        if (value instanceof Number) {
            return ((Number)value).doubleValue();
        }
        if (value instanceof String) {
            return Double.parseDouble((String)value);
        }
        String message = StringBuilderCache.release(StringBuilderCache.get().append("value must be number or string for ").append((ProtoType)self.target).append(", actual: ").append(value).append(", class: ").append(value.getClass()));
        throw new IllegalStateException(message);
    }

    /**
     * Coerces a value to boolean, and Boolean values pass through unchanged.
     */
    public static final Object invokeCase26(CapturedLambda self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            // A number is true unless its intValue is 0. Truncation makes 0.5 false and 1.2 true.
            return ((Number)value).intValue() != 0;
        }
        if (value instanceof String) {
            // parseBoolean is true only for "true" in any letter case, so "1" or "yes" give false.
            return Boolean.parseBoolean((String)value);
        }
        String message = StringBuilderCache.release(StringBuilderCache.get().append("value must be boolean, number or string for ").append((ProtoType)self.target).append(", actual: ").append(value).append(", class: ").append(value.getClass()));
        throw new IllegalStateException(message);
    }

    /**
     * Clears the BooleanRef flag in target only when the argument is null. A non-null argument
     * leaves the flag as it is.
     */
    public static final Object invokeCase27(CapturedLambda self, Object it) {
        if (it != null) return Unit.INSTANCE;
        ((Ref.BooleanRef)self.target).element = false;
        return Unit.INSTANCE;
    }

    /**
     * Creates a new instance of the Class in target through its no-argument constructor. The token
     * argument is only null-checked, and reflection exceptions, checked ones included, propagate
     * through rethrow.
     */
    public static final Object invokeCase28(CapturedLambda self, Object token) {
        try {
            CheckNpeV2.throwNpe1(token, 0);
            Object object = ((Class)self.target).newInstance();
            Intrinsics.checkNotNullExpressionValue(object, "");
            return object;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles the result of a reserve toggle for the AppointmentItemViewHolder in target. It takes
     * a Boolean success flag.
     */
    public static final Object invokeCase29(CapturedLambda self, Object success) {
        if (((Boolean)success).booleanValue()) {
            ((AppointmentItemViewHolder)self.target).refreshReserveState();
            Context applicationContext = AppContextManager.INSTANCE.getApplicationContext();
            Appointment appointment = ((AppointmentItemViewHolder)self.target).appointment;
            DmtToast.makeNeutralToast(applicationContext, appointment != null && Intrinsics.areEqual(appointment.isReserved, Boolean.TRUE) ? 2131832654 : 2131832653).show();
            AppointmentItemViewHolder holder = (AppointmentItemViewHolder)self.target;
            Appointment currentAppointment = holder.appointment;
            holder.logReserveResult(currentAppointment != null && Intrinsics.areEqual(currentAppointment.isReserved, Boolean.TRUE) ? "reserve" : "cancel_reserve");
            return Unit.INSTANCE;
        }
        ((AppointmentItemViewHolder)self.target).logReserveResult("reserve_fail");
        return Unit.INSTANCE;
    }

    /**
     * Passes the value to the bridge IReturn in target as a success. The value must be non-null.
     */
    public static final Object invokeCase30(CapturedLambda self, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        ((BaseBridgeMethod.IReturn) self.target).onSuccess(obj);
        return Unit.INSTANCE;
    }

    /**
     * Same success forwarding as kind 30.
     */
    public static final Object invokeCase31(CapturedLambda self, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        ((BaseBridgeMethod.IReturn) self.target).onSuccess(obj);
        return Unit.INSTANCE;
    }

    /**
     * Reports a failure to the bridge IReturn with code 0 and the throwable's message, which may
     * itself be null.
     */
    public static final Object invokeCase32(CapturedLambda self, Object throwable) {
        CheckNpeV2.throwNpe1(throwable, 0);
        ((BaseBridgeMethod.IReturn) self.target).onFailed(0, ((Throwable) throwable).getMessage());
        return Unit.INSTANCE;
    }

    /**
     * Posts the string result to the bridge IReturn on the UI thread through Task.call. The method
     * returns before that task runs.
     */
    public static final Object invokeCase33(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        Task.call(new ACallableS17S1100000_4((BaseBridgeMethod.IReturn) self.target, (String) it, 0), Task.UI_THREAD_EXECUTOR);
        return Unit.INSTANCE;
    }

    /**
     * Only logs the check-alive error message at level 4. The error is consumed, not rethrown.
     */
    public static final Object invokeCase34(CapturedLambda self, Object it) {
        Throwable error = (Throwable) it;
        CheckNpeV2.throwNpe1(error, 0);
        AppLogger6.log(4, "LivePreviewCheckAliveWidget",
                StringBuilderCache.release(StringBuilderCache.get().append("checkAlive_error ").append(error.getMessage())));
        return Unit.INSTANCE;
    }

    /**
     * Stores a numeric layout width percentage on the LivePreviewCommonMobWidget in target.
     * intValue truncates, so 49.9 stores 49.
     */
    public static final Object invokeCase35(CapturedLambda self, Object layoutWidthPct) {
        ((LivePreviewCommonMobWidget) self.target).layoutWidthPct = ((Number) layoutWidthPct).intValue();
        return Unit.INSTANCE;
    }

    /**
     * Stores a show duration on the widget as a long, truncating any fraction.
     */
    public static final Object invokeCase36(CapturedLambda self, Object showDuration) {
        ((LivePreviewCommonMobWidget) self.target).showDuration = ((Number) showDuration).longValue();
        return Unit.INSTANCE;
    }

    /**
     * Stores the layout height percentage on the widget, truncated to int as for the width.
     */
    public static final Object invokeCase37(CapturedLambda self, Object layoutHeightPct) {
        ((LivePreviewCommonMobWidget) self.target).layoutHeightPct = ((Number) layoutHeightPct).intValue();
        return Unit.INSTANCE;
    }

    /**
     * Stores the total show duration on the widget. The value goes to totalShowDuration, not to
     * showDuration.
     */
    public static final Object invokeCase38(CapturedLambda self, Object showDuration) {
        ((LivePreviewCommonMobWidget) self.target).totalShowDuration = ((Number) showDuration).longValue();
        return Unit.INSTANCE;
    }

    /**
     * Passes a non-null nickname string to the LivePreviewNickNameWidget in target.
     */
    public static final Object invokeCase39(CapturedLambda self, Object name) {
        CheckNpeV2.throwNpe1(name, 0);
        ((LivePreviewNickNameWidget) self.target).updateNickName((String) name);
        return Unit.INSTANCE;
    }

    /**
     * Same nickname update as kind 39.
     */
    public static final Object invokeCase40(CapturedLambda self, Object name) {
        CheckNpeV2.throwNpe1(name, 0);
        ((LivePreviewNickNameWidget) self.target).updateNickName((String) name);
        return Unit.INSTANCE;
    }

    /**
     * Posts PK expose data to the preview context's event. When loading ends with a non-zero
     * status and revenue metrics are on, it also reports exposure-to-load latency once.
     */
    public static final Object invokeCase41(CapturedLambda self, Object it) {
        IPkExposeData exposeData = (IPkExposeData) it;
        CheckNpeV2.throwNpe1(exposeData, 0);
        VHPreviewContext previewContext = ((LiveRevenueWidget) self.target).getPreviewContext();
        ((IEventMember) previewContext.pkExposeEvent$delegate.getValue(previewContext, VHPreviewContext.$$delegatedProperties[7])).post(exposeData);
        // A load status of 0 skips the metric. revenueMetricsEnabled is unboxed here, so it must
        // hold a non-null Boolean.
        if (exposeData.getLoadStatus() != 0 && (Boolean) ((LiveRevenueWidget) self.target).revenueMetricsEnabled.getValue()) {
            LiveRevenueWidget widget = (LiveRevenueWidget) self.target;
            int loadStatus = exposeData.getLoadStatus();
            // A start time of 0 or a missing room skips the report. For example, a start of 1000
            // and a current time of 1350 log a duration of 350 ms.
            if (widget.exposeStartTime > 0L && widget.room != null) {
                long duration = System.currentTimeMillis() - widget.exposeStartTime;
                // A negative duration, for example after a clock change, skips the report and
                // leaves the start time set.
                if (duration >= 0L) {
                    EventMapBuilder builder = EventMapBuilder.newBuilder();
                    builder.appendParam("event_type", "live_feed_expose_ui_load");
                    builder.appendParam("duration", duration);
                    builder.appendParam("status", loadStatus);
                    builder.appendParam("enter_from_merge", widget.getPreviewContext().getEnterFromMerge());
                    Room room = widget.room;
                    builder.appendParam("room_id", room != null ? Long.valueOf(room.id) : null);
                    MobClickHelper.onEventV3("livesdk_rd_revenue_link_metrics", builder.builder());
                    // Resetting the start time to 0 makes later callbacks skip the metric until a
                    // new exposure start is recorded.
                    widget.exposeStartTime = 0L;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a successful recommend-to-friend action for the LivePreviewLabelWidget in target. It
     * shows a toast, updates the shared recommend state and refreshes the label.
     */
    public static final Object invokeCase42(CapturedLambda self, Object info) {
        LabelInfo labelInfo = (LabelInfo) info;
        CheckNpeV2.throwNpe1(labelInfo, 0);
        // Both settings are read with defaults: false for the v2 switch, and a fresh
        // LiveRecommendToFriendSuccessConfig for the success config.
        boolean recommendV2Enabled = ServiceLocator2.get(ILiveBusinessBaseService.class).getLiveSettingValue("live_recommend_to_friend_v2_enable", Boolean.FALSE).booleanValue();
        LiveRecommendToFriendSuccessConfig successConfig = ServiceLocator2.get(ILiveBusinessBaseService.class).getLiveSettingValue("live_recommend_to_friend_success_config", new LiveRecommendToFriendSuccessConfig());
        // With v2 on, the config's first-success toast is shown only when it is non-null, and the
        // shared state is then marked as recommended. With v2 off, a fixed toast text is always
        // shown.
        if (recommendV2Enabled) {
            LiveRecommendState state = RecommendStateProvider.get();
            if (state != null) {
                state.isRecommendedLive();
            }
            String successToast = successConfig.getFirstRecommendSuccessToast();
            if (successToast != null) {
                ToastHelper4.show(successToast);
            }
            LiveRecommendState updatedState = RecommendStateProvider.get();
            if (updatedState != null) {
                updatedState.setIsRecommendedLive();
            }
        } else {
            ToastHelper4.show("已推荐");
        }
        Long anchorId = ((LivePreviewLabelWidget)self.target).getPreviewContext().anchorId;
        if (anchorId != null) {
            anchorId.longValue();
        }
        // onRecommendSuccess runs in both branches whenever the shared recommend state exists.
        LiveRecommendState recommendState = RecommendStateProvider.get();
        if (recommendState != null) {
            recommendState.onRecommendSuccess();
        }
        ((LivePreviewLabelWidget)self.target).updateLabel(labelInfo, true, true);
        return Unit.INSTANCE;
    }

    /**
     * Hides the complex guide only while its container is not GONE (8), which skips a hide that
     * would have no effect.
     */
    public static final Object invokeCase43(CapturedLambda self, Object it) {
        int visibility = ((ComplexPreviewTabLiveGuideWidget) self.target).containerView.getVisibility();
        if (visibility == 8) return Unit.INSTANCE;
        GuideWidgetHelper.hide((ComplexPreviewTabLiveGuideWidget) self.target);
        return Unit.INSTANCE;
    }

    /**
     * Hides the tab guide whatever the argument value is.
     */
    public static final Object invokeCase44(CapturedLambda self, Object success) {
        GuideWidgetHelper.hide((PreviewTabLiveGuideWidget) self.target);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the visibility flag to the helper. The argument must be a non-null Boolean because
     * it is unboxed.
     */
    public static final Object invokeCase45(CapturedLambda self, Object it) {
        boolean visible = (Boolean)it;
        GuideWidgetHelper.onVisibilityChanged((PreviewTabLiveGuideWidget) self.target, visible);
        return Unit.INSTANCE;
    }

    /**
     * Tries to show the tab guide only on true. On false it does nothing.
     */
    public static final Object invokeCase46(CapturedLambda self, Object it) {
        if ((Boolean)it) {
            GuideWidgetHelper.tryShow((PreviewTabLiveGuideWidget) self.target);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reacts to a guide trigger result for the LivePlatformBottomGuideWidget in target. It finds
     * the matching guide data, checks the room, picks or creates a controller, shows it, and then
     * keeps or drops it depending on the helper's decision.
     */
    public static final Object invokeCase47(CapturedLambda self, Object it) {
        PitayaGuideResult result = (PitayaGuideResult) it;
        // A null result does nothing.
        if (result != null) {
            LivePlatformBottomGuideWidget widget = (LivePlatformBottomGuideWidget) self.target;
            int guideType = result.getGuideType();
            Iterable guideItems = widget.guideItems;
            PreviewExitGuideData guideData;
            if (guideItems != null) {
                PreviewExitGuideItem matchedItem = null;
                // The first item whose type equals the result's guide type wins, and items with a
                // null type are skipped. With item types [3, 5, 5] and guide type 5, the first
                // item of type 5 is used.
                for (Object item : guideItems) {
                    Integer type = ((PreviewExitGuideItem) item).getType();
                    if (type != null && type.intValue() == guideType) {
                        matchedItem = (PreviewExitGuideItem) item;
                        break;
                    }
                }
                if (matchedItem != null) {
                    guideData = AwemeUtilsKt.toPreviewExitGuideData(matchedItem);
                } else {
                    guideData = null;
                }
            } else {
                guideData = null;
            }
            // Missing guide data, or data with an empty main text, only logs and stops before any
            // controller is touched.
            if (guideData == null) {
                AppLogger6.log(4, "LiveInnerBackGuide_", "pitayaTriggerShow   guideData  \u4e3a\u7a7a");
            } else if (TextUtils.isEmpty(guideData.getMainText())) {
                AppLogger6.log(4, "LiveInnerBackGuide_", "pitayaTriggerShow   guideData.mainText  \u4e3a\u7a7a");
            } else {
                String roomId = result.getRoomId();
                Room room = widget.room;
                // The result's room id must equal the current room's id string. A null room never
                // matches a non-null id, and a mismatch only logs.
                if (Intrinsics.areEqual(roomId, room != null ? room.getIdStr() : null)) {
                    GuideController matchedGuide = null;
                    // Reuses the first registered controller with the same guide type. Otherwise a
                    // FallbackGuideController for that type becomes currentGuide, so currentGuide
                    // is non-null below.
                    for (GuideController guide : widget.guideControllers) {
                        if (guide.getGuideType() == guideType) {
                            matchedGuide = guide;
                            break;
                        }
                    }
                    if ((widget.currentGuide = matchedGuide) == null) {
                        widget.currentGuide = new FallbackGuideController(guideType);
                    }
                    GuideController currentGuide = widget.currentGuide;
                    if (currentGuide != null) {
                        Context context = widget.context;
                        // A null extra in the result becomes an empty string before it is passed
                        // to show.
                        String extra = "";
                        Intrinsics.checkNotNullExpressionValue(context, "");
                        long triggerTime = result.getTriggerTime();
                        AFReferenceS128S0000000_15 reference = new AFReferenceS128S0000000_15(widget, 1);
                        GuideShowCallback showCallback = new GuideShowCallback(widget);
                        GuideActionCallback actionCallback = new GuideActionCallback(widget);
                        GuideDismissCallback dismissCallback = new GuideDismissCallback(widget);
                        String resultExtra = result.getExtra();
                        if (resultExtra != null) {
                            extra = resultExtra;
                        }
                        Room currentRoom = widget.room;
                        VHPreviewContext previewContext = widget.getPreviewContext();
                        Aweme aweme;
                        // The Aweme is passed only when the preview context is a
                        // HostPreviewContext. Otherwise show receives null.
                        if (previewContext instanceof HostPreviewContext) {
                            aweme = ((HostPreviewContext) previewContext).aweme;
                        } else {
                            aweme = null;
                        }
                        // show receives three callbacks bound to the widget, with the trigger time
                        // and room. It runs before tryShow, so the controller is prepared before
                        // the helper's check.
                        currentGuide.show(guideData, context, triggerTime, reference, showCallback, actionCallback,
                                dismissCallback, extra, currentRoom, aweme, widget.getPreviewContext());
                    }
                    // If tryShow refuses, the controller that was just shown is dismissed and
                    // currentGuide is cleared, so a later trigger starts again from the lookup
                    // above.
                    if (GuideWidgetHelper.tryShow(widget)) {
                        StringBuilder builder = StringBuilderCache.get().append("pitayaTriggerShow  ");
                        GuideController shownGuide = widget.currentGuide;
                        AppLogger6.log(4, "LiveInnerBackGuide_",
                                StringBuilderCache.release(builder.append(shownGuide != null ? Integer.valueOf(shownGuide.getGuideType()) : null)
                                .append(" \u5f00\u59cb\u5c55\u793a")));
                    } else {
                        StringBuilder builder = StringBuilderCache.get();
                        GuideController failedGuide = widget.currentGuide;
                        StringBuilder roomBuilder = builder.append(failedGuide != null ? Integer.valueOf(failedGuide.getGuideType()) : null)
                                .append("  roomid = ");
                        Room currentRoom = widget.room;
                        AppLogger6.log(4, "LiveInnerBackGuide_",
                                StringBuilderCache.release(roomBuilder.append(currentRoom != null ? Long.valueOf(currentRoom.id) : null)
                                .append("   \u5c55\u793a\u5f39\u7a97\u5931\u8d25   \u4f18\u5148\u7ea7\u7ade\u4e89\u5931\u8d25")));
                        GuideController dismissedGuide = widget.currentGuide;
                        if (dismissedGuide != null) {
                            dismissedGuide.dismiss();
                        }
                        widget.currentGuide = null;
                    }
                } else {
                    AppLogger6.log(4, "LiveInnerBackGuide_", "pitayaTriggerShow   room_id \u672a\u5339\u914d");
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a broadcast-notify guide trigger for the PreviewBroadcastNotifyGuideWidget in
     * target. On a match it records the trigger time and starts fetching guide data.
     */
    public static final Object invokeCase48(CapturedLambda self, Object it) {
        PitayaGuideResult result = (PitayaGuideResult) it;
        AppLogger6.log(3, "PreviewBroadcastNotifyGuideWidget",
                StringBuilderCache.release(StringBuilderCache.get().append("receive broadcast notify pitaya result: ")
                .append(result)));
        PreviewBroadcastNotifyGuideWidget widget = (PreviewBroadcastNotifyGuideWidget) self.target;
        VHPreviewUnRecyclableData unRecyclableData = widget.getUnRecyclableData();
        // A shown flag already set on the unrecyclable data blocks any further handling. A null
        // data object does not block.
        if (unRecyclableData != null && unRecyclableData.broadcastNotifyGuideShown) {
            AppLogger6.log(6, "PreviewBroadcastNotifyGuideWidget",
                    "BroadcastNotify guide is showed, not expect to parse pitaya result");
        } else if (result != null) {
            AppLogger6.log(3, "PreviewBroadcastNotifyGuideWidget",
                    StringBuilderCache.release(StringBuilderCache.get().append("receive pitaya result ")
                    .append(result.getGuideType())));
            int guideType = result.getGuideType();
            // Only the LIVE_BROADCAST_NOTIFY_GUIDE type goes on, and every other type only logs.
            if (guideType != GuideType.LIVE_BROADCAST_NOTIFY_GUIDE.getValue()) {
                AppLogger6.log(3, "PreviewBroadcastNotifyGuideWidget",
                        StringBuilderCache.release(StringBuilderCache.get().append("pitaya guideType ").append(guideType)
                        .append(" not match 10")));
            } else {
                String roomId = result.getRoomId();
                Room room = widget.room;
                Long missingRoomId = null;
                // The current room id is converted to a string before the comparison, so the
                // result's room id must be the exact decimal text of that id.
                if (!Intrinsics.areEqual(roomId, room != null ? Long.valueOf(room.id).toString() : null)) {
                    StringBuilder builder = StringBuilderCache.get().append("pitaya roomId ").append(result.getRoomId())
                            .append(" not match current roomId ");
                    Room currentRoom = widget.room;
                    AppLogger6.log(3, "PreviewBroadcastNotifyGuideWidget",
                            StringBuilderCache.release(builder.append(currentRoom != null ? Long.valueOf(currentRoom.id) : missingRoomId)));
                } else {
                    // The trigger time is stored on the widget before the fetch starts.
                    widget.triggerTime = result.getTriggerTime();
                    BroadcastGuidePresenter presenter = widget.presenter;
                    if (presenter != null) {
                        AppLogger6.log(3, "PreviewBroadcastNotifyGuidePresenter",
                                "start to fetch broadcast notify guide data");
                        // The fetch subscribes on the io scheduler and delivers on the main
                        // thread. The new subscription's reference replaces presenter.disposable,
                        // and errors go to the shared RxErrorHandler.
                        presenter.disposable = LiveTabGuideService.api.fetchLiveTabGuide(presenter.roomId, presenter.anchorId, 10L).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AConsumerS47S0100000_4(presenter, 64), RxErrorHandler.INSTANCE);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses the extend area's extra JSON into a LiveLifeModel stored on the area. It then returns
     * whether the area qualifies for the big-icon display.
     */
    public static final Object invokeCase49(CapturedLambda self, Object it) {
        PreviewExtendArea area = (PreviewExtendArea) it;
        // A null area or a null extra returns false before anything is parsed or stored.
        if (area == null) {
            return Boolean.FALSE;
        }
        if (area.getExtra() == null) {
            return Boolean.FALSE;
        }
        JSONObject extra;
        try {
            JSONTokener tokener = JSONTokenerGetter.get(area.getExtra());
            // Malformed extra JSON becomes an empty object, so every key below reads as an empty
            // string or 0.
            extra = new JSONObject(tokener);
        } catch (Exception e) {
            extra = new JSONObject();
        }
        String expandType = extra.optString("life_expand_type");
        String explainType = "";
        try {
            // The title info is a JSON string nested in extra and is parsed on its own. A failure
            // leaves explainType empty without affecting the other fields.
            JSONTokener tokener = JSONTokenerGetter.get(extra.optString("life_expand_title_info"));
            explainType = new JSONObject(tokener).optString("life_explain_type");
        } catch (Exception e) {
            // an unparsable title info leaves the explain type empty
        }
        int needCircleIcon = extra.optInt("need_circle_extend_icon");
        String productId = extra.optString("life_expand_product_id");
        // org.json optString returns an empty string for a missing key, so this check passes even
        // when the product id is absent.
        Intrinsics.checkNotNull(productId);
        // The life model is stored before the big-icon checks, so it is set even when the method
        // then returns false.
        area.setLiveLifeModel(new LiveLifeModel(explainType, expandType, needCircleIcon, productId));
        List<Part> parts = area.getParts();
        boolean bigIcon = true;
        Integer version;
        // The big icon needs non-empty parts, a version of exactly 1, the BigIcon display style,
        // area type 5 and a bigIconView on the widget. If any one fails, for example when the
        // version is 2, the result is false.
        if (parts == null || parts.isEmpty() || (version = area.getVersion()) == null
                || version.intValue() != 1 || area.getDisplayStyle() != PreviewExtendArea.DisplayStyle.BigIcon.getValue() || area.getAreaType() != 5
                || ((ExtendAreaWidget) self.target).bigIconView == null) {
            bigIcon = false;
        }
        return bigIcon;
    }

    /**
     * Opens the help desk page when the network is available. Otherwise it shows a toast with a
     * string resource.
     */
    public static final Object invokeCase50(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        if (NetworkUtils.isNetworkAvailable(((TeenSlideSettingsFallbackFragment) self.target).getActivity_2())) {
            // A null help desk schema becomes an empty route string rather than skipping the
            // route.
            String string = HelpDeskSettings.INSTANCE.get().getSchema();
            SmartRouter.buildRoute(((TeenSlideSettingsFallbackFragment) self.target).getContext(), string == null ? "" : string).open();
        } else {
            DmtToast.makeNeutralToast(((TeenSlideSettingsFallbackFragment) self.target).getActivity_2(), ((TeenSlideSettingsFallbackFragment) self.target).getString(2131842009)).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the icon-style guide when the frequency check passes. Otherwise it only logs under the
     * widget's tag.
     */
    public static final Object invokeCase51(CapturedLambda self, Object it) {
        if ((Boolean)it) {
            ((ComplexPreviewTabLiveGuideWidget) self.target).showGuide();
        } else {
            FrequencyLogger.log(4, ((ComplexPreviewTabLiveGuideWidget) self.target).tag, "icon style global frequency verify failed!");
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the text-style guide when the frequency check passes, and otherwise logs a different
     * failure message.
     */
    public static final Object invokeCase52(CapturedLambda self, Object it) {
        if ((Boolean)it) {
            ((ComplexPreviewTabLiveGuideWidget) self.target).showGuide();
        } else {
            FrequencyLogger.log(4, ((ComplexPreviewTabLiveGuideWidget) self.target).tag, "text style global frequency verify failed!");
        }
        return Unit.INSTANCE;
    }

    /**
     * Pairs a key string with the ReadonlyJsonMapSource in target to make a ReadonlyMapEntry.
     */
    public static final Object invokeCase53(CapturedLambda self, Object key) {
        return new ReadonlyMapEntry((String) key, (ReadonlyJsonMapSource) self.target);
    }

    /**
     * Handles a successful recommend action for the LiveDataHost in target. The toast and
     * shared-state steps match kind 42, and this version also calls the host's onRecommended
     * callback and posts a RecommendSuccessEvent.
     */
    public static final Object invokeCase54(CapturedLambda self, Object info) {
        LabelInfo labelInfo = (LabelInfo) info;
        CheckNpeV2.throwNpe1(labelInfo, 0);
        boolean recommendV2Enabled = ServiceLocator2.get(ILiveBusinessBaseService.class).getLiveSettingValue("live_recommend_to_friend_v2_enable", Boolean.FALSE).booleanValue();
        LiveRecommendToFriendSuccessConfig successConfig = ServiceLocator2.get(ILiveBusinessBaseService.class).getLiveSettingValue("live_recommend_to_friend_success_config", new LiveRecommendToFriendSuccessConfig());
        if (recommendV2Enabled) {
            LiveRecommendState state = RecommendStateProvider.get();
            if (state != null) {
                state.isRecommendedLive();
            }
            String successToast = successConfig.getFirstRecommendSuccessToast();
            if (successToast != null) {
                ToastHelper4.show(successToast);
            }
            LiveRecommendState updatedState = RecommendStateProvider.get();
            if (updatedState != null) {
                updatedState.setIsRecommendedLive();
            }
        } else {
            ToastHelper4.show("已推荐");
        }
        ((LiveDataHost)self.target).onRecommended.invoke();
        MergeDataContext dataContext = ((LiveDataHost)self.target).dataContext;
        if (dataContext != null) {
            Long anchorId = dataContext.anchorId;
            if (anchorId != null) {
                anchorId.longValue();
            }
        }
        LiveRecommendState recommendState = RecommendStateProvider.get();
        if (recommendState != null) {
            recommendState.onRecommendSuccess();
        }
        MergeDataContext eventDataContext = ((LiveDataHost)self.target).dataContext;
        Long eventAnchorId;
        long anchorId;
        // A missing data context or anchor id posts the event with anchor id 0 instead of skipping
        // it.
        if (eventDataContext != null && (eventAnchorId = eventDataContext.anchorId) != null) {
            anchorId = eventAnchorId;
        } else {
            anchorId = 0L;
        }
        EventBusWrapper.post(new RecommendSuccessEvent(anchorId, labelInfo));
        return Unit.INSTANCE;
    }

    /**
     * Records why the guide closed: true gives click_close_btn and false gives others. Each call
     * overwrites the previous close_reason.
     */
    public static final Object invokeCase55(CapturedLambda self, Object clickedClose) {
        boolean closeClicked = (Boolean) clickedClose;
        ((GuideEventTracker) self.target).eventParams.put("close_reason", closeClicked ? "click_close_btn" : "others");
        return Unit.INSTANCE;
    }

    /**
     * Formats one entry with the AbstractMap in target, giving that map's own per-entry text.
     */
    public static final Object invokeCase56(CapturedLambda self, Object it) {
        Map.Entry entry = (Map.Entry) it;
        CheckNpeV2.throwNpe1(entry, 0);
        return ((AbstractMap)self.target).toString(entry);
    }

    /**
     * Passes the value to the IReturn in target as a success, or does nothing when target is null.
     */
    public static final Object invokeCase57(CapturedLambda self, Object success) {
        CheckNpeV2.throwNpe1(success, 0);
        BaseCommonJavaMethod.IReturn returnCallback = (BaseCommonJavaMethod.IReturn) self.target;
        if (returnCallback == null) return Unit.INSTANCE;
        returnCallback.onSuccess(success);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as kind 57.
     */
    public static final Object invokeCase58(CapturedLambda self, Object success) {
        CheckNpeV2.throwNpe1(success, 0);
        BaseCommonJavaMethod.IReturn returnCallback = (BaseCommonJavaMethod.IReturn) self.target;
        if (returnCallback == null) return Unit.INSTANCE;
        returnCallback.onSuccess(success);
        return Unit.INSTANCE;
    }

    /**
     * Returns true when a preview comment is the viewer's own, or when its id appears in the
     * cached comment list of the filter's sync data.
     */
    public static final Object invokeCase59(CapturedLambda self, Object it) {
        AbsPreviewComment comment = (AbsPreviewComment) it;
        CheckNpeV2.throwNpe1(comment, 0);
        if (PreviewCommentFilter.isOwnComment(comment)) {
            return true;
        }
        // Without sync data, or with an empty cached list, only the own-comment check can return
        // true.
        PreviewPromotionSyncData syncData = ((PreviewCommentFilter)self.target).syncData;
        if (syncData != null) {
            LinkedList<AbsPreviewComment> cachedComments = syncData.getCommentList();
            if (cachedComments != null && !cachedComments.isEmpty()) {
                for (AbsPreviewComment cachedComment : cachedComments) {
                    Long cachedId = cachedComment.getCommentId();
                    // Cached comments with id 0 are skipped. areEqual treats two nulls as equal,
                    // so a cached null id matches an incoming null id. For incoming id 7 and
                    // cached ids [0, 7], the second entry matches.
                    if (cachedId != null && cachedId.longValue() == 0L
                            || !Intrinsics.areEqual(cachedComment.getCommentId(), comment.getCommentId())) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns only whether the comment is the viewer's own.
     */
    public static final Object invokeCase60(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return PreviewCommentFilter.isOwnComment((AbsPreviewComment) it);
    }

    /**
     * Same own-comment check as kind 60.
     */
    public static final Object invokeCase61(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return PreviewCommentFilter.isOwnComment((AbsPreviewComment) it);
    }

    /**
     * Formats a Date with the DateFormat in target. DateFormat keeps mutable state, so one target
     * should not be shared across threads.
     */
    public static final Object invokeCase62(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return ((DateFormat)self.target).format((Date)it);
    }

    /**
     * Same date formatting as kind 62.
     */
    public static final Object invokeCase63(CapturedLambda self, Object it) {
        CheckNpeV2.throwNpe1(it, 0);
        return ((DateFormat)self.target).format((Date)it);
    }

    /**
     * Reports whether the Gson JsonObject in target has a key equal to the field's proto name. A
     * key with a JSON null value still counts.
     */
    public static final Object invokeCase64(CapturedLambda self, Object fieldMeta) {
        FieldMeta meta = (FieldMeta) fieldMeta;
        CheckNpeV2.throwNpe1(meta, 0);
        return ((JsonObject)self.target).has(meta.protoName);
    }

    /**
     * Reads one field's value from the ReflectiveFlexDataNode in target.
     */
    public static final Object invokeCase65(CapturedLambda self, Object it) {
        FieldMeta meta = (FieldMeta) it;
        CheckNpeV2.throwNpe1(meta, 0);
        return ReflectiveFlexDataNode.readField((ReflectiveFlexDataNode) self.target, meta);
    }

    /**
     * Compares by identity with the DeclaredModelMeta in target, so an equal but distinct meta
     * gives false.
     */
    public static final Object invokeCase66(CapturedLambda self, Object base) {
        CheckNpeV2.throwNpe1(base, 0);
        return base == ((DeclaredModelMeta)self.target);
    }

    /**
     * Reports whether the meta lists the target meta among its super metas.
     */
    public static final Object invokeCase67(CapturedLambda self, Object it) {
        DeclaredModelMeta meta = (DeclaredModelMeta) it;
        CheckNpeV2.throwNpe1(meta, 0);
        return meta.getSuperMetas().contains((DeclaredModelMeta)self.target);
    }

    /**
     * Builds the pair (argument, target meta), with the argument first.
     */
    public static final Object invokeCase68(CapturedLambda self, Object base) {
        CheckNpeV2.throwNpe1(base, 0);
        return TuplesKt.to(base, (DeclaredModelMeta)self.target);
    }

    /**
     * Same identity test as kind 66.
     */
    public static final Object invokeCase69(CapturedLambda self, Object base) {
        CheckNpeV2.throwNpe1(base, 0);
        return base == ((DeclaredModelMeta)self.target);
    }

    /**
     * Same super-meta membership test as kind 67.
     */
    public static final Object invokeCase70(CapturedLambda self, Object it) {
        DeclaredModelMeta meta = (DeclaredModelMeta) it;
        CheckNpeV2.throwNpe1(meta, 0);
        return meta.getSuperMetas().contains((DeclaredModelMeta)self.target);
    }

    /**
     * Same pair building as kind 68.
     */
    public static final Object invokeCase71(CapturedLambda self, Object base) {
        CheckNpeV2.throwNpe1(base, 0);
        return TuplesKt.to(base, (DeclaredModelMeta)self.target);
    }

    /**
     * Wraps the JSON object at the given index of the JSONArray in target. A null element fails
     * the not-null check.
     */
    public static final Object invokeCase72(CapturedLambda self, Object it) {
        int index = ((Number)it).intValue();
        JSONObject jsonObject = JSONArrayProtectorUtils.getJSONObject((JSONArray)self.target, index);
        Intrinsics.checkNotNullExpressionValue(jsonObject, "");
        return new JsonObjectWrapper(jsonObject);
    }

    /**
     * Same lookup as kind 72, but it wraps the object in a JsonObjectHolder, and any throwable is
     * passed on unchanged through rethrow.
     */
    public static final Object invokeCase73(CapturedLambda self, Object it) {
        try {
            int index = ((Number)it).intValue();
            JSONObject jsonObject = JSONArrayProtectorUtils.getJSONObject((JSONArray)self.target, index);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "");
            return new JsonObjectHolder(jsonObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a lazy sequence that starts with the type itself and continues with its directly
     * declared generic interfaces, each expanded through a shared mapping function.
     */
    public static final Object invokeCase74(CapturedLambda self, Object it) {
        Sequence interfaces;
        Type type = (Type) it;
        CheckNpeV2.throwNpe1(type, 0);
        Sequence<Type> sequence = SequencesKt.sequenceOf(type);
        // For a plain Class its own generic interfaces are used. For a ParameterizedType those of
        // its raw class are used, so List<String> yields the interfaces declared by List.
        if (type instanceof Class) {
            interfaces = ArraysKt.asSequence(((Class) type).getGenericInterfaces());
        } else if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            Intrinsics.checkNotNull(rawType, "");
            interfaces = ArraysKt.asSequence(((Class) rawType).getGenericInterfaces());
        } else {
            // Any other Type kind throws IllegalStateException, with a message naming the Type
            // held in target and its class.
            String message = StringBuilderCache.release(StringBuilderCache.get().append("failed to generate declared interfaces for: ").append((Type) self.target).append(", type: ").append(((Type) self.target).getClass()));
            throw new IllegalStateException(message);
        }
        return SequencesKt.plus(sequence, SequencesKt.flatMap(interfaces, (AFLambdaS162S0000000_4) AFLambdaS162S0000000_4.get$arr$(102)));
    }

    public static final Object invokeCase75(CapturedLambda self, Object it) {
        Object object;
        FlexDataNode node = (FlexDataNode) it;
        CheckNpeV2.throwNpe1(node, 0);
        // Returns the wrapped object without a copy when the node is reflective and already holds
        // an instance of the meta's model class. Otherwise the meta creates a new object from the
        // node.
        if (node instanceof ReflectiveFlexDataNode && ((ExportedModelMeta) self.target).getModelClass().isAssignableFrom(((ReflectiveFlexDataNode)node).flexInstance.getClass())) {
            object = ((ReflectiveFlexDataNode)node).flexInstance;
            Intrinsics.checkNotNull(object, "");
            return object;
        }
        object = ((ExportedModelMeta) self.target).create(node);
        Intrinsics.checkNotNull(object, "");
        return object;
    }

    public static final Object invokeCase76(CapturedLambda self, Object it) {
        Object object;
        FlexDataNode node = (FlexDataNode) it;
        CheckNpeV2.throwNpe1(node, 0);
        // Same reuse-or-create rule as kind 75.
        if (node instanceof ReflectiveFlexDataNode && ((ExportedModelMeta) self.target).getModelClass().isAssignableFrom(((ReflectiveFlexDataNode)node).flexInstance.getClass())) {
            object = ((ReflectiveFlexDataNode)node).flexInstance;
            Intrinsics.checkNotNull(object, "");
            return object;
        }
        object = ((ExportedModelMeta) self.target).create(node);
        Intrinsics.checkNotNull(object, "");
        return object;
    }

    public static final Object invokeCase77(CapturedLambda self, Object it) {
        Object object;
        FlexDataNode node = (FlexDataNode) it;
        CheckNpeV2.throwNpe1(node, 0);
        // Same reuse-or-create rule as kind 75.
        if (node instanceof ReflectiveFlexDataNode && ((ExportedModelMeta) self.target).getModelClass().isAssignableFrom(((ReflectiveFlexDataNode)node).flexInstance.getClass())) {
            object = ((ReflectiveFlexDataNode)node).flexInstance;
            Intrinsics.checkNotNull(object, "");
            return object;
        }
        object = ((ExportedModelMeta) self.target).create(node);
        Intrinsics.checkNotNull(object, "");
        return object;
    }

    public static final Object invokeCase78(CapturedLambda self, Object it) {
        Object object;
        FlexDataNode node = (FlexDataNode) it;
        CheckNpeV2.throwNpe1(node, 0);
        // Same reuse-or-create rule as kind 75.
        if (node instanceof ReflectiveFlexDataNode && ((ExportedModelMeta) self.target).getModelClass().isAssignableFrom(((ReflectiveFlexDataNode)node).flexInstance.getClass())) {
            object = ((ReflectiveFlexDataNode)node).flexInstance;
            Intrinsics.checkNotNull(object, "");
            return object;
        }
        object = ((ExportedModelMeta) self.target).create(node);
        Intrinsics.checkNotNull(object, "");
        return object;
    }


    @Override
    public final Object invoke(Object obj) {
        // Each case passes this instance and the argument to its static method. The static method
        // does the cast of target, so a wrong target type fails there.
        switch (this.kind) {
            case 0: {
                return invokeCase0(this, obj);
            }
            case 1: {
                return invokeCase1(this, obj);
            }
            case 2: {
                return invokeCase2(this, obj);
            }
            case 3: {
                return invokeCase3(this, obj);
            }
            case 4: {
                return invokeCase4(this, obj);
            }
            case 5: {
                return invokeCase5(this, obj);
            }
            case 6: {
                return invokeCase6(this, obj);
            }
            case 7: {
                return invokeCase7(this, obj);
            }
            case 8: {
                return invokeCase8(this, obj);
            }
            case 9: {
                return invokeCase9(this, obj);
            }
            case 10: {
                return invokeCase10(this, obj);
            }
            case 11: {
                return invokeCase11(this, obj);
            }
            case 12: {
                return invokeCase12(this, obj);
            }
            case 13: {
                return invokeCase13(this, obj);
            }
            case 14: {
                return invokeCase14(this, obj);
            }
            case 15: {
                return invokeCase15(this, obj);
            }
            case 16: {
                return invokeCase16(this, obj);
            }
            case 17: {
                return invokeCase17(this, obj);
            }
            case 18: {
                return invokeCase18(this, obj);
            }
            case 19: {
                return invokeCase19(this, obj);
            }
            case 20: {
                return invokeCase20(this, obj);
            }
            case 21: {
                return invokeCase21(this, obj);
            }
            case 22: {
                return invokeCase22(this, obj);
            }
            case 23: {
                return invokeCase23(this, obj);
            }
            case 24: {
                return invokeCase24(this, obj);
            }
            case 25: {
                return invokeCase25(this, obj);
            }
            case 26: {
                return invokeCase26(this, obj);
            }
            case 27: {
                return invokeCase27(this, obj);
            }
            case 28: {
                return invokeCase28(this, obj);
            }
            case 29: {
                return invokeCase29(this, obj);
            }
            case 30: {
                return invokeCase30(this, obj);
            }
            case 31: {
                return invokeCase31(this, obj);
            }
            case 32: {
                return invokeCase32(this, obj);
            }
            case 33: {
                return invokeCase33(this, obj);
            }
            case 34: {
                return invokeCase34(this, obj);
            }
            case 35: {
                return invokeCase35(this, obj);
            }
            case 36: {
                return invokeCase36(this, obj);
            }
            case 37: {
                return invokeCase37(this, obj);
            }
            case 38: {
                return invokeCase38(this, obj);
            }
            case 39: {
                return invokeCase39(this, obj);
            }
            case 40: {
                return invokeCase40(this, obj);
            }
            case 41: {
                return invokeCase41(this, obj);
            }
            case 42: {
                return invokeCase42(this, obj);
            }
            case 43: {
                return invokeCase43(this, obj);
            }
            case 44: {
                return invokeCase44(this, obj);
            }
            case 45: {
                return invokeCase45(this, obj);
            }
            case 46: {
                return invokeCase46(this, obj);
            }
            case 47: {
                return invokeCase47(this, obj);
            }
            case 48: {
                return invokeCase48(this, obj);
            }
            case 49: {
                return invokeCase49(this, obj);
            }
            case 50: {
                return invokeCase50(this, obj);
            }
            case 51: {
                return invokeCase51(this, obj);
            }
            case 52: {
                return invokeCase52(this, obj);
            }
            case 53: {
                return invokeCase53(this, obj);
            }
            case 54: {
                return invokeCase54(this, obj);
            }
            case 55: {
                return invokeCase55(this, obj);
            }
            case 56: {
                return invokeCase56(this, obj);
            }
            case 57: {
                return invokeCase57(this, obj);
            }
            case 58: {
                return invokeCase58(this, obj);
            }
            case 59: {
                return invokeCase59(this, obj);
            }
            case 60: {
                return invokeCase60(this, obj);
            }
            case 61: {
                return invokeCase61(this, obj);
            }
            case 62: {
                return invokeCase62(this, obj);
            }
            case 63: {
                return invokeCase63(this, obj);
            }
            case 64: {
                return invokeCase64(this, obj);
            }
            case 65: {
                return invokeCase65(this, obj);
            }
            case 66: {
                return invokeCase66(this, obj);
            }
            case 67: {
                return invokeCase67(this, obj);
            }
            case 68: {
                return invokeCase68(this, obj);
            }
            case 69: {
                return invokeCase69(this, obj);
            }
            case 70: {
                return invokeCase70(this, obj);
            }
            case 71: {
                return invokeCase71(this, obj);
            }
            case 72: {
                return invokeCase72(this, obj);
            }
            case 73: {
                return invokeCase73(this, obj);
            }
            case 74: {
                return invokeCase74(this, obj);
            }
            case 75: {
                return invokeCase75(this, obj);
            }
            case 76: {
                return invokeCase76(this, obj);
            }
            case 77: {
                return invokeCase77(this, obj);
            }
            case 78: {
                return invokeCase78(this, obj);
            }
        }
        // Reached only for a kind outside 0 through 78, and then returns null instead of throwing.
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(...), even though this
        // method never returns normally.
        throw (T) thrown;
    }
}
