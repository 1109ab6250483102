package app.kvk2;

import app.farm.UiComponents;
import kotlin.Unit;

public final class ShowDialogAction implements U1.e_2 {
    public final int $flags;
    public final float $imageSize;
    public final String $name;
    public final int $rarity;
    public final int $t;

    /**
     * The two constructors differ only in parameter order, and the one used fixes $t: 0 draws the
     * map icon, 1 the subtitle text.
     */
    public ShowDialogAction(String str, int i, float f, int flags) {
        this.$t = 0;
        this.$name = str;
        this.$rarity = i;
        this.$imageSize = f;
        this.$flags = flags;
    }

    public ShowDialogAction(String str, float f, int i, int flags) {
        this.$t = 1;
        this.$name = str;
        this.$imageSize = f;
        this.$rarity = i;
        this.$flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        switch (this.$t) {
            case 0: {
                int changed = G.d.g0(this.$flags | 1);
                SeizeUi.objectIcon(this.$imageSize, this.$rarity, changed, composer, this.$name);
                return Unit.INSTANCE;
            }
            default: {
                // For $t 1 it is $rarity, not $flags, that gets the low bit set before G.d.g0.
                // $flags is passed through unchanged.
                int changed = G.d.g0(this.$rarity | 1);
                UiComponents.SubtitleText(this.$imageSize, changed, this.$flags, composer, this.$name);
                return Unit.INSTANCE;
            }
        }
    }
}
