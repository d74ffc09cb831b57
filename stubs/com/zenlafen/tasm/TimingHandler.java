package com.zenlafen.tasm;

/** Stand-in for the Lynx engine's timing handler: the host's extra timing points of a card's load. */
public class TimingHandler {
    /** The times (ms) at which the host opened the page, prepared the template and set up the container. */
    public static class ExtraTimingInfo {
        public long mOpenTime;
        public long mPrepareTemplateStart;
        public long mPrepareTemplateEnd;
        public long mContainerInitStart;
        public long mContainerInitEnd;
    }
}
