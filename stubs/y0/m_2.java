// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public class m_2
{
    public java.lang.Object g = null;
}
