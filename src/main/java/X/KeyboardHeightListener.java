package X;

/** Hears the soft keyboard's height change (0 when it is hidden). */
public interface KeyboardHeightListener {
    void onHeightChanged(int height);
}
