/*
 * Immutable value holder for one help page. Its equals, hashCode and toString all cover the same
 * three strings, so topics with equal pill, title and body behave as interchangeable keys or
 * entries.
 */
package app.dashboard;

import app.ui.ComposeUtils;
import app.util.Hashing;
import kotlin.jvm.internal.Intrinsics;

/**
 * Одна страница справки: короткая «пилюля», заголовок и текст страницы.
 */
public final class HelpTopic {
    public final String pill;
    public final String title;
    public final String body;

    public HelpTopic(String pill, String title, String body) {
        this.pill = pill;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpTopic)) {
            return false;
        }
        HelpTopic other = (HelpTopic) o;
        String otherPill = other.pill;
        if (!Intrinsics.areEqual(this.pill, otherPill)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from pill's hash times 31, lets Hashing.step fold in title with 31, then adds
        // body's hash. Pill and body are dereferenced directly, so a null in either throws
        // NullPointerException here, although equals accepts nulls.
        int result = Hashing.step(this.pill.hashCode() * 31, 31, title);
        return body.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendTail(
                new StringBuilder("HelpTopic(pill=").append(pill).append(", title=").append(title).append(", body="),
                body, ")");
    }
}
