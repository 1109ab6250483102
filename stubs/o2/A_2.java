// Stand-in name for okhttp3.WebSocket (okhttp 4.12.0).
package o2;

public interface A_2 extends okhttp3.WebSocket {
}
