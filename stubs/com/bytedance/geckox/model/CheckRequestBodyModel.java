package com.bytedance.geckox.model;

/** Stand-in for the Gecko resource SDK's update request body: the channels a check targets. */
public class CheckRequestBodyModel {
    public static class TargetChannel {
        public final String channelName;

        public TargetChannel(String channelName) {
            this.channelName = channelName;
        }
    }
}
