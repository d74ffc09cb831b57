/*
 * ViewModel pairing the wormhole preview info with a flag for whether that preview is visible.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.WormholePreviewInfo;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

/**
 * 视频虫洞的数据框架
 */
public class WormholePreviewVM extends ViewModel {
    public final QArchLiveData<WormholePreviewInfo> previewLiveData = new QArchLiveData<>();
    public final QArchLiveData<Boolean> visibleLiveData = new QArchLiveData<>();
}
