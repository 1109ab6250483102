/*
 * Renders one of six small composable pieces, picked by the kind given to the constructor, and
 * builds each one from the content object cast to the type that kind expects. Each invoke call
 * takes a Composer and an int flag. When the flag's low two bits equal 2 and composer.E() returns
 * true, it only calls composer.U(); otherwise it emits the piece. Kinds 0 and 4 hand off to other
 * composables, 1 and 2 draw a button and a checkbox row whose click actions are cached in the
 * composer, 3 draws an action title, and every other kind shows a translated event-stage label.
 */
package app.kvk2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.compose.ui.ModifierCompanion;
import app.farm.TextUnits;
import app.farm.ResetAction;
import app.farm.SquadViewModel;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.game.ConstructionState;
import app.game.ViewStateReset;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.tech.NodeAction;
import app.text.BasicText;
import app.text.FontWeight;
import app.text.LetterSpacing;
import app.ui.AppTheme;
import app.union.AllianceUiKt;
import app.union.EventSlots;
import app.union.ProfileSpec;
import app.union.RecruitCard;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;

public final class ContentLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke; every value other than 0 to 4, negative ones included, takes
     * the default event-label branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the type the kind needs: KvkWatchWho for 0, SquadViewModel for 1,
     * ConstructionState for 2, NodeAction for 3, RecruitCard for 4 and ProfileSpec otherwise; a
     * mismatched type fails with ClassCastException, and only the default branch checks for null.
     */
    public final Object content;

    public ContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: a flag of 6 gives 6 & 3 = 2, so E() is consulted and, if it returns
                // true, U() is called instead of drawing; a flag of 7 gives 3 and always draws.
                // Every branch opens with this same test.
                if (((((Number) obj2).intValue() & 3) == 2) && composer.E()) {
                    composer.U();
                } else {
                    SlotPanelKt.showStatusDot(((KvkWatchWho) obj3).status(), (G.r_2) composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer2.E()) {
                    composer2.U();
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    String translate = LanguageRegistry.translate("Закрыть");
                    composer2.a0(-1939763172);
                    SquadViewModel squadViewModel = (SquadViewModel) obj3;
                    // The click action comes from composer.P() and is rebuilt only when composer.i
                    // reports true for this view model or P() returned the EMPTY marker; the new
                    // ResetAction is then stored with k0, so later passes reuse the same instance.
                    boolean i = composer2.i(squadViewModel);
                    Object P = composer2.P();
                    if (i || P == emptyMarker) {
                        P = new ResetAction(squadViewModel, 3);
                        composer2.k0(P);
                    }
                    Function0 function0 = (Function0) P;
                    composer2.r(false);
                    // The button is drawn disabled whenever squadViewModel.busy is true, and its
                    // label is the translated close text.
                    BatteryTips.ActionButton(translate, function0, c_2.c(companion, 1.0f), null, !squadViewModel.busy, null, composer2, 384, 40);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer3.E()) {
                    composer3.U();
                } else {
                    List list2 = LanguageRegistry.LANGUAGES;
                    String translate2 = LanguageRegistry.translate("Выбрать точку обелиска щелчком по карте");
                    ConstructionState constructionState = (ConstructionState) obj3;
                    // The checked state is read from isRefreshing() on every pass that draws, so
                    // it follows the construction state.
                    boolean z = constructionState.isRefreshing();
                    composer3.a0(1992821873);
                    boolean i2 = composer3.i(constructionState);
                    Object P2 = composer3.P();
                    // Same caching as the button branch: a new ViewStateReset with kind 6 is built
                    // only on a reported change or an EMPTY slot.
                    if (i2 || P2 == emptyMarker) {
                        P2 = new ViewStateReset(constructionState, 6);
                        composer3.k0(P2);
                    }
                    Function0 function02 = (Function0) P2;
                    composer3.r(false);
                    BatteryTips.CheckboxRow(translate2, z, function02, null, false, composer3, 0, 24);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer4.E()) {
                    composer4.U();
                } else {
                    NodeAction nodeAction = (NodeAction) obj3;
                    String str = nodeAction.title;
                    // Enabled actions use ColorSurface for the title, all others
                    // ColorOnBackground.
                    long j = nodeAction.enabled ? AppTheme.ColorSurface : AppTheme.ColorOnBackground;
                    FontWeight fontWeight = FontWeight.h;
                    BasicText.Text(str, null, j, TextUnits.sp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer5.E()) {
                    composer5.U();
                } else {
                    AllianceUiKt.RecruitCardView((RecruitCard) obj3, composer5, 0);
                }
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer6.E()) {
                    composer6.U();
                } else {
                    List list3 = EventSlots.kinds;
                    List list4 = LanguageRegistry.LANGUAGES;
                    String translate3 = LanguageRegistry.translate("Событие сейчас не идёт");
                    ProfileSpec profileSpec = (ProfileSpec) obj3;
                    // A null spec, or one whose strict flag is false, keeps the not-running label
                    // set above; that label is also the fallback whenever a kind or attempt number
                    // below matches no case.
                    if (profileSpec != null && profileSpec.strict) {
                        String eventKind = profileSpec.kind;
                        int i4 = eventKind.hashCode();
                        int i5 = profileSpec.attempts;
                        // Switching on hashCode first and then confirming with equals keeps a hash
                        // collision from picking the wrong kind; for example "dv" hashes to 100 *
                        // 31 + 118 = 3218.
                        switch (i4) {
                            case 3218:
                                if (eventKind.equals("dv")) {
                                    switch (i5) {
                                        case 2:
                                            translate3 = LanguageRegistry.translate("Путешествие в Долину Драконов");
                                            break;
                                        case 3:
                                            translate3 = LanguageRegistry.translate("Приглашение в Долину Драконов");
                                            break;
                                        case 4:
                                            translate3 = LanguageRegistry.translate("День перед матчем");
                                            break;
                                        case 5:
                                            translate3 = LanguageRegistry.translate("День матча");
                                            break;
                                        case 6:
                                            translate3 = LanguageRegistry.translate("Сокровищница Долины Драконов");
                                            break;
                                        case 7:
                                            translate3 = LanguageRegistry.translate("Период Разбивания");
                                            break;
                                    }
                                }
                                break;
                            case 100724:
                                if (eventKind.equals("esb")) {
                                    // Attempts 1, 2 and 3 pick the registration, battle and
                                    // exhibition-day labels; any other value reaches the outer
                                    // break and keeps the default.
                                    if (i5 != 1) {
                                        if (i5 != 2) {
                                            if (i5 == 3) {
                                                translate3 = LanguageRegistry.translate("День выставки");
                                                break;
                                            }
                                        } else {
                                            translate3 = LanguageRegistry.translate("День Боя");
                                            break;
                                        }
                                    } else {
                                        translate3 = LanguageRegistry.translate("День Регистрации");
                                        break;
                                    }
                                }
                                break;
                            case 104433:
                                if (eventKind.equals("inv")) {
                                    // Rank is checked before attempts: rank 1 gives the activated
                                    // label even with attempts 5, rank 2 or attempts of 3 or more
                                    // give finished, attempts 2 gives running, and anything else,
                                    // such as rank 0 with attempts 1, gives the announcement.
                                    int i6 = profileSpec.rank;
                                    if (i6 == 1) {
                                        translate3 = LanguageRegistry.translate("Событие активировано");
                                        break;
                                    } else if (i6 == 2 || i5 >= 3) {
                                        translate3 = LanguageRegistry.translate("Событие завершено");
                                        break;
                                    } else if (i5 == 2) {
                                        translate3 = LanguageRegistry.translate("Событие идёт");
                                        break;
                                    } else {
                                        translate3 = LanguageRegistry.translate("Анонс события");
                                        break;
                                    }
                                }
                                break;
                            case 106592:
                                if (eventKind.equals("kvk")) {
                                    switch (i5) {
                                        case 1:
                                            translate3 = LanguageRegistry.translate("Анонс события");
                                            break;
                                        case 2:
                                            translate3 = LanguageRegistry.translate("Регистрация");
                                            break;
                                        case 3:
                                            translate3 = LanguageRegistry.translate("Идет подбор игроков...");
                                            break;
                                        case 4:
                                            translate3 = LanguageRegistry.translate("Подготовка к бою");
                                            break;
                                        case 5:
                                            translate3 = LanguageRegistry.translate("Идёт бой");
                                            break;
                                        case 6:
                                        // Attempts 6 and 7 share the finished label; 0, 8 or
                                        // higher keep the default.
                                        case 7:
                                            translate3 = LanguageRegistry.translate("Событие завершено");
                                            break;
                                    }
                                }
                                break;
                        }
                    }
                    // The label is drawn at 12 sp with letter spacing 3 and padding values 16, 4,
                    // 16, 5 passed to a_2.i.
                    BasicText.Text(translate3, a_2.i(companion, 16, 4, 16, 5), AppTheme.ColorOnBackground, TextUnits.sp(12), null, FontWeight.h, null, 0L, null, new LetterSpacing(3), 0L, 0, false, 0, 0, null, null, composer6, 199680, 0, 130512);
                }
                return unit;
        }
    }
}
