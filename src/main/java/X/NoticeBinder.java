package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

/**
 * The notice page's data binder, registered with the page's UI manager by the root presenter: each
 * BindParams the manager binds goes to the callback's onDataBind. Two binders of one callback are
 * equal, so the manager keeps one.
 */
public final class NoticeBinder implements QUIManager.Binder {
    private final NoticeLifecycleCallback callback;

    public NoticeBinder(NoticeLifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bind(QModel model) {
        if (model instanceof BindParams) {
            callback.onDataBind((BindParams) model);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoticeBinder && ((NoticeBinder) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
