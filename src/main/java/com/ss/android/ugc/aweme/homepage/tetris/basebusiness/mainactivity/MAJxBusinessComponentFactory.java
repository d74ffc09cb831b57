/*
 * Registers MAJxBusinessComponent under the key "MAJxBusinessComponent" with order 10000, and
 * canLoad always reports true. The three inline methods delegate to the IBaseComponentFactory
 * defaults, so createComponent is the only method here that builds a component.
 */
package com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainactivity;

import com.ss.android.ugc.aweme.tetris.IBaseComponentFactory;
import com.ss.android.ugc.aweme.tetris.State;
import com.ss.android.ugc.aweme.tetris.interf.IComponent;

public final class MAJxBusinessComponentFactory implements IBaseComponentFactory {
    @Override
    public final boolean canInline() {
        return IBaseComponentFactory.DefaultImpls.canInline(this);
    }

    @Override
    public final IComponent<State> createComponent() {
        // Each call builds a new component instance.
        return new MAJxBusinessComponent();
    }

    @Override
    public final IComponent<State> createInline() {
        return IBaseComponentFactory.DefaultImpls.createInline(this);
    }

    @Override
    public final boolean needInline() {
        return IBaseComponentFactory.DefaultImpls.needInline(this);
    }

    @Override
    public final boolean canLoad() {
        return true;
    }

    @Override
    public final String key() {
        return "MAJxBusinessComponent";
    }

    @Override
    public final int order() {
        return 10000;
    }
}
