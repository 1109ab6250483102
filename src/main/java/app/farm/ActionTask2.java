package app.farm;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

/**
 * The buttons of the farm settings panel, chosen by kind: 5 shows the help in the status line, 6 offers
 * the AP flasks in stock (the AP dialog), 7 starts the assigned script of every ready card, 8 stops the
 * running cards and 9 flips the auto farm.
 */
public final class ActionTask2 implements U1.a_2 {
    public final FarmViewModel state;
    public final int kind;

    public ActionTask2(FarmViewModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        FarmViewModel state = this.state;
        switch (this.kind) {
            case 5:
                state.setStatus(LanguageRegistry.translate("«Старт» запускает назначенные скрипты свободных отрядов, «Стоп» останавливает их; «Применить ОД» тратит банки ОД."), false);
                break;
            case 6: {
                ArrayList<Integer> inStock = new ArrayList<>();
                for (Map.Entry<Integer, Long> flask : state.resourceState.flasks.entrySet()) {
                    if (flask.getValue() != null && flask.getValue() > 0) {
                        inStock.add(flask.getKey());
                    }
                }
                // Without flasks, or while they are being used, nothing is offered.
                if (inStock.isEmpty() || !state.canUseAp()) {
                    state.skipApUse();
                } else {
                    state.apConfirm = inStock;
                    state.notifyChanged();
                }
                break;
            }
            case 7: {
                // A ready card has a location and its squad is home and idle.
                for (TaskState card : new ArrayList<>(state.cards)) {
                    if (card.location.name.length() > 0 && !card.isBusy()) {
                        state.runCard(card, card.location.script, false, true, false);
                    }
                }
                state.setStatus(LanguageRegistry.translate("Запускаю назначенные скрипты."), false);
                break;
            }
            case 8: {
                state.stopRequested = true;
                // Stop stays disabled until the cards report the change.
                state.statusChanged = true;
                for (TaskState card : state.cards) {
                    card.running = false;
                }
                state.launchPlanSync();
                state.setStatus(LanguageRegistry.translate("Останавливаю отряды."), false);
                break;
            }
            default:
                state.autoFarm = !state.autoFarm;
                state.notifyChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
