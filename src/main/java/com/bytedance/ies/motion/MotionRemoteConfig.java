/*
 * Gson-mapped model of a remote configuration. Each field is filled from the JSON key named in its
 * SerializedName annotation and read through a getter. It holds a main algorithm detail with a
 * list of backups, a priority, a sensitivity level and parameters, a free-form JSON object and a
 * disable flag.
 */
package com.bytedance.ies.motion;

import com.bytedance.ies.motion.config.AlgorithmDetail;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MotionRemoteConfig {
    @SerializedName("sensor_detail")
    public AlgorithmDetail algorithmDetail;

    @SerializedName("backup_sensor_details")
    public List<AlgorithmDetail> backupAlgorithmDetails;

    /**
     * This is kept as a raw JsonObject, so its keys are not bound to fields and callers look them
     * up by name.
     */
    @SerializedName("opt_kv")
    public JsonObject optKv;

    /**
     * A missing key leaves priority at 0 and isDisable at false, while object fields such as the
     * backup list stay null.
     */
    @SerializedName("priority")
    public int priority;

    @SerializedName("sensitivity_level")
    public String sensitivityLevel;

    @SerializedName("sensitivity_param")
    public SensitivityParam sensitivityParam;

    @SerializedName("disable")
    public boolean isDisable;

    public final List<AlgorithmDetail> getBackupAlgorithmDetails() {
        return this.backupAlgorithmDetails;
    }

    public final AlgorithmDetail getAlgorithmDetail() {
        return this.algorithmDetail;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final JsonObject getOptKv() {
        return this.optKv;
    }

    public final String getSensitivityLevel() {
        return this.sensitivityLevel;
    }

    public final SensitivityParam getSensitivityParam() {
        return this.sensitivityParam;
    }

    public final boolean isDisable() {
        return this.isDisable;
    }
}
