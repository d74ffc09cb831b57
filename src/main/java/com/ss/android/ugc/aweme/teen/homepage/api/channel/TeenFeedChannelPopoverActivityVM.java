/*
 * Shares popover state as LiveData: show and dismiss set popoverVisible to true and false, while
 * onShowPopover is only exposed through its getter; setValue must run on the main thread.
 */
package com.ss.android.ugc.aweme.teen.homepage.api.channel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TeenFeedChannelPopoverActivityVM extends ViewModel {

    public final MutableLiveData<Boolean> popoverVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> onShowPopover = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getOnShowPopover() {
        return onShowPopover;
    }

    public final void dismiss(){
        popoverVisible.setValue(false);
    }

    public final void show() {
        popoverVisible.setValue(true);
    }


}
