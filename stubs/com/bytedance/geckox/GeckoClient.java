package com.bytedance.geckox;

import com.bytedance.geckox.model.CheckRequestBodyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Gecko resource SDK's client: there is no resource server, so a check for
 * updates only records the channels that were asked for.
 */
public class GeckoClient {
    private final List<String> requestedChannels = new ArrayList<>();

    public synchronized void checkUpdateMulti(String groupType,
            Map<String, List<CheckRequestBodyModel.TargetChannel>> targets, OptionCheckUpdateParams params) {
        if (targets == null) return;
        for (List<CheckRequestBodyModel.TargetChannel> channels : targets.values()) {
            for (CheckRequestBodyModel.TargetChannel channel : channels) {
                requestedChannels.add(channel.channelName);
            }
        }
    }

    public synchronized List<String> getRequestedChannels() {
        return new ArrayList<>(requestedChannels);
    }
}
