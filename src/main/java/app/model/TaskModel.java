/*
 * Bridge model for a task, with an optional task_type string and an optional numeric task_amount.
 * Its keys are snake_case, so each keyPath differs from its accessor name.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface TaskModel extends XBaseModel {
    @XBridgeParamField(keyPath = "task_type", required = false, isGetter = true)
    String getTaskType();

    @XBridgeParamField(keyPath = "task_amount", required = false, isGetter = true)
    Number getTaskAmount();

    @XBridgeParamField(keyPath = "task_type", required = false, isGetter = false)
    void setTaskType(String taskType);

    @XBridgeParamField(keyPath = "task_amount", required = false, isGetter = false)
    void setTaskAmount(Number taskAmount);
}
