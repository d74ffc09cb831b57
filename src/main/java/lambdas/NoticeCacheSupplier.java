package lambdas;

import com.ss.android.ugc.aweme.socialnotice.viewmodel.InteractiveNoticePageFragmentVM;
import kotlin.jvm.functions.Function0;
import shared.NoticeCacheHolder;

/** The notice adapter's lazy values by kind: 61 its row cache, 62 the page's view model. */
public final class NoticeCacheSupplier implements Function0<Object> {
    public final Object adapter;
    public final int kind;

    public NoticeCacheSupplier(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 61) {
            return new NoticeCacheHolder();
        }
        return new InteractiveNoticePageFragmentVM();
    }
}
