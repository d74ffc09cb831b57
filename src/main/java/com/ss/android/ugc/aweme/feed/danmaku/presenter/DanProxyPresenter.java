/*
 * Binds a feed model by converting it with the converter registered for its exact class. It then
 * binds one root UI module built from the result through a lazily created UI manager. All
 * instances share one static lazy converter map. For experiment groups 1 and 2, the feed item's
 * fragment is attached to the manager before binding. Unbinding removes the root module again.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter;

import X.DanmakuAbFlags;
import X.DanmakuModuleProvider;

import Y.DanUiManagerProvider;
import Y.DanConverterMapProvider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuQModelCovert;
import com.ss.android.ugc.aweme.feed.danmaku.adapter.FeedDanmakuModelConvert$covert$1;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DanProxyPresenter extends QPresenter {
    public final Function0<List<QUIModule>> modulesProvider;
    public final Function0<QIPresenter> presenterProvider = null;
    public final Lazy uiManager = LazyKt.lazy(new DanUiManagerProvider(this, 16));
    /**
     * Lookups use getClass(), so an instance of a subclass of a registered model class finds no
     * converter, and the bind is skipped.
     */
    public static final Lazy<Map<Class<? extends QModel>, IDanmakuQModelCovert<? super QModel>>> covertors = LazyKt.lazy(new DanConverterMapProvider(47));

    /**
     * Uses the same lazy manager as onBind, so calling this before any bind creates the manager
     * just to unbind.
     */
    @Override
    public final void onUnBind() {
        ((QUIManager) this.uiManager.getValue()).unbind(RootModule.class);
    }

    public DanProxyPresenter(Function0 function0) {
        this.modulesProvider = function0;
    }

    /**
     * Wraps an already built root view, its child modules and its presenter so the UI manager can
     * handle them as one module. onCreateView returns the given view instead of inflating one.
     */
    public static final class RootModule extends QUIModule {
        public final View rootView;
        public final List<QUIModule> subModules;
        public final QIPresenter presenter;

        @Override
        public final String moduleName() {
            return "DanProxyPresenter$RootModule";
        }

        @Override
        public final QIPresenter presenter() {
            return this.presenter;
        }

        @Override
        public final List<QUIModule> subModules() {
            return this.subModules;
        }

        public RootModule(View view, List<? extends QUIModule> list, QIPresenter qIPresenter) {
            super(0, null, 3, null);
            this.rootView = view;
            this.subModules = (List<QUIModule>) list;
            this.presenter = qIPresenter;
        }

        @Override
        public final View onCreateView(Context context, ViewGroup viewGroup) {
            return this.rootView;
        }
    }

    // Converts the bound model with the converter registered for its class and binds the root module to the result.
    @Override
    public final void onBind(QModel qModel) {
        // When the context has no fragment yet, it borrows the one held by the context's own UI
        // manager, so the converter receives a context with a fragment set.
        if (getQContext().getFragment() == null) {
            getQContext().fragment = getQContext().getUiManager().getFragment();
        }
        if (qModel != null) {
            IDanmakuQModelCovert iDanmakuQModelCovert = covertors.getValue().get(qModel.getClass());
            if (iDanmakuQModelCovert != null) {
                FeedDanmakuModelConvert$covert$1 covert = iDanmakuQModelCovert.covert(getQContext(), qModel);
                // A null conversion result means this model produces no UI, and nothing is bound.
                if (covert != null) {
                    Lazy lazy2 = DanmakuAbFlags.experimentGroup;
                    // The fragment is attached only in groups 1 and 2 and only when it is
                    // non-null. Every other group binds without attaching it.
                    if ((((Number) lazy2.getValue()).intValue() == 1 || ((Number) lazy2.getValue()).intValue() == 2) && covert.feedModel.feedItemFragment != null) {
                        ((QUIManager) this.uiManager.getValue()).attachFragment(covert.feedModel.feedItemFragment);
                    }
                    ((QUIManager) this.uiManager.getValue()).bind(RootModule.class, new DanmakuModuleProvider(covert));
                }
            }
        }
    }
}
