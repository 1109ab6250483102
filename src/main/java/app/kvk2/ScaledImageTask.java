package app.kvk2;

import java.io.File;

import app.functional.Function0;
import lang.Unit;

/**
 * Deferred zoom step for the map. Running it writes the rescaled transform for the file into the
 * map state.
 */
public final class ScaledImageTask implements U1.a_2 {
    public final int action;
    public final KvkMapState writer;
    public final File file;
    public final MapTransform transform;

    public ScaledImageTask(KvkMapState kvkMapState, File file, MapTransform transform, int action) {
        this.action = action;
        this.writer = kvkMapState;
        this.file = file;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            // 0 zooms out, anything else zooms in
            case 0:
                {
                    MapTransform transform = this.transform;
                    // Zooming out divides by 1.25 and zooming in multiplies by 1.25, so the two
                    // cancel out. For example, scale 2.0 becomes 1.6 or 2.5. Both paths pass the
                    // same 336, 336 arguments.
                    MapTransform scaled = transform.rescaled(transform.scale / 1.25F, 336.0F, 336.0F);
                    writer.updateInputMode(this.file, scaled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MapTransform transform = this.transform;
                    MapTransform scaled = transform.rescaled(transform.scale * 1.25F, 336.0F, 336.0F);
                    writer.updateInputMode(this.file, scaled);
                    return Unit.INSTANCE;
                }
        }
    }
}
