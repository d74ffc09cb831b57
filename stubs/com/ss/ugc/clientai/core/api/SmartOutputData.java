// Stand-in for the client-AI SDK's model output (outside code): the run's result text and its error
// code (0 until a run sets it).
package com.ss.ugc.clientai.core.api;

public class SmartOutputData {
    public String result;
    public int errCode;

    public SmartOutputData(String result) {
        this.result = result;
    }
}
