package com.bytedance.timon.douyin.service;

import com.bytedance.timon.douyin.IUITrackerService;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * Stand-in for the Timon privacy SDK's UI tracker: a per-thread stack of the UI elements being
 * tracked (URL, type, input type, name), each under a fresh tracking id.
 */
public final class UITrackerServiceImpl implements IUITrackerService {
    private static final UITrackerServiceImpl INSTANCE = new UITrackerServiceImpl();
    private final ThreadLocal<Deque<String[]>> stack = ThreadLocal.withInitial(ArrayDeque::new);

    private UITrackerServiceImpl() {
    }

    public static UITrackerServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public String startTrack(String url, String type, String inputType, String name) {
        String id = UUID.randomUUID().toString();
        stack.get().push(new String[]{id, url, type, inputType, name});
        return id;
    }

    @Override
    public void stopTrack() {
        stack.get().poll();
    }

    @Override
    public void endTrack() {
        stopTrack();
    }

    @Override
    public void endTracking() {
        stopTrack();
    }

    /** The innermost tracked element of this thread: id, url, type, input type, name; or null. */
    public String[] current() {
        return stack.get().peek();
    }
}
