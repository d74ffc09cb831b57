package com.ss.android.ugc.aweme.xiaoyi;

/**
 * 打赏数据观察者接口
 * 用于接收打赏相关数据变更通知
 */
public interface DonationDataObserver {
    /**
     * 打赏数据发生变化时的回调
     */
    void onDonationDataChanged();
}
