/*
 * Bundles five no-argument actions around login into one Function0. Which fields hold what depends
 * on kind. Kinds 0 and 1 turn a QR status or QR code failure into a LoginError on a MaybeEmitter
 * and then complete it; kind 1 also reports the error first. Kinds 2 and 3 tell one listener about
 * the login result. Kind 4 filters a listener list and dispatches a kind-3 instance of this class
 * for each matching listener through UserChangeNotifier.
 */
package kotlin.jvm.internal;

import X.ListenerMatcher;
import X.ListenerThread;
import X.ListenerType;
import X.LoginType;
import X.QrCodeResponse;
import X.QrLoginReporterHolder;
import X.QrStatusResponse;
import X.LoginError;
import X.UserChangeNotifier;

import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.ss.android.ugc.aweme.account.business.common.Step;
import com.ss.android.ugc.aweme.account.service.IAccountService;
import com.ss.android.ugc.aweme.profile.model.User;

import io.reactivex.MaybeEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class LoginListenerLambda extends Lambda implements Function0 {
    public Object first;
    public int code;
    public Object second;
    public final int kind;

    /**
     * Used for kinds 2 and 3 with a single listener. code stays 0 here.
     */
    public LoginListenerLambda(IAccountService.ILoginOrLogoutListener iLoginOrLogoutListener, User user, int i) {
        super(0);
        this.kind = i;
        this.first = iLoginOrLogoutListener;
        this.code = 0;
        this.second = user;
    }

    /**
     * Used for kind 4. first holds the listener list, and code stays 0.
     */
    public LoginListenerLambda(List list, User user, int i) {
        super(0);
        this.kind = i;
        this.first = list;
        this.code = 0;
        this.second = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            // Built with the (int, Object, Object, int) constructor: first is the emitter, second
            // the QR status response (may be null), code the error code. A null response gives a
            // LoginError with a null message.
            case 0:
                LoginListenerLambda loginListenerLambda = this;
                try {
                    MaybeEmitter maybeEmitter = (MaybeEmitter) loginListenerLambda.first;
                    int i = loginListenerLambda.code;
                    BaseApiResponse baseApiResponse = (QrStatusResponse) loginListenerLambda.second;
                    maybeEmitter.onError(new LoginError(i, baseApiResponse != null ? baseApiResponse.errorMsg : null, LoginType.LOGIN, Step.QR_CODE_LOGIN, new JSONObject().put("check_qr_status", true), (QrStatusResponse) loginListenerLambda.second));
                    ((MaybeEmitter) loginListenerLambda.first).onComplete();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // rethrow passes any Throwable on unchanged, without wrapping it.
                    throw rethrow(th);
                }
            // In this kind the slots are swapped: first holds the QrCodeResponse and second the
            // emitter. The error is reported with the same code and message before the emitter is
            // failed.
            case 1:
                LoginListenerLambda loginListenerLambda2 = this;
                try {
                    QrLoginReporterHolder.reporter.reportError(1, loginListenerLambda2.code, ((QrCodeResponse) loginListenerLambda2.first) != null ? ((QrCodeResponse) loginListenerLambda2.first).errorMsg : null);
                    MaybeEmitter maybeEmitter2 = (MaybeEmitter) loginListenerLambda2.second;
                    int i2 = loginListenerLambda2.code;
                    BaseApiResponse baseApiResponse2 = (QrCodeResponse) loginListenerLambda2.first;
                    maybeEmitter2.onError(new LoginError(i2, baseApiResponse2 != null ? baseApiResponse2.errorMsg : null, LoginType.LOGIN, Step.QR_CODE_LOGIN, new JSONObject().put("get_qr_code", true), (QrCodeResponse) loginListenerLambda2.first));
                    ((MaybeEmitter) loginListenerLambda2.second).onComplete();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
            // Kinds 2 and 3 have the same body. Both report result type 1 with success true, plus
            // the stored code and user.
            case 2:
                LoginListenerLambda loginListenerLambda3 = this;
                ((IAccountService.ILoginOrLogoutListener) loginListenerLambda3.first).onAccountResult(1, true, loginListenerLambda3.code, (User) loginListenerLambda3.second);
                return Unit.INSTANCE;
            case 3:
                LoginListenerLambda loginListenerLambda4 = this;
                ((IAccountService.ILoginOrLogoutListener) loginListenerLambda4.first).onAccountResult(1, true, loginListenerLambda4.code, (User) loginListenerLambda4.second);
                return Unit.INSTANCE;
            case 4:
                LoginListenerLambda loginListenerLambda5 = this;
                List list = (List) loginListenerLambda5.first;
                // The list must not be null. It is copied into a filtered ArrayList rather than
                // iterated while dispatching.
                Intrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                ArrayList<IAccountService.ILoginOrLogoutListener> arrayList = new ArrayList<>();
                while (it.hasNext()) {
                    Object next = it.next();
                    IAccountService.ILoginOrLogoutListener iLoginOrLogoutListener = (IAccountService.ILoginOrLogoutListener) next;
                    // A listener is kept if its own param thread is DURING_LOGIN_MAIN_THREAD and
                    // matchesParam accepts its tag for LOGIN on that thread. Otherwise it is kept
                    // if matches accepts its tag for LOGIN on DURING_LOGIN_MAIN_THREAD.
                    if ((iLoginOrLogoutListener.getListenerParam().thread == ListenerThread.DURING_LOGIN_MAIN_THREAD && ListenerMatcher.matchesParam(iLoginOrLogoutListener.getListenerTag(), ListenerType.LOGIN, iLoginOrLogoutListener.getListenerParam().thread)) || ListenerMatcher.matches(iLoginOrLogoutListener.getListenerTag(), ListenerType.LOGIN, ListenerThread.DURING_LOGIN_MAIN_THREAD)) {
                        arrayList.add(iLoginOrLogoutListener);
                    }
                }
                // Code and user are read once, so every dispatched action carries the same values.
                int i3 = loginListenerLambda5.code;
                User user = (User) loginListenerLambda5.second;
                for (IAccountService.ILoginOrLogoutListener iLoginOrLogoutListener2 : arrayList) {
                    UserChangeNotifier userChangeNotifier = UserChangeNotifier.INSTANCE;
                    String listenerTag = iLoginOrLogoutListener2.getListenerTag();
                    Intrinsics.checkNotNullExpressionValue(listenerTag, "");
                    // Each matching listener gets a kind-3 instance of this class, built with the
                    // four-argument constructor. The dispatch carries the listener's tag and the
                    // name of its param thread.
                    UserChangeNotifier.dispatch("module_store_login_listener", listenerTag, iLoginOrLogoutListener2.getListenerParam().thread.toString(), new LoginListenerLambda(i3, iLoginOrLogoutListener2, user, 3));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The unchecked cast to T lets invoke throw any Throwable, checked ones included, without
     * declaring it. The return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public LoginListenerLambda(int i, Object obj, Object obj2, int i2) {
        super(0);
        this.kind = i2;
        this.code = i;
        this.first = obj;
        this.second = obj2;
    }
}
