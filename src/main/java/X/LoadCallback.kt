package X

/** Hears how a template fetch ended: the decoded entry, or why it failed. */
interface LoadCallback {
    fun onSuccess(entry: CacheEntry)

    fun onFailed(errorMsg: String)
}
