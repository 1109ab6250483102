/*
 * Callback that reruns BattleComposables.progressBar with the stored scale, label, size and bits.
 * g casts its first argument to the composer, ignores the second and returns Unit.
 */
package garvavik;

import kotlin.Unit;

public final class GarvaVikFieldsComposable implements U1.e_2 {
	public final double scale;
	public final String label;
	public final float size;
	public final int bits;

	public GarvaVikFieldsComposable(double scale, String label, float size, int bits) {
		this.scale = scale;
		this.label = label;
		this.size = size;
		this.bits = bits;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		G.r_2 composer = (G.r_2) obj;
		int flags = G.d.g0(this.bits | 1);
		BattleComposables.progressBar(this.scale, this.label, this.size, composer, flags);
		return Unit.INSTANCE;
	}
}
