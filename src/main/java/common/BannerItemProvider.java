package common;

import com.ss.android.ugc.aweme.lvideo.EntItemStruct;

/**
 * A long-video theater banner item: the theater block's item it shows and the size of the banner it
 * sits in. Its item is the item struct that the banner holders read (X.BannerItemProvider).
 */
public interface BannerItemProvider extends X.BannerItemProvider {
    int getBannerItemSize();

    EntItemStruct getBlockItem();

    @Override
    default EntItemStruct getItemStruct() {
        return getBlockItem();
    }

    /** The same as getBlockItem(). */
    default EntItemStruct getEntItemStruct() {
        return getBlockItem();
    }
}
