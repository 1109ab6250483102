/*
 * Immutable value holding a title, a description, an integer hint and a Function0 action. Only the
 * action is null-checked at construction, so the title and description may be null.
 */
package app.game;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    public final String title;
    public final String description;
    public final int hint;
    public final Function0 action;

    public ActionItem(String title, String description, int i, Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "action");
        this.title = title;
        this.description = description;
        this.hint = i;
        this.action = function0;
    }
}
