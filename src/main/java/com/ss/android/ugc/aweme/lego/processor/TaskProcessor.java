package com.ss.android.ugc.aweme.lego.processor;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs Lego tasks with the application context and keeps the keys of those that ran, in order.
 */
public final class TaskProcessor {
    public static final TaskProcessor INSTANCE = new TaskProcessor();
    public final List<String> ranTasks = new CopyOnWriteArrayList<>();

    public void runTask(LegoTask legoTask) {
        legoTask.run(Lego.INSTANCE.getContext());
        ranTasks.add(legoTask.key());
    }
}
