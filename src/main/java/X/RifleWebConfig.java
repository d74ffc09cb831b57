package X;

/** A rifle web page's configuration, handed to its presenter. */
public class RifleWebConfig {
}
