/*
 * Implements U1.c_2 with two behaviours chosen by variant. Variant 0 turns a ChannelEntry into a
 * label followed by a space and the entry's count, reading the store's privateChats and events
 * lists to name private and event channels. Every other variant takes a string, passes it with 200
 * to d2.l_2.Z0, stores the result in the store's status and returns Unit.
 */
package app.chat;

import app.resources.LanguageRegistry;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InboxLabelFunction implements U1.c_2 {
    public final int variant;
    public final ChannelStore store;

    public InboxLabelFunction(ChannelStore channelStore, int variant) {
        this.variant = variant;
        this.store = channelStore;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                ChannelEntry channelEntry = (ChannelEntry) obj;
                Intrinsics.checkNotNullParameter(channelEntry, "it");
                int entryKind = channelEntry.kind;
                String label;
                // The name comes from ChatHelper.kindName of the entry's int kind; an unmatched
                // name leaves the label empty, so a count of 5 renders as " 5".
                switch (ChatHelper.kindName(entryKind)) {
                    case "server":
                        label = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e");
                        break;
                    case "private": {
                        PrivateChat match = null;
                        // Linear scan that takes the first private chat whose id equals the
                        // entry's peerId; any later chats with the same id are ignored.
                        Iterator iterator = ((List) this.store.privateChats.getValue()).iterator();
                        while (iterator.hasNext()) {
                            PrivateChat candidate = (PrivateChat) iterator.next();
                            if (candidate.id == channelEntry.peerId) {
                                match = candidate;
                                break;
                            }
                        }
                        // fall back to the generic label when the peer is unknown or has no name
                        if (match != null && !StringsKt.isBlank(match.name)) {
                            label = match.name;
                        } else {
                            label = LanguageRegistry.translate("\u041f\u0440\u0438\u0432\u0430\u0442\u043d\u044b\u0439");
                        }
                        break;
                    }
                    case "event": {
                        ChatEventChannel match = null;
                        // The first event whose type equals the entry's kind supplies the label
                        // through ChatHelper.channelLabel; with no match, a fixed translated label
                        // is used.
                        Iterator iterator = ((List) this.store.events.getValue()).iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((ChatEventChannel) next).type == entryKind) {
                                match = (ChatEventChannel) next;
                                break;
                            }
                        }
                        if (match != null) {
                            label = ChatHelper.channelLabel(match);
                        } else {
                            label = LanguageRegistry.translate("\u0410\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c");
                        }
                        break;
                    }
                    case "union":
                        label = LanguageRegistry.translate("\u0410\u043b\u044c\u044f\u043d\u0441");
                        break;
                    case "world":
                        label = LanguageRegistry.translate("\u041c\u0438\u0440");
                        break;
                    default:
                        label = "";
                        break;
                }
                // For example, a server entry with count 3 yields its translated label followed by
                // " 3".
                StringBuilder sb = new StringBuilder();
                sb.append(label);
                sb.append(" ");
                sb.append(channelEntry.count);
                return sb.toString();
            // Every variant other than 0 lands here, and the argument must be a non-null String or
            // the cast or the null check fails.
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ChannelStore channelStore = this.store;
                channelStore.status.setValue(d2.l_2.Z0(text, 200));
                return Unit.INSTANCE;
        }
    }
}
