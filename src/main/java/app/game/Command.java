/*
 * Immutable value holding a command's id, title, sprite, info text and JSON params, with value
 * equality over all five fields. equals, hashCode and toString each read every field, so two
 * commands built from equal values compare equal and hash alike; only info is null-checked at
 * construction.
 */
package app.game;

import A.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class Command {
    public final String commandId;
    public final String info;
    public final JSONObject params;
    public final String sprite;
    public final String title;

    public Command(String commandId, String title, String sprite, String info, JSONObject params) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.commandId = commandId;
        this.title = title;
        this.params = params;
        this.sprite = sprite;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Command)) {
            return false;
        }
        Command command = (Command) obj;
        String str = command.commandId;
        if (Intrinsics.areEqual(this.commandId, str)) {
            return Intrinsics.areEqual(this.title, command.title) && Intrinsics.areEqual(this.params, command.params) && Intrinsics.areEqual(this.sprite, command.sprite) && Intrinsics.areEqual(this.info, command.info);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order commandId, title, params, sprite, info, the same fields
        // equals compares, so equal commands hash alike; commandId, params and info are
        // dereferenced directly here, while title and sprite go through StringUtils.addHash.
        int a = StringUtils.addHash(this.commandId.hashCode() * 31, 31, this.title);
        int a1 = StringUtils.addHash((this.params.hashCode() + a) * 31, 31, this.sprite);
        return this.info.hashCode() + a1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Command(id=");
        sb.append(this.commandId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", sprite=");
        sb.append(this.sprite);
        sb.append(", info=");
        return ComposeUtils.appendTwoStrings(sb, this.info, ")");
    }
}
