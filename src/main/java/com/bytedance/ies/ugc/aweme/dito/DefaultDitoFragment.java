/*
 * Default Dito page fragment. It maps the "dito_general_lynx" page type to a Lynx fragment factory
 * and installs the page's plugins, logger and action provider on the page context. It holds the
 * enclosing interact dialog fragment only between onAttach and onDetach. When a virtual refresh
 * page opens, it hides the target fragment, shows it through a fragment transaction, and leaves
 * the reveal to a later show-state change or behavior callback. The remaining listener callbacks
 * do nothing, and back presses are never intercepted.
 */
package com.bytedance.ies.ugc.aweme.dito;

import X.LynxFragmentFactory;
import X.DitoLoggerPlugin;
import X.DitoConfigState;
import X.DitoPageContext;
import X.DitoStateEvent;
import X.DitoBehaviorCallback;
import X.DitoConfigManager;
import X.DitoFragmentListener2;
import X.DitoPageCallback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.ies.ugc.aweme.dito.config.DitoQualityParamPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.DitoInteractDialogFragment;
import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior;
import com.bytedance.ies.ugc.aweme.dito.interact.CustomBottomBehavior;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoAppObservePlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoBtmPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoBtmV2Plugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoChunkDispatchPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStaticsPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoContainerSizeChangePlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoCubeListenerPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoDebugPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoEventPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoExceptionPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoFpsPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoImagePrefetchPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoLocatePlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoLynxModelDataOptimizePlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoLynxPrefetchPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoMobPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPresetSizePlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceViewPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoTopShadowPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoVirtualRefreshPagePlugin;
import com.bytedance.ies.ugc.aweme.dito.provider.DitoActionProvider;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class DefaultDitoFragment extends DitoFragment implements DitoFragmentListener2 {

  /**
   * Errors are ignored here.
   */
  @Override
  public final void onError(int errorCode, String errorMsg, Throwable cause) {
  }

  @Override
  public final void appendRequestParams(Uri.Builder builder, Bundle bundle) {
    // Only checks that both arguments are non-null. No request parameters are added.
    CheckNpeV2.throwNpe2(builder, bundle, 0, 0);
  }

  @Override
  public void registerPageProviders(
      Map<String, Function1<Map<String, ?>, Fragment>> pageMap) {
    CheckNpeV2.throwNpe1(pageMap, 0);
    CheckNpeV2.throwNpe1(pageMap, 0);
    // Map.put replaces any provider already registered under this key. The factory is bound to
    // this fragment.
    pageMap.put("dito_general_lynx", new LynxFragmentFactory(this));
  }

  @Override
  public final void onAttach(Context context) {
    CheckNpeV2.throwNpe1(context, 0);
    super.onAttach(context);
    // The dialog reference is set only when the parent is a DitoInteractDialogFragment. Any other
    // parent leaves the reference as it was.
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof DitoInteractDialogFragment) {
      DitoInteractDialogFragment fragment = (DitoInteractDialogFragment) parentFragment;
      if (fragment != null) {
        setDitoDialogFragment(fragment);
      }
    }
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // Clears the dialog reference so that a detached fragment no longer points at the dialog.
    setDitoDialogFragment(null);
  }

  @Override
  public final void setupPlugins(DitoPageContext pageContext) {
    CheckNpeV2.throwNpe1(pageContext, 0);
    // The superclass sets up its plugins first. The config state then takes the refresh threshold,
    // preload count and cache size from DitoConfigManager at this moment.
    super.setupPlugins(pageContext);
    pageContext.setConfigState(
        new DitoConfigState(DitoConfigManager.getInstance().getRefreshThreshold(),
            DitoConfigManager.getInstance().getPreloadCount(),
            DitoConfigManager.getInstance().getCacheSize()));
    final IPoiDebugService service =
        ServiceManager.get().getService(IPoiDebugService.class);
    // Plugins are appended in the order written, after any that the superclass added.
    pageContext.getPlugins().add(new DitoQualityParamPlugin());
    pageContext.getPlugins().add(new DitoExceptionPlugin());
    pageContext.getPlugins().add(new DitoEventPlugin());
    pageContext.getPlugins().add(new DitoFpsPlugin());
    pageContext.getPlugins().add(new DitoPresetSizePlugin());
    pageContext.getPlugins().add(new DitoBtmPlugin());
    pageContext.getPlugins().add(new DitoBtmV2Plugin());
    pageContext.getPlugins().add(new DitoChunkDispatchPlugin());
    pageContext.getPlugins().add(new DitoLocatePlugin());
    pageContext.getPlugins().add(new DitoLynxPrefetchPlugin());
    pageContext.getPlugins().add(new DitoAppObservePlugin());
    pageContext.getPlugins()
        .add(new DitoVirtualRefreshPagePlugin(this));
    // The debug plugin is added only while the debug service reports Dito debug as open.
    if (service.isDitoDebugOpen()) {
      pageContext.getPlugins().add(new DitoDebugPlugin());
    }
    pageContext.getPlugins().add(new DitoTopShadowPlugin());
    pageContext.getPlugins().add(new DitoContainerSizeChangePlugin());
    // Reading the lazy value here computes it on first use if nothing has done so before.
    pageContext.getPlugins()
        .add(new DitoStickSpaceViewPlugin(
            DitoConfigManager.stickSpaceLazy.getValue()));
    pageContext.getPlugins().add(new DitoCubeListenerPlugin());
    pageContext.getPlugins().add(new DitoStickPlugin());
    pageContext.getPlugins().add(new DitoImagePrefetchPlugin());
    pageContext.getPlugins().add(new DitoMobPlugin());
    pageContext.getPlugins().add(new DitoLynxModelDataOptimizePlugin());
    // The component statistics plugin is added only when DitoConfigManager enables it.
    if (DitoConfigManager.getInstance().isComponentStaticsEnabled()) {
      pageContext.getPlugins().add(new DitoComponentStaticsPlugin());
    }
    pageContext.getLoggerPlugins().add(new DitoLoggerPlugin());
    // The action provider is given this fragment's view model.
    pageContext.getActionProviders().add(new DitoActionProvider(this.getDitoViewModel()));
  }

  @Override
  public final void onFragmentIndexChanged(DitoFragment fragment, int newIndex) {
    CheckNpeV2.throwNpe1(fragment, 0);
    // Both branches of these index and visibility callbacks are empty, so no action is taken for
    // any fragment type.
    if (fragment instanceof DefaultDitoFragment) {
      ;
    }
  }

  @Override
  public final void onFragmentVisibilityChanged(DitoFragment fragment, boolean isVisible) {
    CheckNpeV2.throwNpe1(fragment, 0);
    if (fragment instanceof DefaultDitoFragment) {
      ;
    }
  }

  @Override
  public final boolean beforeOpenVirtualRefreshTargetPage(
      DitoFragment fragment, DitoFragment targetFragment,
      int pageIndex, DitoPageCallback callback) {
    // Returns true only when the target's interact behavior is a CustomBottomBehavior. For any
    // other target it returns false and touches no views.
    boolean isChunk = false;
    CheckNpeV2.throwNpe3(fragment, targetFragment, callback, 0, 0, 0);
    AbstractInteractBehavior interactBehavior = targetFragment.getInteractBehavior();
    if (interactBehavior instanceof CustomBottomBehavior
        && interactBehavior != null) {
      isChunk = true;
      // When the current fragment has no behavior, the state defaults to 4. For example, state 3
      // or the default 4 takes the show-state branch, while state 1, or 6 and above, takes the
      // behavior-callback branch.
      int targetState = 4;
      AbstractInteractBehavior currentBehavior = fragment.getInteractBehavior();
      if (currentBehavior != null) {
        targetState = currentBehavior.getState();
      }
      if (targetState < 6 && targetState != 1) {
        CheckNpeV2.throwNpe1(targetFragment, 0);
        // Both branches hide the target with alpha 0 and INVISIBLE before showing it. The view
        // stays unseen until the reveal step restores it.
        View view = targetFragment.getView();
        if (view != null) {
          view.setAlpha(0.0F);
        }
        View hiddenView = targetFragment.getView();
        if (hiddenView != null) {
          hiddenView.setVisibility(View.INVISIBLE);
        }
        // The observer is bound to the target fragment's lifecycle. It reveals the view and calls
        // the callback whenever the show state changes.
        targetFragment.getDataCenter()
            .getShowState()
            .observe(targetFragment,
                new DefaultDitoFragment$beforeOpenVirtualRefreshTargetPage$1$3<>(targetFragment, callback));
        // Uses this fragment's manager, not the target's. If there is no manager or transaction,
        // the method throws after the view is already hidden and the observer registered.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          if (transaction != null) {
            transaction.show(targetFragment);
            // Allowing state loss lets the commit run after the state has been saved, but the show
            // may be dropped if the state is restored.
            transaction.commitAllowingStateLoss();
            return isChunk;
          }
        }
        throw new IllegalArgumentException("fragment not attached");
      } else {
        CheckNpeV2.throwNpe1(targetFragment, 0);
        View view = targetFragment.getView();
        if (view != null) {
          view.setAlpha(0.0F);
        }
        View hiddenView = targetFragment.getView();
        if (hiddenView != null) {
          hiddenView.setVisibility(View.INVISIBLE);
        }
        AbstractInteractBehavior targetBehavior = targetFragment.getInteractBehavior();
        if (targetBehavior != null) {
          // The reveal is handed to a callback on the target's behavior. If the target has no
          // behavior at this point, nothing here reveals the view.
          targetBehavior.addCallback(new DitoBehaviorCallback(targetFragment, callback));
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
          FragmentTransaction transaction = fragmentManager.beginTransaction();
          if (transaction != null) {
            transaction.show(targetFragment);
            transaction.commitAllowingStateLoss();
            return true;
          }
        }
        throw new IllegalArgumentException("fragment not attached");
      }
    }
    return isChunk;
  }

  @Override
  public final boolean shouldInterceptBack(DitoFragment fragment,
      DitoStateEvent state) {
    CheckNpeV2.throwNpe1(fragment, 0);
    // Back presses are never intercepted, whatever the state.
    return false;
  }
}
