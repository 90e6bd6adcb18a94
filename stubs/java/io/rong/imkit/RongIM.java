package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RongIM's IMKit; the chat service is not rebuilt here. It holds the session in
 * memory: connect refuses an empty token (onTokenIncorrect) and otherwise takes the token as the
 * user's id; it keeps the conversations started, titled by the user infos given; a private chat
 * opens the app's rong://<package>/conversation/private screen; logout drops the session.
 */
public class RongIM {

    private static final RongIM instance = new RongIM();

    private final List<Conversation> conversations = new ArrayList<>();
    private String userId;

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onTokenIncorrect();
            return;
        }
        instance.userId = token;
        callback.onSuccess(token);
    }

    /** Nothing here asks the provider: no chat screen of the service is rebuilt. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    /** Also names the private conversations with that user, as the conversation list shows them. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        for (Conversation conversation : conversations) {
            if (conversation.getTargetId().equals(userInfo.getUserId())) {
                conversation.setConversationTitle(userInfo.getName());
            }
        }
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (userId == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Conversation> found = new ArrayList<>();
        for (Conversation conversation : conversations) {
            for (Conversation.ConversationType type : types) {
                if (conversation.getConversationType() == type) {
                    found.add(conversation);
                }
            }
        }
        callback.onSuccess(found);
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        boolean known = false;
        for (Conversation conversation : conversations) {
            known |= conversation.getTargetId().equals(targetId);
        }
        if (!known) {
            Conversation conversation = new Conversation(Conversation.ConversationType.PRIVATE, targetId);
            conversation.setConversationTitle(title);
            conversations.add(conversation);
        }
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void logout() {
        userId = null;
        conversations.clear();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
