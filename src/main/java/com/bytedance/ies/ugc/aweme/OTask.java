/*
 * Base unit of work; each subclass supplies the body of execute.
 */
package com.bytedance.ies.ugc.aweme;

public abstract class OTask {
    public abstract void execute();
}
