// Compose UI stand-in, Text input: TextFieldValue (text and selection, packed as TextRange packs start and end).
package G0;

public final class A_2 {
    public final Object a;
    public final long b;

    public A_2(Object text, long selection) {
        this.a = text;
        this.b = selection;
    }

    // copy(text, selection) as R8 emits it (mask: defaults)
    public static A_2 a(A_2 value, Object text, long selection, int mask) {
        return new A_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
