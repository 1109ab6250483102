// Compose UI stand-in, Semantics / pointer / focus / key.
package E1;

public interface f0_2
{
    default standin.ValueAll C()
    {
        return standin.Ui.value("E1.f0_2.C", this);
    }
    default java.lang.String D()
    {
        return standin.Ui.string("E1.f0_2.D", this);
    }
    default standin.ValueAll E()
    {
        return standin.Ui.value("E1.f0_2.E", this);
    }
    default standin.ValueAll F()
    {
        return standin.Ui.value("E1.f0_2.F", this);
    }
}
