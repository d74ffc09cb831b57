package X;

import android.content.Context;

import com.bytedance.ies.popviewmanager.PopViewContext;

/** The context a pop view's dialog is made with: the pop view's activity. */
public final class DialogContextProvider {
    private DialogContextProvider() {
    }

    public static Context getContext(PopViewContext context) {
        return context.getActivity();
    }
}
