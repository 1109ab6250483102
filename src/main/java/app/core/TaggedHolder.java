package app.core;

import app.bridge.PeerHost;
import app.license.AppFiles;
import app.update.UpdateInfo;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * A value held under a tag, or the three services of the auth holder. Tag 16 holds the bridge's
 * ServerConnector (read as value or connector), tag 17 a drag state, tag 18 the kg_ui preferences.
 */
public final class TaggedHolder {
    public final int tag;
    public final Object value;
    public final Object connector;
    public final Object network;
    public final Object repository;
    public final Object billing;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
        this.connector = value;
        this.network = null;
        this.repository = null;
        this.billing = null;
    }

    /** The auth holder: vault, licence manager and file storage. */
    public TaggedHolder(Object network, Object repository, Object billing) {
        this.tag = 0;
        this.value = null;
        this.connector = null;
        this.network = network;
        this.repository = repository;
        this.billing = billing;
    }

    /** Tag 16: a line for the connector's log. */
    public final void sendText(String text) {
        ((PeerHost) this.connector).log(text);
    }

    /** As a draw transform: insets the drawing area by the four sides (the UI stand-in draws nothing). */
    public final void setSize(float left, float top, float right, float bottom) {
    }

    /** As a draw transform: clips drawing to the rectangle (the UI stand-in draws nothing). */
    public final void setOval(float left, float top, float right, float bottom, int clipOp) {
    }

    /** As a draw transform: scales by (scaleX, scaleY) around the packed pivot (the UI stand-in draws nothing). */
    public final void rotateAround(float scaleX, float scaleY, long pivot) {
    }

    /** As a draw transform: moves the origin by (left, top) (the UI stand-in draws nothing). */
    public final void translate(float left, float top) {
    }

    /** Tag 16: the label of the server the link runs through; null without an open link. */
    public final String getCurrentPeerName() {
        String current = ((PeerHost) this.connector).currentServer();
        return current.length() == 0 ? null : current;
    }

    /** Tag 16: one row per server with a fresh ping. */
    public final ArrayList snapshotPeers() {
        return ((PeerHost) this.connector).snapshotPeers();
    }

    /** Tag 16: moves the link to the target server. */
    public final void notifyReconnect(String target, String current) {
        ((PeerHost) this.connector).notifyReconnect(target, current);
    }

    /**
     * Tag 17: the fling of the drag state after a release, from the release offset at the release velocity (both
     * packed). The UI stand-in has no frame clock, so the fling ends at once and the offset stays where the drag
     * left it.
     */
    public final Object animateTo(long offset, long velocity, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The auth holder: the version the installed engine's manifest (engine_files.json in the file
     * storage) names; null while there is no manifest, it is unreadable or names no version.
     */
    public final UpdateInfo getInstallInfo() {
        File manifest = ((AppFiles) this.billing).engineManifest;
        try {
            if (manifest == null || !manifest.isFile()) {
                return null;
            }
            String version = new JSONObject(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8)).optString("version", "");
            return version.isEmpty() ? null : new UpdateInfo(version);
        } catch (Exception e) {
            return null;
        }
    }
}
