package app.kvk2;

import java.io.File;

/**
 * Observable map-panel state: zoom, selection, two zoom counters and a status line.
 */
public final class KvkMapState {
    public final G.o0 zoom = G.d.R(KvkZoom.DEFAULT, G.Z_2.i);

    public final G.o0 selection = G.d.R(null, G.Z_2.i);

    /**
     * Like zoomLimit, starts at -1 until something sets it.
     */
    public final G.l0_2 zoomIndex = G.d.P(-1);

    public final G.l0_2 zoomLimit = G.d.P(-1);

    // Status line.
    public final G.o0 text = G.d.R("", G.Z_2.i);

    public KvkMapState() { }

    public int getZoomIndex() { return zoomIndex.f(); }

    public KvkZoom getZoom() { return (KvkZoom) zoom.getValue(); }
    public void setText(String v) { text.setValue(v); }

    /** Clamps [z], stores it and persists it to the UI directory. Write failures are ignored. */
    public void saveZoom(File uiDir, KvkZoom z) {
        // Stores the clamped zoom and reads it back, so the file gets what the state holds, not
        // the raw argument.
        zoom.setValue(z.clamp());
        KvkZoom saved = getZoom();
        try {
            P2.U_2.t(new File(uiDir, "kvk_map_zoom.txt"), saved.toParams());
        } catch (Throwable t) {
            j0.c_2.N(t);
        }
    }
}
