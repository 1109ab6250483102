/*
 * Marker interface that exposes the KeyUtil singleton as a constant.
 */
package app.bridge;

public interface KeySource {
    public static final KeyUtil keyUtil = KeyUtil.INSTANCE;
}
