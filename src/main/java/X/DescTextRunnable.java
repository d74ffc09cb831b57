/*
 * Holds a component and a text, and writes the text into that component's desc view when run.
 */
package X;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DescComponent;

/** Sets the desc part's text. */
public final class DescTextRunnable implements Runnable {
    private final DescComponent component;
    private final String text;

    public DescTextRunnable(DescComponent component, String text) {
        this.component = component;
        this.text = text;
    }

    @Override
    public void run() {
        // The view is read when the task runs, not when it is built; a null view drops the text.
        if (component.descView != null) {
            component.descView.setText(text);
        }
    }
}
