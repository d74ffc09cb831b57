package X;

import com.bytedance.ies.popviewmanager.IAsyncTask;
import com.bytedance.ies.popviewmanager.ITasksKt;
import com.ss.android.ugc.aweme.aigc.IAIGCQueryCallback;

/**
 * Ends AIGCDraftRestoreTask's background check with the server's answer on its AIGC task: the
 * restore offer may show only once the task has finished into a draft; a failed query skips it.
 */
public final class AIGCQueryCallback implements IAIGCQueryCallback {
    public final IAsyncTask task;

    public AIGCQueryCallback(IAsyncTask task) {
        this.task = task;
    }

    @Override
    public void onQueried(boolean finished, String draftId) {
        ITasksKt.setAsyncResult(task, finished && draftId != null && !draftId.isEmpty());
    }

    @Override
    public void onFailed(Throwable error) {
        ITasksKt.setAsyncResult(task, false);
    }
}
