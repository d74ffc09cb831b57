package X;

import android.widget.TextView;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CommentComponent;

/** Shows the comment part's content in its view, when that view is a text. */
public final class CommentBindRunnable implements Runnable {
    private final CommentComponent component;

    public CommentBindRunnable(CommentComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        if (component.rootView instanceof TextView) {
            ((TextView) component.rootView).setText(component.content);
        }
    }
}
