/*
 * Contract for a template loader. loadTemplate hands its outcome to a two-argument callback that
 * receives a load result and the template view info. release and preCreateTemplateView each take
 * no callback.
 */
package com.bytedance.android.ecom.slice.ext.template.gecko;

import com.bytedance.android.ecom.arch.slice.render.SlcCreateViewInfo;
import com.bytedance.android.ecom.arch.slice.render.SlcTemplateViewInfo;
import com.bytedance.android.ecom.arch.slice.render.context.SlcRenderContext;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ISlcTemplateLoader {
    /**
     * The callback's Unit return carries nothing back to the loader; all output arrives through
     * its two arguments.
     */
    void loadTemplate(SlcCreateViewInfo slcCreateViewInfo, Map<String, ? extends Object> map, Function2<? super SlcTemplateLoadResult, ? super SlcTemplateViewInfo, Unit> callback);

    void release();

    void preCreateTemplateView(SlcRenderContext context);
}
