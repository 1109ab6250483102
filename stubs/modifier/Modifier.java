// Compose UI stand-in, Modifier (type).
package modifier;

public interface Modifier extends S.q_2
{
}
