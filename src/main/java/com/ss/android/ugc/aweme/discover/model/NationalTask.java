package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** A national task (a commerce challenge's mission) that a duet or a recording takes part in. */
public class NationalTask implements Serializable {
}
