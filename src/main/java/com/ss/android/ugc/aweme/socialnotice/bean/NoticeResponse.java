package com.ss.android.ugc.aweme.socialnotice.bean;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

/**
 * One page of the notice list: its notices (null when the server sent none) and the status fields
 * of BaseResponse.
 */
public class NoticeResponse extends BaseResponse {
    public List<Object> items;
}
