package com.ss.android.ugc.aweme.account.saas.api.credential

/** Takes the result of a bind flow (bound, interrupted ...) to the page that started the flow. */
interface IBindResultService {
    fun innerResult(result: Any)
}
