package X

import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel

/**
 * One load: of a URL (with its headers) into a web view, handed to a loader that loads it later;
 * or of a cube card's schema model (kept in the list of the cube's loads).
 */
class LoadRequest(val view: SSWebView?, val url: String?, val headers: Map<String, String>?) {
    var schemaModel: CubeInternalSchemaModel? = null
        private set

    constructor(model: CubeInternalSchemaModel) : this(null, model.schema, null) {
        schemaModel = model
    }

    fun load() {
        val target = url ?: return
        view?.loadUrl(target, headers ?: emptyMap())
    }
}
