package com.ss.android.ugc.nimbleworker;

import common.StatefulCondition;

/**
 * A gate that tasks wait on. Its state is 0 until the gate opens, then 1.
 */
public abstract class Condition extends StatefulCondition {
}
