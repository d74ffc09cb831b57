package X;

/** The screen that holds a rifle web page (its presenter's host). */
public interface RifleWebHost {
}
