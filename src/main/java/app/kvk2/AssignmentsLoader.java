/*
 * Runs WarReportScreens.buildWarState for a view model, an assignment list and a section-id set as
 * a restartable task. j builds a fresh loader that is bound to the given completion, holds the
 * same three values and stores the scope argument. g does the same and then calls l on the copy
 * with Unit. l reads the stored values back, calls buildWarState and returns what it gives.
 */
package app.kvk2;

import app.ui.MainViewModel;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class AssignmentsLoader extends N1.j_2 implements U1.e_2 {
    public Object coroutineScope;
    public final MainViewModel actions;
    public final List assignments;
    public final Set sectionIds;

    public AssignmentsLoader(MainViewModel mainViewModel, List list, Set set, L1.d continuation) {
        super(2, continuation);
        this.actions = mainViewModel;
        this.assignments = list;
        this.sectionIds = set;
    }

    @Override
    public final Object g(Object coroutineScope, Object completion) {
        f2.x_2 scope = (f2.x_2) coroutineScope;
        return ((AssignmentsLoader) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object coroutineScope) {
        MainViewModel mainViewModel = this.actions;
        List list = this.assignments;
        Set set = this.sectionIds;
        // The copy shares the three captured references and the completion. coroutineScope is set
        // afterwards because the constructor does not take it, and l later casts it back to
        // f2.x_2.
        AssignmentsLoader assignmentsLoader = new AssignmentsLoader(mainViewModel, list, set, completion);
        assignmentsLoader.coroutineScope = coroutineScope;
        return assignmentsLoader;
    }

    @Override
    public final Object l(Object $result) {
        j0.c_2.q0($result);
        f2.x_2 coroutineScope = (f2.x_2) this.coroutineScope;
        MainViewModel mainViewModel = this.actions;
        List list = this.assignments;
        Set set = this.sectionIds;
        Object outcome;
        try {
            // Any Throwable from buildWarState is caught and passed to j0.c_2.N, so this call
            // never makes l throw.
            outcome = WarReportScreens.buildWarState(mainViewModel, list, set);
        } catch (Throwable error) {
            outcome = j0.c_2.N(error);
        }
        // A failed load yields an empty result instead of the failure.
        SlotWork slot = new SlotWork();
        return outcome instanceof kotlin.Result.Failure ? slot : outcome;
    }
}
