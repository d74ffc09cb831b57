/*
 * Builds a view model that reads the live report config list once, at construction, from the live
 * outer service and keeps it in a final field. Its lifecycle callback does nothing.
 */
package com.ss.android.ugc.aweme.feed.ui.shareim;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.live.ILiveOuterService;
import com.ss.android.ugc.aweme.live.LiveOuterService;

import java.util.List;

public final class ShareWithImModel extends ViewModel implements ByteXGenericLifecycleObserver {
    public final List<String> liveReportConfig;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner , Lifecycle.Event event) {
    }

    public ShareWithImModel() {
        ILiveOuterService service = LiveOuterService.getService();
        // Stays null when getService returns null, so readers of liveReportConfig must handle a
        // null list.
        List<String> list = null;
        if (service != null) {
            list = service.getLiveReportConfig();
        }
        this.liveReportConfig = list;
        new MutableLiveData();
        new MutableLiveData();
    }
}
