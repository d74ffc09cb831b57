package com.ss.android.ugc.nimbleworker;

/**
 * How soon a ready task runs, most urgent first.
 */
public enum ScheduleType {
    IMMEDIATELY,
    NORMAL_DEFAULT,
    NORMAL_LOW
}
