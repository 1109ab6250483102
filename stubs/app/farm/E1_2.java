// Compose UI stand-in, scrolling: ScrollKt (rememberScrollState, verticalScroll, horizontalScroll).
package app.farm;

public interface E1_2
{
    // rememberScrollState(composer)
    static standin.ValueAll v0(Object p0)
    {
        return standin.Ui.value("app.farm.E1_2.v0", p0);
    }
    // Modifier.verticalScroll(state)
    static standin.ModifierAll B0(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.E1_2.B0", p0, p1);
    }
    // Modifier.horizontalScroll(state)
    static standin.ModifierAll f0(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.E1_2.f0", p0, p1);
    }
}
