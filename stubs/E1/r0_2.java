// Compose UI stand-in, Semantics / pointer / focus / key.
package E1;

public interface r0_2
{
    standin.ValueAll RAW = standin.Ui.value("E1.r0_2.RAW");
}
