// Compose UI stand-in, Alignment.
package S;

public interface Alignments
{
    standin.ValueAll boxAlignment = standin.Ui.value("S.Alignments.boxAlignment");
    standin.ValueAll columnAlignment = standin.Ui.value("S.Alignments.columnAlignment");
    standin.ValueAll rowAlignment = standin.Ui.value("S.Alignments.rowAlignment");
}
