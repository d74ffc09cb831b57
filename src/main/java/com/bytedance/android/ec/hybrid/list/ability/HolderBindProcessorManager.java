/*
 * Exposes separate pre- and post-processing ProcessorManager instances for holder binding.
 */
package com.bytedance.android.ec.hybrid.list.ability;

import shared.ProcessorManager;

public interface HolderBindProcessorManager {
    ProcessorManager postProcessorManager();

    ProcessorManager preProcessorManager();
}
