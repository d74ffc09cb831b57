package com.ss.android.ugc.aweme.ad.base.component.display;

/** A task that an ad's display scheduler is given; each kind of scheduler runs the kind it knows. */
public abstract class TaskInfo {
}
