package app.union;

import android.content.Context;
import kotlin.Unit;

/**
 * The load effect of ScheduleComponents.drawIconButton: loads the icon on the IO dispatcher
 * through ScheduleIconLoader, then shows it, or marks the load failed when there is none.
 */
public final class LoadInitialContentTask extends N1.j_2 implements U1.e_2 {
    public int label;
    public final G.g0_2 painterState;
    public final G.g0_2 loadFailed;
    public final Context context;
    public final String iconName;

    public LoadInitialContentTask(G.g0_2 painterState, G.g0_2 loadFailed, L1.d continuation, Context context, String iconName) {
        super(2, continuation);
        this.painterState = painterState;
        this.loadFailed = loadFailed;
        this.context = context;
        this.iconName = iconName;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadInitialContentTask) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new LoadInitialContentTask(this.painterState, this.loadFailed, continuation, this.context, this.iconName);
    }

    @Override
    public final Object l(Object result) {
        Object painter;
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                painter = f2.z_2.C(kotlinx.coroutines.Dispatchers.getIO(), new ScheduleIconLoader(null, this.context, this.iconName), this);
                if (painter == M1.a_2.COROUTINE_SUSPENDED) {
                    return painter;
                }
                break;
            case 1:
                j0.c_2.q0(result);
                painter = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.painterState.setValue(painter);
        this.loadFailed.setValue(Boolean.valueOf(painter == null));
        return Unit.INSTANCE;
    }
}
