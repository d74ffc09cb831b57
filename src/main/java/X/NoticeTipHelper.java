package X;

/** The colour ring tip of a notice row. */
public class NoticeTipHelper {
}
