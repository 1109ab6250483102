/*
 * Holds the arguments of one of two composable calls and replays them when invoked; the
 * constructor used sets mode. The six-argument constructor taking content sets mode 1 and renders
 * UnionMailScreens.TitledSection with content as its body. The constructor taking a G.d1_2 sets
 * mode 0 and renders StageComposables.rewardItem.
 */
package app.game;

import app.union.UnionMailScreens;
import kotlin.Unit;

public final class ComposableWrapper implements U1.e_2 {
    public final String label;
    public final float size;
    public final S.q_2 modifier;
    public final Object content;
    public final int value;
    public final int changedFlags;
    public final int mode;

    public ComposableWrapper(String label, float size, S.q_2 modifier, U1.e_2 content, int value, int changedFlags) {
        this.mode = 1;
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        this.content = content;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    public ComposableWrapper(String label, int value, float size, G.d1_2 targetBitmap, S.q_2 modifier, int changedFlags) {
        this.mode = 0;
        this.label = label;
        this.value = value;
        this.size = size;
        this.content = targetBitmap;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        G.r_2 composer = (G.r_2) composerObject;
        ((Integer) flags).intValue();
        switch (this.mode) {
            case 0:
                // The stored changedFlags are OR-ed with 1 before they pass through G.d.g0. The
                // flags argument of g itself plays no part.
                StageComposables.rewardItem(this.label, this.value, this.size, (G.d1_2) this.content, (ui.Modifier) this.modifier, composer, G.d.g0(this.changedFlags | 1));
                break;
            default:
                // In this mode the value field carries the caller's flags, which are OR-ed with 1.
                // changedFlags is passed unchanged as the last argument.
                UnionMailScreens.TitledSection(this.label, this.size, this.modifier, (U1.e_2) this.content, composer, G.d.g0(this.value | 1), this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
