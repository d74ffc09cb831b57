/*
 * Base for editable image URL wrappers. Every query declared by IImageUrlParser except getFormat
 * is forwarded to the parser passed to the constructor. Subclasses supply getFormat and the
 * editing side: setFormat, replaceTmplModel, isEditable and commitEdit. commitEdit returns the
 * edited result as IECImageXUrlParams. Because the class itself implements IImageUrlParser, an
 * editor can be used wherever a parser is expected.
 */
package com.bytedance.android.shopping.api.image;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public abstract class IECImageXUrlEditor implements IECImageXUrlParams, IECImageXUrlEditableParams, IImageUrlParser {
  /**
   * Set once in the constructor and never replaced; all forwarded queries read from it.
   */
  public final IImageUrlParser parser;

  public IECImageXUrlEditor(IImageUrlParser iImageUrlParser) {
    CheckNpeV2.throwNpe1(iImageUrlParser,0);
    this.parser = iImageUrlParser;
  }

  public abstract IECImageXUrlParams commitEdit();

  public abstract void replaceTmplModel(String str,String str1,ITmplModel iTmplModel);

  public abstract boolean isEditable();

  @Override
  public boolean bucketNameMatch(String str,String str1) {
    return parser.bucketNameMatch(str,str1);
  }

  public abstract void setFormat(String str);

  /**
   * Not forwarded: each subclass decides which format to report, so it may differ from the
   * parser's format.
   */
  @Override
  public abstract String getFormat();

  @Override
  public boolean isEditableUrl() {
    return parser.isEditableUrl();
  }

  @Override
  public IOriginParser getOriginParser() {
    return parser.getOriginParser();
  }

  @Override
  public String getOriginUrl() {
    return parser.getOriginUrl();
  }

  @Override
  public int getOriginWidth() {
    return parser.getOriginWidth();
  }

  @Override
  public int getOriginHeight() {
    return parser.getOriginHeight();
  }

  @Override
  public boolean isHierarchical() {
    return parser.isHierarchical();
  }

  @Override
  public String getProtocol() {
    return parser.getProtocol();
  }

  @Override
  public String getDomain() {
    return parser.getDomain();
  }

  @Override
  public IQuery getQuery() {
    return parser.getQuery();
  }

  @Override
  public String getImageUri() {
    return parser.getImageUri();
  }

  @Override
  public boolean isHttpUrl() {
    return parser.isHttpUrl();
  }

  @Override
  public boolean isImageXUrl() {
    return parser.isImageXUrl();
  }

  @Override
  public String getServiceId() {
    return parser.getServiceId();
  }

  @Override
  public HashMap<String, Object> getFinalParams() {
    return parser.getFinalParams();
  }

  @Override
  public Pair<Integer, Integer> getSpecialTmplResize() {
    return parser.getSpecialTmplResize();
  }

  @Override
  public String getTmplName() {
    return parser.getTmplName();
  }

  @Override
  public List<String> getTmplParamsValues() {
    return parser.getTmplParamsValues();
  }

  @Override
  public String getImageXFlag() {
    return parser.getImageXFlag();
  }

  @Override
  public String getBucketName() {
    return parser.getBucketName();
  }

  @Override
  public String getFlag() {
    return parser.getFlag();
  }
}
