package app.jobs;

/** Stands in for kotlinx.coroutines.CoroutineScope (another name); f2.x_2 is its fullest form. */
public interface JobRunner extends kotlinx.coroutines.CoroutineScope {
}
