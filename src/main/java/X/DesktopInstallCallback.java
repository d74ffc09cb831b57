/*
 * Answers a ccmRequestDesktopInstall call once the card service's widget install guide ends:
 * whether the guide was shown, and its message.
 */
package X;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DesktopInstallCallback implements Function2<Boolean, String, Unit> {
    private final RequestDesktopInstallResult result;

    public DesktopInstallCallback(RequestDesktopInstallResult result) {
        this.result = result;
    }

    @Override
    public Unit invoke(Boolean shown, String msg) {
        result.code = Boolean.TRUE.equals(shown) ? 1 : 0;
        result.msg = msg == null ? "" : msg;
        result.onSuccess();
        return Unit.INSTANCE;
    }
}
