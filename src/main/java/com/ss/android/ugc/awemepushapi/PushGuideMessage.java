package com.ss.android.ugc.awemepushapi;

import java.io.Serializable;

/**
 * A push guide message as the push server sends it for a scene; the guide dialog shows it. Kept in a
 * pop view's extras (serializable).
 */
public class PushGuideMessage implements Serializable {
    private static final long serialVersionUID = 1L;
}
