// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.strings;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static String placeholder(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
