package app.chat;

/**
 * One event channel of the chat store; its id is the kind number of the event's channel entries.
 */
public final class ChatEvent {
    public final int id;
    public final String name;

    public ChatEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
