package X;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DescComponent;

/** Posted after the desc text is set: makes sure the desc view shows. */
public final class DescViewBindRunnable implements Runnable {
    private final DuxTextView view;

    public DescViewBindRunnable(DuxTextView view, DescComponent component) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(android.view.View.VISIBLE);
    }
}
