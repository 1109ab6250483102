package app.game;

/**
 * The home map's view: zoom and the world point (0..1 on each axis) at the view's centre.
 * A new viewport shows the whole map, centred.
 */
public final class MapViewport {
    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 16.0f;

    public final float zoom;
    public final float centerX;
    public final float centerZ;

    public MapViewport() {
        this(1.0f, 0.5f, 0.5f);
    }

    public MapViewport(float zoom, float centerX, float centerZ) {
        this.zoom = zoom;
        this.centerX = centerX;
        this.centerZ = centerZ;
    }

    /**
     * Scales by factor around the focus point (focusX, focusY) of a view width x height, then
     * moves by (panX, panY); all in the same units as the view size. The world point under the
     * focus stays under it.
     */
    public final MapViewport withViewSize(float factor, float panX, float panY, float focusX, float focusY, float width, float height) {
        if (width <= 0.0f || height <= 0.0f) {
            return this;
        }
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, this.zoom * factor));
        float offsetX = focusX / width - 0.5f;
        float offsetZ = focusY / height - 0.5f;
        float worldX = offsetX / this.zoom + this.centerX;
        float worldZ = offsetZ / this.zoom + this.centerZ;
        float newCenterX = worldX - offsetX / newZoom - panX / (width * newZoom);
        float newCenterZ = worldZ - offsetZ / newZoom - panY / (height * newZoom);
        return new MapViewport(newZoom, clamp(newCenterX), clamp(newCenterZ));
    }

    /** A transform gesture on a view of width x height pixels. */
    public final MapViewport applyGesture(float zoomChange, float panX, float panY, float centroidX, float centroidY, int width, int height) {
        return withViewSize(zoomChange, panX, panY, centroidX, centroidY, (float) width, (float) height);
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapViewport)) {
            return false;
        }
        MapViewport viewport = (MapViewport) other;
        return Float.compare(this.zoom, viewport.zoom) == 0 && Float.compare(this.centerX, viewport.centerX) == 0 && Float.compare(this.centerZ, viewport.centerZ) == 0;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.zoom) * 31) + Float.hashCode(this.centerX)) * 31) + Float.hashCode(this.centerZ);
    }

    @Override
    public String toString() {
        return "MapViewport(zoom=" + this.zoom + ", centerX=" + this.centerX + ", centerZ=" + this.centerZ + ")";
    }
}
