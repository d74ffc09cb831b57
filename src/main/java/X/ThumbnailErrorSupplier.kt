package X

/**
 * The params of a missing-thumbnail report: those the bar's frame-select feature gives, if it gives
 * any. The feature comes from the bar's registry (null where the bar has none).
 */
class ThumbnailErrorSupplier(feature: Any?) : () -> Map<String, String> {
    val feature: FrameSelectFeature? = feature as? FrameSelectFeature

    override fun invoke(): Map<String, String> = (feature as? EventParamProvider)?.getParams() ?: emptyMap()
}
