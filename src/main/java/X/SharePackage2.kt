package X

import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** A web page's share package: what a chat shows of a shared page. */
class SharePackage2(builder: Builder) : SharePackage(builder)
