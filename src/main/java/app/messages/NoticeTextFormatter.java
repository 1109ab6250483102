package app.messages;

import app.resources.LanguageRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Join step of the log line texts: each listed part, trimmed, in the current language. $kind tells
 * which line built it.
 */
public final class NoticeTextFormatter implements U1.c_2 {
    public final int $kind;

    public NoticeTextFormatter(int i) {
        this.$kind = i;
    }

    @Override
    public final Object h(Object obj) {
        String part = (String) obj;
        Intrinsics.checkNotNullParameter(part, "it");
        return LanguageRegistry.translate(part.trim());
    }
}
