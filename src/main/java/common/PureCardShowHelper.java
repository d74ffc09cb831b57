package common;

/**
 * The helper that PureCardShowViewModel shares among its instances for the anti-addiction pure card.
 */
public class PureCardShowHelper {
}
