package X

import com.ss.android.ugc.aweme.lvtheater.banner.AbsLVTLiveBannerViewHolder

/**
 * The action side of a theater banner holder, made with it for its side effects. The banner's
 * actions are not part of the app here, so it only knows its holder.
 */
class BannerActionHandler(val holder: AbsLVTLiveBannerViewHolder)
