// Compose UI stand-in, Alignment.
package S;

public interface Alignment
{
    standin.ValueAll CENTER_VERTICALLY = standin.Ui.value("S.Alignment.CENTER_VERTICALLY");
    standin.ValueAll center = standin.Ui.value("S.Alignment.center");
    standin.ValueAll centerVertically = standin.Ui.value("S.Alignment.centerVertically");
    standin.ValueAll start = standin.Ui.value("S.Alignment.start");
    standin.ValueAll top = standin.Ui.value("S.Alignment.top");
}
