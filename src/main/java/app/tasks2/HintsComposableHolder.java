/*
 * Keeps one static ComposableBlock that wraps QualityHintsContent.INSTANCE.
 */
package app.tasks2;

public abstract class HintsComposableHolder {

    public static final app.lambdas.ComposableBlock hintsContent = new app.lambdas.ComposableBlock(QualityHintsContent.INSTANCE, false, 683277985);
}
