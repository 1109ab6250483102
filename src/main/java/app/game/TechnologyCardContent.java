/*
 * Keeps every argument of one ShopCards.ShopCard call and repeats that call with the composer
 * given to g. The second argument of g is read as an Integer but not used. The changed mask gets
 * its lowest bit set before it is passed on, while the default mask goes through G.d.g0 as is.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.farm.ShopCards;

public final class TechnologyCardContent implements U1.e_2 {
    public final Good tech;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final Double scale;
    public final Plan hero;
    public final JSONObject node;
    public final String iconId;
    public final String iconKey;
    public final U1.a_2 onClick;
    public final U1.c_2 icon;
    public final U1.c_2 trailing;
    public final int changedMask;
    public final int defaultMask;

    /**
     * The constructor order matches the order in which the values are passed to ShopCard, followed
     * by the two masks.
     */
    public TechnologyCardContent(Good good, int i, int i2, int i3, Double d, Plan plan, JSONObject jSONObject, String str, String str2, U1.a_2 onClick, U1.c_2 icon, U1.c_2 trailing, int i4, int i5) {
        this.tech = good;
        this.columns = i;
        this.rows = i2;
        this.spacing = i3;
        this.scale = d;
        this.hero = plan;
        this.node = jSONObject;
        this.iconId = str;
        this.iconKey = str2;
        this.onClick = onClick;
        this.icon = icon;
        this.trailing = trailing;
        this.changedMask = i4;
        this.defaultMask = i5;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 means a stored mask of 0 goes to G.d.g0 as 1, and 6 goes as 7.
        int changedInstance = G.d.g0(this.changedMask | 1);
        ShopCards.ShopCard(this.tech, this.columns, this.rows, this.spacing, this.scale, this.hero, this.node, this.iconId, this.iconKey, this.onClick, this.icon, this.trailing, composer, changedInstance, G.d.g0(this.defaultMask));
        return Unit.INSTANCE;
    }
}
