/*
 * Renders one of twenty text-taking composables, chosen by the kind fixed at construction. Each
 * branch passes `changedFlags(flags | 1)`, the Composer from the first argument, and the stored
 * tag, then returns Unit. Kinds outside 0–18 render the mail line. The second argument is only
 * unboxed, so the tag and the stored flags alone decide what is drawn.
 */
package app.update;

import app.battle.BattleUtils;
import app.chat.ChatContent;
import app.chat.ChatViews;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.TroopScreenKt;
import app.farm.UiComponents;
import app.farm2.FrostScreenKt;
import app.functional.BinaryFunction;
import app.kvk2.KvkScreensKt;
import app.kvk2.SeizeUi;
import app.roster.SessionScreenKt;
import app.tasks2.RoyalChestUi;
import app.union.AllianceUiKt;
import app.union.UnionQuestViewsKt;
import garvavik.BattleComposables;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ParamActionInvoker implements BinaryFunction {
    /**
     * Selects which renderer invoke calls and never changes after construction.
     */
    public final int kind;
    /**
     * Text handed unchanged to every renderer as its last argument.
     */
    public final String tag;
    /**
     * Base value of the changed flags. The low bit is forced on before conversion.
     */
    public final int flags;

    /**
     * Argument order is flags, kind, then tag, which differs from the field order. Swapping the
     * two ints silently selects another renderer.
     */
    public ParamActionInvoker(int n, int n2, String string) {
        this.kind = n2;
        this.tag = string;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        // Both casts happen before the switch, so a wrong argument type fails for every kind,
        // including the default.
        Composer composer = (Composer)object;
        // The second argument must be exactly an Integer. Another Number subtype throws here, not
        // in the branch.
        Integer n2 = (Integer)object2;
        switch (n) {
            case 0: {
                ((Number)n2).intValue();
                // `flags | 1` keeps the low bit set. For example, flags 0 becomes 1 and flags 4
                // becomes 5.
                BotScreens.showTextLabel(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)n2).intValue();
                // The composer must also be castable to G.r_2. The same holds for kinds 4, 7 and
                // 17.
                SessionScreenKt.ProgressLine(ComposerUtils.changedFlags(this.flags | 1), (G.r_2) composer, this.tag);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number)n2).intValue();
                BotScreens.UnavailableScreen(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number)n2).intValue();
                ChatContent.StatusText(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number)n2).intValue();
                ChatViews.showChatBoxLabel(ComposerUtils.changedFlags(this.flags | 1), (G.r_2) composer, this.tag);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number)n2).intValue();
                BattleUtils.SectionTitle(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number)n2).intValue();
                KvkScreensKt.HintText(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number)n2).intValue();
                SeizeUi.sectionHeader(ComposerUtils.changedFlags(this.flags | 1), (G.r_2) composer, this.tag);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number)n2).intValue();
                BotScreens.CaptionText(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number)n2).intValue();
                TroopScreenKt.showHint(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Number)n2).intValue();
                BattlePassStatus.drawLabel(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number)n2).intValue();
                UiComponents.Caption(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number)n2).intValue();
                FrostScreenKt.renderLeaderField(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number)n2).intValue();
                FrostScreenKt.renderTotals(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Number)n2).intValue();
                AllianceLogContent.Caption(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number)n2).intValue();
                AllianceUiKt.EvolutionLine(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Number)n2).intValue();
                UnionQuestViewsKt.drawEmptyAlliance(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Number)n2).intValue();
                RoyalChestUi.drawSectionHeader(ComposerUtils.changedFlags(this.flags | 1), (G.r_2) composer, this.tag);
                return Unit.INSTANCE;
            }
            // This branch only null-checks the boxed value through getClass instead of unboxing
            // it, so a null second argument throws NullPointerException.
            case 18: {
                ((Number)n2).getClass();
                BattleComposables.tipButton(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
                return Unit.INSTANCE;
            }
        }
        ((Number)n2).intValue();
        // Any kind not matched above, for example 19 or a negative value, draws the mail line with
        // the tag.
        BattleComposables.drawMailLine(ComposerUtils.changedFlags(this.flags | 1), composer, this.tag);
        return Unit.INSTANCE;
    }
}
