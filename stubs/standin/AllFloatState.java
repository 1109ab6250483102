package standin;

// Stand-in for the Compose runtime: an alias of the MutableFloatState.
public interface AllFloatState extends runtime.Theme
{
}
