/*
 * Supplies small composable bodies that each draw one piece of content from a single string. The
 * kind chosen at construction picks which body invoke runs, and value carries the text, icon key
 * or image source. Each body receives the Composer and the changed-flags integer from its caller.
 * It skips itself when nothing changed and the composer is skipping, and otherwise emits text, an
 * icon row or an image. Case 0 places value in a message saying the browser could not be opened
 * and the installer can be downloaded from that link.
 */
package app.update;

import app.canvas.ColorValue;
import app.compose.basic.BasicText;
import app.compose.layout.Spacer;
import app.compose.ui.ModifierCompanion;
import app.farm.BotScreens;
import app.farm.UiComponents;
import app.functional.BinaryFunction;
import app.game.AllianceBuildings;
import app.game.GoldMinerScreens;
import app.game.StageComposables;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import runtime.Composer;

import java.util.List;

public final class BrowserFallbackComposable
implements BinaryFunction {
    /**
     * Selects the body in invoke. Values 0 to 7 have their own branches, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Shared input for every branch: the text, the icon key passed to NestMessages.iconPath, the
     * RemoteImage source, or the link inserted into the browser failure message.
     */
    public final String value;

    public BrowserFallbackComposable(String string, int n) {
        this.kind = n;
        this.value = string;
    }

    /**
     * Always returns Unit. The first argument must be a Composer and the second a Number; a wrong
     * type fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        String string;
        Composer obj;
        int n;
        switch (this.kind) {
            default: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                // When the low two bits equal 2 and the composer reports that it may skip, nothing
                // is emitted and the group is closed with skipToGroupEnd, so the previously
                // composed content stays in place.
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    // Renders value as primary-coloured text with packFromInt(15). This differs
                    // from cases 1, 2, 6 and 7 only in passing the flag argument 3456 instead of
                    // 3072.
                    BasicText.render(this.value, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3456, 0, 131058);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 7: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    // Same text body as cases 1, 2 and 6, so changing the style means editing each
                    // of these branches and the default together.
                    BasicText.render(this.value, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3072, 0, 131058);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 6: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    BasicText.render(this.value, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3072, 0, 131058);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 5: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    string = this.value;
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    // Resolves value to an icon through NestMessages.iconPath with argument 4 and
                    // draws it inside a modifier sized 22.
                    AllianceBuildings.drawIcon(NestMessages.iconPath(string, 4), SizeKt.k(ModifierCompanion.ModifierCompanionInstance, 22), null, obj, 48, 4);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 4: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    // Emits three pieces in this order: a fixed ranking icon at 26, a spacer of 6,
                    // and then value as a label at packFromInt(14) in the label colour.
                    StageComposables.DragonTowerIcon("ui_activity_rogueliketower_icon_ranking", 26, obj, 54);
                    Spacer.render(obj, SizeKt.n(ModifierCompanion.ModifierCompanionInstance, 6));
                    string = this.value;
                    GoldMinerScreens.LabelText(string, BotScreens.packFromInt(14), ColorValue.labelColor, false, true, null, null, 0, obj, 25008, 232);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 3: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    // Loads value as a remote image at size 26.
                    UiComponents.RemoteImage(this.value, (float)26, null, null, obj, 48);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 2: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    BasicText.render(this.value, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3072, 0, 131058);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 1: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    BasicText.render(this.value, null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3072, 0, 131058);
                    object = Unit.INSTANCE;
                }
                return object;
            }
            case 0: {
                obj = (Composer)object;
                n = ((Number)object2).intValue();
                if ((n & 3) == 2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    object = Unit.INSTANCE;
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    // Substitutes value for the {0} placeholder through LanguageRegistry.format,
                    // so the link ends the sentence.
                    string = LanguageRegistry.format("Не удалось открыть браузер. Скачайте установщик по ссылке: {0}", this.value);
                    long l = AppTheme.ColorBorder;
                    long l2 = BotScreens.packFromInt(13);
                    // Unlike the other branches, this one uses the border colour, packFromInt(13)
                    // and a padded modifier with 6 on one side.
                    BasicText.render(string, PaddingKt.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 6, 0.0f, 0.0f, 13), l, l2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, obj, 3120, 0, 131056);
                    object = Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
