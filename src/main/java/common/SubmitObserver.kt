package common

import io.reactivex.functions.Consumer

/**
 * Reads a task-submit answer: status 0 calls onSuccess, then onResult with the status and data;
 * any other status, a missing one too, calls onFailure with the status and message.
 */
class SubmitObserver(
    private val onSuccess: () -> Unit,
    private val onFailure: (Int?, String?) -> Unit,
    private val onResult: (TaskResult) -> Unit,
) : Consumer<SubmitResponse> {
    override fun accept(response: SubmitResponse) {
        if (response.statusCode == 0) {
            onSuccess()
            onResult(TaskResult(response.statusCode, response.data))
        } else {
            onFailure(response.statusCode, response.message)
        }
    }
}
