// Stands in for kotlin-stdlib 2.1.0 facade functions under a minified name the app's code uses.
package w2;

public final class l_2 {
    private l_2() {
    }

    /** groups[name] (MatchNamedGroupCollection.get), null when the group did not take part. */
    public static <T extends d2.d> T w0(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }
}
