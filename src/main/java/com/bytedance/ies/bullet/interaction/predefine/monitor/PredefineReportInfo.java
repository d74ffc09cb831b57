/*
 * Report holding a final record list, whose contents stay mutable, plus finished and success
 * flags.
 */
package com.bytedance.ies.bullet.interaction.predefine.monitor;

import java.util.ArrayList;

public final class PredefineReportInfo {
    public final ArrayList<PredefineRecordInfo> records = new ArrayList<>();
    public boolean finished;
    public boolean success;
}
