// Compose UI stand-in, Modifier (type).
package ui;

public interface Modifier2 extends S.q_2
{
}
