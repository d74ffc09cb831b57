package X;

import android.view.View;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.InteractiveNotificationHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * The per-type binders of interactive notice rows: the first that accepts a notice binds it and
 * handles its clicks. No first-commit code registers one, so the list is empty.
 */
public final class NoticeHandlerRegistry {
    public interface Handler {
        boolean accept(BaseNotice notice);

        void handleBind(BaseNotice notice, InteractiveNotificationHolder holder, boolean collapsed);

        void handleClick(View view, InteractiveNotificationHolder holder);
    }

    public static final List<Handler> handlers = new ArrayList<>();

    private NoticeHandlerRegistry() {
    }

    public static Handler find(BaseNotice notice) {
        if (notice == null) {
            return null;
        }
        for (Handler handler : handlers) {
            if (handler.accept(notice)) {
                return handler;
            }
        }
        return null;
    }
}
