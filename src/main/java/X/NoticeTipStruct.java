package X;

/** A notice's tip: its text, and the text shown instead of navigating while the tip applies. */
public class NoticeTipStruct {
    public String text;
    public String tipText;

    /** The tip applies when it has a tip text. */
    public boolean shouldShowTip() {
        return tipText != null && !tipText.isEmpty();
    }
}
