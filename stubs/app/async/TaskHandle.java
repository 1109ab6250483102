package app.async;

/** Stands in for kotlinx.coroutines.Job (another name); f2.h0_2 is its fullest form. */
public interface TaskHandle extends f2.h0_2 {
}
