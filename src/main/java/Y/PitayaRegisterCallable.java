/*
 * Runs in the background to register a smart-words message handler for an ad with the Pitaya core,
 * keyed by the app's id, and stamps the service's run time first.
 */
package Y;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI.SmartWordsServiceImpl;
import com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI.SmartWordsServiceImpl$registPitayaMsg$1$1;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import java.util.concurrent.Callable;

import common.SmartWordsCallback;

/**
 * Background work with three captured objects, chosen by kind. Kind 1 (SmartWordsServiceImpl.registPitayaMsg):
 * the run time starts now and the ad's message handler is registered with the app's Pitaya core.
 */
public final class PitayaRegisterCallable implements Callable<Object> {
    /**
     * For kind 1, l0 is the SmartWordsServiceImpl, l1 the AwemeRawAd and l2 the
     * SmartWordsCallback, as the casts in call() require.
     */
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public PitayaRegisterCallable(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            SmartWordsServiceImpl service = (SmartWordsServiceImpl) l0;
            // The time is stamped before registering, so it stays set even if the registration
            // below throws.
            service.lastRunTime = System.currentTimeMillis();
            // The core is looked up by the app id as text, and the handler gets all three
            // captures.
            PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId())).registerMessageHandler(
                    "search_ad_feed_search_bar",
                    new SmartWordsServiceImpl$registPitayaMsg$1$1(service, (AwemeRawAd) l1, (SmartWordsCallback) l2));
            // The result carries nothing; only the registration matters.
            return null;
        }
        // Any kind but 1 ends here.
        throw new IllegalStateException("no callable of kind " + kind);
    }
}
