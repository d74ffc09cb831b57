package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** The short description of a national task that a challenge page's pop-up shows. */
public class TaskDetailLiteStruct implements Serializable {
}
