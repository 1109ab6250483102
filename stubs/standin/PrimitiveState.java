package standin;

/**
 * Stand-in for the Compose runtime: the int, long and float snapshot states, each also an object state of its
 * boxed value. Writing another value marks the compositions dirty.
 */
public abstract class PrimitiveState<T> extends StateImpl<T>
{
    PrimitiveState(T value)
    {
        super(value);
    }

    public static final class Int extends PrimitiveState<Integer> implements AllIntState
    {
        public Int(int value)
        {
            super(value);
        }

        @Override
        public int getIntValue()
        {
            return getValue();
        }

        @Override
        public void setIntValue(int value)
        {
            setValue(value);
        }
    }

    public static final class Long extends PrimitiveState<java.lang.Long> implements AllLongState
    {
        public Long(long value)
        {
            super(value);
        }

        @Override
        public long getLongValue()
        {
            return getValue();
        }

        @Override
        public void setLongValue(long value)
        {
            setValue(value);
        }
    }

    public static final class Float extends PrimitiveState<java.lang.Float> implements AllFloatState
    {
        public Float(float value)
        {
            super(value);
        }

        @Override
        public float getFloatValue()
        {
            return getValue();
        }

        @Override
        public void setFloatValue(float value)
        {
            setValue(value);
        }
    }
}
