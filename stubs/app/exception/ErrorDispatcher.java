// Stands in for kotlinx.coroutines.android.HandlerContext (internal in kotlinx-coroutines-android 1.9.0):
// the dispatcher that posts to an Android Handler; handler is the one it posts to.
package app.exception;

public class ErrorDispatcher {
    public final android.os.Handler handler;

    public ErrorDispatcher(android.os.Handler handler) {
        this.handler = handler;
    }
}
