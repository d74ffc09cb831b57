package X;

/** The data settings of a horizon view's config. */
public class HorizonDataConfig {
}
