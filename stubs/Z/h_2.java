// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface h_2
{
    standin.ValueAll $SwitchMap$android$graphics$Paint$Join = standin.Ui.value("Z.h_2.$SwitchMap$android$graphics$Paint$Join");
    standin.ValueAll $SwitchMap$android$graphics$Paint$Style = standin.Ui.value("Z.h_2.$SwitchMap$android$graphics$Paint$Style");
}
