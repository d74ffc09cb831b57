package X;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DiggComponent;

/** Posted before the digg count is read: shows the digg part. */
public final class DiggCountTask implements Runnable {
    private final DiggComponent component;

    public DiggCountTask(DiggComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.rootView.setVisibility(android.view.View.VISIBLE);
    }
}
