/*
 * Holds the state of the hand-prediction service: the model, settings, active feature extractor
 * and last scores. It also holds a handler on the MuseStatic looper and two caches created at
 * construction.
 */
package app.model;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

public final class OhrService {
    public OhrModel model;
    /**
     * Marked volatile so a value set on one thread is seen by other threads without locking.
     */
    public volatile boolean initialized;
    public TouchSettings settings;
    public TouchFeatureExtractor extractor;
    public HandScores result;

    public final TransmitHandler mainHandler;
    public final FeatureCache featureCache;
    public final ResultCache resultCache;

    public OhrService() {
        TransmitHandler handler = new TransmitHandler(MuseStatic.getLooper());
        // Names the handler for QmiHandler before it is stored in the field.
        QmiHandler.setName2(handler, "OHRService_<init>_mainHandler");
        mainHandler = handler;
        featureCache = new FeatureCache();
        resultCache = new ResultCache();
    }
}
