package com.ss.android.ugc.aweme.kiwi.presenter;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

/**
 * Marks a presenter that must be bound even when its module is hidden: the manager hands it each
 * model first, and tells it first when its module is unbound.
 */
public interface QIMust {
    void mustBind(QModel model, QUIManager manager);

    default void mustUnbind() {
    }
}
