/*
 * Hands parameters collected by registered handlers to an activity. dispatchToActivity fills a
 * TransferParams through each handler that supports the activity; for a FragmentActivity the
 * params go into an activity-scoped ViewModel and the pending copy is cleared, otherwise they stay
 * pending here for the next dispatch. putChannelLogHandler stores a value under
 * "channel_log_handler" in the same place: the activity's ViewModel params when it is a
 * FragmentActivity, else the pending params.
 */
package com.ss.android.ugc.aweme.search.utils.transfer;

import X.ActivityParamsHandler;
import X.TransferParams;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ActivityParamsTransferCenter {
    /**
     * Iterated in insertion order; the set starts empty.
     */
    public final Set<ActivityParamsHandler> handlers;
    public TransferParams transferParams;

    public ActivityParamsTransferCenter(Class<?> clazz) {
        // The class argument is only null-checked, not stored.
        CheckNpeV2.throwNpe1(clazz, 0);
        this.handlers = new LinkedHashSet();
    }

    public final void dispatchToActivity(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
        // Pending params left by an earlier call are reused, so values put for a non-fragment
        // activity carry over.
        if (this.transferParams == null) {
            this.transferParams = new TransferParams();
        }
        for (ActivityParamsHandler activityParamsHandler : this.handlers) {
            if (activityParamsHandler.isSupported(activity)) {
                activityParamsHandler.putParams(this.transferParams, activity);
            }
        }
        // Other activity types keep the params pending in this object.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            if (fragmentActivity != null) {
                ViewModelProviders.of(fragmentActivity).get(TransferParamsViewModel.class).params = this.transferParams;
                // Cleared so the next dispatch starts from new params.
                this.transferParams = null;
            }
        }
    }

    public final void putChannelLogHandler(Serializable serializable, Activity activity) {
        CheckNpeV2.throwNpe1("channel_log_handler", 0);
        if (activity instanceof FragmentActivity) {
            TransferParamsViewModel viewModel = ViewModelProviders.of((FragmentActivity)activity)
                    .get(TransferParamsViewModel.class);
            TransferParams params = viewModel.params;
            // Creates params when the ViewModel has none yet, then stores them back.
            if (params == null) {
                params = new TransferParams();
            }
            viewModel.params = params;
            CheckNpeV2.throwNpe1("channel_log_handler", 0);
            ((Map)params.values.getValue()).put("channel_log_handler", serializable);
            return;
        }
        // Without a FragmentActivity the value goes into the pending params used by the next
        // dispatch.
        TransferParams params = this.transferParams;
        if (params == null) {
            params = new TransferParams();
        }
        this.transferParams = params;
        CheckNpeV2.throwNpe1("channel_log_handler", 0);
        ((Map)params.values.getValue()).put("channel_log_handler", serializable);
    }

    /**
     * Scoped to one FragmentActivity through ViewModelProviders, so params set here outlive
     * configuration changes of that activity.
     */
    public static final class TransferParamsViewModel
    extends ViewModel {
        public TransferParams params;
    }
}
