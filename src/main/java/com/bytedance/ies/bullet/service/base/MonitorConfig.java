package com.bytedance.ies.bullet.service.base;

/**
 * How a container's page events are reported to the monitor: the biz tag it is reported under
 * (LIZ), the container name (LIZIZ), the channel (LIZJ), the virtual app id (LIZLLL), whether
 * reporting is on (LJIIIZ) and whether the report interceptor runs (LJIIIIZZ), with the other
 * switches of the container's report (LJ, LJFF, LJI, LJII).
 */
public class MonitorConfig {
    public String LIZ;
    public String LIZIZ;
    public String LIZJ;
    public String LIZLLL;
    public Boolean LJ;
    public Boolean LJFF;
    public Boolean LJI;
    public Boolean LJII;
    public Boolean LJIIIIZZ;
    public boolean LJIIIZ = true;

    public MonitorConfig(String bizTag) {
        this.LIZ = bizTag;
    }

    public void setVirtualAID(String virtualAid) {
        this.LIZLLL = virtualAid;
    }

    public void setIntercept(Boolean intercept) {
        this.LJIIIIZZ = intercept;
    }
}
