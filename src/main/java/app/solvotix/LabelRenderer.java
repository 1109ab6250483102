/*
 * Draws a numeric label for one index in one of three styles chosen by kind, highlighted when the
 * index equals the selected one. When the skip test holds, each branch returns early through
 * composer.U. Otherwise it builds the text and passes it to H0_2.b with a color and an F0.k_2
 * value that differ for the selected index. The kinds differ only in how they pad the number and
 * which palette they use.
 */
package app.solvotix;

import D.H0_2;

import app.codec.PrefsCodec;

import app.groot.GrootPrefs;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.union.ScheduleComponents;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;

public final class LabelRenderer implements U1.e_2 {
	public final int index;
	public final int kind;
	public final int selected;

	public LabelRenderer(int index, int selected, int kind) {
		this.kind = kind;
		this.index = index;
		this.selected = selected;
	}

	@Override
	public final Object g(Object composerArg, Object changedArg) {
		switch (this.kind) {
			case 0:
				G.r_2 composer = (G.r_2) composerArg;
				// Nothing changed and the composer may skip: skip this group
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
					composer.U();
					break;
				} else {
					float spacing = SolvoTixScreensKt.spacing;
					// Zero-pads to at least two digits under Locale.ROOT, so 7 gives "07", 123
					// stays "123" and -3 stays "-3".
					String label = String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.index)}, 1));
					// The selected index gets AppTheme.ColorSurface with F0.k_2.i, and any other
					// index gets ColorPrimary with F0.k_2.h; kind 1 uses the same pairing.
					H0_2.b(label, null, this.index == this.selected ? AppTheme.ColorSurface : AppTheme.ColorPrimary, 0L, null, this.index == this.selected ? F0.k_2.i : F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034);
					break;
				}
			case 1:
				G.r_2 composer2 = (G.r_2) composerArg;
				if ((((Number) changedArg).intValue() & 3) == 2 && composer2.E()) {
					composer2.U();
					break;
				} else {
					PrefsCodec codec = GrootPrefs.codec;
					// The text comes from PrefsCodec.twoDigits, so the width depends on that call, not on
					// padding here.
					H0_2.b(PrefsCodec.twoDigits(this.index), null, this.selected == this.index ? AppTheme.ColorSurface : AppTheme.ColorPrimary, 0L, null, this.selected == this.index ? F0.k_2.i : F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131034);
					break;
				}
			default:
				G.r_2 composer3 = (G.r_2) composerArg;
				if ((((Number) changedArg).intValue() & 3) == 2 && composer3.E()) {
					composer3.U();
					break;
				} else {
					int defaultValue = ScheduleComponents.NONE;
					// Only indices 0 through 9 go through ComposeUtils.concatInt with "0"; values
					// such as 12 or -4 are printed unchanged by String.valueOf.
					String label = this.index >= 0 && this.index < 10 ? ComposeUtils.concatInt("0", this.index) : String.valueOf(this.index);
					H0_2.b(label, null, this.index == this.selected ? ScheduleComponents.colorTextSecondary : ScheduleComponents.colorText, 0L, null, this.index == this.selected ? F0.k_2.i : F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131034);
					break;
				}
		}
		return Unit.INSTANCE;
	}
}
