/*
 * Stand-in for the mini-app platform's thread service (outside code): BdpManager's default runs
 * runOnWorkerSingle's tasks one at a time, in the order given, on one worker thread.
 */
package com.bytedance.bdp.serviceapi.defaults.thread;

import com.bytedance.bdp.bdpbase.service.IBdpService;

public interface BdpThreadService extends IBdpService {
    /** Runs the task on the single worker, after every task queued before it. */
    void runOnWorkerSingle(Runnable task);
}
