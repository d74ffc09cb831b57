package X;

import android.content.Context;

/**
 * One push channel of the push SDK (a vendor's or Umeng's): checks that the app declares what the
 * channel needs, and registers or unregisters the device on it. Each channel has its id
 * ({@link ChannelIdResolver}); a call for another channel's id is not this channel's.
 */
public interface PushChannel {
    boolean checkConfig(Context context);

    boolean isSupported(int channel, Context context);

    void onEvent(int channel, String pushBody, Context context);

    void register(int channel, Context context);

    void unregister(int channel, Context context);
}
