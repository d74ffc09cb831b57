package com.ss.android.ugc.aweme.dito.performance;

import X.StatisticsReporter;

import java.util.ArrayList;
import java.util.List;

/** The tests' statistics reporter (listed under META-INF/services in the test resources): keeps each report. */
public class RecordingStatisticsReporter implements StatisticsReporter {
    public static final List<String[]> REPORTS = new ArrayList<>();

    @Override
    public void report(String event, String tags) {
        REPORTS.add(new String[] {event, tags});
    }
}
