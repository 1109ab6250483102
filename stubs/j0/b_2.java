// Compose UI stand-in, Semantics / pointer / focus / key.
package j0;

public class b_2
{
    public android.view.KeyEvent a = null;
}
