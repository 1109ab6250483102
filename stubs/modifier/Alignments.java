// Compose UI stand-in, Alignment.
package modifier;

public interface Alignments
{
    standin.ValueAll CENTER = standin.Ui.value("modifier.Alignments.CENTER");
    standin.ValueAll CENTER_VERTICALLY = standin.Ui.value("modifier.Alignments.CENTER_VERTICALLY");
    standin.ValueAll START = standin.Ui.value("modifier.Alignments.START");
    standin.ValueAll defaultAlignment = standin.Ui.value("modifier.Alignments.defaultAlignment");
}
