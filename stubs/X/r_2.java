// Compose UI stand-in, Focus: FocusState under its minified name; b() tells whether the element is focused.
package X;

public interface r_2 {
    boolean b();
}
