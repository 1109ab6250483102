package app.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * R8 outlined steps: compile a pattern and match it against a text, and take the tail of a text.
 */
public final class ShieldRegen {
    private ShieldRegen() {
    }

    /** Pattern.compile(regex).matcher(input), each step null-checked under its expression text. */
    public static Matcher compileMatcher(String regex, String compileExpression, String input, String matcherExpression) {
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileExpression);
        Matcher matcher = pattern.matcher(input);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, matcherExpression);
        return matcher;
    }

    /** text.substring(index + offset), null-checked under its expression text. */
    public static String substringFrom(int index, int offset, String text, String expression) {
        String part = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }
}
