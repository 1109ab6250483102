// Compose UI stand-in, Text input: the text field's undo state; f marks that a command ran.
package x;

public final class H0_2 {
    public boolean f;
}
