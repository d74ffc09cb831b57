package X;

import com.umeng.message.IUmengCallback;

/** Hears how turning the Umeng push channel off went: logged. */
public final class DisableCallback implements IUmengCallback {
    @Override
    public void onSuccess() {
        DebugLog2.i("UmengPush", "disable success");
    }

    @Override
    public void onFailure(String code, String msg) {
        DebugLog2.e("UmengPush", "disable failure: " + code + " " + msg);
    }
}
