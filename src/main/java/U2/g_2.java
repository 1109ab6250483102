// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package U2;

public final class g_2 {
    private g_2() {
    }

    public static String i(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String j(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String l(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String n(Object part1, Object part2, Object part3, Object part4, Object part5) {
        return "" + part1 + part2 + part3 + part4 + part5;
    }

    public static String q(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String q(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int a(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // sets a new node's compound key hash (outlined from the node-emitting composables)
    public static void x(int key, G.r_2 composer, int hash, r0.h_2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(hash, setter);
    }

    // closes the groups a node-emitting composable opened (outlined)
    public static void y(G.r_2 composer, boolean first, boolean second, boolean third) {
        app.ui.ComposeUtils.endGroups(composer, first, second, third);
    }

    // ends the open replace group and starts the next one, then reads its remembered value (outlined)
    public static Object f(int key, G.r_2 composer, boolean isNode) {
        composer.r(isNode);
        composer.a0(key);
        return composer.P();
    }

    // ends the open replace group and starts the next one, then compares value with its slot (outlined)
    public static boolean A(G.r_2 composer, boolean isNode, int key, Object value) {
        composer.r(isNode);
        composer.a0(key);
        return composer.g(value);
    }
}
