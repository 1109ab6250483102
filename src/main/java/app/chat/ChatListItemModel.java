package app.chat;

/** A row of the chat list (ChatRow) under the names the list reads: its date header (null when none) and its message. */
public abstract class ChatListItemModel {
    public final String header;
    public final ChatMsg content;

    protected ChatListItemModel(String header, ChatMsg content) {
        this.header = header;
        this.content = content;
    }
}
