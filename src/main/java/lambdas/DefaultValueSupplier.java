package lambdas;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;

/** The notice adapter's lazy values by kind: 37 the current user, 38 a new subscription set. */
public final class DefaultValueSupplier implements Function0<Object> {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 37) {
            return AccountProxyService.userService().getCurUser();
        }
        return new CompositeDisposable();
    }
}
