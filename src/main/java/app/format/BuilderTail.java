// Helpers that R8 outlined from the app's own code (string joins).
package app.format;

public final class BuilderTail {
    private BuilderTail() {
    }

    public static String appendAndBuild(StringBuilder builder, String part, String tail) {
        builder.append(part);
        builder.append(tail);
        return builder.toString();
    }
}
