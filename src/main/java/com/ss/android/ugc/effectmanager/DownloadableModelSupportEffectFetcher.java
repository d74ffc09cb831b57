/*
 * EffectFetcher bridge whose final fetchEffect returns null for every argument set.
 */
package com.ss.android.ugc.effectmanager;

import com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcher;
import com.ss.ugc.effectplatform.bridge.EffectFetcherArguments;
import com.ss.ugc.effectplatform.task.SyncTask;
import com.ss.ugc.effectplatform.task.result.EffectTaskResult;

public class DownloadableModelSupportEffectFetcher implements EffectFetcher {
    @Override
    public final SyncTask<EffectTaskResult> fetchEffect(EffectFetcherArguments effectFetcherArguments) {
        return null;
    }
}
