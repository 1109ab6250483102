package app.chat;

import java.util.List;

/**
 * Inbox messages split for notification: groups (each a list notified together) and the
 * ungrouped rest.
 */
public final class MessageGroups {
    public final List groups;
    public final List ungrouped;

    public MessageGroups(List groups, List ungrouped) {
        this.groups = groups;
        this.ungrouped = ungrouped;
    }
}
