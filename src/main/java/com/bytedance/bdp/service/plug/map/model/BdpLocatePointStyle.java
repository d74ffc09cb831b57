/*
 * Holds the style of the map's own-location point together with updatedParams, a set recording
 * which style values have been assigned, which isUpdate queries per field.
 */
package com.bytedance.bdp.service.plug.map.model;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.HashSet;

public class BdpLocatePointStyle {

    public Bitmap locationIcon;
    public int strokeColor;
    public float strokeWidth;
    public int radiusFillColor;
    public boolean showMyLocation;

    /**
     * True only for values marked in updatedParams; writing the public fields directly marks
     * nothing.
     */
    public boolean isUpdate(Param param) {
        return updatedParams.contains(param);
    }

    public final HashSet<Param> updatedParams = new HashSet<>();

    public enum Param {
        ICON,
        STROKE_COLOR,
        STROKE_WIDTH,
        RADIUS_FILL_COLOR,
        SHOW_LOCATION
    }

    /**
     * Each setter records its matching Param; only icon and show-location have setters, so stroke
     * and fill values get marked only by the full constructor.
     */
    public BdpLocatePointStyle locationIcon(Bitmap locationIcon) {
        this.locationIcon = locationIcon;
        updatedParams.add(Param.ICON);
        return this;
    }

    public BdpLocatePointStyle showMyLocation(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
        updatedParams.add(Param.SHOW_LOCATION);
        return this;
    }

    public BdpLocatePointStyle() {

    }

    /**
     * Every field is supplied here, so all five Param values are marked as updated.
     */
    public BdpLocatePointStyle(Bitmap locationIcon, int strokeColor, float strokeWidth, int radiusFillColor, boolean showLocation) {
        this.locationIcon = locationIcon;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.radiusFillColor = radiusFillColor;
        this.showMyLocation = showLocation;
        this.updatedParams.addAll(Arrays.asList(Param.values()));
    }

}
