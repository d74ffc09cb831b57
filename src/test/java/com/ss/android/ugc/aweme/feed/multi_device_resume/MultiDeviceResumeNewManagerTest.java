package com.ss.android.ugc.aweme.feed.multi_device_resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.BrowseDevice;
import X.BrowseItem;
import X.BrowseResult;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.ott.sourceui.api.live.base.ScreenMode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.PlayProgress;
import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.MultiDeviceViewModel;
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceResumeSearchDialog;
import com.ss.android.ugc.lifeservices.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Multi-device resume as the casting screens start it and signal it, and the rules of its devices and resume schema. */
@RunWith(AppTestRunner.class)
public class MultiDeviceResumeNewManagerTest {
    private static final MultiDeviceResumeNewManager MANAGER = MultiDeviceResumeNewManager.INSTANCE;

    /**
     * Landscape resume shows the search dialog searching, takes the caller's parameters, and the
     * dialog's back closes it; a refresh signal then records the player's position (s) for the item.
     */
    @Test
    public void landscapeResumeShowsSearchAndRefreshKeepsPosition() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Aweme aweme = new Aweme();
        aweme.setAid("8801");
        JSONObject params = new JSONObject().put("scene", "video").put("enter_from_on_cellphone", "homepage_hot");

        MANAGER.startMultiDeviceResume(activity, new WeakReference<>(aweme), 12000L, ScreenMode.LANDSCAPE, params);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MultiDeviceResumeSearchDialog);
        assertTrue(dialog.isShowing());
        assertEquals("正在寻找设备...", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("homepage_hot", MANAGER.getBaseParams().optString("enter_from"));
        assertEquals("8801", MANAGER.getBaseParams().optString("item_id"));
        dialog.findViewById(R.id.dhp).performClick();
        assertFalse(dialog.isShowing());

        MultiDeviceViewModel.refreshLiveData.setValue(true);
        assertEquals(Long.valueOf(0L), MANAGER.getResumePosition());
    }

    /** TV names are cut at 16, desktop and web ones at 12 with their suffix; other kinds are left out; merging drops repeats. */
    @Test
    public void devicesAreNamedCutAndMergedOnce() {
        List<BrowseDevice> found = MANAGER.parseDevices(new BrowseResult(Arrays.asList(
                new BrowseItem(2, "Living room television", "{\"version_code\":\"300\"}", "tv1"),
                new BrowseItem(4, "Workstation-of-Lee", null, "pc1"),
                new BrowseItem(3, "Chrome", null, "web1"),
                new BrowseItem(9, "Watch", null, "w1"))));
        assertEquals(3, found.size());
        assertEquals("Living room tele...", found.get(0).getName());
        assertEquals("300", found.get(0).getVersionCode());
        assertEquals("Workstation-...-桌面版", found.get(1).getName());
        assertEquals("Chrome-网页版", found.get(2).getName());

        List<BrowseDevice> merged = MANAGER.mergeDevices(found.subList(0, 2), found.subList(1, 3));
        assertEquals(3, merged.size());
        assertEquals("tv1,pc1,web1", MANAGER.getBaseParams().optString("device_list"));
        assertEquals(3, MANAGER.getBaseParams().optInt("device_total"));
    }

    /** A TV whose extra JSON is malformed is listed without a version, and the devices after it still are. */
    @Test
    public void malformedExtraJsonKeepsTheFollowingDevices() {
        List<BrowseDevice> found = MANAGER.parseDevices(new BrowseResult(Arrays.asList(
                new BrowseItem(2, "Bedroom TV", "{version_code", "tv2"),
                new BrowseItem(3, "Chrome", null, "web2"))));
        assertEquals(2, found.size());
        assertNull(found.get(0).getVersionCode());
        assertEquals("Chrome-网页版", found.get(1).getName());
    }

    /** The schema carries the item and its progress in seconds; a live source names the live scene and room. */
    @Test
    public void resumeSchemaFollowsTheSource() {
        Aweme aweme = new Aweme();
        aweme.setAid("8802");
        aweme.setPlayProgress(new PlayProgress(65000L));
        MANAGER.setSourceType(0);
        String video = MANAGER.buildResumeUrl(aweme, "d1", "u1");
        assertTrue(video.startsWith("douyin1128://?"));
        assertTrue(video.contains("ids=8802"));
        assertTrue(video.contains("play_progress=65"));
        assertTrue(video.contains("scene=video"));
        assertTrue(video.contains("pad_redirect=snssdk1128%3A%2F%2Faweme%2Fdetaillist%3F"));

        MANAGER.setSourceType(1);
        String live = MANAGER.buildResumeUrl(aweme, "d1", "u1");
        assertTrue(live.contains("scene=live"));
        assertTrue(live.contains("pad_redirect=snssdk1128%3A%2F%2Fwebcast_room%3F"));
        MANAGER.setSourceType(0);
    }
}
