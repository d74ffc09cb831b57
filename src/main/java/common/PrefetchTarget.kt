package common

import android.net.Uri
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

/** A prefetch item's card schema ("cube://config?..."), parsed: its URI, the card config it asks for and its path. */
data class PrefetchTarget(val schema: String, val uri: Uri, val cubeConfig: CubeConfig, val path: String?)
