package shared;

/** A push-permission load strategy that hears whether its guide dialog was shown. */
public interface ShowResultReceiver {
    void onResult(boolean shown);
}
