/*
 * Immutable holder of a clickable action: its no-argument handler, title and enabled flag,
 * compared by identity since equals is not overridden.
 */
package app.tech;

/** Действие: заголовок, доступность и обработчик нажатия. */
public final class NodeAction {

    public final U1.a_2 onClick;
    public final String title;
    public final boolean enabled;

    public NodeAction(U1.a_2 onClick, String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
