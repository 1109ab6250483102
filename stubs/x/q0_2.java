// Compose UI stand-in, Text input: TextFieldKeyInput, the key handling of a text field; typed text is committed
// into the value and handed to onValueChange (k).
package x;

public final class q0_2 {
    /** The field's layout. */
    public interface Layout {
        B0_2 d();
    }

    /** The key-to-command mapping; 0 is no command. */
    public interface KeyMapping {
        int k(android.view.KeyEvent event);
    }

    public final Layout a;
    public final G0.A_2 c;
    public final boolean d;
    public final B.N0_2 f;
    public final G0.t_2 g;
    public final H0_2 h;
    public final O_2 i = new O_2();
    public final KeyMapping j;
    public final U1.c_2 k;

    public q0_2(Layout layout, G0.A_2 value, boolean editable, B.N0_2 state, G0.t_2 offsetMapping, H0_2 undo, KeyMapping mapping, U1.c_2 onValueChange) {
        this.a = layout;
        this.c = value;
        this.d = editable;
        this.f = state;
        this.g = offsetMapping;
        this.h = undo;
        this.j = mapping;
        this.k = onValueChange;
    }

    // applies the edit commands: committed text is appended, the cursor after it
    public void a(java.util.List commands) {
        String text = String.valueOf(this.c.a);
        for (Object command : commands) {
            if (command instanceof G0.a_2) {
                text = text + ((G0.a_2) command).a;
            }
        }
        this.k.h(new G0.A_2(text, ((long) text.length() << 32) | text.length()));
    }
}
