// Stand-in for the client-AI SDK's model service (outside code): only its callback type, which the app
// hands on to the model runner unchanged.
package com.ss.ugc.clientai.core.api;

public interface SmartService {
    /** Hears the answer of an asynchronous model run. */
    interface Callback {
    }
}
