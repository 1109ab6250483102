package app.chat;

/**
 * One private chat of the chat store: the peer's player id and name.
 */
public final class PrivateChat {
    public final long id;
    public final String name;

    public PrivateChat(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
