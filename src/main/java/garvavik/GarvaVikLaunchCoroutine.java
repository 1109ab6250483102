/*
 * Coroutine body that, once resumed, starts two child jobs in the scope it was bound to:
 * MessageItem gets computation and Flags gets work. g binds a fresh copy to the scope through j
 * and runs that copy's l with Unit. The directly constructed instance therefore keeps L$0 unset.
 */
package garvavik;

import kotlin.Unit;

public final class GarvaVikLaunchCoroutine extends N1.j_2 implements U1.e_2 {
	public Object L$0;
	public final m.d $computation;
	public final m.d $work;

	public GarvaVikLaunchCoroutine(m.d computation, m.d work, L1.d continuation) {
		super(2, continuation);
		this.$computation = computation;
		this.$work = work;
	}

	@Override
	public final Object g(Object coroutineScope, Object continuation) {
		f2.x_2 scope = (f2.x_2) coroutineScope;
		GarvaVikLaunchCoroutine coroutine = (GarvaVikLaunchCoroutine) j((L1.d) continuation, scope);
		kotlin.Unit unit = Unit.INSTANCE;
		coroutine.l(unit);
		return unit;
	}

	@Override
	public final L1.d j(L1.d continuation, Object value) {
		GarvaVikLaunchCoroutine coroutine = new GarvaVikLaunchCoroutine(this.$computation, this.$work, continuation);
		// The scope is kept in L$0 because l receives only the resume result.
		coroutine.L$0 = value;
		return coroutine;
	}

	// Starts one child job per source within the captured scope.
	@Override
	public final Object l(Object result) {
		j0.c_2.q0(result);
		f2.x_2 scope = (f2.x_2) this.L$0;
		f2.z_2.t(scope, null, null, new MessageItem(this.$computation, null), 3);
		f2.z_2.t(scope, null, null, new Flags(this.$work, null), 3);
		return Unit.INSTANCE;
	}
}
