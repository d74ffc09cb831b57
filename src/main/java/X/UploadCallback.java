package X;

import com.bytedance.sdk.mobiledata.MobileDataCalculator;

/**
 * Hears how a usage upload ended: an accepted upload resets the counted usage (message 17 on the
 * calculator's handler); either way the calculator may upload again.
 */
public final class UploadCallback {
    public final MobileDataCalculator calculator;

    public UploadCallback(MobileDataCalculator calculator) {
        this.calculator = calculator;
    }

    public void onSuccess() {
        if (calculator.mHandler != null) {
            calculator.mHandler.sendEmptyMessage(17);
        }
        calculator.uploading = false;
    }

    public void onFailure(String reason) {
        if (MobileDataSdk.isDebug()) {
            DebugLogger.log("上报失败：" + reason);
        }
        calculator.uploading = false;
    }
}
