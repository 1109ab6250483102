/*
 * Ten shop tab constants, each usable wherever a TierSelection is expected.
 */
package app.shop;

public enum ShopTab implements TierSelection {
    VIP, MITHRIL, ALLIANCE, KINGDOM, GEMS, ARENA, KVK, DRAGON, SEASON, SUPREME
}
