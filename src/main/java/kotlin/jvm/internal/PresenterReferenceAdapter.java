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
 * class from i, so both must agree.
 */
public class PresenterReferenceAdapter extends FunctionReferenceImpl implements Function3 {
    public final int $t;

    public PresenterReferenceAdapter(Object obj, int i) {
        super(3, obj, (i != 0 ? QPresenter.class : QAsyncPresenter.class), "bind", "bind(Lcom/ss/android/ugc/aweme/kiwi/model/QModel;Landroid/view/View;Lcom/ss/android/ugc/aweme/kiwi/ui/QUIManager;)V", 0);
        $t = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$t) {
            case 0:
                QModel qModel = (QModel) obj;
                View view = (View) obj2;
                QUIManager qUIManager = (QUIManager) obj3;
                // Only the view is null-checked, so the model and UI manager may reach bind as
                // null.
                CheckNpeV2.throwNpe1(view, 0);
                ((QAsyncPresenter) this.receiver).bind(qModel, view, qUIManager);
                return Unit.INSTANCE;
            case 1:
                QModel qModel2 = (QModel) obj;
                View view2 = (View) obj2;
                QUIManager qUIManager2 = (QUIManager) obj3;
                CheckNpeV2.throwNpe1(view2, 0);
                ((QPresenter) this.receiver).bind(qModel2, view2, qUIManager2);
                return Unit.INSTANCE;
            // Other $t values return null without binding.
            default:
                return null;
        }
    }
}
