/*
 * Holds the saved locals and the label and result for an awaitInstallPermission call that
 * suspends. Resuming stores the value and re-enters that method with this object.
 */
package app.update;

import android.content.Context;

public final class StateContinuation extends N1.c_2 {
	public UpdateManager manager;
	public long timestamp;
	public Context context;
	public final UpdateManager owner;
	public int label;
	public Object result;
	
	public StateContinuation(UpdateManager updateManager, N1.c_2 continuation) {
		super(continuation);
		this.owner = updateManager;
	}
	
	@Override
	public final Object l(Object obj) {
		this.result = obj;
		// The top bit of label is set on each resume before re-entry.
		this.label |= 0x80000000;
		return this.owner.awaitInstallPermission(null, this);
	}
}
