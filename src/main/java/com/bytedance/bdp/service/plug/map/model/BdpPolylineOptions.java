/*
 * Describes a polyline: points, color, width, dashed flag, border, per-segment colors and arrow
 * settings, all final except arrowOption. Builder gathers the same values through chained setters
 * and build passes them to the constructor, with borderColor preset to opaque black. hasColorList
 * reports whether a non-empty segment color list is present.
 */
package com.bytedance.bdp.service.plug.map.model;

import java.util.List;

public class BdpPolylineOptions {

  /**
   * 点列表
   */
  public final List<BdpLatLng> points;
  /**
   * 线条颜色
   */
  public final int color;
  /**
   * 线条宽度
   */
  public final double width;

  /**
   * 是否虚线
   */
  public final boolean dottedLine;

  /**
   * 边框宽度
   */
  public final double borderWidth;

  /**
   * 边框颜色
   */
  public final int borderColor;

  /**
   * 分段颜色列表
   */
  public final List<Integer> colorList;

  /**
   * 是否支持箭头
   */
  public final boolean arrowLine;

  /**
   * 箭头配置
   */
  public BdpArrowOption arrowOption;

  /**
   * Null and empty lists both count as absent, so a true result means colorList can be indexed
   * from 0.
   */
  public boolean hasColorList() {
    return colorList != null && !colorList.isEmpty();
  }

  /**
   * Lists are stored as given, so later changes to the caller's points or colorList show through
   * this object.
   */
  public BdpPolylineOptions(List<BdpLatLng> points, int color, double width, boolean dottedLine,
      double borderWidth, int borderColor, List<Integer> colorList, boolean arrowLine,
      BdpArrowOption arrowOption) {
    this.points = points;
    this.color = color;
    this.width = width;
    this.dottedLine = dottedLine;
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
    this.colorList = colorList;
    this.arrowLine = arrowLine;
    this.arrowOption = arrowOption;
  }

  public static final class Builder {

    public List<BdpLatLng> points;
    public int color;
    public double width;
    public boolean dottedLine;
    public double borderWidth;
    public int borderColor;
    public List<Integer> colorList;
    public boolean arrowLine;
    public BdpArrowOption arrowOption;


    /**
     * 0xFF000000 is alpha 255 with zero RGB; every other field starts at Java defaults: zero
     * widths, color 0, false flags, null lists and null arrowOption.
     */
    public Builder() {
      // 边框颜色默认为黑色
      this.borderColor = 0xFF000000;
    }

    /**
     * Can be called again after more setters; each call yields a separate options object, though
     * they share the same list references.
     */
    public BdpPolylineOptions build() {
      return new BdpPolylineOptions(points, color, width, dottedLine, borderWidth, borderColor,
          colorList, arrowLine, arrowOption);
    }

    public Builder arrowLine(boolean arrowLine) {
      this.arrowLine = arrowLine;
      return this;
    }

    public Builder arrowOption(BdpArrowOption arrowOption) {
      this.arrowOption = arrowOption;
      return this;
    }

    public Builder borderColor(int borderColor) {
      this.borderColor = borderColor;
      return this;
    }

    public Builder borderWidth(double borderWidth) {
      this.borderWidth = borderWidth;
      return this;
    }

    public Builder color(int color) {
      this.color = color;
      return this;
    }

    public Builder colorList(List<Integer> colorList) {
      this.colorList = colorList;
      return this;
    }

    public Builder dottedLine(boolean dottedLine) {
      this.dottedLine = dottedLine;
      return this;
    }

    public Builder points(List<BdpLatLng> points) {
      this.points = points;
      return this;
    }

    public Builder width(double width) {
      this.width = width;
      return this;
    }
  }
}
