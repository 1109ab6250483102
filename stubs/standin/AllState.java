package standin;

/**
 * Stand-in for the Compose runtime: the bottom of the object state aliases, the type mutableStateOf returns.
 */
public interface AllState<T> extends G.ChatChannel<T>
{
}
