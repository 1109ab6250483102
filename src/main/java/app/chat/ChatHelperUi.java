package app.chat;

import app.widgets.Widgets;

/** Chat list rows: the date header and one message line (sender, their server when not ours, the text). */
public final class ChatHelperUi {
    private ChatHelperUi() {
    }

    public static void sectionHeader(int $changed, Object $composer, String text) {
        Widgets.label(text, 0L, null, $composer, 0, 6);
    }

    public static void listItem(ChatMsg msg, int ownServer, Object $composer, int $changed) {
        StringBuilder line = new StringBuilder();
        if (msg.union != null && !msg.union.isEmpty()) {
            line.append('[').append(msg.union).append("] ");
        }
        line.append(msg.name);
        if (msg.serverId > 0 && msg.serverId != ownServer) {
            line.append(" (S").append(msg.serverId).append(')');
        }
        line.append(": ").append(msg.text);
        Widgets.label(line.toString(), 0L, null, $composer, 0, 6);
    }
}
