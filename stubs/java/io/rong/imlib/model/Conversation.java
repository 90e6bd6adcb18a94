package io.rong.imlib.model;

/**
 * Stand-in for RongIM's Conversation: a chat with one target.
 */
public class Conversation {

    private final ConversationType type;
    private final String targetId;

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

    public enum ConversationType {
        PRIVATE
    }
}
