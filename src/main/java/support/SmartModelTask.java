package support;

import com.ss.ugc.clientai.core.api.SmartMethodParams;

/** A registered model: made ready on demand, then answers its named methods (result under "result"). */
public interface SmartModelTask {
    void prepare();

    boolean isReady();

    SmartMethodParams callMethod(String method, SmartMethodParams params);
}
