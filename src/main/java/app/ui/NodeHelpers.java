package app.ui;

/**
 * The node helpers PurchaseScreens calls under this name (applyKeyHash ...); they are ComposeUtils'.
 */
public abstract class NodeHelpers extends ComposeUtils {
}
