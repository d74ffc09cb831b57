/*
 * Fills a tracking parameter map for content hosted in a Dito view, through one lazily created
 * shared instance. It finds the IDitoView through the delegate's context provider or, failing
 * that, by walking up from the delegate's real view. It then writes the session id and the current
 * model's custom tag, and copies the page's mob params into the map.
 */
package com.bytedance.ies.ugc.aweme.dito.lynx;

import X.CustomTagUtils;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.core.model.context.IContextProvider;
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate;
import com.bytedance.ies.ugc.aweme.cube.api.mob.ICubeMobExtension;
import com.bytedance.ies.ugc.aweme.dito.core.IDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.zenlafen.tasm.LynxView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class CubeMobExtension implements ICubeMobExtension {

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built object
     * to other threads.
     */
    public static volatile CubeMobExtension instance;

    public static CubeMobExtension getInstance() {
        if (instance == null) {
            synchronized (CubeMobExtension.class) {
                if (instance == null) {
                    instance = new CubeMobExtension();
                }
            }
        }
        return instance;
    }

    @Nullable
    public static IDitoView findDitoView(View v) {
        // Recursive climb that returns the first view or ancestor implementing IDitoView; a parent
        // that is not a View ends the search with null.
        if (v == null) {
            return null;
        }
        if (v instanceof IDitoView) {
            return (IDitoView) v;
        }
        if (v.getParent() != null) {
            ViewParent parent = v.getParent();
            return findDitoView(parent instanceof View ? (View) parent : null);
        }
        return null;
    }

    @Override
    public final void fillMobParams(@Nullable IPoiLynxKitDelegate delegate, @NonNull Map<String, Object> owner) {
        CheckNpeV2.throwNpe1(owner, 0);
        IDitoView ditoView = null;
        if (delegate != null) {
            ContextProviderFactory lynxContext = delegate.getContextProviderFactory();
            if (lynxContext != null) {
                IContextProvider provider = lynxContext.getProvider(IDitoView.class);
                if (provider != null) {
                    ditoView = (IDitoView) provider.provideInstance();
                }
            }
        }
        // With no delegate or no provided instance, fall back to the view tree; a null delegate
        // yields a null view and so no result.
        if (ditoView == null) {
            LynxView lynxView = delegate == null ? null : delegate.realView();
            ditoView = findDitoView(lynxView);
        }
        if (ditoView == null) {
            return;
        }
        DitoViewModel mViewModel = ditoView.getViewModel();
        DitoPageInfo sessionPageInfo = mViewModel == null ? null : mViewModel.getPageInfo();
        // Once a Dito view is found both keys are always written, holding null when the view
        // model, page info or model is missing.
        owner.put("dito_session_id", sessionPageInfo == null ? null : sessionPageInfo.getSessionId());
        BaseDitoModel<?> currentModel = ditoView.getCurrentModel();
        owner.put("dito_custom_tag", currentModel == null ? null : CustomTagUtils.getCustomTag(currentModel));
        // Without page info only the two keys above are added.
        DitoViewModel viewModel = ditoView.getViewModel();
        DitoPageInfo pageInfo = viewModel == null ? null : viewModel.getPageInfo();
        if (pageInfo == null) {
            return;
        }
        Map<String, String> mobParams = pageInfo.getMobParams();
        if (mobParams != null) {
            // putAll runs last, so a mob param with the key dito_session_id or dito_custom_tag
            // overwrites the value written above.
            owner.putAll(mobParams);
        }
    }
}
