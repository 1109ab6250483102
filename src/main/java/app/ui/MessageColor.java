package app.ui;

import android.content.Context;

import app.functional.BinaryFunction;
import app.license.LicenseManager;
import app.license.PlanBook;
import app.license.PriceTable;
import app.license.PricingService;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.Collections;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;

/**
 * The purchase sheet's card content: one line per plan of PurchaseScreens.packOptions with its label and
 * price in the language's currency, and a button that opens the plan's payment page. pricingVersion is
 * PricingService's counter, so the card is built again when the prices load.
 */
public final class MessageColor implements BinaryFunction {
    public final MainViewModel model;
    public final Context context;
    public final int pricingVersion;
    public final int kind;

    public MessageColor(MainViewModel model, Context context, int pricingVersion, int kind) {
        this.model = model;
        this.context = context;
        this.pricingVersion = pricingVersion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        PlanBook book = PricingService.currentBook();
        String currency = PricingService.currencyForLang(LanguageRegistry.getServerLanguage());
        long now = System.currentTimeMillis();
        for (Object element : PurchaseScreens.packOptions) {
            String plan = (String) element;
            composer.startMovableGroup(-1580716310, plan);
            String label = LicenseManager.getPlanLabel(new JSONObject(Collections.singletonMap("plan", plan)));
            PriceTable price = PricingService.findPrice(book, plan, now);
            Double value = price == null ? null : currency.equals("RUB") ? price.rubPrice : currency.equals("CNY") ? price.cnyPrice : price.usdPrice;
            // A plan without a price in this currency shows its label only.
            Widgets.label(value == null ? label : label + " — " + PricingService.formatPrice(value.doubleValue(), currency), 0L, null, composer, 0, 6);
            Widgets.actionButton(LanguageRegistry.translate("Купить"), new PlanActionLambda(this.model, this.context, plan, 0), null, null, true, null, composer, 0, 60);
            composer.end(false);
        }
        return unit;
    }
}
