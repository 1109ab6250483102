package app.jobs;

/** Stands in for kotlinx.coroutines.CoroutineScope (another name); f2.x_2 is its fullest form. Extends AppScope, the same scope under another name, so a runner is handed on where an AppScope is taken. */
public interface JobRunner extends app.util.heap.AppScope {
}
