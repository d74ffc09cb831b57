package X

import com.ss.android.ugc.aweme.lvtheater.banner.AbsLVTLiveBannerViewHolder

/**
 * The state side of a theater banner holder, made with it for its side effects. The banner's
 * states are not part of the app here, so it only knows its holder.
 */
class BannerStateObserver(val holder: AbsLVTLiveBannerViewHolder)
