/*
 * Carries a named float array together with its channel count and an optional labels array.
 */
package com.ss.ugc.clientai.common;

public class AIInput {

    public final int channel;
    public final float[] data;
    public float[] labels;
    public final String name;
    public final int labelChannel = 1;


    public AIInput(String name, int channel, float[] data) {
        this.name = name;
        this.data = data;
        this.channel = channel;
    }

    public final String getName() {
        return this.name;
    }

    public final float[] getData() {
        return this.data;
    }

    public final int getLabelChannel() {
        return this.labelChannel;
    }

    /**
     * Integer division of the array length by channel: 12 values with channel 3 give 4. A channel
     * of 0 throws ArithmeticException.
     */
    public int getChannelNumber() {
        return this.data.length / this.channel;
    }

    public final int getChannel() {
        return this.channel;
    }

    public final float[] getLabels() {
        return this.labels;
    }
}
