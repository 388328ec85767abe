package com.soltetix.chating.mi.text.sms.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * One thread of the phone's SMS/MMS store (its id is the provider's thread id), with the app's own
 * flags. Written in Java so that callers can read the title both as getTitle() and as .title.
 */
public class Conversation extends RealmObject {

    @PrimaryKey
    private long id;
    @Index
    private boolean archived;
    @Index
    private boolean blocked;
    @Index
    private boolean pinned;
    @Index
    private boolean isPrivate;
    private RealmList<Recipient> recipients = new RealmList<>();
    private Message lastMessage;
    private String draft = "";
    private Integer blockingClient;
    private String blockReason;
    private String name = "";

    public Conversation() {
    }

    public Conversation(long id) {
        this.id = id;
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public boolean getArchived() { return archived; }

    public void setArchived(boolean archived) { this.archived = archived; }

    public boolean getBlocked() { return blocked; }

    public void setBlocked(boolean blocked) { this.blocked = blocked; }

    public boolean getPinned() { return pinned; }

    public void setPinned(boolean pinned) { this.pinned = pinned; }

    public boolean isPrivate() { return isPrivate; }

    public void setPrivate(boolean isPrivate) { this.isPrivate = isPrivate; }

    public RealmList<Recipient> getRecipients() { return recipients; }

    public void setRecipients(RealmList<Recipient> recipients) { this.recipients = recipients; }

    public Message getLastMessage() { return lastMessage; }

    public void setLastMessage(Message lastMessage) { this.lastMessage = lastMessage; }

    public String getDraft() { return draft; }

    public void setDraft(String draft) { this.draft = draft; }

    public Integer getBlockingClient() { return blockingClient; }

    public void setBlockingClient(Integer blockingClient) { this.blockingClient = blockingClient; }

    public String getBlockReason() { return blockReason; }

    public void setBlockReason(String blockReason) { this.blockReason = blockReason; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    /** Unread when its newest message is unread. */
    public boolean getUnread() {
        return lastMessage != null && !lastMessage.getRead();
    }

    /** Whether the newest message was sent from this phone. */
    public boolean getMe() {
        return lastMessage != null && lastMessage.isMe();
    }

    public long getDate() {
        return lastMessage != null ? lastMessage.getDate() : 0;
    }

    public CharSequence getSnippet() {
        return lastMessage != null ? lastMessage.getSummary() : null;
    }

    /** The name given to the conversation, else its recipients' names (or addresses), comma separated. */
    public String getTitle() {
        if (name != null && !name.trim().isEmpty()) return name;
        StringBuilder title = new StringBuilder();
        for (Recipient recipient : recipients) {
            if (title.length() > 0) title.append(", ");
            title.append(recipient.getDisplayName());
        }
        return title.toString();
    }
}
