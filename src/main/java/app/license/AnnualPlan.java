package app.license;

/**
 * The annual offer of one plan: the yearly sale price, the full price it is compared with (null
 * when not given), the discount in percent, and the time window (ms, either end open when null).
 */
public final class AnnualPlan {
    public final PriceTable salePrice;
    public final PriceTable basePrice;
    public final double discountPercent;
    public final Long activeFromMs;
    public final Long activeUntilMs;

    public AnnualPlan(PriceTable salePrice, PriceTable basePrice, double discountPercent, Long activeFromMs, Long activeUntilMs) {
        this.salePrice = salePrice;
        this.basePrice = basePrice;
        this.discountPercent = discountPercent;
        this.activeFromMs = activeFromMs;
        this.activeUntilMs = activeUntilMs;
    }
}
