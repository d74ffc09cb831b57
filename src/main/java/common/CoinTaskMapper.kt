package common

import io.reactivex.functions.Function

/** Turns the lottery path's CoinTaskResponse into the SubmitResponse that SubmitObserver takes. */
class CoinTaskMapper private constructor() : Function<CoinTaskResponse, SubmitResponse> {
    override fun apply(response: CoinTaskResponse): SubmitResponse =
        SubmitResponse(response.statusCode, response.message, response.data)

    companion object {
        @JvmField
        val INSTANCE = CoinTaskMapper()
    }
}
