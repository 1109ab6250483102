/*
 * Wraps each of the three ControlBarContent instances in a ComposableLambda with its own fixed int
 * key and a false flag. Reading these fields first runs ControlBarContent's static block, so the
 * wrapped instances are never null.
 */
package garvavik;

import app.persist.ComposableLambda;

public abstract class ControlBarStyles {
    public static final ComposableLambda restrictedStyle;
    public static final ComposableLambda stopStyle;
    public static final ComposableLambda stopHomeStyle;

    static {
        ControlBarContent controlBarContent = ControlBarContent.restrictedBanner;
        restrictedStyle = new ComposableLambda(controlBarContent, false, -1896486155);
        ControlBarContent controlBarContent2 = ControlBarContent.stopButton;
        stopStyle = new ComposableLambda(controlBarContent2, false, -680683792);
        ControlBarContent controlBarContent3 = ControlBarContent.stopHomeButton;
        stopHomeStyle = new ComposableLambda(controlBarContent3, false, -441912679);
    }
}
