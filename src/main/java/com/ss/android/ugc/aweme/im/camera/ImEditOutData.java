/*
 * Holds what an IM camera edit step hands back: the output media's paths, size, duration, type and
 * flags, plus template, effect and live-photo details, on top of the conversation and entrance
 * data inherited from ImShootBaseData. Every field is public and also has a getter and setter
 * pair, so direct access and the accessors read and write the same state. The setters only assign,
 * with no checks or copies. toString joins a fixed subset of these fields and inherited getters
 * into one string for logs.
 */
package com.ss.android.ugc.aweme.im.camera;

import com.ss.android.ugc.aweme.im.ShootTogetherEntryData;

import java.io.Serializable;
import java.util.List;

/**
 * The class is final, so the final modifier on many accessors below adds nothing. The mix of final
 * and non-final accessors has no effect on behaviour.
 */
public final class ImEditOutData extends ImShootBaseData {

    public String stickerId;

    /**
     * Declared above its field, imExChangeSupportVideo, which is further down and starts as false.
     */
    public boolean getImExChangeSupportVideo() {
        return imExChangeSupportVideo;
    }

    public void setImExChangeSupportVideo(boolean imExChangeSupportVideo) {
        this.imExChangeSupportVideo = imExChangeSupportVideo;
    }

    public String effectUGCId;

    public boolean aigc;

    public String getEffectUGCId() {
        return effectUGCId;
    }

    public void setEffectUGCId(String effectUGCId) {
        this.effectUGCId = effectUGCId;
    }

    public String localPath;

    public String srcFramePath;
    public String srcVideoMd5;

    public String coverPath;

    /**
     * mediaWidth and mediaHeight are primitive ints, so they read 0 until set, unlike the boxed
     * live-photo sizes below.
     */
    public int mediaWidth;

    public int mediaHeight;

    /**
     * duration is a plain int with no unit conversion in this class. Whatever unit the writer uses
     * is what readers get back.
     */
    public int duration;

    public boolean onlySeeOne;

    public String mediaType;

    /**
     * An int, not a boolean, that starts at -1 so it differs from 0 before setMediaFromGallery is
     * called. Its getter keeps the is-prefix but returns this int, and toString prints it under
     * the label isMediaFromGallery.
     */
    public int mediaFromGallery = -1;

    /**
     * 是否edit
     */
    public boolean edit;

    public boolean exchange;

    /**
     * The explicit false equals the field's default value. The getter and setter for this field
     * sit near the top of the class.
     */
    public boolean imExChangeSupportVideo = false;


    public long compileCost;
    public boolean livePhotoOpen;
    public String livePhotoImagePath;
    /**
     * The boxed Integer sizes are null until set, so a missing live-photo size can be told apart
     * from a real 0.
     */
    public Integer livePhotoImageWidth;
    public Integer livePhotoImageHeight;

    public String contentSource;
    /**
     * contentType has a setter but no getter here. It is read through the public field or seen in
     * toString.
     */
    public String contentType;

    public String effectExtraInfo;
    /**
     * setEditTextList stores the caller's list by reference, so later changes to that list show up
     * here, and a null list stays null.
     */
    public List<String> editTextList;
    /**
     * Any Serializable object can be stored. This class never casts or inspects it.
     */
    public Serializable creationData;
    public String templateId;
    /**
     * Boxed like the live-photo sizes, so templateType is null until a value is set.
     */
    public Integer templateType;
    public boolean compileOnBackGround;

    public long sendStartTime;

    public ShootTogetherEntryData shootTogetherEntryData;

    public boolean needSaveToAlbum;

    public EffectInfo effectInfo;

    public final Integer getTemplateType() {
        return this.templateType;
    }

    public final void setTemplateType(Integer value) {
        this.templateType = value;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final void setTemplateId(String value) {
        this.templateId = value;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    public final void setStickerId(String value) {
        this.stickerId = value;
    }

    public final Serializable getCreationData() {
        return this.creationData;
    }

    public final void setCreationData(Serializable value) {
        this.creationData = value;
    }

    public final List<String> getEditTextList() {
        return this.editTextList;
    }

    public final void setEditTextList(List<String> value) {
        this.editTextList = value;
    }

    public final boolean isOnlySeeOne() {
        return this.onlySeeOne;
    }

    public final void setOnlySeeOne(boolean value) {
        this.onlySeeOne = value;
    }

    public final boolean isEdit() {
        return this.edit;
    }

    public final void setEdit(boolean value) {
        this.edit = value;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final void setMediaType(String value) {
        this.mediaType = value;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int value) {
        this.duration = value;
    }

    public final int getMediaHeight() {
        return this.mediaHeight;
    }

    public final void setMediaHeight(int value) {
        this.mediaHeight = value;
    }

    public final int getMediaWidth() {
        return this.mediaWidth;
    }

    public final void setMediaWidth(int value) {
        this.mediaWidth = value;
    }

    public final String getCoverPath() {
        return this.coverPath;
    }

    public final void setCoverPath(String value) {
        this.coverPath = value;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final void setLocalPath(String value) {
        this.localPath = value;
    }

    public final String getSrcFramePath() {
        return this.srcFramePath;
    }

    public final void setSrcFramePath(String value) {
        this.srcFramePath = value;
    }

    public final String getSrcVideoMd5() {
        return this.srcVideoMd5;
    }

    public final void setSrcVideoMd5(String value) {
        this.srcVideoMd5 = value;
    }

    /**
     * Despite the is-prefix this returns the int mediaFromGallery, which is -1 when never set.
     */
    public final int isMediaFromGallery() {
        return this.mediaFromGallery;
    }

    public final void setMediaFromGallery(int value) {
        this.mediaFromGallery = value;
    }

    public final boolean isExchange() {
        return this.exchange;
    }

    public final void setExchange(boolean value) {
        this.exchange = value;
    }

    public final long getCompileCost() {
        return this.compileCost;
    }

    public final void setCompileCost(long value) {
        this.compileCost = value;
    }

    public final boolean isLivePhotoOpen() {
        return this.livePhotoOpen;
    }

    public final void setLivePhotoOpen(boolean value) {
        this.livePhotoOpen = value;
    }

    public final String getLivePhotoImagePath() {
        return this.livePhotoImagePath;
    }

    public final void setLivePhotoImagePath(String value) {
        this.livePhotoImagePath = value;
    }

    public final Integer getLivePhotoImageWidth() {
        return this.livePhotoImageWidth;
    }

    public final void setLivePhotoImageWidth(Integer value) {
        this.livePhotoImageWidth = value;
    }

    public final Integer getLivePhotoImageHeight() {
        return this.livePhotoImageHeight;
    }

    public final void setLivePhotoImageHeight(Integer value) {
        this.livePhotoImageHeight = value;
    }

    public final String getContentSource() {
        return this.contentSource;
    }

    public final void setContentSource(String value) {
        this.contentSource = value;
    }

    /**
     * The only accessor for contentType.
     */
    public final void setContentType(String value) {
        this.contentType = value;
    }


    public final String getEffectExtraInfo() {
        return this.effectExtraInfo;
    }

    public final void setEffectExtraInfo(String value) {
        this.effectExtraInfo = value;
    }

    public final boolean isCompileOnBackGround() {
        return this.compileOnBackGround;
    }

    public final void setCompileOnBackGround(boolean value) {
        this.compileOnBackGround = value;
    }

    public long getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(long sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public ShootTogetherEntryData getShootTogetherEntryData() {
        return shootTogetherEntryData;
    }

    public void setShootTogetherEntryData(ShootTogetherEntryData shootTogetherEntryData) {
        this.shootTogetherEntryData = shootTogetherEntryData;
    }

    public boolean getNeedSaveToAlbum() {
        return needSaveToAlbum;
    }

    public void setNeedSaveToAlbum(boolean needSaveToAlbum) {
        this.needSaveToAlbum = needSaveToAlbum;
    }

    public final EffectInfo getEffectInfo() {
        return this.effectInfo;
    }

    public final void setEffectInfo(EffectInfo value) {
        this.effectInfo = value;
    }

    public boolean isAigc() {
        return this.aigc;
    }

    public void setAigc(boolean value) {
        this.aigc = value;
    }

    @Override
    public String toString() {
        // The output begins with the literal text "ImShareOutData(" and ends after enterMethod.
        // Null fields print as "null" through string concatenation. shouldSendShareComplete is
        // always printed as the constant false. edit, templateId, templateType, creationData,
        // effectInfo, effectUGCId, aigc, compileCost, the live-photo path and sizes, and the other
        // send or effect fields are left out of the output.
        return "ImShareOutData(editTextList=" + this.editTextList + ", isMediaFromGallery=" + this.mediaFromGallery + ", conversationId=" + this.getConversationId() + ", imStoryToUserId=" + this.getImStoryToUserId() + ", localPath=" + this.localPath + ", srcFramePath=" + this.srcFramePath + ", srcVideoMd5=" + this.srcVideoMd5 + ", coverPath=" + this.coverPath + ", mediaWidth=" + this.mediaWidth + ", mediaHeight=" + this.mediaHeight + ", duration=" + this.duration + ", isOnlySeeOne=" + this.onlySeeOne + ", imFinishActivity=" + this.getImFinishActivity() + ", shouldSendShareComplete=" + false + ", mediaType=" + this.mediaType + ", isExchange=" + this.exchange + ", imEntrance=" + this.getImEntrance() + ", imExChangeSupportVideo=" + this.imExChangeSupportVideo + ", isLivePhotoOpen=" + this.livePhotoOpen + ", contentSource=" + this.contentSource + ", contentType=" + this.contentType + ", shootWay=" + this.getShootWay() + ", stickerId=" + this.stickerId + ", ugTaskId=" + this.getUgTaskId() + ", ugTaskToken=" + this.getUgTaskToken() + ", ugTaskGroup=" + this.getUgTaskGroup() + " enterFrom=" + this.getEnterFrom() + ",  enterMethod=" + this.getEnterMethod();
    }
}
