package X;

import android.content.Context;
import android.view.View;

import com.bytedance.ies.android.rifle.initializer.depend.business.AbsDownloadStatusBarProvider;
import com.bytedance.ies.bullet.kit.web.SSWebView;
import com.bytedance.ies.bullet.service.schema.model.BDXLynxKitModel;

/**
 * A rifle web page's presenter: it holds the page's context, host, config, schema model and
 * download status bar provider, and binds the page's web view's downloads.
 */
public abstract class BaseWebViewPresenter {
    private final Context context;
    private final RifleWebHost host;
    private final RifleWebConfig config;
    private final BDXLynxKitModel model;
    private final AbsDownloadStatusBarProvider downloadStatusBarProvider;

    public BaseWebViewPresenter(Context context, RifleWebHost host, RifleWebConfig config, BDXLynxKitModel model,
            AbsDownloadStatusBarProvider provider) {
        this.context = context;
        this.host = host;
        this.config = config;
        this.model = model;
        this.downloadStatusBarProvider = provider;
    }

    public Context getContext() {
        return context;
    }

    public AbsDownloadStatusBarProvider getDownloadStatusBarProvider() {
        return downloadStatusBarProvider;
    }

    /** Lets the web view's downloads go through this presenter. */
    public abstract void bindDownloadListener(SSWebView webView);

    /** Stops handling the web view's downloads. */
    public abstract void unbindDownloadListener(View view, SSWebView webView);

    /** Hides the page's download status view (inside [view]) and binds the downloads. */
    public abstract void hideDownloadStatusView(View view, SSWebView webView);
}
