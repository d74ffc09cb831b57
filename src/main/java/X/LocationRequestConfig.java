package X;

/** How a guide that is shown asks for the location; the bubble queue shows its guides with none. */
public class LocationRequestConfig {
}
