package X;

/** Which half-popup style (1 to 4) the time manager's dialog takes; 0 for none. */
public class PopupStyleConfig {
    private int style;

    public PopupStyleConfig() {
    }

    public PopupStyleConfig(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
