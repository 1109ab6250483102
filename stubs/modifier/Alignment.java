// Compose UI stand-in, Alignment.
package modifier;

public interface Alignment
{
    standin.ValueAll CenterVertically = standin.Ui.value("modifier.Alignment.CenterVertically");
    standin.ValueAll START = standin.Ui.value("modifier.Alignment.START");
    standin.ValueAll Start = standin.Ui.value("modifier.Alignment.Start");
    standin.ValueAll TOP = standin.Ui.value("modifier.Alignment.TOP");
    standin.ValueAll Top = standin.Ui.value("modifier.Alignment.Top");
    standin.ValueAll TopStart = standin.Ui.value("modifier.Alignment.TopStart");
    standin.ValueAll boxAlignment = standin.Ui.value("modifier.Alignment.boxAlignment");
    standin.ValueAll centerVertically = standin.Ui.value("modifier.Alignment.centerVertically");
    standin.ValueAll columnAlignment = standin.Ui.value("modifier.Alignment.columnAlignment");
    standin.ValueAll start = standin.Ui.value("modifier.Alignment.start");
    standin.ValueAll top = standin.Ui.value("modifier.Alignment.top");
}
