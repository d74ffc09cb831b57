package X;

import java.util.List;

/** The precreate part of the nearby preload settings: which containers to create, and the task's timeout. */
public interface PrecreateSettings {
    List<PrecreateConfigItem> getDiamondConfigs();

    List<PrecreateConfigItem> getFeedsConfigs();

    long getPrecreateTimeout();
}
