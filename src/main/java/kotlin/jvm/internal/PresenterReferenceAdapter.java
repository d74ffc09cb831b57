/*
 * Lets a presenter's bind(model, view, uiManager) be passed as a Kotlin Function3. invoke casts
 * the three untyped arguments, passes the view to CheckNpeV2.throwNpe1 and then forwards to bind
 * on the stored receiver, returning Unit.INSTANCE.
 */
package kotlin.jvm.internal;

import android.view.View;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * $t 0 binds through QAsyncPresenter and $t 1 through QPresenter. The constructor picks the same
 * class from kind, so both must agree.
 */
public class PresenterReferenceAdapter extends FunctionReferenceImpl implements Function3 {
    public final int $t;

    public PresenterReferenceAdapter(Object receiver, int kind) {
        // Any non-zero kind records QPresenter, but invoke only handles kinds 0 and 1 and returns
        // null for the rest.
        super(3, receiver, (kind != 0 ? QPresenter.class : QAsyncPresenter.class), "bind", "bind(Lcom/ss/android/ugc/aweme/kiwi/model/QModel;Landroid/view/View;Lcom/ss/android/ugc/aweme/kiwi/ui/QUIManager;)V", 0);
        $t = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modelArg, Object viewArg, Object uiManagerArg) {
        switch (this.$t) {
            case 0:
                QModel asyncModel = (QModel) modelArg;
                View asyncView = (View) viewArg;
                QUIManager asyncUiManager = (QUIManager) uiManagerArg;
                // Only the view is handed to throwNpe1; the model and UI manager reach bind
                // without that call.
                CheckNpeV2.throwNpe1(asyncView, 0);
                ((QAsyncPresenter) this.receiver).bind(asyncModel, asyncView, asyncUiManager);
                // bind returns nothing, so Unit.INSTANCE is returned to satisfy Function3's Object
                // result.
                return Unit.INSTANCE;
            case 1:
                QModel model = (QModel) modelArg;
                View view = (View) viewArg;
                QUIManager uiManager = (QUIManager) uiManagerArg;
                CheckNpeV2.throwNpe1(view, 0);
                ((QPresenter) this.receiver).bind(model, view, uiManager);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
