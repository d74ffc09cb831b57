package app.model

/** Where a media pick ends: the chosen items, or a failure code and message. */
interface MediaChooseCallback {
    fun onResult(result: ChooseResult)

    fun onFailed(code: Int, msg: String)
}
