package common

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage

/** The image URLs that the paths of a page's image settings name in the page's data ([UrlExtractor]), each once. */
object ImageUrlUtils {

    @JvmStatic
    fun extractUrls(paths: List<String>?, page: DitoPage): List<String> {
        val extractor = UrlExtractor()
        return paths.orEmpty().flatMap { extractor.extract(it, page) }.filter { it.isNotBlank() }.distinct()
    }
}
