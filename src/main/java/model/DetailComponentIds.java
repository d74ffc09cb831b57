package model;

/** The ids that detail-feed component factories go by: the factory's class name. */
public final class DetailComponentIds {
    private DetailComponentIds() {
    }

    public static String idOf(Object factory) {
        return factory.getClass().getName();
    }
}
