// Stands in for kotlin.io.FileWalkDirection (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.io;

public final class WalkDirection {
    private WalkDirection() {
    }

    public static final kotlin.io.FileWalkDirection TOP_DOWN = kotlin.io.FileWalkDirection.TOP_DOWN;
    public static final kotlin.io.FileWalkDirection BOTTOM_UP = kotlin.io.FileWalkDirection.BOTTOM_UP;
}
