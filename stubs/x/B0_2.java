// Compose UI stand-in, Text input: the layout of a text field's text; the stand-in lays out nothing.
package x;

public final class B0_2 {
}
