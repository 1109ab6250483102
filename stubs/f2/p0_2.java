package f2;

/** Stands in for the job that SupervisorJob() makes: a failing child does not cancel it. */
public final class p0_2 extends kotlinx.coroutines.JobImpl implements a0_2, app.coroutines.RootJob {

    public p0_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
