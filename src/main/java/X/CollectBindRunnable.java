package X;

import android.widget.TextView;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CollectComponent;

/** Shows the collect part's content in its view, when that view is a text. */
public final class CollectBindRunnable implements Runnable {
    private final CollectComponent component;

    public CollectBindRunnable(CollectComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        if (component.rootView instanceof TextView) {
            ((TextView) component.rootView).setText(component.content);
        }
    }
}
