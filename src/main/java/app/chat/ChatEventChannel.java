/*
 * Holds one activity channel as parseChannels builds it: a numeric type, a display name, an active
 * flag and an end time in milliseconds. Equality, hashing and getKey all cover the same four
 * fields, so channels that differ in any one of them count as different.
 */
package app.chat;

import app.locale.LocaleStrings;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class ChatEventChannel {
    public final boolean active;
    public final long endsAt;
    public final String name;
    public final int type;

    /**
     * Arguments arrive as type, end time, name, active, an order unlike the field declarations;
     * parseChannels passes an end time already run through normalizeTimestamp.
     */
    public ChatEventChannel(int i, long j, String str, boolean z) {
        this.type = i;
        this.name = str;
        this.active = z;
        this.endsAt = j;
    }

    /** What the channel list compares to see whether it changed: type, name, active and end time. */
    public final String getKey() {
        return this.type + ":" + this.name + ":" + this.active + ":" + this.endsAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEventChannel)) {
            return false;
        }
        ChatEventChannel chatEventChannel = (ChatEventChannel) obj;
        return this.type == chatEventChannel.type && Intrinsics.areEqual(this.name, chatEventChannel.name) && this.active == chatEventChannel.active && this.endsAt == chatEventChannel.endsAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal channels produce equal hashes.
        return Long.hashCode(this.endsAt) + LocaleStrings.hashBoolean(StringUtils.hashString(Integer.hashCode(this.type) * 31, 31, this.name), 31, this.active);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatEventChannel(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", endsAt=");
        return ComposeUtils.appendLongAndString(this.endsAt, ")", sb);
    }
}
