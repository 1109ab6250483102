// Stand-in for kotlinx-coroutines' JobCancellationException: the cancellation of the job it names.
package coroutines;

import java.util.concurrent.CancellationException;

public class CrystalBalance extends CancellationException {
    public final transient Object job;

    public CrystalBalance(String message, Throwable cause, Object job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
