package X;

import android.webkit.WebView;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebViewLoadUrlInterceptor;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base.BizWebViewLoadUrlInterceptorDelegate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Loads a URL through the biz's interceptor: the URL and headers it gives back replace the
 * originals (a null answer keeps the original); without an interceptor the load goes on unchanged.
 */
public final class LoadUrlInterceptorFunction implements Function4<WebView, String, Map<String, String>, Function2<? super String, ? super Map<String, String>, Unit>, Unit> {
    public final BizWebViewLoadUrlInterceptorDelegate owner;

    public LoadUrlInterceptorFunction(BizWebViewLoadUrlInterceptorDelegate owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(WebView webView, String url, Map<String, String> headers, Function2<? super String, ? super Map<String, String>, Unit> loader) {
        IWebViewLoadUrlInterceptor interceptor = (IWebViewLoadUrlInterceptor) owner.interceptor.getValue();
        if (interceptor == null) {
            owner.i("[loadUrl] no interceptor");
            loader.invoke(url, headers);
            return Unit.INSTANCE;
        }
        String newUrl = interceptor.overrideLoadUrl(url);
        Map<String, String> newHeaders = interceptor.overrideHeaders(headers);
        loader.invoke(newUrl != null ? newUrl : url, newHeaders != null ? newHeaders : headers);
        return Unit.INSTANCE;
    }
}
