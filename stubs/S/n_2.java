// Compose UI stand-in, Modifier companion (Modifier.Companion instance).
package S;

public interface n_2 extends S.q_2
{
    standin.ModifierAll a = standin.Ui.modifier("S.n_2.a");
}
