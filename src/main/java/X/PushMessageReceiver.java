package X;

/** Hears the push messages that the channels receive: the channel's id, the message's payload and its raw body. */
public interface PushMessageReceiver {
    void onMessageReceived(int channel, String message, String body);
}
