package X;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DescComponent;

/** Posted once, when the desc view is first found; the first commit shows no body: it does nothing. */
public final class DescViewInitRunnable implements Runnable {
    public DescViewInitRunnable(DescComponent component) {
    }

    @Override
    public void run() {
    }
}
