package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** The params of leaving frame-select mode: those the bar's event-param providers give, in their order. */
class ExitFrameSelectParams(
    val exitMethod: String,
    val presenter: ProSeekBarPreviewSelectionPresenter,
    val position: Int,
    val stayMillis: Long,
    val providers: List<EventParamProvider>
) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = LinkedHashMap<String, String>().apply { providers.forEach { putAll(it.getParams()) } }
}
