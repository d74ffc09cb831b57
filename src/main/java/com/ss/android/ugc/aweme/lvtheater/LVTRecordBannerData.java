/*
 * Adapts an entertainment item that carries a recorded episode into a banner item. isValid decides
 * whether it can be shown, getEpisode exposes the episode, and a fixed holder key separates it
 * from live banners.
 */
package com.ss.android.ugc.aweme.lvtheater;

import common.BannerItemProvider;

import android.text.TextUtils;

import com.bytedance.dux.banner.BannerData;
import com.ss.android.ugc.aweme.feed.model.live.vs.Episode;
import com.ss.android.ugc.aweme.lvideo.EntItemBaseInfo;
import com.ss.android.ugc.aweme.lvideo.EntItemStruct;
import com.ss.android.ugc.aweme.lvideo.EntWebcastInfo;

public class LVTRecordBannerData implements BannerData, BannerItemProvider {

    /**
     * Passed through unchanged by getBannerItemSize.
     */
    public int bannerItemSize;

    /**
     * Must be set before getEpisode or isValid is called; both call methods on it without a null
     * check.
     */
    public EntItemStruct blockItem;

    @Override
    public final int getBannerItemSize() {
        return this.bannerItemSize;
    }

    @Override
    public final EntItemStruct getBlockItem() {
        return this.blockItem;
    }

    public final Episode getEpisode() {
        // Gives null if the webcast info is missing, otherwise whatever episode that info holds.
        EntWebcastInfo entWebcastInfo = this.blockItem.getWebcastInfo();
        if (entWebcastInfo != null) {
            return entWebcastInfo.getEpisode();
        }
        return null;
    }

    public final boolean isValid() {
        // Requires webcast info flagged as a record, a non-null cover and a non-empty title; for
        // example, a record item whose title is null returns false.
        EntWebcastInfo entWebcastInfo = this.blockItem.getWebcastInfo();
        if (entWebcastInfo != null) {
            EntWebcastInfo entWebcastInfo1 = this.blockItem.getWebcastInfo();
            if (entWebcastInfo1 != null && entWebcastInfo1.isRecord()) {
                EntItemBaseInfo entItemBaseInfo = this.blockItem.getBaseInfo();
                if (entItemBaseInfo != null && entItemBaseInfo.getCover() != null) {
                    EntItemBaseInfo entItemBaseInfo1 = this.blockItem.getBaseInfo();
                    if (!TextUtils.isEmpty(entItemBaseInfo1 != null ? entItemBaseInfo1.getTitle() : null)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String getHolderKey() {
        // Fixed key that keeps record holders apart from the "_live" ones.
        return "_record";
    }
}
