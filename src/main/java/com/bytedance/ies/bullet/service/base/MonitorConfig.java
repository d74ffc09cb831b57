package com.bytedance.ies.bullet.service.base;

/**
 * How a container's page events are reported to the monitor: the biz tag it is reported under
 * (bizTag), the container name (LIZIZ), the channel (channel), the virtual app id (virtualAid),
 * whether reporting is on (monitorEnabled) and whether the report interceptor runs (intercept),
 * with the other switches of the container's report (LJ, LJFF, LJI, LJII).
 */
public class MonitorConfig {
    public String bizTag;
    public String LIZIZ;
    public String channel;
    public String virtualAid;
    public Boolean LJ;
    public Boolean LJFF;
    public Boolean LJI;
    public Boolean LJII;
    public Boolean intercept;
    public boolean monitorEnabled = true;

    public MonitorConfig(String bizTag) {
        this.bizTag = bizTag;
    }

    public void setVirtualAID(String virtualAid) {
        this.virtualAid = virtualAid;
    }

    public void setIntercept(Boolean intercept) {
        this.intercept = intercept;
    }
}
