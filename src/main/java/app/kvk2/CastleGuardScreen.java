/*
 * Renders the tower-defence panel through a three-argument callback. It draws headings and help
 * text, a character picker, a checkbox for burning enemy castles, a row with assign and remove
 * buttons, a status line, and the list of current assignments with a bar that runs them all. All
 * data comes in through the constructor. The shared holders isProtected, statusMessage and
 * selectedCharacter are read here and handed to listeners that write them back. Each listener is
 * cached in the composer and rebuilt only when an input it captures reports a change, so the
 * paired composer.a0 and composer.r calls must stay balanced around each cached block.
 */
package app.kvk2;

import app.chat.StateUpdater2;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.Choice;
import app.kvk3.BatteryTips;
import app.calc.ActionTask;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.StateSetterLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CastleGuardScreen implements U1.f {

    public final List characters;
    /**
     * Holds the Boolean shown in the "burn enemy castle" checkbox; the checkbox toggle and the
     * assign action both receive this holder.
     */
    public final G.g0_2 isProtected;
    /**
     * Used as the dropdown's current selection and as the enabled condition of the assign button,
     * and captured by both the assign and the remove actions.
     */
    public final String fortName;
    /**
     * When true, the checkbox and both buttons are disabled and a fixed message replaces
     * statusMessage.
     */
    public final boolean isLocked;
    public final G.g0_2 statusMessage;
    public final MainViewModel actions;
    public final File saveFile;
    public final boolean canRemove;
    /**
     * Passed unchanged to each assignment row.
     */
    public final long now;
    public final Map assignments;
    public final G.g0_2 selectedCharacter;

    public CastleGuardScreen(List characters, String fortName, boolean isLocked, G.g0_2 protectionState, Map assignments, MainViewModel actions, G.g0_2 characterState, File saveFile, boolean canRemove, G.g0_2 statusState, long now) {
        this.characters = characters;
        this.fortName = fortName;
        this.isLocked = isLocked;
        this.isProtected = protectionState;
        this.assignments = assignments;
        this.actions = actions;
        this.selectedCharacter = characterState;
        this.saveFile = saveFile;
        this.canRemove = canRemove;
        this.statusMessage = statusState;
        this.now = now;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Content is skipped only when bit 16 of the flags is set, bit 1 is clear and composer.E()
        // is true: flags 16 gives 16 & 17 = 16, so it may skip, while flags 17 gives 17 and always
        // renders.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.languages;
            D.H0_2.b(LanguageRegistry.translate("Защита своих башен"), null, KvkScreensKt.textColor, BotScreens.packFromInt(15), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            D.H0_2.b(LanguageRegistry.translate("Персонажи обходят наши сторожевые башни трона: враг в башне — выбить и войти снова. Чужие башни не захватывают. Можно назначить нескольких: в одну башню вдвоём не идут, на вражеский замок идёт один наш отряд. «Остановить» отряды не отзывает."), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            D.H0_2.b(LanguageRegistry.translate("Только сторожевые башни трона: они открываются на 21-й день KvK. Свои крепости и другие постройки берёт и удерживает «Захват объекта» — он сам выбивает врага снова."), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            D.H0_2.b(LanguageRegistry.translate("Персонаж"), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 10, 0.0F, 0.0F, 13), KvkScreensKt.labelColor, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            G.Z_2 empty = G.m_2.a;
            // With no characters a message is shown instead of the picker, so no selection
            // listener is cached in that case.
            if (this.characters.isEmpty()) {
                composer.a0(1514706387);
                D.H0_2.b(LanguageRegistry.translate("Нет персонажей этого сервера"), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.r(false);
            } else {
                composer.a0(1514554859);
                List<KvkWho> list = this.characters;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (KvkWho kvkWho : list) {
                    // Offline characters keep their pid, but their label gets the "(offline)"
                    // suffix so the picker still lists them.
                    arrayList.add(new Choice(kvkWho.pid, kvkWho.online ? kvkWho.name : LanguageRegistry.format("{0} (не в сети)", kvkWho.name)));
                }
                composer.a0(-1336614413);
                Object remembered = composer.P();
                // Only the empty check guards this listener, so it is built once and then reused
                // even if selectedCharacter is replaced.
                if (remembered == empty) {
                    remembered = new StateSetterLambda(this.selectedCharacter, 16);
                    composer.k0(remembered);
                }
                U1.c_2 onSelect = (U1.c_2) remembered;
                composer.r(false);
                String selected = this.fortName;
                // The picker fills the row width, with 4 units of top padding.
                AppUtils.dropdown(arrayList, selected, onSelect, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), false, null, null, composer, 3456, 112);
                composer.r(false);
            }
            List languageList = LanguageRegistry.languages;
            String burnLabel = LanguageRegistry.translate("Сжигать вражеский замок");
            boolean burnChecked = ((Boolean) this.isProtected.getValue()).booleanValue();
            composer.a0(-1336605356);
            boolean protectionChanged = composer.g(this.isProtected);
            Object toggle = composer.P();
            // The toggle is rebuilt when isProtected reports a change or nothing is cached yet, so
            // it never points at a stale holder.
            if (protectionChanged || toggle == empty) {
                toggle = new StateUpdater2(this.isProtected, 21);
                composer.k0(toggle);
            }
            U1.a_2 onToggle = (U1.a_2) toggle;
            composer.r(false);
            // The checkbox stays enabled whenever the panel is not locked; its checked state is
            // read fresh from isProtected on every pass.
            AppUtils.checkboxRow(burnLabel, burnChecked, !this.isLocked, onToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer, LanguageRegistry.translate("Перед выбиванием из башни бить вражеские замки в клетке башни и в четырёх клетках по кресту. Замок своей фракции, под щитом и с неизвестной фракцией не трогаем."));
            S.n_2 companion = S.n_2.a;
            // Row holding the assign and remove buttons
            float rowGap;
            // The same 8-unit value serves as the row's top padding and as the horizontal gap
            // between the two buttons.
            float spacing = rowGap = 8;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, rowGap, 0.0F, 0.0F, 13);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(spacing), S.b_2.m, composer, 6);
            // This block sets up the row that holds both buttons, and the composer.r(true) after
            // the remove button closes it. Keep the steps in this order: measure policy, locals,
            // key hash, then modifier.
            int compositeKeyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            // The key hash is written when composer.O_3 is set or the cached value differs from
            // compositeKeyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(compositeKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            r.g0_2 rowScope = r.g0_2.b;
            String assignLabel = LanguageRegistry.translate("Назначить защиту");
            composer.a0(-1034133549);
            boolean nameChanged = composer.g(this.fortName);
            MainViewModel mainViewModel = this.actions;
            boolean modelChanged = nameChanged | composer.i(mainViewModel);
            File file = this.saveFile;
            boolean fileChanged = modelChanged | composer.i(file);
            // The assign action is rebuilt when any of fortName, actions, saveFile, isProtected or
            // characters reports a change. statusMessage is captured but not checked.
            boolean assignChanged = fileChanged | composer.g(this.isProtected) | composer.i(this.characters);
            Object assignAction = composer.P();
            if (assignChanged || assignAction == empty) {
                assignAction = new ActionTask(this.fortName, mainViewModel, file, this.characters, this.isProtected, this.statusMessage);
                composer.k0(assignAction);
            }
            U1.a_2 onAssign = (U1.a_2) assignAction;
            composer.r(false);
            // Both buttons take weight 1 with fill, so they split the row equally. Assign is
            // enabled only when the panel is not locked and fortName is non-empty; for example,
            // fortName "" keeps it disabled.
            BatteryTips.actionButton(assignLabel, onAssign, rowScope.d(companion, 1.0f, true), ButtonStyle.ACCENT, (this.isLocked || this.fortName.length() <= 0) ? false : true, null, composer, 3072, 32);
            String removeLabel = LanguageRegistry.translate("Снять защиту");
            composer.a0(-1034111581);
            // isProtected is not checked here because the remove action does not capture it.
            boolean removeChanged = composer.i(this.actions) | composer.g(this.fortName) | composer.i(this.saveFile) | composer.i(this.characters);
            Object removeAction = composer.P();
            if (removeChanged || removeAction == empty) {
                removeAction = new app.license.ActionTask(this.actions, this.fortName, this.saveFile, this.characters, this.statusMessage, 9);
                composer.k0(removeAction);
            }
            U1.a_2 onRemove = (U1.a_2) removeAction;
            composer.r(false);
            // Remove needs both an unlocked panel and canRemove, and it uses the default button
            // style rather than ACCENT.
            BatteryTips.actionButton(removeLabel, onRemove, rowScope.d(companion, 1.0f, true), null, (this.isLocked || !this.canRemove) ? false : true, null, composer, 0, 40);
            composer.r(true);
            String status;
            // The lock message takes priority, so any text in statusMessage stays hidden while the
            // panel is locked.
            if (this.isLocked) {
                status = LanguageRegistry.translate("У этого персонажа идёт защита башен — назначение не меняется, пока её не остановить.");
            } else {
                status = (String) this.statusMessage.getValue();
            }
            composer.a0(-1336550831);
            // An empty status string emits no text, while the composer.a0/composer.r group around
            // it is still kept.
            if (status.length() > 0) {
                D.H0_2.b(status, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            D.H0_2.b(LanguageRegistry.translate("Назначения"), androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 12, 0.0F, 4, 5), KvkScreensKt.textColor, BotScreens.packFromInt(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            KvkAssignments kvkAssignments = KvkAssignments.INSTANCE;
            // Assignment keys are sorted once, and this one list drives both the all-actions bar
            // and the per-item rows below.
            List listSortedKeys = KvkAssignments.sortedKeys(this.assignments);
            if (listSortedKeys.isEmpty()) {
                composer.a0(1516941208);
                D.H0_2.b(LanguageRegistry.translate("Назначений нет: выберите персонажа и нажмите «Назначить защиту»."), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.r(false);
            } else {
                composer.a0(1517089016);
                String runAllHint = LanguageRegistry.translate("Запустить защиту башен у всех назначенных, у кого она не идёт. Кто не в сети — подключить, как кнопкой «Подключить» (в пределах тарифа), и запустить, как только войдёт.");
                // true when some assigned character is missing from the list or not online
                boolean anyOffline = false;
                // The loop stops at the first key that has no online character with a matching
                // pid. For keys [a, b], where a is online and b is missing from characters, a
                // passes, b fails, and anyOffline becomes true.
                for (String key : (List<String>) listSortedKeys) {
                    boolean online = false;
                    for (KvkWho kvkWho : (List<KvkWho>) this.characters) {
                        if (Intrinsics.areEqual(kvkWho.pid, key) && kvkWho.online) {
                            online = true;
                            break;
                        }
                    }
                    if (!online) {
                        anyOffline = true;
                        break;
                    }
                }
                List list3 = this.characters;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (KvkWho kvkWho : (List<KvkWho>) list3) {
                    arrayList2.add(kvkWho.pid);
                }
                // The set holds the pid of every listed character, online or not, and goes to the
                // bar together with the "kvk_fort_kick" tag.
                Set ids = CollectionsKt.toSet(arrayList2);
                KvkScreensKt.AllActionsBar(this.actions, "kvk_fort_kick", runAllHint, anyOffline, ids, composer, 56);
                composer.r(false);
            }
            // Each sorted key gets one FortKickItem, receiving the key, the value I1.D_2.A0
            // returns for it from assignments, the full character list and now. An empty key list
            // renders no items.
            for (String key : (List<String>) listSortedKeys) {
                KvkAssignment assignment = (KvkAssignment) I1.D_2.A0(key, this.assignments);
                KvkScreensKt.FortKickItem(this.actions, key, assignment, this.characters, this.now, composer, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
