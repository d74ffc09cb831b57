/*
 * Packs search parameters into a JSON string with two keys: event_params, holding search_params,
 * and event_list, naming every Name constant. addEventParams reads such a JSON object back. When
 * event_list includes stay_time, it copies each event_params entry into a metrics event. A string
 * from buildEventParamsJson always passes that check, since it lists every constant.
 */
package com.ss.android.ugc.aweme.profile.event;

import X.SearchMobParams;
import X.ViewUtils2;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileMobEvent {
   /**
    * Any failure, including a null params, is caught by the outer catch and ignored, leaving the
    * event unchanged; a null event does nothing.
    */
   public static void addEventParams(JSONObject params, BaseMetricsEvent event) {
      try {
         Name stayTime = Name.stay_time;
         if (event != null) {
            if (params.has("event_list")) {
               String eventList = JSONObjectProtectorUtils.getString("event_list", params);
               StringBuilder builder = StringBuilderCache.get();
               // Surrounding both the list and the name with commas matches whole entries only;
               // e.g. "follow,stay_time" becomes ",follow,stay_time," which contains
               // ",stay_time,", while an entry that merely starts with "stay_time" would not
               // match.
               builder.append(",");
               builder.append(eventList);
               builder.append(",");
               eventList = StringBuilderCache.release(builder);
               builder = StringBuilderCache.get();
               builder.append(",");
               builder.append(stayTime.name());
               builder.append(",");
               if (eventList.contains(StringBuilderCache.release(builder))) {
                  JSONObject eventParams = JSONObjectProtectorUtils.getJSONObject("event_params", params);
                  if (eventParams != null) {
                     HashMap map = new HashMap();
                     Iterator keys = eventParams.keys();

                     while(keys.hasNext()) {
                        // A key that fails to read is logged and skipped, so the remaining entries
                        // are still copied.
                        try {
                           String key = String.valueOf(keys.next().toString());
                           Object value = eventParams.get(key);
                           ViewUtils2.putToMap(map, key, value);
                        } catch (Exception e) {
                           CrashlyticsWrapper.logException(e);
                        }
                     }

                     // The entries are appended in one call after the loop, only when event_params
                     // is present.
                     event.appendParams(map);
                  }
               }
            }
         }
      } catch (Exception e) {
      }
   }

   public static String buildEventParamsJson(Aweme aweme, String searchId) {
      HashMap map = new HashMap();
      JSONObject searchParams = new JSONObject(SearchMobParams.buildSearchParams(aweme, "enter_personal_detail", searchId, null));
      map.put("search_params", searchParams);

      try {
         JSONObject result = (new JSONObject()).put("event_params", new JSONObject(map));
         StringBuilder builder = new StringBuilder();
         Name[] names = Name.values();

         // Joins the names of all 25 constants in declaration order, e.g.
         // "follow,follow_cancel,...,click_backgroundimage_link".
         for (Name name : names) {
            builder.append(name.name());
            builder.append(",");
         }

         // Removes the trailing comma; values() is never empty, so the builder is never empty
         // here.
         builder.deleteCharAt(builder.length() - 1);
         return ViewUtils2.jsonToString(result.put("event_list", builder.toString()));
      } catch (JSONException e) {
         CrashlyticsWrapper.logException(e);
         // An empty string is returned when building the JSON fails; the error is logged first.
         return "";
      }
   }

   /**
    * Each constant's name() is the exact text written to event_list, so renaming a constant
    * changes the emitted string.
    */
   public enum Name {
      follow,
      follow_cancel,
      search_follow,
      search_follow_cancel,
      search_video_play,
      search_play_time,
      search_video_play_finish,
      search_related_anchor_click,
      search_related_anchor_show,
      click_share_person,
      enter_chat,
      hit_board_click,
      play_music,
      favourite_song,
      enter_music_detail,
      enter_prop_detail,
      enter_mv_detail,
      enter_contribution_board,
      enter_compilation_detail,
      enter_playlet_detail,
      update_urge_click,
      shoot,
      stay_time,
      show_backgroundimage_link,
      click_backgroundimage_link;

   }
}
