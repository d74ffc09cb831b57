package X;

import java.util.List;

/** The colours a multi-column filter panel lays behind its columns, one colour string a column. */
public class ColorMaskConfig {
    private List<String> colors;

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }
}
