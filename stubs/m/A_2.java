// Compose UI stand-in, Animation: the easing curves (EasingKt), inert values.
package m;

public final class A_2
{
    // FastOutSlowInEasing
    public static final standin.ValueAll a = standin.Ui.value("m.A_2.a");
    // LinearOutSlowInEasing
    public static final standin.ValueAll c = standin.Ui.value("m.A_2.c");
}
