package G;

/**
 * Stand-in for the Compose runtime: DisposableEffectImpl, remembered by DisposableEffect. It runs the effect
 * with the scope when remembered and disposes what the effect returned when forgotten.
 */
public class J_2 implements standin.Effects.Observer
{
    public final Object effect;
    public Object result;

    public J_2(Object effect)
    {
        this.effect=effect;
    }

    @Override
    public void onRemembered(standin.Composition composition)
    {
        result=standin.Fn.call(effect,L_2.a);
    }

    @Override
    public void onForgotten()
    {
        if(result instanceof K_2)
        {
            ((K_2)result).a();
        }
        else if(result!=null&&standin.Fn.takes(result,0))
        {
            standin.Fn.call(result);
        }
        result=null;
    }
}
