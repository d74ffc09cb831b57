package Y;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.ss.android.ugc.aweme.account.reminddialog.PassportRemindFeedDialogTask;

import io.reactivex.functions.Consumer;

import shared.PassportNoticeInfo;

/**
 * Rx consumers with one captured object, chosen by kind. Kinds 169 and 170 answer the feed
 * bind-mobile reminder's notice request: 169 keeps the notice on the task (l0) and ends its
 * background check with yes, 170 (the request failed) with no. Kinds 38 (fold-notice settings)
 * and 45 (rate list) show nothing in their callers and do nothing.
 */
public final class AConsumerS51S0100000_8 implements Consumer<Object> {
    public final Object l0;
    public final int kind;

    public AConsumerS51S0100000_8(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 169: {
                PassportRemindFeedDialogTask task = (PassportRemindFeedDialogTask) l0;
                task.setNoticeInfo((PassportNoticeInfo) value);
                ITasksKt.setAsyncResult(task, true);
                return;
            }
            case 170:
                ITasksKt.setAsyncResult((PassportRemindFeedDialogTask) l0, false);
                return;
            default:
                return;
        }
    }
}
