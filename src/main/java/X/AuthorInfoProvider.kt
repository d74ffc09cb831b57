package X

/** Gives a POI player layer the author of the item it shows. */
interface AuthorInfoProvider {
    fun getAuthorInfo(): AuthorInfo?

    /** The item's author, by id. */
    class AuthorInfo(val authorId: String?)
}
