package X

/** What makes the banner exclusion check again. */
enum class ExclusionTriggerType {
    PAGE_SCROLL
}
