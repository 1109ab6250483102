// Compose UI stand-in, Modifier (type).
package ui;

public interface Modifier extends S.q_2
{
}
