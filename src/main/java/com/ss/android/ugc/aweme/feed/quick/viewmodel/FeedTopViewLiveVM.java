/*
 * View model whose only field is the observable video parameters, assigned in the constructor and
 * final afterwards.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public class FeedTopViewLiveVM extends QViewModel {
    public final QLiveData<VideoItemParams> videoParams;

    public FeedTopViewLiveVM() {
        new QLiveData<>();
        videoParams = new QLiveData<>();
    }
}
