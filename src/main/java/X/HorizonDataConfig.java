package X;

/** The data settings of a horizon config (none are set here). */
public class HorizonDataConfig {
}
