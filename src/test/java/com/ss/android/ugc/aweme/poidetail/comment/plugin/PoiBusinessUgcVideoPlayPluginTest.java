/*
 * Tests how the POI video play plug-in reacts to two page events, sent through the Dito data
 * center's live data under key 1 and the event names. The "can_play_poi_videos" event sets the
 * video play manager's flag from its "data" field. The tag-select event clears the manager's
 * selected tag.
 */
package com.ss.android.ugc.aweme.poidetail.comment.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The POI page's video play plug-in, on an attached page, hearing the page's play and tag events. */
@RunWith(AppTestRunner.class)
public class PoiBusinessUgcVideoPlayPluginTest {

    @Test
    public void playIsAllowedOnlyByAnAllowingEventAndATagChangeClearsTheTag() throws Exception {
        PoiBusinessUgcVideoPlayPlugin plugin = new PoiBusinessUgcVideoPlayPlugin();
        DitoDataCenter dataCenter = DitoPluginsTest.open(plugin);

        // The string "yes" is not a boolean true, so the flag stays false.
        dataCenter.getLiveData(1, "can_play_poi_videos").setValue(new JSONObject().put("data", "yes"));
        assertFalse(plugin.getVideoPlayManager().getCanPlayVideos());
        // Only a real boolean true in "data" turns the flag on.
        dataCenter.getLiveData(1, "can_play_poi_videos").setValue(new JSONObject().put("data", true));
        assertTrue(plugin.getVideoPlayManager().getCanPlayVideos());
        // A refusal pauses the visible videos and clears the flag.
        dataCenter.getLiveData(1, "can_play_poi_videos").setValue(new JSONObject().put("data", false));
        assertFalse(plugin.getVideoPlayManager().getCanPlayVideos());

        plugin.getVideoPlayManager().setSelectedTag("food");
        // An empty JSON object is enough here: the event clears the tag no matter what it carries.
        dataCenter.getLiveData(1, "pn_select_poi_common_tag").setValue(new JSONObject());
        assertNull(plugin.getVideoPlayManager().getSelectedTag());
    }
}
