package snapshots;

// Stand-in for the Compose runtime: an alias of SnapshotStateList.
public class StateList<E> extends Q.t_2<E>
{
}
