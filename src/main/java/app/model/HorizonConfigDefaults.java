package app.model;

/** The companion of HorizonConfigInterceptor: the one shared holder of its defaults. */
public final class HorizonConfigDefaults {
    public static final HorizonConfigDefaults DEFAULT = new HorizonConfigDefaults();

    private HorizonConfigDefaults() {
    }
}
