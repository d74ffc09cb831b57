/*
 * Carries polygon drawing settings (vertices, stroke width and color, fill color, z-index) as
 * public fields, filled by the full constructor or by the Builder, whose build passes its current
 * field values to that constructor.
 */
package com.bytedance.bdp.service.plug.map.model;

import java.util.List;

public class BdpPolygonOptions {
  /**
   * 顶点列表
   */
  public List<BdpLatLng> points;
  /**
   * 边框宽度
   */
  public float strokeWidth;
  /**
   * 边框颜色
   */
  public int strokeColor;
  /**
   * 多边形填充颜色
   */
  public int fillColor;

  /**
   * 点的Z坐标值
   */
  public float zIndex;

  public BdpPolygonOptions(List<BdpLatLng> points, float strokeWidth, int strokeColor,
      int fillColor, float zIndex) {
    this.points = points;
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.fillColor = fillColor;
    this.zIndex = zIndex;
  }

  /**
   * Always throws a NullPointerException, so instances come only from the full constructor or the
   * Builder.
   */
  public BdpPolygonOptions() {
    throw null;
  }

  /**
   * Setters return this so calls chain; build can be called repeatedly, each time giving a new
   * options object.
   */
  public static final class Builder {

    public List<BdpLatLng> points;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;

    /**
     * Unset fields keep Java defaults: null points, zero stroke width and zIndex, and color ints
     * of 0, which as ARGB is fully transparent; the points list is passed by reference.
     */
    public BdpPolygonOptions build() {
      return new BdpPolygonOptions(this.points, this.strokeWidth, this.strokeColor, this.fillColor,
          this.zIndex);
    }

    public Builder fillColor(int fillColor) {
      this.fillColor = fillColor;
      return this;
    }

    public Builder points(List<BdpLatLng> points) {
      this.points = points;
      return this;
    }

    public Builder strokeColor(int strokeColor) {
      this.strokeColor = strokeColor;
      return this;
    }

    public Builder strokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
      return this;
    }

    public Builder zIndex(float zIndex) {
      this.zIndex = zIndex;
      return this;
    }
  }
}
