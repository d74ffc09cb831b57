/*
 * Tests how TaskStartListener reacts to task state changes. A stub ITaskService records stopped
 * tasks and removed listeners, and a MockWebServer answers the TaskSubmitter's posts: first a
 * success body, then a status_code 1300005 error. The submitter's callbacks push into a blocking
 * queue, so the test waits up to ten seconds for each answer. Two transitions into FINISH drive
 * one submit each, consuming the queued responses in order. Transitions to SUBMITTED and ERROR
 * must each remove the listener.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskStartListener;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.core.api.ITaskService;
import com.ss.android.ugc.aweme.task.core.api.ITaskStateChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import common.TaskState;
import common.TaskSubmitConfig;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A finished task is stopped and submitted; the server's answer reaches the submitter; submitted or failed tasks lose the listener. */
@RunWith(AppTestRunner.class)
public class MzTaskStartListenerTest {
    /**
     * Only stopTask and removeTaskStateChangeListener record calls; adding a listener does
     * nothing, since the test calls onStateChanged directly.
     */
    static final class Service implements ITaskService {
        final List<ITask> stopped = new ArrayList<>();
        final List<ITaskStateChangeListener> removed = new ArrayList<>();

        @Override public void stopTask(ITask task) { stopped.add(task); }
        @Override public void addTaskStateChangeListener(ITask task, ITaskStateChangeListener listener) { }
        @Override public void removeTaskStateChangeListener(ITask task, ITaskStateChangeListener listener) { removed.add(listener); }
    }

    @Test
    public void finishSubmitsToTheLotteryPathAndAFailedSubmitGivesItsCode() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer serves queued responses in order: the first submit gets status 0 with
        // data, the second gets status 1300005 with a message.
        server.enqueue(new MockResponse().setBody("{\"status_code\":0,\"data\":{\"amount\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"status_code\":1300005,\"message\":\"done already\"}"));
        server.start();
        try {
            Service service = new Service();
            // ITask is implemented as a lambda whose only method reports FINISH.
            ITask task = () -> TaskState.FINISH;
            TaskSubmitter submitter = new TaskSubmitter();
            // The base URL ends with "/", so the request path comes out as
            // "/aweme/ughun/incentive/popup/task_lottery/".
            submitter.setConfig(new TaskSubmitConfig(server.url("/").toString(), "aweme/ughun/incentive/popup/task_lottery/"));
            // A blocking queue is used so that answers delivered off the test thread can still be
            // awaited with poll and a timeout.
            BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
            // The callbacks are Kotlin function types, so each lambda must return Unit.INSTANCE.
            submitter.setOnResult(result -> { answers.add(result); return Unit.INSTANCE; });
            submitter.setOnErrorCode(code -> { answers.add(code); return Unit.INSTANCE; });
            TaskStartListener listener = new TaskStartListener(service, task, submitter);

            // A RUNNING to FINISH change stops the task (recorded first) and then submits; the
            // parsed TaskResult reaches onResult.
            listener.onStateChanged(TaskState.RUNNING, TaskState.FINISH);
            assertEquals(task, service.stopped.get(0));
            common.TaskResult result = (common.TaskResult) answers.poll(10, TimeUnit.SECONDS);
            assertEquals(Integer.valueOf(0), result.getStatusCode());
            assertEquals("/aweme/ughun/incentive/popup/task_lottery/", server.takeRequest().getPath());

            listener.onStateChanged(TaskState.RUNNING, TaskState.FINISH);
            // The second submit gets the error body, and onErrorCode receives 1300005 as a boxed
            // Integer.
            assertEquals(1300005, answers.poll(10, TimeUnit.SECONDS));
            // Neither a successful nor a failed submit removes the listener.
            assertTrue(service.removed.isEmpty());

            listener.onStateChanged(TaskState.FINISH, TaskState.SUBMITTED);
            listener.onStateChanged(TaskState.FINISH, TaskState.ERROR);
            // SUBMITTED and ERROR each remove the listener once, giving two removals.
            assertEquals(2, service.removed.size());
        } finally {
            server.shutdown();
        }
    }
}
