// Compose UI stand-in, Modifier (type).
package modifier;

public interface Modifier2 extends S.q_2
{
}
