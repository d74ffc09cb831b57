package shared;

/** Told when the unread list's items change. */
public interface AwemeChangedListener {
    void onAwemeChanged();
}
