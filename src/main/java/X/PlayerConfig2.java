package X;

/**
 * The player's settings.
 */
public final class PlayerConfig2 {
}
