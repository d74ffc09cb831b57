// Stand-in for the client-AI SDK's model input (outside code): the named parameters of one model run
// and the caller's extra parameters.
package com.ss.ugc.clientai.core.api;

import java.util.Map;

public class SmartInputData {
    private final Map<String, Object> params;
    private final Map<String, Object> extraParams;

    public SmartInputData(Map<String, Object> params, Map<String, Object> extraParams) {
        this.params = params;
        this.extraParams = extraParams;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}
