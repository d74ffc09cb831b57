package X;

/** The extra settings of a horizon view's config. */
public class HorizonExtra {
}
