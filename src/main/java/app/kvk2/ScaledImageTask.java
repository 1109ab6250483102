/*
 * Task that scales a captured KvkZoom by a factor of 1.25 around a fixed point and stores the new
 * zoom for a file through KvkMapState.saveZoom.
 */
package app.kvk2;

import java.io.File;

import app.functional.Function0;
import kotlin.Unit;

public final class ScaledImageTask implements U1.a_2 {
    public final int action;
    public final KvkMapState writer;
    public final File file;
    /**
     * This snapshot is taken at construction and every invoke starts from it. Calling one task
     * twice therefore saves the same zoom rather than compounding the step.
     */
    public final KvkZoom transform;

    public ScaledImageTask(KvkMapState kvkMapState, File file, KvkZoom transform, int action) {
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
                    KvkZoom transform = this.transform;
                    // Both branches pivot at (336, 336). For example, zoom 2.0 becomes 1.6 here
                    // and 2.5 in the default branch.
                    KvkZoom scaled = transform.zoomAround(transform.zoom / 1.25F, 336.0F, 336.0F);
                    writer.saveZoom(this.file, scaled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    KvkZoom transform = this.transform;
                    KvkZoom scaled = transform.zoomAround(transform.zoom * 1.25F, 336.0F, 336.0F);
                    writer.saveZoom(this.file, scaled);
                    return Unit.INSTANCE;
                }
        }
    }
}
