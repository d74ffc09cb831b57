/*
 * Declares one service method that returns the model-checker type adapter factory, typed as the
 * concrete DefaultGetModelCheckerTypeAdapterFactoryServiceImpl$getModelCheckerTypeAdapterFactory$1
 * class.
 */
package com.ss.android.ugc.aweme.miniluna.util;

import com.bytedance.downgrade.service.music.aweme_dsp_base.DefaultGetModelCheckerTypeAdapterFactoryServiceImpl$getModelCheckerTypeAdapterFactory$1;

public interface IGetModelCheckerTypeAdapterFactoryService {
    DefaultGetModelCheckerTypeAdapterFactoryServiceImpl$getModelCheckerTypeAdapterFactory$1 getModelCheckerTypeAdapterFactory();
}
