/*
 * Declares one request that loads the MessageInfo list for a member and message type through a
 * callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.MessageInfo;

import java.util.List;

import rx.Subscription;

public interface MessageModule {
     Subscription getMessageInfo(String memberId, String msgType, final OnRequestCallback<List<MessageInfo>> callBack);
}
