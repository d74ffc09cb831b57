/*
 * Callback contract telling a caller whether an export succeeded or failed with a throwable.
 */
package com.bytedance.ecg_engine.sdk.trace.export;

public interface ExporterListener {
    void onExportError(Throwable e);

    void onExportSuccess();
}
