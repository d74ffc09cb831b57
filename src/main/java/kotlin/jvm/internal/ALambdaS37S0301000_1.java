/*
 * Handles a click on a feed item. Case 0 only submits a fresh instance set to case 1 through
 * SkyLightTrackTask, and case 1 does the work. Case 1 puts the loading session's playback
 * controller into state 1. If the clicked item has extra info, it then logs a module click event,
 * refreshes the feed sink's rooms from items, and sends the sink a TabClickEvent. That event
 * carries the item's serialized info and the room ids of the view model's current feed. Without
 * extra info, only the playback state changes.
 */
package kotlin.jvm.internal;

import X.EventTracker2;
import X.FeedExtraInfo;
import X.FeedItemMapper;
import X.FeedItemMeta;
import X.LoadingSession;
import X.PlaybackController;
import X.SkyLightTrackTask;
import X.SubTagInfo;
import X.TabClickEvent;
import X.TabFeedSink;
import X.TagInfo;
import X.ViewUtils2;

import com.bytedance.kmp.live.bean.feed.FeedItem;
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.vm.SkyLightOftenWatchViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

public class ALambdaS37S0301000_1 extends Lambda implements Function0 {
    public final int caseIndex;
    public Object feedItem;
    /**
     * Sent as the order parameter of the tracking event, as its decimal string.
     */
    public int position;
    /**
     * Feed items whose extra info is pushed to the sink with updateRooms. This is separate from
     * the uiState list that supplies roomIds.
     */
    public Object items;
    public Object viewModel;

    /**
     * Argument order is view model, position, clicked item, item list, caseIndex. invoke$0 relies
     * on this order when it rebuilds the lambda for case 1.
     */
    public ALambdaS37S0301000_1(SkyLightOftenWatchViewModel obj, int position, FeedItem obj2, List obj3, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = obj;
        this.position = position;
        this.feedItem = obj2;
        this.items = obj3;
    }

    public static final Object invoke$0(ALambdaS37S0301000_1 aLambdaS37S0301000_1) {
        // Copies all four fields into a new instance with caseIndex 1, so the click handling runs
        // wherever SkyLightTrackTask.submit runs it rather than inside this call.
        SkyLightTrackTask.submit(new ALambdaS37S0301000_1((SkyLightOftenWatchViewModel) aLambdaS37S0301000_1.viewModel, aLambdaS37S0301000_1.position, (FeedItem) aLambdaS37S0301000_1.feedItem, (List) aLambdaS37S0301000_1.items, 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS37S0301000_1 aLambdaS37S0301000_1) {
        // The session or its controller may be null. A missing one skips only the state change;
        // the rest still runs.
        LoadingSession loadingSession = ((SkyLightOftenWatchViewModel) aLambdaS37S0301000_1.viewModel).getSessionHolder().loadingSession;
        if (loadingSession != null) {
            PlaybackController playbackController = loadingSession.playbackController;
            if (playbackController != null) {
                playbackController.setState(1);
            }
        }
        SkyLightOftenWatchViewModel viewModel = (SkyLightOftenWatchViewModel) aLambdaS37S0301000_1.viewModel;
        int position = aLambdaS37S0301000_1.position;
        FeedItem feedItem = (FeedItem) aLambdaS37S0301000_1.feedItem;
        Iterable items = (List) aLambdaS37S0301000_1.items;
        CheckNpeV2.throwNpe2(feedItem, items, 0, 0);
        FeedExtraInfo info = feedItem.extraInfo;
        // Everything below depends on the item's extra info; with none, no tracking, room update
        // or click event happens.
        if (info != null) {
            CheckNpeV2.throwNpe1(info, 0);
            HashMap map = new HashMap<>();
            ViewUtils2.putParam(map, "module_name", "live_cover");
            ViewUtils2.putParam(map, "order", String.valueOf(position));
            map.put("anchor_id", String.valueOf(info.anchorId));
            TagInfo tag = info.tag;
            // String.valueOf on a null Long yields the text "null". So tag_type is always put, for
            // example "null" when there is no tag or "3" for type 3.
            map.put("tag_type", String.valueOf(tag != null ? Long.valueOf(tag.type) : null));
            SubTagInfo subTag = info.subTag;
            if (subTag != null) {
                TagInfo subTagInfo = subTag.tag;
                if (subTagInfo != null) {
                    long subTagType = subTagInfo.type;
                    // Negative sub-tag types are left out, unlike tag_type above, which is sent
                    // whatever its value.
                    if (subTagType >= 0L) {
                        map.put("sub_tag_type", String.valueOf(subTagType));
                    }
                }
            }
            EventTracker2.track("livesdk_tab_module_click", map);
            // LinkedHashMap keeps insertion order: tag type, sub-tag type, then the two pre-enter
            // values and the guide scene.
            HashMap extraParams = new LinkedHashMap<>();
            FeedExtraInfo clickedInfo = feedItem.extraInfo;
            if (clickedInfo != null) {
                TagInfo clickedTag = clickedInfo.tag;
                if (clickedTag != null) {
                    long tagType = clickedTag.type;
                    if (tagType >= 0L) {
                        extraParams.put("live_tab_skylight_tag_type", String.valueOf(tagType));
                    }
                }
                SubTagInfo clickedSubTag = clickedInfo.subTag;
                if (clickedSubTag != null) {
                    TagInfo clickedSubTagInfo = clickedSubTag.tag;
                    if (clickedSubTagInfo != null) {
                        long subTagType = clickedSubTagInfo.type;
                        if (subTagType >= 0L) {
                            extraParams.put("live_tab_skylight_sub_tag_type", String.valueOf(subTagType));
                        }
                    }
                }
                String preEnterFrom = EventTracker2.preEnterFrom;
                // These three values are static fields on EventTracker2 read at click time, and
                // empty strings are left out.
                if (preEnterFrom.length() > 0) {
                    extraParams.put("sub_tab_unique_label_pre_enter_from", preEnterFrom);
                }
                String preEnterFromTag = EventTracker2.preEnterFromTag;
                if (preEnterFromTag.length() > 0) {
                    extraParams.put("sub_tab_unique_label_pre_enter_from_tag", preEnterFromTag);
                }
                String feedGuideScene = EventTracker2.feedGuideScene;
                if (feedGuideScene.length() > 0) {
                    extraParams.put("live_tab_tablive_feed_guide_scene", feedGuideScene);
                }
            }
            LoadingSession session = viewModel.sessionHolder.loadingSession;
            if (session != null) {
                TabFeedSink feedSink = session.feedSink;
                if (feedSink != null) {
                    // Items without extra info are skipped, so infos can be shorter than items.
                    ArrayList<FeedExtraInfo> infos = new ArrayList<>();
                    for (FeedItem item : (Iterable<FeedItem>) items) {
                        FeedExtraInfo itemInfo = item.extraInfo;
                        if (itemInfo != null) {
                            ViewUtils2.addTo(itemInfo, infos);
                        }
                    }
                    feedSink.updateRooms(infos);
                }
            }
            String itemKey = feedItem.itemKey;
            String roomId = String.valueOf(info.roomId);
            String anchorId = String.valueOf(info.anchorId);
            String label = info.label;
            // A null label is sent as an empty string.
            String labelOrEmpty = label == null ? "" : label;
            String anchorIdText = String.valueOf(info.anchorId);
            FeedItemMeta meta = new FeedItemMeta(FeedItemMapper.getPrimaryInfo(info), FeedItemMapper.getSecondaryInfo(info), 4);
            Json json = Json.Default;
            json.getSerializersModule();
            // The whole extra info is encoded as JSON with the default Json instance and carried
            // in the click event.
            String serialized = json.encodeToString(FeedExtraInfo.Companion.serializer(), info);
            TabClickEvent clickEvent = new TabClickEvent(itemKey, roomId, anchorId, labelOrEmpty, meta, anchorIdText, extraParams, serialized, 272);
            // Room ids come from the view model's current feed state, not from items. For example,
            // entries with rooms 11, 12 and 13 give ["11", "12", "13"], and entries without extra
            // info are skipped.
            Iterable feedItems = viewModel.uiState.getValue().feedItems;
            ArrayList roomIds = new ArrayList<>();
            for (FeedItem item : (Iterable<FeedItem>) feedItems) {
                FeedExtraInfo itemInfo = item.extraInfo;
                if (itemInfo != null) {
                    String itemRoomId = Long.valueOf(itemInfo.roomId).toString();
                    if (itemRoomId != null) {
                        roomIds.add(itemRoomId);
                    }
                }
            }
            clickEvent.roomIds = (String[]) roomIds.toArray(new String[0]);
            // The session is read again here instead of reusing the earlier one, so onClick goes
            // to whichever sink the holder has at this point.
            LoadingSession clickSession = viewModel.sessionHolder.loadingSession;
            if (clickSession != null) {
                TabFeedSink feedSink = clickSession.feedSink;
                if (feedSink != null) {
                    feedSink.onClick(clickEvent);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
