package common

/**
 * The kinds of content a rating list item is; the comment tab's rate card reports tag rates
 * (ratings of a POI) apart from the others. No first-commit file gives the kind's number, so it is
 * its ordinal.
 */
enum class UgcContentType {
    POI_TAG_RATE;

    fun value(): Int = ordinal
}
