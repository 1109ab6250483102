package app.license;

import java.util.List;
import java.util.Map;

/**
 * The price list: regular prices by plan, annual offers by plan (pricing), the time from which
 * switchPrices replace the regular ones (null: never), the month counts offered (null: the
 * default ones) and the plan a flat price list belongs to.
 */
public final class PlanBook {
    public final Map prices;
    public final Map pricing;
    public final Long switchAt;
    public final Map switchPrices;
    public final List availableMonths;
    public final String defaultPlan;

    public PlanBook(Map prices, Map pricing, Long switchAt, Map switchPrices, List availableMonths, String defaultPlan) {
        this.prices = prices;
        this.pricing = pricing;
        this.switchAt = switchAt;
        this.switchPrices = switchPrices;
        this.availableMonths = availableMonths;
        this.defaultPlan = defaultPlan;
    }
}
