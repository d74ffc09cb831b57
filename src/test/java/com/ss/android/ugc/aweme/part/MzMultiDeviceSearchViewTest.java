package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bytedance.ott.sourceui.api.live.base.ScreenMode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceSearchView;

import common.DeviceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The cast device search panel that the multi-device resume opens: searching, found, not found. */
@RunWith(AppTestRunner.class)
public class MzMultiDeviceSearchViewTest {
    @Test
    public void searchShowsALoadingRowThenNotFoundDropsItAndHidesTheList() {
        MultiDeviceSearchView view = new MultiDeviceSearchView(RuntimeEnvironment.getApplication(), null, 0, ScreenMode.PORTRAIT, false);
        assertEquals("正在寻找设备...", view.titleView.getText().toString());
        // the list shows, so the search goes on as a loading row at its end
        assertEquals(1, view.adapter.getItemCount());
        view.adapter.devices.add(0, new DeviceItem(1, "TV", null, null, null, false));
        view.showDeviceFound();
        assertEquals("已找到设备", view.titleView.getText().toString());
        assertEquals(1, view.adapter.getItemCount());
        // searching again adds one loading row, not one per call
        view.showSearching();
        view.showSearching();
        assertEquals(2, view.adapter.getItemCount());

        view.showNotFound();
        assertEquals("未找到设备", view.titleView.getText().toString());
        assertEquals(1, view.adapter.getItemCount());
        assertEquals(View.GONE, view.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, view.notFoundView.getVisibility());
        // the cast hint is not supported while its config is off
        assertEquals(View.GONE, view.castHintView.getVisibility());
    }
}
