package shared;

import android.webkit.WebView;

import com.bytedance.ies.security.SecurityServiceImpl;

/**
 * The sec-link check a web client runs on a URL it is about to load: true when the security
 * service takes the URL over (a risky link).
 */
public final class SecLinkChecker {
    public static final SecLinkChecker INSTANCE = new SecLinkChecker();

    private SecLinkChecker() {
    }

    public boolean checkUrl(WebView view, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            return SecurityServiceImpl.getInstance().getSecLinkService().checkUrl(view, url);
        } catch (Throwable t) {
            return false;
        }
    }
}
