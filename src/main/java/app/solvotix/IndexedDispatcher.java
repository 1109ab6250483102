/*
 * Holds a group index, slot, count and callback, and when g is called with a composer it hands
 * them to one of two screen functions chosen by kind.
 */
package app.solvotix;

import app.groot.TimeWindowScreensKt;
import kotlin.Unit;

/**
 * Kind 0 draws showCountdown and every other kind draws PickerScreen. Both get the same groupIndex,
 * slot and callback.
 */
public final class IndexedDispatcher implements U1.e_2 {
	public final U1.c_2 callback;
	/**
	 * count is used only to derive the changed value, as G.d.g0(count | 1); neither screen
	 * receives it directly.
	 */
	public final int count;
	public final int groupIndex;
	public final int kind;
	public final int slot;

	public IndexedDispatcher(int groupIndex, int slot, int count, int kind, U1.c_2 callback) {
		this.kind = kind;
		this.groupIndex = groupIndex;
		this.slot = slot;
		this.callback = callback;
		this.count = count;
	}

	@Override
	public final Object g(Object composerArg, Object changedArg) {
		G.r_2 composer = (G.r_2) composerArg;
		((Integer) changedArg).getClass();
		switch (this.kind) {
			case 0:
				int changed = G.d.g0(this.count | 1);
				SolvoTixScreensKt.showCountdown(this.groupIndex, this.slot, this.callback, (G.Composer) composer, changed);
				return Unit.INSTANCE;
			default:
				int pickerChanged = G.d.g0(this.count | 1);
				TimeWindowScreensKt.PickerScreen(this.groupIndex, this.slot, this.callback, composer, pickerChanged);
				return Unit.INSTANCE;
		}
	}
}
