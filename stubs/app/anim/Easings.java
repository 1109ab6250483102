// Compose UI stand-in, Animation: easing curves.
package app.anim;

public interface Easings
{
    standin.ValueAll LINEAR = standin.Ui.value("app.anim.Easings.LINEAR");
}
