package app.shop;

/** The shop configuration (ShopConfig) under the name the grid card hands to its header. */
public interface ActionTarget {
}
