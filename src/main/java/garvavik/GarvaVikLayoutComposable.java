/*
 * Callback that reruns BattleComposables.optionPicker with the stored title, items, label, action
 * and bits. g casts its first argument to the composer, ignores the second and returns Unit;
 * either value of which leads to the same call.
 */
package garvavik;

import java.util.ArrayList;
import kotlin.Unit;

public final class GarvaVikLayoutComposable implements U1.e_2 {
	public final int which;
	public final int bits;
	public final String label;
	public final ArrayList items;
	public final String title;
	public final U1.c_2 action;

	public GarvaVikLayoutComposable(String title, ArrayList items, String label, U1.c_2 action, int bits, int which) {
		this.which = which;
		this.title = title;
		this.items = items;
		this.label = label;
		this.action = action;
		this.bits = bits;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		switch (this.which) {
			case 0: {
				G.r_2 composer = (G.r_2) obj;
				// The lowest bit of bits is set before G.d.g0, so 6 becomes 7 and 7 stays 7.
				int flags = G.d.g0(this.bits | 1);
				BattleComposables.optionPicker(this.title, this.items, this.label, this.action, composer, flags);
				return Unit.INSTANCE;
			}
			default: {
				G.r_2 composer = (G.r_2) obj;
				int flags = G.d.g0(this.bits | 1);
				BattleComposables.optionPicker(this.title, this.items, this.label, this.action, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
