package common

/**
 * What the server answers to a task's progress: the pushes to show the user (a toast message
 * replaces a push) and the dialogs to open, by route.
 */
data class ServerTaskData(
    val pushTasks: List<PushTask>? = null,
    val dialogUrls: List<String>? = null,
) {
    /** One in-app push of a task; toastMessage, when set, is shown as a toast instead. */
    data class PushTask(
        val title: String? = null,
        val toastMessage: String? = null,
    )
}
