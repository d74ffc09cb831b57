/*
 * Receives the outcome of one Umeng push registration and writes a single line under the
 * "UmengPush" log tag, naming the channel number given at construction. Success logs at info
 * level; failure logs at error level with the code and message.
 */
package X;

import android.content.Context;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/** Hears how the Umeng push channel's registration went, for that channel's id: logged. */
public final class RegisterCallback implements IUmengRegisterCallback {
    public final Context context;
    public final PushAgent pushAgent;
    public final int channel;

    public RegisterCallback(Context context, PushAgent pushAgent, int channel) {
        this.context = context;
        this.pushAgent = pushAgent;
        this.channel = channel;
    }

    @Override
    public void onSuccess(String deviceToken) {
        // The device token is left out of the log line; only the channel number tells which
        // registration succeeded.
        DebugLog2.i("UmengPush", "register success for channel " + channel);
    }

    @Override
    public void onFailure(String code, String msg) {
        DebugLog2.e("UmengPush", "register failure for channel " + channel + ": " + code + " " + msg);
    }
}
