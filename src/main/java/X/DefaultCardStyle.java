package X;

/**
 * The POI mall card's own style: no icon or bottom background pictures are known for it, so they
 * are left empty, the text is white and no arrow is shown.
 */
public final class DefaultCardStyle extends CardStyle {
    public static final DefaultCardStyle INSTANCE = new DefaultCardStyle();

    private DefaultCardStyle() {
        super(null, null, 0);
    }
}
