// Compose UI stand-in, Animation: a deferred animation entry; data holds its request once made.
package anim;

public class DeferredEntry
{
    public runtime.MutableState<Object> data = (runtime.MutableState<Object>) (Object) new standin.StateImpl<Object>(null);
}
