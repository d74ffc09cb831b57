package common

/**
 * The labels put before a rating's tags when its score prefix shows. No first-commit file says
 * which they are, so there are none.
 */
class ScorePrefixTagsProvider : () -> List<UgcTag> {
    override fun invoke(): List<UgcTag> = emptyList()
}
