package app.snapshot;

// Stand-in for the Compose runtime: an alias of SnapshotStateList (of Int values).
public class IntList<E> extends Q.t_2<E>
{
}
