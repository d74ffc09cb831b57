/*
 * Handles search-music events and logging. EventBus subscribers update a static raw-data cache
 * shared by every instance. Two loggers build parameter maps for the search_result_click and
 * music_play_time events and send them through the music external service's log service. Search
 * context fields such as impr_id and search_keyword are passed as null in both loggers.
 */
package com.ss.android.ugc.aweme.choosemusic.searchmusic.impl;

import X.BaseExtraInfoHelper;
import X.EventParamsBuilder;
import X.MusicCollectStatusEvent;
import X.MusicRawDataCache;
import X.MusicRawDataEvent;
import X.ViewUtils2;

import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.musicprovider.dependencies.IMusicExternalServiceKt;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public final class ExtraInfoHelper extends BaseExtraInfoHelper {
    /**
     * Static, so data stored through any subscriber instance is visible to all; entries are
     * grouped first by music id, then by key.
     */
    public static final MusicRawDataCache rawDataCache = new MusicRawDataCache();

    @Subscribe
    public final void updateMusicCollectStatus(MusicCollectStatusEvent musicCollectStatusEvent) {
        // Only rejects a null event; no collect status is stored here.
        CheckNpeV2.throwNpe1(musicCollectStatusEvent, 0);
    }

    @Subscribe
    public final void updateMusicRawData(MusicRawDataEvent musicRawDataEvent) {
        CheckNpeV2.throwNpe1(musicRawDataEvent, 0);
        MusicRawDataCache musicRawDataCache = rawDataCache;
        // The id is turned into a String to serve as the outer map key; for example, an event with
        // id 42 and key "k" ends up under dataMap["42"]["k"], beside other keys already stored for
        // id 42.
        String id = String.valueOf(musicRawDataEvent.id);
        String key = musicRawDataEvent.key;
        // Create the per-id map on first use, then store the value under its key
        if (ViewUtils2.mapGet(musicRawDataCache.dataMap, id) == null) {
            musicRawDataCache.dataMap.put(id, new HashMap<>());
        }
        HashMap map = (HashMap) ViewUtils2.mapGet(musicRawDataCache.dataMap, id);
        if (map != null) {
            ViewUtils2.mapPut(map, key, musicRawDataEvent.value);
        }
    }

    /**
     * num is sent as the result's rank and str as the button_type, while the music's tags are
     * serialized to a JSON string.
     */
    public static void logSearchResultClick(MusicBuzModel musicBuzModel, Integer num, String str) {
        EventParamsBuilder eventParamsBuilder = new EventParamsBuilder();
        eventParamsBuilder.appendParam("log_pb", musicBuzModel.getLogPb());
        eventParamsBuilder.appendParam("impr_id", null);
        eventParamsBuilder.appendParam("search_id", null);
        eventParamsBuilder.appendParam("search_result_id", musicBuzModel.getMusic().mid);
        eventParamsBuilder.appendParam("enter_from", "search_music");
        eventParamsBuilder.appendParam("search_keyword", null);
        eventParamsBuilder.appendParam("token_type", "music");
        // is_aladdin is always sent as 0; these append helpers take the value before the key.
        eventParamsBuilder.appendInt(0, "is_aladdin");
        eventParamsBuilder.appendInteger(num, "rank");
        eventParamsBuilder.appendParam("music_tag_info", GsonUtil.toJson(musicBuzModel.getMusic().getMusicTags()));
        eventParamsBuilder.appendParam("button_type", str);
        IMusicExternalServiceKt.getIMusicExternalService().provideLogService().onEventV3("search_result_click", eventParamsBuilder.map);
    }

    @Override
    public final void logPlayTime(MusicBuzModel musicBuzModel, int i, long j, boolean z) {
        // A null model logs nothing.
        if (musicBuzModel != null) {
            // Multiplies the duration by 1000, so 15 becomes 15000, and the same value is sent as
            // both time and duration.
            int i2 = musicBuzModel.getMusic().duration * 1000;
            EventParamsBuilder eventParamsBuilder = new EventParamsBuilder();
            eventParamsBuilder.appendParam("log_pb", musicBuzModel.getLogPb());
            eventParamsBuilder.appendParam("impr_id", null);
            eventParamsBuilder.appendParam("search_keyword", null);
            eventParamsBuilder.appendParam("enter_from", "search_music");
            eventParamsBuilder.appendParam("music_id", musicBuzModel.getMusic().mid);
            eventParamsBuilder.appendParam("creation_id", null);
            eventParamsBuilder.appendInt(i2, "time");
            eventParamsBuilder.appendInt(i2, "duration");
            eventParamsBuilder.appendInt(i, "order");
            eventParamsBuilder.appendLong(j, "stay_time");
            // The boolean is sent as 1 or 0.
            eventParamsBuilder.appendInt(z ? 1 : 0, "if_process_bar");
            IMusicExternalServiceKt.getIMusicExternalService().provideLogService().onEventV3("music_play_time", eventParamsBuilder.map);
        }
    }
}
