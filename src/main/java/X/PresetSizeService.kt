package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Decides which Dito components keep their measured size for the next visit, and under which key.
 */
interface PresetSizeService {
    fun isNodePresetSizeCacheEnable(viewModel: DitoViewModel, view: View?, model: Any?): Boolean

    fun generateCacheKey(viewModel: DitoViewModel, view: View?, model: Any?): String?
}
