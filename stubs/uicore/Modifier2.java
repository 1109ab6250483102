// Compose UI stand-in, Modifier (type).
package uicore;

public interface Modifier2 extends S.q_2
{
}
