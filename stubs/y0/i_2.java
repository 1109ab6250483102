// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public interface i_2
{
    // sets a semantics property (key, value)
    default void c(Object key, Object value)
    {
        standin.Ui.call("y0.i_2.c", this, key, value);
    }
}
