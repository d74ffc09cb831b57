/*
 * Adapts an ISlcTemplateLoader to the ISlcTemplateProvider interface by forwarding release and
 * loadTemplate to the wrapped loader. The provider-style listener is wrapped in a
 * TemplateLoadCallbackAdapter so it fits the loader's two-argument callback.
 */
package com.bytedance.android.ecom.slice.ext.template.gecko;

import X.TemplateLoadCallbackAdapter;

import com.bytedance.android.ecom.arch.slice.render.ISlcTemplateCreateListener;
import com.bytedance.android.ecom.arch.slice.render.ISlcTemplateProvider;
import com.bytedance.android.ecom.arch.slice.render.SlcCreateViewInfo;

import java.util.Map;

public final class SlcDefaultTemplateProvider implements ISlcTemplateProvider {
    /**
     * Set once in the constructor and used by every call here, so a null loader makes release and
     * loadTemplate throw NullPointerException.
     */
    public final ISlcTemplateLoader loader;

    @Override
    public final void release() {
        this.loader.release();
    }

    public SlcDefaultTemplateProvider(ISlcTemplateLoader loader2) {
        this.loader = loader2;
    }

    @Override
    public final void loadTemplate(SlcCreateViewInfo createViewInfo, Map<String, ? extends Object> map, final ISlcTemplateCreateListener listener) {
        // Arguments pass through unchanged, and each call creates a new adapter around the
        // listener.
        this.loader.loadTemplate(createViewInfo, map, new TemplateLoadCallbackAdapter(listener));
    }
}
