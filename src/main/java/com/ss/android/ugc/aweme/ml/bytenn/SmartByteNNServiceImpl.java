/*
 * Provides a double-checked-locking singleton whose createNNModel builds a new ByteNNModel on
 * every call, so callers never share a model. release has an empty body and frees nothing.
 */
package com.ss.android.ugc.aweme.ml.bytenn;

import X.ByteNNModel;

import com.ss.android.ugc.aweme.ml.api.SmartByteNNService;

public class SmartByteNNServiceImpl implements SmartByteNNService {

    public static volatile SmartByteNNServiceImpl instance;

    public static SmartByteNNServiceImpl getInstance() {
        if (instance == null) {
            synchronized (SmartByteNNServiceImpl.class) {
                if (instance == null) {
                    instance = new SmartByteNNServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public final void release() {

    }

    @Override
    public final Object createNNModel() {
        return new ByteNNModel();
    }
}
