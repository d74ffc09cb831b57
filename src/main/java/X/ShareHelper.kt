package X

import android.content.Context
import android.os.Bundle
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** Builds the packages that shares to a chat carry. */
object ShareHelper {
    /** A web page's package: its title, description and link (the newer link when there is one), its picture in the extras. */
    @JvmStatic
    fun buildSharePackage(context: Context, content: ShareContent2, url: String): SharePackage2? {
        val link = content.urlV2?.takeIf { it.isNotEmpty() } ?: url
        if (link.isEmpty()) return null
        val builder = SharePackage.Builder()
        builder.itemType = "web"
        builder.identifier = link
        builder.title = content.title.orEmpty()
        builder.desc = content.desc.orEmpty()
        builder.url = link
        builder.extras = Bundle().apply { putString("thumb_url", content.picUrl) }
        return SharePackage2(builder)
    }
}
