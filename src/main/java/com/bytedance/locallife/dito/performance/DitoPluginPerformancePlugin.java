/*
 * Collects per-observer and per-step timing from data observers and reports it once per bound view
 * model. recordObserverCost adds each observer run into observerCosts, keyed by a resolved target
 * name. onViewModelBound registers the plugin on the view model and installs a one-shot observer
 * on the chain live data, which turns the accumulated costs into a report. Both thresholds and the
 * timing capture flag are fixed at construction from the registered PerformanceConfig.
 */
package com.bytedance.locallife.dito.performance;

import X.AppRuntime;
import X.ChainStaticsReporter;
import X.DitoPerformanceCallback;
import X.ObserverCost;
import X.PerformanceConfig;
import X.PerformanceDataHelper;
import X.RenderStage;
import X.ServiceHub;
import X.ShelfLogger;
import X.StepCost;

import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.dito.event.DitoDataObserver;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DitoPluginPerformancePlugin extends AbsPerformancePlugin implements DitoPerformanceCallback {
  /**
   * Observers whose summed cost is not above this value are left out of the report; with -1 even a
   * zero-cost observer passes, with 0 it does not.
   */
  public final long totalCostThreshold;
  /**
   * Per-step counterpart of totalCostThreshold, applied to each step's summed cost when choosing
   * which steps go into an observer's report entry.
   */
  public final long stepCostThreshold;
  public final boolean trackTiming;
  /**
   * Insertion-ordered, so the report lists observers in the order their first cost arrived;
   * nothing in this class removes entries, so costs keep accumulating.
   */
  public final Map<String, ObserverCost> observerCosts = new LinkedHashMap<>();

  public DitoPluginPerformancePlugin() {
    // A registered config yields a threshold of 0, otherwise -1
    PerformanceConfig config = ServiceHub.INSTANCE.registry().get(PerformanceConfig.class);
    if (config != null) {
      config.enableTotalThreshold();
      this.totalCostThreshold = 0L;
    } else {
      this.totalCostThreshold = -1L;
    }
    PerformanceConfig onStepThresholdConfig = ServiceHub.INSTANCE.registry().get(PerformanceConfig.class);
    if (onStepThresholdConfig != null) {
      onStepThresholdConfig.enableStepThreshold();
      this.stepCostThreshold = 0L;
    } else {
      this.stepCostThreshold = -1L;
    }
    // Timing capture is off whenever no config is registered.
    PerformanceConfig onTrackTimingConfig = ServiceHub.INSTANCE.registry().get(PerformanceConfig.class);
    this.trackTiming = onTrackTimingConfig == null ? false : onTrackTimingConfig.isTrackTiming();
  }


  @Override
  public final void recordObserverCost(final DitoDataObserver<?> observer) {
    CheckNpeV2.throwNpe1(observer, 0);
    String targetName = observer.targetName;
    // The target name is resolved once and cached on the observer, so later runs of the same
    // observer skip the lookup and land in the same bucket; the app's default target name is
    // handed to the resolver as the fallback.
    if (targetName == null) {
      androidx.lifecycle.Observer liveObserver = observer.liveObserver;
      String observerObjTargetName = PerformanceDataHelper.resolveTargetName(liveObserver, AppRuntime.instance().getDefaultTargetName());
      observer.targetName = observerObjTargetName;
      targetName = observerObjTargetName;
    }

    ShelfLogger logger = ShelfLogger.INSTANCE;
    StringBuilder builder = StringBuilderCache.get();
    logger.info(StringBuilderCache.release(builder.append("===>observerObjTargetName:").append(targetName)), "DitoPerformance");
    Map<String, ObserverCost> costs = this.observerCosts;
    ObserverCost observerCost = costs.get(targetName);
    // The first run for a target creates its bucket, carrying the current trackTiming flag.
    if (observerCost == null) {
      observerCost = new ObserverCost(targetName, this.trackTiming);
      costs.put(targetName, observerCost);
    }

    String stepName = observer.stepName;
    long cost = observer.getCost();
    // Runs without a step name still create the observer's bucket but add nothing to any cost.
    if (stepName != null) {
      observerCost.totalCost += cost;
      Map<String, StepCost> steps = observerCost.steps;
      StepCost stepCosts = steps.get(stepName);
      if (stepCosts == null) {
        stepCosts = new StepCost(stepName, 30);
        steps.put(stepName, stepCosts);
      }

      stepCosts.setCount(stepCosts.getCount() + 1L);
      stepCosts.setCost(stepCosts.getCost() + cost);
      builder = StringBuilderCache.get();
      logger.debug(StringBuilderCache.release(builder.append(observerCost.name)
          .append(" totalCost:")
          .append(observerCost.totalCost)
          .append(',')
          .append(stepCosts.name).append(" cost:")
          .append(stepCosts.getCost())),
          "DitoPerformance");
      if (observerCost.trackTiming) {
        // Back-dates the start by the measured cost, treating it as milliseconds, so the step
        // records when its latest run began; each run overwrites the previous start time and
        // label.
        stepCosts.setStartTime(System.currentTimeMillis() - cost);
        stepCosts.setLabel(stepName);
      }
    }
  }

  @Override
  public final void releaseObserver(DitoDataObserver<?> observer) {
    CheckNpeV2.throwNpe1(observer, 0);
  }

  @Override
  public final void onViewModelBound(final DitoViewModel viewModel) {
    CheckNpeV2.throwNpe1(viewModel, 0);
    viewModel().setPerformancePlugin(this);
    viewModel().getChainLiveData().observeForever(new Observer() {

      @Override
      public final void onChanged(Object value) {
        // Report the observers whose cost exceeds the thresholds once, then stop observing
        ChainStaticsReporter reporter = ServiceHub.INSTANCE.registry().get(ChainStaticsReporter.class);
        // Without a reporter nothing is sent, but the observer is still removed below, so this
        // binding produces no report at all.
        if (reporter != null) {
          DitoPluginPerformancePlugin plugin = DitoPluginPerformancePlugin.this;
          HashMap data = new LinkedHashMap<>();
          // Chain info goes into the same map first, so the report is sent even when no observer
          // exceeds the threshold.
          PerformanceDataHelper.fillChainInfo(plugin.getChainInfo(), data);
          Map<String, ObserverCost> costs = plugin.observerCosts;
          if (!costs.isEmpty()) {
            for (Map.Entry<String, ObserverCost> entry : costs.entrySet()) {
              if (entry.getValue().totalCost > plugin.totalCostThreshold) {
                String key = entry.getKey();
                ObserverCost observerCost = entry.getValue();
                long threshold = plugin.stepCostThreshold;
                HashMap observerData = new LinkedHashMap<>();
                observerData.put("total_cost", observerCost.totalCost);
                Map<String, StepCost> steps = observerCost.steps;
                HashMap slowSteps = new LinkedHashMap<>();
                // Qualifying steps are merged into the observer's map next to total_cost, keyed by
                // step name; with threshold 0, a step costing 0 is dropped and one costing 12 is
                // kept.
                for (Map.Entry<String, StepCost> step : steps.entrySet()) {
                  if (step.getValue().getCost() > threshold) {
                    slowSteps.put(step.getKey(), step.getValue());
                  }
                }
                observerData.putAll(slowSteps);
                data.put(key, observerData);
              }
            }
          }
          reporter.report("dito_plugin_performance_chain_statics", PerformanceDataHelper.buildChainStatics(data));
        }
        DitoPluginPerformancePlugin.this.viewModel().getChainLiveData().removeObserver(this);
      }

    });
    PerformanceConfig config = ServiceHub.INSTANCE.registry().get(PerformanceConfig.class);
    // Without a config the stage is null, so the FMP hook is only installed when the config
    // selects FMP.
    if ((config == null ? null : config.getRenderStage()) == RenderStage.FMP) {
      viewModel().getFmpLiveData().observeForever(new Observer() {

        @Override
        public final void onChanged(Object value) {
          // On the first FMP emission the plugin is detached from the view model and this observer
          // removes itself, so it fires only once.
          DitoPluginPerformancePlugin.this.viewModel().setPerformancePlugin(null);
          DitoPluginPerformancePlugin.this.viewModel().getFmpLiveData().removeObserver(this);
        }
      });
    }
  }
}
