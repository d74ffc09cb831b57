/*
 * Passes a WebView's client callbacks to a WebViewHost, logging each one with the host's surl.
 * Page start and finish feed the session's LynxLoadTracer web timing, while redirects and loaded
 * resources fan out to the host's listeners. Load failures become notifyLoadError calls with -102
 * for network errors, -103 for SSL and -104 for HTTP status errors. A url override passes through
 * a chain: LancetState flags, then MultiPlatformLancetHook, then UrlInterceptor unless its switch
 * is off, then the host's redirect handling. For the string overload, the security service link
 * check comes last. onPageStarted must run before onPageFinished for the web duration to mean
 * anything.
 */
package app.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.ies.security.SecurityServiceImpl;
import com.bytedance.memoryx.StringBuilderCache;
import com.example.webviewclient_hook_library.WebViewClientUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WebViewDelegateClient extends WebViewClient {
    /**
     * Supplies the surl, listener group, container session and error reporting. Every callback
     * reads these at call time, not at construction.
     */
    public final WebViewHost delegate;

    public WebViewDelegateClient(WebViewHost webViewHost) {
        this.delegate = webViewHost;
    }

    /**
     * Tells each listener about the redirect target, then returns the base WebViewClient answer.
     * For the framework default that answer is false, so the WebView loads the url itself.
     */
    public final boolean handleUrlOverride(WebView webView, String url) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("重定向, surl = ").append(this.delegate.surl).append(", url = ").append(url)));
        WebViewListenerGroup listenerGroup = this.delegate.listenerGroup;
        if (listenerGroup != null) {
            for (WebViewListener listener : (CopyOnWriteArrayList<WebViewListener>) listenerGroup.listeners) {
                listener.onRedirect(url);
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onPageFinished, url = ").append(url).append(", surl = ").append(this.delegate.surl)));
        // container and session are dereferenced directly, so they must be set before loading
        // starts. Only loadTracer and serviceContainer may be null.
        LynxLoadTracer lynxLoadTracer = this.delegate.container.session.loadTracer;
        if (lynxLoadTracer != null) {
            // Example: a start at 5000 and a finish at 5600 report load_web_duration 600. If
            // onPageStarted never ran, the start is still 0.
            lynxLoadTracer.webLoadDuration = System.currentTimeMillis() - lynxLoadTracer.webPageStartTime;
            ReportEvent event = lynxLoadTracer.reporter.newEvent(lynxLoadTracer.renderType, lynxLoadTracer.containerName, "load_web_page_finish", lynxLoadTracer.url);
            event.putLong(lynxLoadTracer.webLoadDuration, "load_web_duration");
            event.report();
            lynxLoadTracer.events.add("load_web_page_finish");
        }
        ServiceContainer serviceContainer = this.delegate.container.session.serviceContainer;
        WebPageService webPageService = serviceContainer != null ? (WebPageService) serviceContainer.getService(WebPageService.class) : null;
        // The page observer hears of the finish only when a WebPageService is registered in the
        // session's service container.
        if (webPageService != null) {
            this.delegate.container.session.kitContainer.getPageObserver().onPageFinished(webPageService);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The whole decision is left to the utility. Under the Android contract, returning false
        // lets the system kill the app process once a renderer is gone.
        return WebViewClientUtils.insertActionInMethod(webView, renderProcessGoneDetail);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onPageStarted, url = ").append(url).append(", surl = ").append(this.delegate.surl)));
        LynxLoadTracer lynxLoadTracer = this.delegate.container.session.loadTracer;
        if (lynxLoadTracer != null) {
            // Stamps the webPageStartTime that onPageFinished subtracts from.
            lynxLoadTracer.webPageStartTime = System.currentTimeMillis();
            lynxLoadTracer.reporter.newEvent(lynxLoadTracer.renderType, lynxLoadTracer.containerName, "load_web_page_start", lynxLoadTracer.url).report();
            lynxLoadTracer.events.add("start_load_web_page");
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onReceivedError, surl = ").append(this.delegate.surl).append(", ").append("errorCode = ").append(webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null).append(", errorMsg = ").append(webResourceError != null ? webResourceError.getDescription() : null)));
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            return;
        }
        WebViewHost webViewHost = this.delegate;
        CharSequence description;
        String message;
        // Falls back to "url=" plus surl when the error, its description or that description's
        // string is null, so the host never receives a null message.
        if (webResourceError == null || (description = webResourceError.getDescription()) == null || (message = description.toString()) == null) {
            message = StringBuilderCache.release(StringBuilderCache.get().append("url=").append(this.delegate.surl));
        }
        webViewHost.notifyLoadError(-102, message);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onReceivedHttpError, surl = ").append(this.delegate.surl).append(", ").append("errorCode = ").append(webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null).append(", errorMsg = ").append(webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null)));
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            return;
        }
        WebViewHost webViewHost = this.delegate;
        String reasonPhrase;
        // The same fallback applies to a missing response or reason phrase. Example: surl "a"
        // yields "url=a".
        if (webResourceResponse == null || (reasonPhrase = webResourceResponse.getReasonPhrase()) == null) {
            reasonPhrase = StringBuilderCache.release(StringBuilderCache.get().append("url=").append(this.delegate.surl));
        }
        webViewHost.notifyLoadError(-104, reasonPhrase);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // super runs first, and the base WebViewClient cancels the load on an SSL error. The host
        // is then told of a failure the WebView will not get past.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onReceivedSslError, surl = ").append(this.delegate.surl)));
        this.delegate.notifyLoadError(-103, StringBuilderCache.release(StringBuilderCache.get().append("url=").append(this.delegate.surl)));
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String url) {
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onLoadResource, surl = ").append(this.delegate.surl).append(", url = ").append(url)));
        super.onLoadResource(webView, url);
        // Null urls are still logged but never reach the listeners.
        if (url != null) {
            WebViewListenerGroup listenerGroup = this.delegate.listenerGroup;
            if (listenerGroup != null) {
                for (WebViewListener listener : (CopyOnWriteArrayList<WebViewListener>) listenerGroup.listeners) {
                    listener.onResourceLoad(url);
                }
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean inWebViewLancet = LancetState.isInLancet(webView, LancetType.WebViewLancet);
        boolean handled = true;
        if (inWebViewLancet) {
            if (LancetState.isInLancet(webView, LancetType.MultiPlatformLancet)) {
                handled = interceptUrlLoading(this, webView, url);
            } else if (!MultiPlatformLancetHook.shouldOverrideUrl(webView, url, this)) {
                return interceptUrlLoading(this, webView, url);
            }
        } else {
            boolean intercepted;
            if (LancetState.isInLancet(webView, LancetType.MultiPlatformLancet)) {
                intercepted = interceptUrlLoading(this, webView, url);
            } else {
                if (MultiPlatformLancetHook.shouldOverrideUrl(webView, url, this)) {
                    return handled;
                }
                intercepted = interceptUrlLoading(this, webView, url);
            }
            // fall back to the security service when nothing else took the url
            if (!intercepted) {
                try {
                    return SecurityServiceImpl.getInstance().getSecLinkService().checkUrl(webView, url);
                } catch (Throwable th) {
                    // Any failure in looking up or running the security check answers false, so
                    // the WebView loads the url.
                    return false;
                }
            }
        }
        // Reached with true when the hook or interceptor took the url, or with the interceptor
        // result when both lancets are active.
        return handled;
    }

    /**
     * Under the SecLink lancet, the interceptor is skipped and the host's redirect handling
     * decides directly.
     */
    public static boolean interceptUrlLoading(WebViewDelegateClient client, WebView webView, String url) {
        if (LancetState.isInLancet(webView, LancetType.SecLinkLancet)) {
            return client.handleUrlOverride(webView, url);
        }
        // The interceptor runs unless its switch is disabled. A true result ends the chain without
        // notifying listeners, and false falls through to handleUrlOverride.
        if (!UrlInterceptSwitch.isDisabled()) {
            System.nanoTime();
            boolean intercepted = UrlInterceptor.INSTANCE.intercept(webView, url);
            System.nanoTime();
            if (intercepted) {
                return true;
            }
        }
        return client.handleUrlOverride(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This older overload uses the same -102 code and surl fallback as the request-based one.
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(StringBuilderCache.get().append("onReceivedError, surl = ").append(this.delegate.surl).append(", ").append("errorCode = ").append(errorCode).append(", errorMsg =  ").append(description)));
        this.delegate.notifyLoadError(-102, description == null ? StringBuilderCache.release(StringBuilderCache.get().append("url=").append(this.delegate.surl)) : description);
    }

    /**
     * Logs the request url, or null when the request or its url is missing, then returns the base
     * WebViewClient answer without notifying listeners.
     */
    public final boolean handleRequestOverride(WebView webView, WebResourceRequest webResourceRequest) {
        StringBuilder builder = StringBuilderCache.get().append("重定向, surl = ").append(this.delegate.surl).append(", url = ");
        Uri requestUrl;
        String url;
        if (webResourceRequest != null && (requestUrl = webResourceRequest.getUrl()) != null) {
            url = requestUrl.toString();
        } else {
            url = null;
        }
        LokiLogger.log("LokiWebViewDelegate", StringBuilderCache.release(builder.append(url)));
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (LancetState.isInLancet(webView, LancetType.MultiPlatformLancet)) {
            return handleRequestOverride(webView, webResourceRequest);
        }
        if (MultiPlatformLancetHook.shouldOverride(webResourceRequest, webView, this)) {
            return true;
        }
        return handleRequestOverride(webView, webResourceRequest);
    }
}
