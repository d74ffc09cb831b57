package X;

import com.bytedance.dux.text.DuxTextView;

/** Posted between clearing and setting the desc text: lays the desc view out again. */
public final class DescViewUpdateRunnable implements Runnable {
    private final DuxTextView view;

    public DescViewUpdateRunnable(DuxTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
