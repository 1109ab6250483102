/*
 * Single-argument callback whose behaviour is chosen by kind; most kinds check the argument for
 * null and store it in the captured MutableState. A few kinds do more. Kind 1 scales a graphics
 * layer from a boolean state, and kind 14 looks up and translates a label from a map held in the
 * state. Kinds 17 and 23 turn typed text into numbers. Kind 25 updates the farm leader, persists
 * it, notifies listeners and restarts a delayed refresh.
 */
package app.ui;

import app.canvas.GraphicsLayerScope;
import app.solvotix.SolvoTixScreensKt;
import app.solvotix.GameState;
import app.farm2.DelayedFarmRefresh;
import app.farm2.FarmLeaderManager;
import app.farm2.FarmManager;
import app.farm2.FarmerHub;
import app.farm2.FormatUtils;
import app.farm2.Prefs2;
import app.functional.Function1;
import app.game.PageId;
import app.kvk2.ExpAlliance;
import app.kvk2.KvkGarPass;
import app.kvk2.KvkOvRow;
import app.kvk2.KvkScreensKt;
import app.kvk2.KvkWatchWho;
import app.kvk2.SlotPanelKt;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import f2.z_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import runtime.MutableState;
import app.kvk.CharacterResetDialogKt;

public final class StateSetterLambda implements U1.c_2 {
    /**
     * Selects the case in invoke; values above 28 fall through to the default Boolean setter.
     */
    public final int kind;
    /**
     * Written by almost every case. Kind 1 reads it as a Boolean instead, and kind 14 reads it as
     * a Map from Integer to String.
     */
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                String str2 = (String) obj;
                // The null check runs before the state is touched, so a null argument throws and
                // leaves the state unchanged.
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // A true state scales the layer to 96% on both axes; false restores full size.
                float f = ((Boolean) this.state.getValue()).booleanValue() ? 0.96f : 1.0f;
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                List list2 = OptionLists.ITEMS;
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                List list3 = OptionLists.ITEMS;
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                List list4 = OptionLists.ITEMS;
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 5:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return Unit.INSTANCE;
            case 6:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                this.state.setValue(str7);
                return Unit.INSTANCE;
            case 7:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                this.state.setValue(str8);
                return Unit.INSTANCE;
            case 8:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                this.state.setValue(str9);
                return Unit.INSTANCE;
            case 9:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                this.state.setValue(str10);
                return Unit.INSTANCE;
            case 10:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                this.state.setValue(str11);
                return Unit.INSTANCE;
            case 11:
                GameState gameState = (GameState) obj;
                Intrinsics.checkNotNullParameter(gameState, "it");
                float f2 = SolvoTixScreensKt.cardWidth;
                this.state.setValue(gameState);
                return Unit.INSTANCE;
            case 12:
                ExpAlliance expAlliance = (ExpAlliance) obj;
                Intrinsics.checkNotNullParameter(expAlliance, "it");
                this.state.setValue(expAlliance);
                return Unit.INSTANCE;
            case 13:
                ExpAlliance expAlliance2 = (ExpAlliance) obj;
                Intrinsics.checkNotNullParameter(expAlliance2, "it");
                this.state.setValue(expAlliance2);
                return Unit.INSTANCE;
            case 14:
                // Looks up the integer key in the map held by the state and translates any label
                // found. A missing key or a null entry returns the empty string rather than null.
                String str12 = (String) ((Map) this.state.getValue()).get((Integer) obj);
                if (str12 != null) {
                    List list = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate(str12);
                } else {
                    str = null;
                }
                return str == null ? "" : str;
            case 15:
                KvkOvRow kvkOvRow = (KvkOvRow) obj;
                Intrinsics.checkNotNullParameter(kvkOvRow, "it");
                this.state.setValue(kvkOvRow);
                return Unit.INSTANCE;
            case 16:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                int i = KvkScreensKt.DEFAULT_VALUE;
                this.state.setValue(str13);
                return Unit.INSTANCE;
            case 17:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                // Text that is not an integer stores 0, e.g. "abc". An integer is passed to
                // coerceInInt with bounds 0 and 4, and the result is stored boxed.
                Integer parseInt = StringsKt.toIntOrNull(str14);
                int coerceInInt = parseInt != null ? CharacterResetDialogKt.coerceInInt(parseInt.intValue(), 0, 4) : 0;
                int i2 = KvkScreensKt.DEFAULT_VALUE;
                this.state.setValue(Integer.valueOf(coerceInInt));
                return Unit.INSTANCE;
            case 18:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                int i3 = KvkScreensKt.DEFAULT_VALUE;
                this.state.setValue(str15);
                return Unit.INSTANCE;
            case 19:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                this.state.setValue(str16);
                return Unit.INSTANCE;
            case 20:
                KvkWatchWho kvkWatchWho = (KvkWatchWho) obj;
                Intrinsics.checkNotNullParameter(kvkWatchWho, "it");
                this.state.setValue(kvkWatchWho);
                return Unit.INSTANCE;
            case 21:
                KvkGarPass kvkGarPass = (KvkGarPass) obj;
                Intrinsics.checkNotNullParameter(kvkGarPass, "it");
                this.state.setValue(kvkGarPass);
                return Unit.INSTANCE;
            case 22:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                int i4 = SlotPanelKt.DEFAULT_MODE;
                this.state.setValue(str17);
                return Unit.INSTANCE;
            case 23:
                String str18 = (String) obj;
                Intrinsics.checkNotNullParameter(str18, "raw");
                StringBuilder sb = new StringBuilder();
                // Every non-digit character is dropped, so "1 234-5" becomes "12345" before
                // parsing.
                for (int i5 = 0; i5 < str18.length(); i5++) {
                    char charAt = str18.charAt(i5);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // The stored value is whatever parseDigits returns for the digit string. When the
                // input has no digits at all, that string is empty.
                this.state.setValue(StringUtils.parseDigits(sb2, 10));
                return Unit.INSTANCE;
            case 24:
                String str19 = (String) obj;
                Intrinsics.checkNotNullParameter(str19, "it");
                this.state.setValue(str19);
                return Unit.INSTANCE;
            case 25:
                String str20 = (String) obj;
                Intrinsics.checkNotNullParameter(str20, "value");
                DateTimeFormatter dateTimeFormatter = FormatUtils.TIME_FORMAT;
                // The state keeps the digit-only form of the input; the same form is computed
                // again below for the comparison with the current leader.
                this.state.setValue(FormatUtils.toDigits(str20));
                FarmLeaderManager farmLeaderManager = FarmLeaderManager.INSTANCE;
                String digits = FormatUtils.toDigits(str20);
                // Remember the leader that was set before the first edit
                if (FarmLeaderManager.initialLeader == null) {
                    FarmLeaderManager.initialLeader = FarmLeaderManager.getStatus().leader;
                }
                // Only a changed leader triggers the update, so retyping the same digits neither
                // persists anything nor restarts the refresh.
                if (!digits.equals(FarmLeaderManager.getStatus().leader)) {
                    FarmManager farmManager = FarmManager.INSTANCE;
                    FarmLeaderManager farmLeaderManager2 = FarmLeaderManager.INSTANCE;
                    Prefs2 status = FarmLeaderManager.getStatus();
                    Intrinsics.checkNotNullParameter(status, "it");
                    // Builds an updated status that carries the new digits as its leader.
                    Prefs2 updated = Prefs2.copy(status, false, false, false, false, false, false, false, false, null, null, digits, 2047);
                    // The new status is published to the observable state first;
                    // FarmManager.persist and notifyChanged then run against it.
                    FarmLeaderManager.status.setValue(updated);
                    FarmManager.persist();
                    FarmManager.notifyChanged();
                    // Restart the pending refresh
                    Job job = FarmLeaderManager.refreshJob;
                    // The earlier job is cancelled before a new one starts, so a burst of edits
                    // ends with only the latest refresh job kept.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job returned for a new DelayedFarmRefresh on FarmerHub.scope is kept, so
                    // the next change can cancel it.
                    FarmLeaderManager.refreshJob = z_2.t(FarmerHub.scope, null, null, new DelayedFarmRefresh(2, null), 3);
                }
                return Unit.INSTANCE;
            case 26:
                PageId pageId = (PageId) obj;
                Intrinsics.checkNotNullParameter(pageId, "it");
                this.state.setValue(pageId);
                return Unit.INSTANCE;
            // Kinds 27 and 28 require an Integer: the cast throws for any other type or for null,
            // and otherwise the boxed value is stored unchanged.
            case 27:
                ((Integer) obj).intValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj).intValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            // The default case requires a Boolean argument; any kind above 28 lands here.
            default:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
