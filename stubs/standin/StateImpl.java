package standin;

/**
 * Stand-in for the Compose runtime: a snapshot mutable state, a plain field. Writing another value marks the
 * compositions dirty so that they compose again.
 */
public class StateImpl<T> implements AllState<T>
{
    private volatile T value;

    public StateImpl(T value)
    {
        this.value=value;
    }

    @Override
    public T getValue()
    {
        return value;
    }

    @Override
    public void setValue(T value)
    {
        T old=this.value;
        this.value=value;
        if(old==null?value!=null:!old.equals(value))
        {
            Composition.stateWritten();
        }
    }

    @Override
    public String toString()
    {
        return "MutableState(value="+value+")";
    }
}
