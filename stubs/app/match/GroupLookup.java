// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.match;

public final class GroupLookup {
    private GroupLookup() {
    }

    public static <T extends d2.d> T getNamedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }
}
