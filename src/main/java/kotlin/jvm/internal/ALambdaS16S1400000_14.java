/*
 * Click handlers for a login window and a download dialog, with the body chosen by $t. Selectors 0
 * and 1 notify an optional login callback, record the chosen method, and log a submit event
 * labelled "sms_login" or "continue_login". Selector 2 disposes a pending subscription, reports a
 * download_cancel event with details of the item and task, then cancels the download through its
 * canceler.
 */
package kotlin.jvm.internal;

import X.Analytics;
import X.LoginEvent2;
import X.LoginTracker2;
import X.LoginInputState;
import X.LoginMethodInfo;
import X.LoginCallback2;
import X.DownloadTask2;
import X.DownloadCanceler;

import com.ss.android.ugc.aweme.account.business.common.BaseAccountFlowFragment;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS16S1400000_14 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int $t;
    public Object l1;
    public Object l2;
    public Object l3;
    public Object l4;
    public String s0;

    /**
     * The objects are stored in order as l1 to l4, then the string, and the final int is the
     * selector.
     */
    public ALambdaS16S1400000_14(Object obj,Object obj2,Object obj3,Object obj4,String str,int i) {
        super(0);
        this.$t = i;
        this.l1 = obj;
        this.l2 = obj2;
        this.l3 = obj3;
        this.l4 = obj4;
        this.s0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                LoginCallback2 loginCallback2 = (LoginCallback2) this.l1;
                // The callback may be absent; tracking and analytics still run.
                if (loginCallback2 != null) {
                    loginCallback2.onPhoneLogin();
                }
                LoginTracker2 loginTracker2 = LoginTracker2.instance;
                LoginMethodInfo loginMethodInfo = (LoginMethodInfo) this.l2;
                loginTracker2.getClass();
                LoginTracker2.track(loginMethodInfo, "phone");
                String text;
                // A null input text is logged as "", and s0 is passed through as the last
                // analytics argument.
                Analytics.logLoginSubmit((BaseAccountFlowFragment) this.l3, new LoginEvent2("window", "submit", (text = ((LoginInputState) this.l4).getText()) == null ? "" : text), false, "sms_login", this.s0);
                return Unit.INSTANCE;
            case 1:
                LoginCallback2 loginCallback22 = (LoginCallback2) this.l1;
                if (loginCallback22 != null) {
                    loginCallback22.onContinueLogin();
                }
                LoginTracker2 loginTracker22 = LoginTracker2.instance;
                LoginMethodInfo loginMethodInfo2 = (LoginMethodInfo) this.l2;
                loginTracker22.getClass();
                LoginTracker2.track(loginMethodInfo2, "continue");
                String text2;
                Analytics.logLoginSubmit((BaseAccountFlowFragment) this.l3, new LoginEvent2("window", "submit", (text2 = ((LoginInputState) this.l4).getText()) == null ? "" : text2), false, "continue_login", this.s0);
                return Unit.INSTANCE;
            case 2:
                Disposable disposable = (Disposable) this.l1;
                // dispose is called only on a subscription that exists and is not yet disposed.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = (Disposable) this.l1;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                }
                EventMapBuilder eventMapBuilder = new EventMapBuilder();
                // pic_cnt is the size of the list in l2; group and type come from the item in l3.
                eventMapBuilder.appendParam("pic_cnt", ((List) this.l2).size());
                eventMapBuilder.appendParam("aweme_type", ((Aweme) this.l3).getAwemeType());
                eventMapBuilder.appendParam("enter_from", this.s0);
                eventMapBuilder.appendParam("group_id", ((Aweme) this.l3).getGroupIdForMob());
                eventMapBuilder.appendParam("download_method", ((DownloadTask2) this.l4).downloadMethod);
                // The event is always flagged as sent while downloading.
                eventMapBuilder.appendParam("is_downloading", 1);
                // The event is sent before the cancel, so it is logged even when there is no
                // canceler.
                MobClickHelper.onEventV3("download_cancel", eventMapBuilder.builder());
                DownloadCanceler downloadCanceler = ((DownloadTask2) this.l4).cancelState.canceler;
                if (downloadCanceler != null) {
                    downloadCanceler.cancel();
                }
                return Unit.INSTANCE;
            default:
        }
        // Any other selector leaves the switch and returns null.
        return null;
    }
}
