/*
 * Adapts an entertainment item that carries a live room into a banner item. isValid decides
 * whether it can be shown, getLiveRoom exposes the room, and a fixed holder key separates it from
 * record banners.
 */
package com.ss.android.ugc.aweme.lvtheater;

import common.BannerItemProvider;

import android.text.TextUtils;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.dux.banner.BannerData;
import com.ss.android.ugc.aweme.lvideo.EntItemBaseInfo;
import com.ss.android.ugc.aweme.lvideo.EntItemStruct;
import com.ss.android.ugc.aweme.lvideo.EntWebcastInfo;

public class LVTLiveBannerData implements BannerData, BannerItemProvider {

    /**
     * Returned unchanged through BannerItemProvider; no checks are made here.
     */
    public int bannerItemSize;

    /**
     * Must be non-null before getLiveRoom or isValid is called, since both dereference it
     * directly.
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

    public final Room getLiveRoom() {
        // Returns null when the item has no webcast info.
        EntWebcastInfo entWebcastInfo = this.blockItem.getWebcastInfo();
        if (entWebcastInfo != null) {
            return entWebcastInfo.getRoom();
        }
        return null;
    }

    public final boolean isValid() {
        // True only when the webcast exists and is live, the base info has a cover, and the title
        // is non-empty; for example, a live item with a cover and title "" returns false.
        EntWebcastInfo entWebcastInfo = this.blockItem.getWebcastInfo();
        if (entWebcastInfo != null) {
            EntWebcastInfo entWebcastInfo1 = this.blockItem.getWebcastInfo();
            if (entWebcastInfo1 != null && entWebcastInfo1.isLive()) {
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
        // Fixed key that distinguishes live holders from the "_record" holders.
        return "_live";
    }
}
