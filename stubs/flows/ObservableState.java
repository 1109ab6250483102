package flows;

// Stand-in for the Compose runtime: an alias of the MutableState.
public interface ObservableState<T> extends app.runtime.MutableState2<T>
{
}
