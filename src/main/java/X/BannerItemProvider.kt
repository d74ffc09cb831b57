package X

import com.ss.android.ugc.aweme.lvideo.EntItemStruct

/** A banner item that a theater banner holder binds: the item struct it shows. */
interface BannerItemProvider {
    fun getItemStruct(): EntItemStruct?
}
