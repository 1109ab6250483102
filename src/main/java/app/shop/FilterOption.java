/*
 * Final-field holder for one filter choice: display text, value, category parameter, icon and an
 * order number, compared by identity since equals is not overridden.
 */
package app.shop;

public final class FilterOption {
    public final String showName;
    public final String value;
    public final String categoryParam;
    public final String icon;
    public final int order;

    public FilterOption(int order, String showName, String value, String categoryParam, String icon) {
        this.showName = showName;
        this.value = value;
        this.categoryParam = categoryParam;
        this.icon = icon;
        this.order = order;
    }
}
