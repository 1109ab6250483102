package app.coroutines;

/** Stands in for kotlinx.coroutines.Job (another name), as a context element. */
public interface RootJob extends kotlinx.coroutines.Job {
}
