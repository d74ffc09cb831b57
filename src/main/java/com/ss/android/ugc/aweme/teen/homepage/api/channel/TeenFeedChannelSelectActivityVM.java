/*
 * Holds two observable values for channel selection, the selected TeenChannel and a refreshing
 * flag; both start empty until a caller sets them.
 */
package com.ss.android.ugc.aweme.teen.homepage.api.channel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.teen.base.model.TeenChannel;

public final class TeenFeedChannelSelectActivityVM extends ViewModel {

    public final MutableLiveData<TeenChannel> selectChannel = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public final MutableLiveData<TeenChannel> getSelectChannel() {
        return selectChannel;
    }

    /**
     * Returns the LiveData holder, not its current Boolean value.
     */
    public final MutableLiveData<Boolean> isRefreshing() {
        return refreshing;
    }
}
