/*
 * Bundles several zero-argument callbacks for preview guide widgets into one Kotlin
 * function-reference class, so a widget can hand out a Function0 that runs one of its click or
 * dismiss handlers. Each instance holds a receiver widget and an integer index. The constructors
 * pass owner, name and signature metadata for that index to FunctionReferenceImpl, and invoke()
 * switches on the same index to cast the receiver and run the matching body. Indices 0 to 7 handle
 * tab, broadcast and notify guide clicks, 8 rebinds a widget, 9 and 10 serve the platform bottom
 * guide, and 11 to 13 check the receiver and may show a toast. Case 6 creates an index-13 instance
 * as its subscription callback, so the class also calls back into itself.
 */
package kotlin.jvm.internal;

import X.BasePreviewGuideWidget;
import X.BroadcastNotifyGuideHelper;
import X.ExitGuideType;
import X.FeedTabGuideSettings;
import X.GuideScene;
import X.GuideWidgetHelper;
import X.LiveChannelJumper;
import X.LiveTabGuideHelper;
import X.LiveTabSwitcher;
import X.NotifyGuideSettingsCallback;
import X.NotifyGuideSettingsListener;
import X.PlatformGuideController;
import X.PlatformGuideNavigator;
import X.PreviewGuideStore;
import X.PreviewLogger;
import X.SafeMapUtils;
import X.SceneLogger;
import X.TabLandGuideEvent;
import X.UriParamUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.android.live.base.model.moreliveentrance.LiveTabForceRefreshStyle;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.base.model.user.UserIdCompat_androidKt;
import com.bytedance.android.live.core.utils.MainThreadPostUtils;
import com.bytedance.android.live.core.utils.ResUtil;
import com.bytedance.android.live.core.utils.ToastUtil;
import com.bytedance.android.livesdkapi.depend.model.live.PreviewExitGuideData;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.livesdk.preview.base.VHWidget;
import com.bytedance.livesdk.preview.merge.MergeDataContext;
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.bizz.ILiveLogUtils;
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.tablandguide.service.TabLandGuideServiceProxy;
import com.ss.android.ugc.aweme.feed.widget.enterguidearea.LivePreviewGuideWidgetV2;
import com.ss.android.ugc.aweme.feed.widget.livetabrecom.ComplexPreviewTabLiveGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.livetabrecom.PreviewTabLiveGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.pageguide.LivePlatformBottomGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.pageguide.PreviewBroadcastGuideWidget;
import com.ss.android.ugc.aweme.feed.widget.pageguide.broadcastnotify.PreviewBroadcastNotifyGuideWidget;
import com.ss.android.ugc.aweme.homepage.feedtabguide.FeedTabGuideApi;
import com.ss.android.ugc.aweme.live.ILiveChannelService;
import com.ss.android.ugc.aweme.live.LiveOuterService;
import com.ss.android.ugc.aweme.live.log.LiveLogParam;
import com.ss.android.ugc.aweme.live.log.LiveLogParamUtilKt;
import com.ss.android.ugc.aweme.utils.FormatExtensionKtKt;
import com.ss.android.ugc.aweme.utils.NotificationUtils;
import com.ss.android.ugc.aweme.xtab.newtab.service.LiveChannelServiceImpl;
import com.ss.android.ugc.awemepushlib.interaction.PushService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public class ARImplS143S0000000_4 extends FunctionReferenceImpl implements Function0 {

    // Selects which bound widget callback invoke() runs
    public final int functionIndex;

    /**
     * Records reBind metadata for LivePreviewGuideWidgetV2 whatever the index is; invoke() pairs
     * it with case 8, which calls reBind on the receiver cast to VHWidget.
     */
    public ARImplS143S0000000_4(Object receiver, int functionIndex) {
        super(0, receiver, LivePreviewGuideWidgetV2.class, "reBind", "reBind()V", 0);
        this.functionIndex = functionIndex;
    }

    public ARImplS143S0000000_4(PreviewBroadcastNotifyGuideWidget widget, int functionIndex) {
        // The metadata always names onUpdatePushStatusSuccess; case 6 builds its subscribe
        // callback through this constructor with index 13, whose invoke body shows a centered
        // toast.
        super(0, widget, PreviewBroadcastNotifyGuideWidget.class, "onUpdatePushStatusSuccess",
                "onUpdatePushStatusSuccess()V", 0);
        this.functionIndex = functionIndex;
    }

    public ARImplS143S0000000_4(LivePlatformBottomGuideWidget widget, int functionIndex) {
        // Name and signature are chosen from the same index, so the recorded description matches
        // the body invoke() runs: index 9 gives onGuideClick and 10 gives onOtherAreaClick.
        super(0, widget, LivePlatformBottomGuideWidget.class, platformGuideMethodName(functionIndex),
                platformGuideMethodSignature(functionIndex), 0);
        this.functionIndex = functionIndex;
    }

    public ARImplS143S0000000_4(BasePreviewGuideWidget widget, int functionIndex) {
        // Owner class, name and signature all come from the index, so one constructor serves four
        // widget types; for example, index 3 records PreviewTabLiveGuideWidget with
        // onOtherAreaClick()V.
        super(0, widget, guideOwnerClass(functionIndex), guideMethodName(functionIndex),
                guideMethodSignature(functionIndex), 0);
        this.functionIndex = functionIndex;
    }

    /**
     * Any index other than 9 or 10 falls through to onDialogAreaClick, so an unexpected value
     * still yields a name and never throws.
     */
    private static String platformGuideMethodName(int functionIndex) {
        switch (functionIndex) {
            case 9:
                return "onGuideClick";
            case 10:
                return "onOtherAreaClick";
            default:
                return "onDialogAreaClick";
        }
    }

    /**
     * Must stay in step with platformGuideMethodName: each result is that name followed by the
     * no-argument, void descriptor ()V.
     */
    private static String platformGuideMethodSignature(int functionIndex) {
        switch (functionIndex) {
            case 9:
                return "onGuideClick()V";
            case 10:
                return "onOtherAreaClick()V";
            default:
                return "onDialogAreaClick()V";
        }
    }

    /**
     * Indices come in pairs, one pair per widget: 0 and 1, 2 and 3, 4 and 5. Index 6 and every
     * higher index map to PreviewBroadcastNotifyGuideWidget.
     */
    private static Class guideOwnerClass(int functionIndex) {
        switch (functionIndex) {
            case 0:
            case 1:
                return ComplexPreviewTabLiveGuideWidget.class;
            case 2:
            case 3:
                return PreviewTabLiveGuideWidget.class;
            case 4:
            case 5:
                return PreviewBroadcastGuideWidget.class;
            default:
                return PreviewBroadcastNotifyGuideWidget.class;
        }
    }

    /**
     * Even indices 0 to 6 name the button-click handlers and most odd ones name the other-area
     * dismiss path. Index 5 differs and names closeDiaogByUser, while 7 and any higher index reach
     * the default onOtherAreaClick.
     */
    private static String guideMethodName(int functionIndex) {
        switch (functionIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
                return "onButtonClick";
            case 1:
            case 3:
                return "onOtherAreaClick";
            case 5:
                return "closeDiaogByUser";
            default:
                return "onOtherAreaClick";
        }
    }

    /**
     * Mirrors guideMethodName case for case, adding ()V because every bound handler takes no
     * arguments and returns nothing.
     */
    private static String guideMethodSignature(int functionIndex) {
        switch (functionIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
                return "onButtonClick()V";
            case 1:
            case 3:
                return "onOtherAreaClick()V";
            case 5:
                return "closeDiaogByUser()V";
            default:
                return "onOtherAreaClick()V";
        }
    }

    @Override
    public final Object invoke() {
        // The index fixed at construction picks the body. Each case casts receiver to the widget
        // type its constructor recorded. Every known case returns Unit.
        switch (this.functionIndex) {
            case 0: {
                // Button click on the complex tab guide. It records the guide type, fills the
                // shared force-insert parameters, hides the guide and notifies according to the
                // scene. It then opens the live channel with a bundle of guide data and finally
                // logs the click.
                ComplexPreviewTabLiveGuideWidget complexPreviewTabLiveGuideWidget = (ComplexPreviewTabLiveGuideWidget) this.receiver;
                System.currentTimeMillis();
                PreviewExitGuideData previewExitGuideData = complexPreviewTabLiveGuideWidget.exitGuideData;
                Integer guideType;
                int guideTypeValue;
                if (previewExitGuideData != null && (guideType = previewExitGuideData.getType()) != null) {
                    guideTypeValue = guideType;
                } else {
                    guideTypeValue = 0;
                }
                // currentGuideType is static, so the most recent click from any instance
                // overwrites it; a missing data object or type stores 0.
                ComplexPreviewTabLiveGuideWidget.currentGuideType = guideTypeValue;
                // Converts the three insert guide types to their int values so they can be
                // compared with the boxed Integer type that comes from the exit guide data.
                List<ExitGuideType> insertTypes = CollectionsKt.listOf(new ExitGuideType[]{ExitGuideType.LIVE_TAB_RESERVE,
                        ExitGuideType.LIVE_TAB_FOLLOW, ExitGuideType.LIVE_TAB_OFTEN});
                ArrayList<Integer> insertTypeValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(insertTypes, 10));
                for (ExitGuideType insertType : insertTypes) {
                    insertTypeValues.add(Integer.valueOf(insertType.getValue()));
                }
                PreviewExitGuideData previewExitGuideData2 = complexPreviewTabLiveGuideWidget.exitGuideData;
                // A null type gives false, because the value list holds only non-null boxed ints,
                // so control moves to the similar-type branch.
                boolean contains = CollectionsKt.contains(insertTypeValues,
                        previewExitGuideData2 != null ? previewExitGuideData2.getType() : null);
                // Default for the logged guide subtitle; it is replaced further down only when the
                // exit data carries subText.
                String subtitle = "";
                if (contains) {
                    // forceInsertParams is a static map, so the keys written here are shared by
                    // all instances and later serialized into the channel bundle; this method only
                    // adds keys to it.
                    HashMap<String, String> hashMap = ComplexPreviewTabLiveGuideWidget.forceInsertParams;
                    PreviewExitGuideData previewExitGuideData3 = complexPreviewTabLiveGuideWidget.exitGuideData;
                    Integer type2;
                    String str;
                    if (previewExitGuideData3 == null || (type2 = previewExitGuideData3.getType()) == null
                            || (str = type2.toString()) == null) {
                        // Missing data or a missing type stores an empty insert_type instead of
                        // skipping the key.
                        str = "";
                    }
                    SafeMapUtils.put(hashMap, "insert_type", str);
                    PreviewExitGuideData previewExitGuideData4 = complexPreviewTabLiveGuideWidget.exitGuideData;
                    Iterable anchors;
                    String anchorIds;
                    if (previewExitGuideData4 != null && (anchors = previewExitGuideData4.getAnchors()) != null) {
                        int index = 0;
                        anchorIds = "";
                        for (Object item : anchors) {
                            int nextIndex = index + 1;
                            // index becomes negative only after the int counter wraps past
                            // Integer.MAX_VALUE, and this guard reports that as an overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            User user = (User) item;
                            // Joins valid anchor ids with commas
                            if (UserIdCompat_androidKt.isValidUid(user.getIdStr())) {
                                // A comma is added only when something was already appended, so
                                // skipped ids leave no stray comma. With valid ids 11 and 33 at
                                // positions 0 and 2 and an invalid id at 1, the result is 11,33.
                                // If only position 1 holds a valid id, 22, the result is just 22.
                                if (index != 0 && anchorIds.length() != 0) {
                                    anchorIds = StringBuilderCache.release(StringBuilderCache.get().append(anchorIds).append(',')
                                            .append(user.getIdStr()));
                                } else {
                                    anchorIds = StringBuilderCache.release(StringBuilderCache.get().append(anchorIds)
                                            .append(user.getIdStr()));
                                }
                            }
                            index = nextIndex;
                        }
                    } else {
                        anchorIds = "";
                    }
                    // An absent anchor list stores an empty string under insert_anchor_ids, so the
                    // key is always present on this path.
                    SafeMapUtils.put(ComplexPreviewTabLiveGuideWidget.forceInsertParams, "insert_anchor_ids", anchorIds);
                } else {
                    PreviewExitGuideData previewExitGuideData3 = complexPreviewTabLiveGuideWidget.exitGuideData;
                    if (previewExitGuideData3 != null) {
                        Integer type3 = previewExitGuideData3.getType();
                        int value = ExitGuideType.LIVE_TAB_SIMILAR.getValue();
                        // Only the similar type takes this branch; any other type, including null,
                        // leaves forceInsertParams as it was.
                        if (type3 != null && type3.intValue() == value) {
                            HashMap<String, String> hashMap2 = ComplexPreviewTabLiveGuideWidget.forceInsertParams;
                            PreviewExitGuideData previewExitGuideData4 = complexPreviewTabLiveGuideWidget.exitGuideData;
                            Integer type4;
                            String str;
                            if (previewExitGuideData4 == null || (type4 = previewExitGuideData4.getType()) == null
                                    || (str = type4.toString()) == null) {
                                str = "";
                            }
                            SafeMapUtils.put(hashMap2, "insert_type", str);
                            PreviewExitGuideData previewExitGuideData5 = complexPreviewTabLiveGuideWidget.exitGuideData;
                            Iterable anchors;
                            String anchorIds;
                            if (previewExitGuideData5 != null && (anchors = previewExitGuideData5.getAnchors()) != null) {
                                int index = 0;
                                anchorIds = "";
                                for (Object item : anchors) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    User user = (User) item;
                                    if (UserIdCompat_androidKt.isValidUid(user.getIdStr())) {
                                        if (index != 0 && anchorIds.length() != 0) {
                                            anchorIds = StringBuilderCache.release(StringBuilderCache.get().append(anchorIds)
                                                    .append(',').append(user.getIdStr()));
                                        } else {
                                            anchorIds = StringBuilderCache.release(StringBuilderCache.get().append(anchorIds)
                                                    .append(user.getIdStr()));
                                        }
                                    }
                                    index = nextIndex;
                                }
                            } else {
                                anchorIds = "";
                            }
                            // Here the joined ids are wrapped in a small JSON object under
                            // sort_info instead of being stored bare. For example, ids 11 and 33
                            // produce a similar_insert_anchor_ids field with the value 11,33.
                            SafeMapUtils.put(ComplexPreviewTabLiveGuideWidget.forceInsertParams, "sort_info",
                                    "{ \"similar_insert_anchor_ids\": \"" + anchorIds + "\" }");
                        }
                    }
                }
                // The widget is flagged as clicked and hidden before any scene notification or
                // navigation starts.
                complexPreviewTabLiveGuideWidget.clicked = true;
                GuideWidgetHelper.hide(complexPreviewTabLiveGuideWidget);
                GuideScene guideScene = complexPreviewTabLiveGuideWidget.scene;
                // The text dialog style posts a tab land guide event, the icon style shows the
                // feed tab guide only while its setting is enabled, and any other scene is only
                // logged.
                switch (guideScene) {
                    case DIALOG_WITH_TEXT_STYLE: {
                        LiveTabGuideHelper guideHelper = LiveTabGuideHelper.INSTANCE;
                        Room room = complexPreviewTabLiveGuideWidget.room;
                        // With no room the Long is null and String.valueOf yields the text null,
                        // so the event is still sent.
                        String roomId = String.valueOf(room != null ? Long.valueOf(room.id) : null);
                        TabLandGuideEvent event = new TabLandGuideEvent(roomId);
                        TabLandGuideServiceProxy.INSTANCE.notifyGuide(event);
                        break;
                    }
                    case DIALOG_WITH_ICON_STYLE:
                        if (FeedTabGuideSettings.isEnabled()) {
                            FeedTabGuideApi.INSTANCE.showGuide(complexPreviewTabLiveGuideWidget.feedTabGuideData);
                        }
                        break;
                    default:
                        SceneLogger.print(4, complexPreviewTabLiveGuideWidget.logTag,
                                "opaque scene % " + complexPreviewTabLiveGuideWidget.scene.getLiteral());
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("live_channel_force_insert_params",
                        FormatExtensionKtKt.toJSONString(ComplexPreviewTabLiveGuideWidget.forceInsertParams));
                String sceneName = complexPreviewTabLiveGuideWidget.scene.getSceneName();
                // guideSceneParam is passed only for the three listed scenes; any other scene
                // sends an empty guide_scene.
                bundle.putString("guide_scene",
                        CollectionsKt.listOf(new String[]{GuideScene.BOTTOM_BUTTON_STYLE.getSceneName(),
                                GuideScene.DIALOG_WITH_TEXT_STYLE.getSceneName(),
                                GuideScene.DIALOG_WITH_ICON_STYLE.getSceneName()}).contains(sceneName)
                                ? ComplexPreviewTabLiveGuideWidget.guideSceneParam : "");
                bundle.putString("tablive_guide_id", complexPreviewTabLiveGuideWidget.guideId);
                bundle.putString("tablive_guide_anchor_id", complexPreviewTabLiveGuideWidget.getAnchorId());
                PreviewExitGuideData previewExitGuideData6 = complexPreviewTabLiveGuideWidget.exitGuideData;
                String schema;
                Map schemaParams;
                // The schema's query parameters become the channel parameters, with enter_method
                // overwritten by the scene name and tabid removed. Without a schema, an empty map
                // is passed instead.
                if (previewExitGuideData6 != null && (schema = previewExitGuideData6.getSchema()) != null) {
                    Uri uri = Uri.parse(schema);
                    HashMap<String, String> queryParams = UriParamUtils.toParamMap(uri);
                    schemaParams = queryParams;
                    SafeMapUtils.put(queryParams, "enter_method", complexPreviewTabLiveGuideWidget.scene.getSceneName());
                    SafeMapUtils.remove(queryParams, "tabid");
                } else {
                    schemaParams = MapsKt.emptyMap();
                }
                Context context = complexPreviewTabLiveGuideWidget.context;
                // Without a context the channel is not opened, but the click is still logged
                // below.
                if (context != null) {
                    LiveChannelJumper.openLiveChannel(LiveChannelServiceImpl.getInstance(), context, schemaParams,
                            "ComplexPreviewTabLiveGuideWidget", bundle, false, LiveTabForceRefreshStyle.REFRESH_FULL, 48);
                }
                Room room3 = complexPreviewTabLiveGuideWidget.room;
                // Logging needs a room. Without one, no click event is sent, even though the
                // channel jump above has already happened.
                if (room3 != null) {
                    LiveLogParam fromRoom = LiveLogParamUtilKt.fromRoom(LiveLogParam.Companion, room3);
                    MergeDataContext mergeContext = complexPreviewTabLiveGuideWidget.getPreviewContext();
                    String enterFromMerge;
                    // Each missing piece of the merge context falls back to an empty string, so
                    // every appendParam call receives a value.
                    if (mergeContext == null || (enterFromMerge = mergeContext.getEnterFromMerge()) == null) {
                        enterFromMerge = "";
                    }
                    fromRoom.setEnterFromMerge(enterFromMerge);
                    fromRoom.setEnterMethod("live_cell");
                    MergeDataContext mergeContext2 = complexPreviewTabLiveGuideWidget.getPreviewContext();
                    String requestId;
                    if (mergeContext2 == null || (requestId = mergeContext2.requestId) == null) {
                        requestId = "";
                    }
                    fromRoom.appendParam("request_id", requestId);
                    fromRoom.appendParam("event_page", "leavescene");
                    PreviewExitGuideData previewExitGuideData7 = complexPreviewTabLiveGuideWidget.exitGuideData;
                    Integer type5;
                    String guideTypeText;
                    if (previewExitGuideData7 == null || (type5 = previewExitGuideData7.getType()) == null
                            || (guideTypeText = type5.toString()) == null) {
                        guideTypeText = "";
                    }
                    fromRoom.appendParam("guide_type", guideTypeText);
                    fromRoom.appendParam("guide_scene", complexPreviewTabLiveGuideWidget.scene.getLiteral());
                    fromRoom.setActionType("click");
                    PreviewExitGuideData previewExitGuideData8 = complexPreviewTabLiveGuideWidget.exitGuideData;
                    if (previewExitGuideData8 != null) {
                        String subText = previewExitGuideData8.getSubText();
                        if (subText != null) {
                            subtitle = subText;
                        }
                    }
                    fromRoom.appendParam("guide_text_subtitle", subtitle);
                    // The widget's own log fields are added after all the common ones here have
                    // been set.
                    complexPreviewTabLiveGuideWidget.fillLogParams(fromRoom);
                    ILiveLogUtils liveLogUtils = LiveOuterService.get().getLiveLogUtils();
                    // If no log util is available, no event is sent, and the method still returns
                    // Unit.
                    if (liveLogUtils != null) {
                        liveLogUtils.logEvent("livesdk_tablive_guide_click", fromRoom);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComplexPreviewTabLiveGuideWidget complexPreviewTabLiveGuideWidget2 = (ComplexPreviewTabLiveGuideWidget) this.receiver;
                View view = complexPreviewTabLiveGuideWidget2.containerView;
                // View.GONE is 8. The guide is hidden unless its container exists and is already
                // gone, so a null container still triggers hide.
                if (view == null || view.getVisibility() != 8) {
                    GuideWidgetHelper.hide(complexPreviewTabLiveGuideWidget2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PreviewTabLiveGuideWidget previewTabLiveGuideWidget = (PreviewTabLiveGuideWidget) this.receiver;
                // isClicking stays raised for the whole handler: hide, tab land event, optional
                // log, guide parameters and the switch to the live tab, and it is lowered at the
                // end.
                previewTabLiveGuideWidget.isClicking = true;
                GuideWidgetHelper.hide(previewTabLiveGuideWidget);
                LiveTabGuideHelper guideHelper = LiveTabGuideHelper.INSTANCE;
                Room room4 = previewTabLiveGuideWidget.room;
                // A missing room produces the text null as the room id, as in case 0.
                String roomId = String.valueOf(room4 != null ? Long.valueOf(room4.id) : null);
                TabLandGuideEvent event = new TabLandGuideEvent(roomId);
                TabLandGuideServiceProxy.INSTANCE.notifyGuide(event);
                Room room5 = previewTabLiveGuideWidget.room;
                if (room5 != null) {
                    LiveLogParam fromRoom2 = LiveLogParamUtilKt.fromRoom(LiveLogParam.Companion, room5);
                    MergeDataContext mergeContext = previewTabLiveGuideWidget.getPreviewContext();
                    String requestId = "";
                    String enterFromMerge;
                    if (mergeContext == null || (enterFromMerge = mergeContext.getEnterFromMerge()) == null) {
                        enterFromMerge = "";
                    }
                    fromRoom2.setEnterFromMerge(enterFromMerge);
                    fromRoom2.setEnterMethod("live_cell");
                    MergeDataContext mergeContext2 = previewTabLiveGuideWidget.getPreviewContext();
                    if (mergeContext2 != null) {
                        String contextRequestId = mergeContext2.requestId;
                        if (contextRequestId != null) {
                            requestId = contextRequestId;
                        }
                    }
                    fromRoom2.appendParam("request_id", requestId);
                    fromRoom2.appendParam("event_page", "leavescene");
                    fromRoom2.setActionType("click");
                    previewTabLiveGuideWidget.fillLogParams(fromRoom2);
                    ILiveLogUtils liveLogUtils = LiveOuterService.get().getLiveLogUtils();
                    if (liveLogUtils != null) {
                        liveLogUtils.logEvent("livesdk_tablive_guide_click", fromRoom2);
                    }
                }
                // Guide id and anchor id are passed to the channel service before the switch call;
                // a null service simply skips this step.
                Bundle bundle2 = new Bundle();
                bundle2.putString("tablive_guide_id", previewTabLiveGuideWidget.guideId);
                bundle2.putString("tablive_guide_anchor_id", previewTabLiveGuideWidget.getAnchorId());
                ILiveChannelService channelService = LiveChannelServiceImpl.getInstance();
                if (channelService != null) {
                    channelService.setGuideParams(bundle2);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("live_tab_enter_method", "feed_preview");
                // feed_preview is used both as the switch source and as the live_tab_enter_method
                // extra.
                LiveTabSwitcher.switchToLiveTab("feed_preview", bundle3);
                previewTabLiveGuideWidget.isClicking = false;
                return Unit.INSTANCE;
            }
            case 3:
                // Dismiss path for the plain tab guide: it only hides, with no logging and no
                // visibility check.
                GuideWidgetHelper.hide((PreviewTabLiveGuideWidget) this.receiver);
                return Unit.INSTANCE;
            case 4: {
                PreviewBroadcastGuideWidget previewBroadcastGuideWidget = (PreviewBroadcastGuideWidget) this.receiver;
                // Logs the button action before dismissing, then stores 0 under the not-click
                // level key, resetting that stored counter after a click.
                previewBroadcastGuideWidget.logAction("onButtonClick", false);
                previewBroadcastGuideWidget.dismissDialog();
                PreviewGuideStore.get().storeLong("PREVIEW_BROAD_CAST_GUIDE_NOT_CLICK_LEVEL", 0L);
                return Unit.INSTANCE;
            }
            // A close by the user only dismisses the dialog; unlike case 4, it neither logs nor
            // resets the stored level.
            case 5:
                ((PreviewBroadcastGuideWidget) this.receiver).dismissDialog();
                return Unit.INSTANCE;
            case 6: {
                PreviewBroadcastNotifyGuideWidget previewBroadcastNotifyGuideWidget = (PreviewBroadcastNotifyGuideWidget) this.receiver;
                // The pending auto-dismiss runnable is removed first, so it cannot fire after the
                // user has already acted.
                MainThreadPostUtils.remove(previewBroadcastNotifyGuideWidget.autoDismissRunnable);
                Room room6 = previewBroadcastNotifyGuideWidget.room;
                // The click is logged only when both a room and a guide config are present.
                if (room6 != null && previewBroadcastNotifyGuideWidget.guideConfig != null) {
                    VHPreviewContext previewContext = previewBroadcastNotifyGuideWidget.getPreviewContext();
                    PreviewExitGuideData exitGuideData = previewBroadcastNotifyGuideWidget.exitGuideData;
                    BroadcastNotifyGuideHelper.logClick(true, room6, previewContext,
                            exitGuideData != null ? exitGuideData.getSubText() : null);
                }
                // Without notification permission, the user is sent to the system settings with a
                // listener that wraps this widget. Otherwise the room is subscribed directly, with
                // an index-13 instance as the callback that shows a toast.
                if (!NotificationUtils.isNotificationEnabled(AppContextManager.INSTANCE.getApplicationContext())) {
                    NotifyGuideSettingsCallback settingsCallback = new NotifyGuideSettingsCallback(previewBroadcastNotifyGuideWidget);
                    NotifyGuideSettingsListener settingsListener = new NotifyGuideSettingsListener(settingsCallback);
                    PushService.get().openSystemNotificationSettings("live_preview_broadcast_notify", settingsListener);
                } else {
                    Room room7 = previewBroadcastNotifyGuideWidget.room;
                    if (room7 != null && previewBroadcastNotifyGuideWidget.guideConfig != null) {
                        BroadcastNotifyGuideHelper.subscribe(room7, previewBroadcastNotifyGuideWidget.getPreviewContext(),
                                new ARImplS143S0000000_4(previewBroadcastNotifyGuideWidget, 13));
                    }
                }
                // The guide is hidden on both branches right after the request starts, without
                // waiting for the settings result or the subscription result.
                GuideWidgetHelper.hide(previewBroadcastNotifyGuideWidget);
                return Unit.INSTANCE;
            }
            case 7: {
                PreviewBroadcastNotifyGuideWidget previewBroadcastNotifyGuideWidget2 = (PreviewBroadcastNotifyGuideWidget) this.receiver;
                View view2 = previewBroadcastNotifyGuideWidget2.containerView;
                // Same visibility rule as case 1, with a debug log written just before hiding.
                if (view2 == null || view2.getVisibility() != 8) {
                    PreviewLogger.log(3, "PreviewBroadcastNotifyGuideWidget", "onOtherAreaClick: tryHideDialog");
                    GuideWidgetHelper.hide(previewBroadcastNotifyGuideWidget2);
                }
                return Unit.INSTANCE;
            }
            // The receiver is cast to VHWidget here, matching the reBind metadata recorded by the
            // Object constructor.
            case 8:
                ((VHWidget) this.receiver).reBind();
                return Unit.INSTANCE;
            case 9: {
                LivePlatformBottomGuideWidget livePlatformBottomGuideWidget = (LivePlatformBottomGuideWidget) this.receiver;
                // Status and room id are logged before the controller reacts; a null controller or
                // room prints null in the message.
                StringBuilder sb = StringBuilderCache.get();
                PlatformGuideController controller = livePlatformBottomGuideWidget.guideController;
                Aweme aweme = null;
                StringBuilder logBuilder = sb.append(controller != null ? Integer.valueOf(controller.getStatus()) : null)
                        .append("  roomid = ");
                Room room8 = livePlatformBottomGuideWidget.room;
                PreviewLogger.log(4, "LiveInnerBackGuide_",
                        StringBuilderCache.release(logBuilder.append(room8 != null ? Long.valueOf(room8.id) : null)
                                .append("   onGuideClick")));
                PlatformGuideController controller2 = livePlatformBottomGuideWidget.guideController;
                if (controller2 != null) {
                    controller2.onGuideClick();
                }
                VHPreviewContext previewContext = livePlatformBottomGuideWidget.getPreviewContext();
                // Only a HostPreviewContext carries an aweme; any other context, or none, leads to
                // navigation with a null aweme.
                if (previewContext instanceof HostPreviewContext) {
                    HostPreviewContext hostPreviewContext = (HostPreviewContext) previewContext;
                    aweme = hostPreviewContext.aweme;
                }
                PlatformGuideNavigator.navigate(aweme, livePlatformBottomGuideWidget.getPreviewContext(), 2,
                        livePlatformBottomGuideWidget.getLogger());
                return Unit.INSTANCE;
            }
            case 10: {
                LivePlatformBottomGuideWidget livePlatformBottomGuideWidget2 = (LivePlatformBottomGuideWidget) this.receiver;
                // The controller is told first, then the widget is hidden even when no controller
                // is set.
                PlatformGuideController controller3 = livePlatformBottomGuideWidget2.guideController;
                if (controller3 != null) {
                    controller3.onOtherAreaClick();
                }
                GuideWidgetHelper.hide(livePlatformBottomGuideWidget2);
                return Unit.INSTANCE;
            }
            case 11:
                // getClass serves only as a null check: a null receiver throws
                // NullPointerException, and otherwise nothing happens.
                this.receiver.getClass();
                return Unit.INSTANCE;
            case 12:
                this.receiver.getClass();
                // Same null check, followed by a centered toast built from a string resource.
                ToastUtil.centerToast(ResUtil.getString(2131832558));
                return Unit.INSTANCE;
            case 13:
                this.receiver.getClass();
                // Reached through the subscribe callback created in case 6; the body is identical
                // to case 12.
                ToastUtil.centerToast(ResUtil.getString(2131832558));
                return Unit.INSTANCE;
            default:
                // Unknown indices return null instead of Unit.
                return null;
        }
    }
}
