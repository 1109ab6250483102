/*
 * Provides six shared content callbacks, one for each kind from 0 to 5, and each draws a card
 * through ShopScreens.drawCard around one key from ShopComposables2. Kinds 0, 1 and 5 use
 * ShopScreens.surfaceColor and pass 390. Kinds 2, 3 and 4 read the surface color from
 * ThemeSettings.currentPalette() and pass 384. ShopComposables2 wraps these same instances in its
 * own keys; for example, footerContent, which helpKey wraps, draws a card around historyKey.
 */
package app.shop;

import app.ui.AppTheme;
import app.ui.ThemeSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShopScreenContent implements Function2 {
    public static final ShopScreenContent headerContent;
    public static final ShopScreenContent bodyContent;
    public static final ShopScreenContent footerContent;
    public static final ShopScreenContent dialogContent;
    public static final ShopScreenContent sheetContent;
    public static final ShopScreenContent toolbarContent;
    /**
     * Only the values 0 to 5 are constructed here, and any other value would behave like 5.
     */
    public final int kind;

    static {
        headerContent = new ShopScreenContent(0);
        bodyContent = new ShopScreenContent(1);
        footerContent = new ShopScreenContent(2);
        dialogContent = new ShopScreenContent(3);
        sheetContent = new ShopScreenContent(4);
        toolbarContent = new ShopScreenContent(5);
    }

    public ShopScreenContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        G.r_2 composer = (G.r_2) obj;
        // Kind 0 draws around ordersKey, 1 filterKey, 2 historyKey, 3 cartKey, 4 profileKey, and 5
        // or any other kind settingsKey. Each key is read from ShopComposables2 at call time.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // Each branch draws unless the low two bits of the second argument
                                // equal 2 and composer.E() returns true; in that case composer.U()
                                // runs instead.
                                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                                    ShopScreens.drawCard(ShopScreens.surfaceColor, 0L, ShopComposables2.settingsKey, composer, 390, 2);
                                } else {
                                    composer.U();
                                }
                            } else {
                                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                                    ShopScreens.drawCard(ShopScreens.surfaceColor, 0L, ShopComposables2.settingsKey, composer, 390, 2);
                                } else {
                                    composer.U();
                                }
                            }
                        } else {
                            if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                                D.I0_2 typography = AppTheme.typography;
                                // The palette is fetched on every call, so the color is whatever
                                // currentPalette() returns at that moment.
                                ShopScreens.drawCard(ThemeSettings.currentPalette().surfaceColor, 0L, ShopComposables2.profileKey, composer, 384, 2);
                            } else {
                                composer.U();
                            }
                        }
                    } else {
                        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                            D.I0_2 typography2 = AppTheme.typography;
                            ShopScreens.drawCard(ThemeSettings.currentPalette().surfaceColor, 0L, ShopComposables2.cartKey, composer, 384, 2);
                        } else {
                            composer.U();
                        }
                    }
                } else {
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                        D.I0_2 typography3 = AppTheme.typography;
                        ShopScreens.drawCard(ThemeSettings.currentPalette().surfaceColor, 0L, ShopComposables2.historyKey, composer, 384, 2);
                    } else {
                        composer.U();
                    }
                }
            } else {
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    ShopScreens.drawCard(ShopScreens.surfaceColor, 0L, ShopComposables2.filterKey, composer, 390, 2);
                } else {
                    composer.U();
                }
            }
        } else {
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                ShopScreens.drawCard(ShopScreens.surfaceColor, 0L, ShopComposables2.ordersKey, composer, 390, 2);
            } else {
                composer.U();
            }
        }
        return unit;
    }
}
