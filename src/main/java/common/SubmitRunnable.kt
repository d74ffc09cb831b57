package common

import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter

/**
 * One submit of TaskSubmitter, run off the calling thread: through the LuckyDog SDK, or as a post
 * to the config's path on the config's host (the default host without a config). The submitter is
 * marked submitting until an answer comes.
 */
class SubmitRunnable(
    private val submitter: TaskSubmitter,
    private val shouldUseLuckyDog: Boolean,
    private val params: Map<Any, Any>,
    private val onResult: (TaskResult) -> Unit,
    private val onError: (Int?, String?) -> Unit,
) : Runnable {
    override fun run() {
        submitter.isSubmitting = true
        val requestParams = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> requestParams[key.toString()] = value }
        val done: () -> Unit = { submitter.isSubmitting = false }
        val onFailure: (Int?, String?) -> Unit = { code, message ->
            submitter.isSubmitting = false
            onError(code, message)
        }
        if (shouldUseLuckyDog) {
            TaskSubmitter.submitInnerWithLuckyDog(requestParams, onResult, onFailure, done, done)
        } else {
            TaskSubmitter.submitInner(
                requestParams, onResult, onFailure, done,
                submitter.config?.getPath(), submitter.customApi ?: submitter.defaultApi
            )
        }
    }
}
