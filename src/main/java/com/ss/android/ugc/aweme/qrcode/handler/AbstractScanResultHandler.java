package com.ss.android.ugc.aweme.qrcode.handler;

import com.ss.android.ugc.aweme.qrcode.annotation.ScanHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.regex.Pattern;

/**
 * A handler of scan results. The app's handlers are listed in
 * META-INF/services/com.ss.android.ugc.aweme.qrcode.handler.AbstractScanResultHandler, each marked
 * with {@link ScanHandler}; a scan goes to the handlers whose uri pattern matches its text, highest
 * priority first, until one takes it.
 */
public abstract class AbstractScanResultHandler {
    /** Handles the scan; true when it was taken. */
    public abstract boolean doHandle(ScanResult scanResult);

    /** The loading page named in the scan's events. */
    public abstract String getMobLoadingPage();

    /** Whether this handler's uri pattern matches the scanned text; a handler without one matches all. */
    public boolean canHandle(ScanResult scanResult) {
        ScanHandler info = getClass().getAnnotation(ScanHandler.class);
        String text = scanResult.getResult();
        return info == null || info.uri().isEmpty() || (text != null && Pattern.matches(info.uri(), text));
    }

    /** Offers the scan to the app's handlers; the handler that took it, or null. */
    public static AbstractScanResultHandler dispatch(ScanResult scanResult) {
        List<AbstractScanResultHandler> handlers = new ArrayList<>();
        for (AbstractScanResultHandler handler : ServiceLoader.load(AbstractScanResultHandler.class)) {
            handlers.add(handler);
        }
        handlers.sort(Comparator.comparingInt(AbstractScanResultHandler::priority).reversed());
        for (AbstractScanResultHandler handler : handlers) {
            if (handler.canHandle(scanResult) && handler.doHandle(scanResult)) {
                return handler;
            }
        }
        return null;
    }

    private int priority() {
        ScanHandler info = getClass().getAnnotation(ScanHandler.class);
        return info == null ? 0 : info.priority();
    }
}
