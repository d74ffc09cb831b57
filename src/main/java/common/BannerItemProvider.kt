package common

import com.ss.android.ugc.aweme.lvideo.EntItemStruct

/**
 * A long-video theater banner item: the theater block's item it shows and the size of the banner it
 * sits in. Its item is the item struct that the banner holders read ([X.BannerItemProvider]).
 */
interface BannerItemProvider : X.BannerItemProvider {
    fun getBannerItemSize(): Int

    fun getBlockItem(): EntItemStruct?

    override fun getItemStruct(): EntItemStruct? = getBlockItem()

    /** The same as [getBlockItem]. */
    fun getEntItemStruct(): EntItemStruct? = getBlockItem()
}
