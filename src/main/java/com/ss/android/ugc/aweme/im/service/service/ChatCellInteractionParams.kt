/*
 * Immutable holder for a chat cell's interaction details, all defaulted.
 */
package com.ss.android.ugc.aweme.im.service.service

data class ChatCellInteractionParams constructor(val uid:String?=null, val cellOrder:Int=0, val conversationId:String?=null, val chatType:String?=null, val confName:String?=null)
