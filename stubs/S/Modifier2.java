// Compose UI stand-in, Modifier (type).
package S;

public interface Modifier2 extends S.q_2
{
}
