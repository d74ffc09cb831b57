package X;

import android.widget.TextView;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DiggComponent;

/** Shows the digg text in the digg part, when its view is a text. */
public final class DiggTextTask implements Runnable {
    private final DiggComponent component;

    public DiggTextTask(DiggComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        if (component.rootView instanceof TextView) {
            ((TextView) component.rootView).setText(component.getDiggText());
        }
    }
}
