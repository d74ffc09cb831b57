/*
 * A single setter for the flag that marks a resume after the verify step.
 */
package com.ss.android.ugc.aweme.zhima;

public interface IZhima {
    void setResumeFromZhimaVerify(boolean resumeFromZhimaVerify);
}
