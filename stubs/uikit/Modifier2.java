// Compose UI stand-in, Modifier (type).
package uikit;

public interface Modifier2 extends S.q_2
{
}
