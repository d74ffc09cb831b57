package shared;

import androidx.fragment.app.DialogFragment;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.ss.android.ugc.awemepushapi.FailedType;
import com.ss.android.ugc.awemepushapi.IPushPermissionGuideData;
import com.ss.android.ugc.awemepushapi.IPushPermissionUIComponentLoadListener;
import com.ss.android.ugc.push.permission_dialog.popview.CommonPushGuideDialogAsyncTask;

/**
 * Hears the load of a push-permission guide for its pop-view task: a loaded dialog and its data go
 * to the task, whose background check then says yes; a failed load says no.
 */
public class GuideLoadListener implements IPushPermissionUIComponentLoadListener {
    private final CommonPushGuideDialogAsyncTask task;

    public GuideLoadListener(CommonPushGuideDialogAsyncTask task) {
        this.task = task;
    }

    @Override
    public void onLoadSuccess(DialogFragment dialog, IPushPermissionGuideData data) {
        task.setDialogFragment(dialog);
        task.setPushPermissionGuideData(data);
        ITasksKt.setAsyncResult(task, dialog != null);
    }

    @Override
    public void onLoadFailed(FailedType type) {
        ITasksKt.setAsyncResult(task, false);
    }
}
