/*
 * The app's Kiwi UI framework: its UI manager: it builds
 * a module tree (root view, sub-module views added under their parent's view), binds a module
 * and its sub-modules to a model through their presenters (then hands the model to the binders
 * that presenters registered), and unbinds them.
 */
package com.ss.android.ugc.aweme.kiwi.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;

import java.util.List;

public class QUIManager {
    /** Hears each model that the manager binds, after the modules' presenters have bound it. */
    public interface Binder {
        void bind(QModel model);
    }

    private final List<Binder> binders = new java.util.concurrent.CopyOnWriteArrayList<>();
    private QUIModule rootModule;
    private Context context;
    private Fragment fragment;
    private boolean lazyBind;

    public void init(QUIModule module, Context context, Fragment fragment) {
        this.fragment = fragment;
        init(module, context);
    }

    /** As init(module, context); the flag is not read (nothing in the first commit shows what it asks for). */
    public void init(QUIModule module, Context context, boolean flag) {
        init(module, context);
    }

    public void init(QUIModule module, Context context) {
        this.rootModule = module;
        this.context = context;
        createView(module, null);
    }

    private void createView(QUIModule module, ViewGroup parent) {
        module.uiManager = this;
        module.view = module.onCreateView(context, parent);
        if (module.view != null) {
            module.onViewCreated(module.view);
        }
        if (parent != null && module.view != null && module.view.getParent() == null) {
            parent.addView(module.view);
        }
        List<QUIModule> subs = subModulesOf(module);
        if (subs == null) {
            return;
        }
        for (QUIModule sub : subs) {
            createView(sub, module.view instanceof ViewGroup ? (ViewGroup) module.view : parent);
        }
    }

    public View rootView() {
        return rootModule == null ? null : rootModule.view;
    }

    public Context getContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void attachFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private static QUIModule find(QUIModule module, Class<?> type) {
        if (module == null || type.isInstance(module)) {
            return module;
        }
        List<QUIModule> subs = subModulesOf(module);
        if (subs != null) {
            for (QUIModule sub : subs) {
                QUIModule found = find(sub, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void bind(Class<? extends QUIModule> type, QModel model) {
        QUIModule module = find(rootModule, type);
        if (module != null) {
            bindTree(module, model);
            for (Binder binder : binders) {
                binder.bind(model);
            }
        }
    }

    /** Adds a binder (one equal to a binder already added is not added again). */
    public void registerBinder(Binder binder) {
        if (binder != null && !binders.contains(binder)) {
            binders.add(binder);
        }
    }

    private void bindTree(QUIModule module, QModel model) {
        if (module.view != null) {
            int visibility = module.visibility(model);
            if (!module.handleVisibility(visibility)) {
                module.view.setVisibility(visibility);
            }
        }
        if (module.boundPresenter == null) {
            module.boundPresenter = module.presenter();
        }
        if (module.boundPresenter instanceof com.ss.android.ugc.aweme.kiwi.presenter.QIMust) {
            ((com.ss.android.ugc.aweme.kiwi.presenter.QIMust) module.boundPresenter).mustBind(model, this);
        }
        if (module.boundPresenter != null && module.view != null) {
            module.boundPresenter.bind(model, module.view, this);
        }
        List<QUIModule> subs = subModulesOf(module);
        if (subs != null) {
            for (QUIModule sub : subs) {
                bindTree(sub, model);
            }
        }
    }

    /** Shows or hides the view of the module of this type (nothing if it has none yet). */
    public void setVisibility(Class<? extends QUIModule> type, int visibility) {
        QUIModule module = find(rootModule, type);
        if (module != null && module.view != null) {
            module.view.setVisibility(visibility);
        }
    }

    public void unbind(Class<? extends QUIModule> type) {
        QUIModule module = find(rootModule, type);
        if (module != null) {
            unbindTree(module);
        }
    }

    private void unbindTree(QUIModule module) {
        List<QUIModule> subs = subModulesOf(module);
        if (subs != null) {
            for (QUIModule sub : subs) {
                unbindTree(sub);
            }
        }
        QIPresenter presenter = module.boundPresenter;
        if (presenter instanceof com.ss.android.ugc.aweme.kiwi.presenter.QIMust) {
            ((com.ss.android.ugc.aweme.kiwi.presenter.QIMust) presenter).mustUnbind();
        }
        if (presenter != null) {
            presenter.unbind();
        }
    }

    /**
     * Unbinds the module of that type and its sub-modules and drops their presenters, so a later
     * bind makes new ones.
     */
    public void release(Class<? extends QUIModule> type) {
        QUIModule module = find(rootModule, type);
        if (module != null) {
            unbindTree(module);
            dropPresenters(module);
        }
    }

    private void dropPresenters(QUIModule module) {
        module.boundPresenter = null;
        List<QUIModule> subs = subModulesOf(module);
        if (subs != null) {
            for (QUIModule sub : subs) {
                dropPresenters(sub);
            }
        }
    }

    /**
     * Whether binding may wait until a module shows. This manager binds every module of a tree at
     * once, so the setting is kept (isLazyBind) and binding is always immediate.
     */
    public void setLazyBind(boolean lazyBind) {
        this.lazyBind = lazyBind;
    }

    public boolean isLazyBind() {
        return lazyBind;
    }

    /** The module's sub-modules, asked for once, so views, presenters and binds stay on the same instances. */
    private static List<QUIModule> subModulesOf(QUIModule module) {
        if (module.builtSubModules == null) {
            module.builtSubModules = module.subModules();
        }
        return module.builtSubModules;
    }
}
