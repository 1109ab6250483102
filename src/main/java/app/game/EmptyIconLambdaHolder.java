/*
 * Keeps one static O.a_2 wrapping MapIconContent.ICON_0, whose body emits nothing.
 */
package app.game;

public abstract class EmptyIconLambdaHolder {

    public static final O.a_2 LAMBDA = new O.a_2(MapIconContent.ICON_0, false, 1263730172);
}
