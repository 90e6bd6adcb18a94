package io.rong.imlib.model;

/**
 * Stand-in for RongIM's Conversation: a chat with one target, under the title it was opened with.
 */
public class Conversation {

    private final ConversationType type;
    private final String targetId;
    private String conversationTitle;

    public Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public enum ConversationType {
        PRIVATE
    }
}
