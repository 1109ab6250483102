// Compose UI stand-in, Semantics / pointer / focus / key.
package y0;

public interface h_2
{
    standin.ValueAll c = standin.Ui.value("y0.h_2.c");
}
