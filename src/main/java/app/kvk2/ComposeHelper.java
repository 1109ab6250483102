package app.kvk2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;
import modifiers.ModifierCompanion;
import runtime.Composer;
import runtime.MutableIntState;
import runtime.MutableState;

/**
 * Body of KvkComposables' alliance dialog: the load status, the alliance id field, the sort chips, a refresh
 * button (a new page number makes the loader run again), the alliance's figures with a link to its page,
 * and the member table.
 */
public final class ComposeHelper implements kotlin.jvm.functions.Function3 {
    public final AllianceCard alliance;
    public final MutableState selectionState;
    public final Context context;
    public final MutableIntState pageState;
    public final MutableState loadingState;
    public final MutableState sortState;
    public final MutableState statusState;

    public ComposeHelper(AllianceCard alliance, MutableState selectionState, Context context, MutableIntState pageState,
                         MutableState loadingState, MutableState sortState, MutableState statusState) {
        this.alliance = alliance;
        this.selectionState = selectionState;
        this.context = context;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.sortState = sortState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        boolean loading = ((Boolean) this.loadingState.getValue()).booleanValue();
        Widgets.label((String) this.statusState.getValue(), 0L, null, composer, 0, 6);
        MutableState selection = this.selectionState;
        kotlin.jvm.functions.Function1<String, Unit> onId = text -> {
            selection.setValue(text);
            return Unit.INSTANCE;
        };
        Widgets.renderTextField((String) selection.getValue(), onId, null, LanguageRegistry.translate("ID альянса"), 0, false, false,
                loading, 0.0F, false, false, composer, 0, 0, 0);
        // One chip per sort key of the table's columns; picking one reloads the list in that order.
        for (Object item : KvkComposables.headers) {
            String key = (String) item;
            MutableState sort = this.sortState;
            kotlin.jvm.functions.Function0<Unit> onSort = () -> {
                sort.setValue(key);
                return Unit.INSTANCE;
            };
            Widgets.chip(key, key.equals(sort.getValue()), onSort, null, !loading, null, null, composer, 0, 0);
        }
        MutableIntState page = this.pageState;
        kotlin.jvm.functions.Function0<Unit> onRefresh = () -> {
            page.setIntValue(page.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Обновить"), onRefresh, null, null, !loading, null, composer, 0, 0);
        AllianceCard card = this.alliance;
        if (card == null) {
            return Unit.INSTANCE;
        }
        KvkComposables.showStatRow(LanguageRegistry.translate("Лидер"), card.leaderName, ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Сервер"), String.valueOf(card.serverId), ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Участники"), card.membersCount + "/" + card.maxMembers, ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Сила"), card.powerText, ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Макс. сила"), card.maxPowerText, ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Технологии"), String.valueOf(card.techLevel), ModifierCompanion.INSTANCE, composer, 0);
        KvkComposables.showStatRow(LanguageRegistry.translate("Победы в KvK"), String.valueOf(card.kvkWins), ModifierCompanion.INSTANCE, composer, 0);
        if (card.description.length() > 0) {
            Widgets.label(card.description, 0L, null, composer, 0, 6);
        }
        if (card.url.length() > 0) {
            Context context = this.context;
            kotlin.jvm.functions.Function0<Unit> onOpen = () -> {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Открыть на kg.dbapp.ru"), onOpen, null, null, true, null, composer, 0, 0);
        }
        List members = card.members;
        KvkComposables.showStatsTable(members, composer, 0);
        return Unit.INSTANCE;
    }
}
