package app.bridge;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One local bridge connection carried over a tunnel session as channel id. Bytes read from the
 * local socket go out as data frames; data frames from the server are written back to it.
 */
public final class LinkConnection {
    /** Data frames carry at most this many payload bytes. */
    public static final int CHUNK_SIZE = 32768;

    public final TunnelSession owner;
    public final int id;
    public final Socket socket;
    public final AtomicBoolean closed = new AtomicBoolean();
    /** The local client has ended its side. */
    public volatile boolean inputEnded;
    /** The server has ended its side; the channel closes once the local side ends too. */
    public volatile boolean closePending;
    /** Runs when the first reply bytes of the current request arrive (request timing). */
    public volatile U1.a_2 pendingAck;

    public LinkConnection(TunnelSession owner, int id, Socket socket) {
        this.owner = owner;
        this.id = id;
        this.socket = socket;
    }

    /** Sends length bytes of data from offset in data frames. */
    public final void writeChunked(int offset, int length, byte[] data) throws IOException {
        int end = offset + length;
        for (int position = offset; position < end; position += CHUNK_SIZE) {
            this.owner.sendFrame(TunnelSession.FRAME_DATA, this.id, data, position, Math.min(CHUNK_SIZE, end - position));
        }
    }

    public final void deliver(byte[] data, int offset, int length) {
        U1.a_2 ack = this.pendingAck;
        if (ack != null) {
            this.pendingAck = null;
            ack.invoke();
        }
        try {
            OutputStream out = this.socket.getOutputStream();
            out.write(data, offset, length);
            out.flush();
        } catch (IOException e) {
            close(true);
        }
    }

    public final void remoteEnded() {
        this.closePending = true;
        if (this.inputEnded) {
            close(false);
            return;
        }
        try {
            this.socket.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /** Closes the local socket; notifyRemote also tells the server to drop the channel. */
    public final void close(boolean notifyRemote) {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        this.owner.channels.remove(Integer.valueOf(this.id));
        if (notifyRemote) {
            try {
                this.owner.sendFrame(TunnelSession.FRAME_CLOSE, this.id, null, 0, 0);
            } catch (IOException ignored) {
            }
        }
        try {
            this.socket.close();
        } catch (IOException ignored) {
        }
    }
}
