package com.ss.android.ugc.aweme.ml.api;

/**
 * The on-device ByteNN inference service of the smart (client AI) framework: it creates the
 * model objects that run ByteNN models and releases what it holds.
 */
public interface SmartByteNNService {
    void release();

    Object createNNModel();
}
