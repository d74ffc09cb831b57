package X;

/** Extra settings of a horizon config (none are set here). */
public class HorizonExtra {
}
