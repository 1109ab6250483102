package app.kvk2;

import app.chat.StateUpdater2;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.Choice;
import app.kvk3.BatteryTips;
import app.license.ActionTask;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.StateSetterLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/** Панель «Захват объекта»: цель, персонаж, настройки захвата и список назначений. */
public final class SiegeScreen implements U1.f {
    /**
     * Arguments are stored exactly as passed. The lists and maps stay shared with the caller and
     * are not copied, so later changes to them show on the next draw.
     */
    public final KvkMapSnapshot world;
    public final Pick target;
    public final List members;
    public final String objectName;
    public final boolean capturing;
    public final G.g0_2 teleportToObject;
    public final G.g0_2 teleportIfGateBurned;
    public final G.g0_2 reserveEnabled;
    public final G.g0_2 burnEnemyGates;
    public final G.g0_2 gatesFirst;
    public final G.g0_2 joinAllianceGroups;
    public final G.g0_2 reinforce;
    public final G.g0_2 reserveCount;
    public final Map assignments;
    public final MainViewModel seizeSettings;
    public final G.g0_2 selection;
    public final File saveFile;
    public final LinkedHashMap memberMap;
    public final KvkAssignment currentAssignment;
    public final G.g0_2 statusText;
    public final long seizeTime;

    public SiegeScreen(KvkMapSnapshot world, Pick target, List members, String objectName, boolean capturing,
            G.g0_2 teleportToObject, G.g0_2 teleportIfGateBurned, G.g0_2 reserveEnabled, G.g0_2 burnEnemyGates,
            G.g0_2 gatesFirst, G.g0_2 joinAllianceGroups, G.g0_2 reinforce, G.g0_2 reserveCount, Map assignments,
            MainViewModel seizeSettings, G.g0_2 selection, File saveFile, LinkedHashMap memberMap,
            KvkAssignment currentAssignment, G.g0_2 statusText, long seizeTime) {
        this.world = world;
        this.target = target;
        this.members = members;
        this.objectName = objectName;
        this.capturing = capturing;
        this.teleportToObject = teleportToObject;
        this.teleportIfGateBurned = teleportIfGateBurned;
        this.reserveEnabled = reserveEnabled;
        this.burnEnemyGates = burnEnemyGates;
        this.gatesFirst = gatesFirst;
        this.joinAllianceGroups = joinAllianceGroups;
        this.reinforce = reinforce;
        this.reserveCount = reserveCount;
        this.assignments = assignments;
        this.seizeSettings = seizeSettings;
        this.selection = selection;
        this.saveFile = saveFile;
        this.memberMap = memberMap;
        this.currentAssignment = currentAssignment;
        this.statusText = statusText;
        this.seizeTime = seizeTime;
    }

    @Override
    public final Object e(Object obj1, Object obj2, Object obj3) {
        r.w_2 subPanel = (r.w_2) obj1;
        G.r_2 composer = (G.r_2) obj2;
        int bits = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(subPanel, "$this$SubPanel");
        // Nothing is drawn and only composer.U() runs when bit 16 is set, bit 1 is clear and
        // composer.E() is true. For example, bits 16 gives 16 & 17 = 16 and may skip, while bits
        // 17 gives 17 and always draws.
        if ((bits & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            String title = LanguageRegistry.translate("Захват объекта");
            long titleColor = KvkScreensKt.textColor;
            long titleSize = BotScreens.packFromInt(15);
            F0.k_2 bold = F0.k_2.h;
            D.H0_2.b(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200064, 0, 131026);
            String description = LanguageRegistry.translate("Персонаж выбивает врага, занимает выбранный объект и держит его. Один отряд всегда остаётся в замке. Несколько персонажей на одном объекте входят по очереди. «Остановить» отряды не отзывает.");
            long hintColor = AppTheme.ColorOnBackground;
            long descriptionSize = BotScreens.packFromInt(12);
            S.n_2 modifier = S.n_2.a;
            float smallGap = 4;
            D.H0_2.b(description, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                    hintColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            Pick target = this.target;
            String targetText;
            // The target text has three cases: no target at all, a cell with no object (siteId
            // zero or negative), and a real object. Coordinates are printed x first, then z.
            if (target == null) {
                targetText = LanguageRegistry.translate("Цель не выбрана — коснитесь постройки на карте в режиме «Назначение».");
            } else {
                double z = target.z;
                double x = target.x;
                int siteId = target.siteId;
                // A target can exist without an object. This branch and the assign button both
                // treat siteId 0 as "nothing to capture".
                if (siteId <= 0) {
                    targetText = LanguageRegistry.format("Клетка {0}, {1}: в ней нет объекта — коснитесь значка постройки.",
                            MathKt.roundToLong(x), MathKt.roundToLong(z));
                } else {
                    KvkAssignments assignmentsHelper = KvkAssignments.INSTANCE;
                    targetText = LanguageRegistry.format("Цель: {0} · {1}, {2}",
                            KvkAssignments.describeObject(this.world, siteId), MathKt.roundToLong(x), MathKt.roundToLong(z));
                }
            }
            long accentColor = KvkScreensKt.connectingColor;
            long targetSize = BotScreens.packFromInt(14);
            D.H0_2.b(targetText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13),
                    accentColor, targetSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200112, 0, 131024);
            String memberLabel = LanguageRegistry.translate("Персонаж");
            long labelSize = BotScreens.packFromInt(13);
            float gap = 8;
            D.H0_2.b(memberLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    accentColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3504, 0, 131056);
            List members = this.members;
            boolean noMembers = members.isEmpty();
            G.Z_2 empty = G.m_2.a;
            String objectName = this.objectName;
            // With no members, a plain text replaces the selector, so no selection can be made on
            // this pass.
            if (!noMembers) {
                composer.a0(-602773472);
                int capacity = CollectionsKt.collectionSizeOrDefault(members, 10);
                ArrayList choices = new ArrayList<>(capacity);
                for (KvkWho who : (List<KvkWho>) members) {
                    String pid = who.pid;
                    boolean online = who.online;
                    String name = who.name;
                    // Offline members stay selectable. Only their label gets a suffix, and the
                    // choice value is still the pid.
                    if (!online) {
                        name = LanguageRegistry.format("{0} (не в сети)", name);
                    }
                    choices.add(new Choice(pid, name));
                }
                composer.a0(-435084002);
                Object selectSetter = composer.P();
                // This setter is built only the first time. Unlike the toggles below, later passes
                // reuse it without checking whether the selection state changed.
                if (selectSetter == empty) {
                    G.g0_2 selection = this.selection;
                    selectSetter = new StateSetterLambda(selection, 18);
                    composer.k0(selectSetter);
                }
                U1.c_2 onSelect = (U1.c_2) selectSetter;
                composer.r(false);
                AppUtils.selectorField(choices, objectName, onSelect,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        0.0F, smallGap, 0.0F, 0.0F, 13), false, null, null, composer, 3456, 112);
                composer.r(false);
            } else {
                composer.a0(-602621944);
                String noMembersText = LanguageRegistry.translate("Нет персонажей этого сервера");
                long noMembersSize = BotScreens.packFromInt(13);
                D.H0_2.b(noMembersText, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                        hintColor, noMembersSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
                composer.r(false);
            }
            List languages2 = LanguageRegistry.LANGUAGES;
            String teleportLabel = LanguageRegistry.translate("Телепорт к объекту");
            G.g0_2 teleportToObject = this.teleportToObject;
            boolean teleportChecked = (Boolean) teleportToObject.getValue();
            boolean capturing = this.capturing;
            // While a capture is running, every toggle and the squad count selector are shown but
            // cannot be edited.
            boolean editable = !capturing;
            composer.a0(-435075003);
            boolean teleportChanged = composer.g(teleportToObject);
            Object teleportToggle = composer.P();
            // The toggle handler is rebuilt when the state object changes or nothing is stored
            // yet. Otherwise the stored handler is reused, so each toggle keeps writing to its own
            // current state.
            if (teleportChanged || teleportToggle == empty) {
                teleportToggle = new StateUpdater2(teleportToObject, 23);
                composer.k0(teleportToggle);
            }
            U1.a_2 onTeleportToggle = (U1.a_2) teleportToggle;
            composer.r(false);
            AppUtils.toggleLabel(teleportLabel, teleportChecked, editable, onTeleportToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Замок перелетает к объекту бесплатным телепортом. Платный телепорт не используется."));
            String burnedLabel = LanguageRegistry.translate("Телепорт, если сожгли замок");
            G.g0_2 teleportIfGateBurned = this.teleportIfGateBurned;
            boolean burnedChecked = (Boolean) teleportIfGateBurned.getValue();
            composer.a0(-435068569);
            boolean burnedChanged = composer.g(teleportIfGateBurned);
            Object burnedToggle = composer.P();
            if (burnedChanged || burnedToggle == empty) {
                burnedToggle = new StateUpdater2(teleportIfGateBurned, 24);
                composer.k0(burnedToggle);
            }
            U1.a_2 onBurnedToggle = (U1.a_2) burnedToggle;
            composer.r(false);
            AppUtils.toggleLabel(burnedLabel, burnedChecked, editable, onBurnedToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Замок сожгли — телепорт обратно к объекту."));
            String reserveLabel = LanguageRegistry.translate("Резерв в 3–4 км");
            G.g0_2 reserveEnabled = this.reserveEnabled;
            boolean reserveChecked = (Boolean) reserveEnabled.getValue();
            composer.a0(-435063803);
            boolean reserveChanged = composer.g(reserveEnabled);
            Object reserveToggle = composer.P();
            if (reserveChanged || reserveToggle == empty) {
                reserveToggle = new StateUpdater2(reserveEnabled, 25);
                composer.k0(reserveToggle);
            }
            U1.a_2 onReserveToggle = (U1.a_2) reserveToggle;
            composer.r(false);
            AppUtils.toggleLabel(reserveLabel, reserveChecked, editable, onReserveToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Резервный отряд ждёт в 3–4 км, входит только после начала боя и сразу сменяет вышедший отряд."));
            String burnLabel = LanguageRegistry.translate("Сжигать замки противника");
            G.g0_2 burnEnemyGates = this.burnEnemyGates;
            boolean burnChecked = (Boolean) burnEnemyGates.getValue();
            composer.a0(-435057111);
            boolean burnChanged = composer.g(burnEnemyGates);
            Object burnToggle = composer.P();
            if (burnChanged || burnToggle == empty) {
                burnToggle = new StateUpdater2(burnEnemyGates, 26);
                composer.k0(burnToggle);
            }
            U1.a_2 onBurnToggle = (U1.a_2) burnToggle;
            composer.r(false);
            AppUtils.toggleLabel(burnLabel, burnChecked, editable, onBurnToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Свободные отряды бьют вражеские замки у точки захвата (до 100 тайлов от объекта и рядом с нашим замком). Свободные — не ударные и не занятые захватом: сверх «Отрядов на захват» и резерв, пока ждёт. Отряд, который остаётся дома, замки не жжёт. Замок своей фракции, под щитом и с неизвестной фракцией не трогаем."));
            String gatesFirstLabel = LanguageRegistry.translate("Сначала замки");
            G.g0_2 gatesFirst = this.gatesFirst;
            boolean gatesFirstChecked = (Boolean) gatesFirst.getValue();
            composer.a0(-435043601);
            boolean gatesFirstChanged = composer.g(gatesFirst);
            Object gatesFirstToggle = composer.P();
            if (gatesFirstChanged || gatesFirstToggle == empty) {
                gatesFirstToggle = new StateUpdater2(gatesFirst, 27);
                composer.k0(gatesFirstToggle);
            }
            U1.a_2 onGatesFirstToggle = (U1.a_2) gatesFirstToggle;
            composer.r(false);
            AppUtils.toggleLabel(gatesFirstLabel, gatesFirstChecked, editable, onGatesFirstToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Пока у объекта (до 100 тайлов) или у нашего замка (до 40 тайлов) стоят вражеские замки, отряды сначала жгут их и только потом идут в объект — ударные, свободные и резерв. Отряд, который остаётся дома, замки не жжёт; отряды в объекте не отзываются. Замок своей фракции, под щитом и с неизвестной фракцией не трогаем."));
            KvkAssignments assignmentsHelper = KvkAssignments.INSTANCE;
            G.g0_2 reserveCount = this.reserveCount;
            int count = ((Number) reserveCount.getValue()).intValue();
            boolean reserveOn = (Boolean) reserveEnabled.getValue();
            // Группы и подкрепление доступны только при свободных отрядах: задано число отрядов и нет резерва
            int freeSquads;
            // For example, count 2 with the reserve off gives 1. Count 0 (the default) or the
            // reserve on gives 0, which locks both toggles below. The check reads the chosen count
            // only and does not compare it with the real number of squads.
            if (count > 0 && !reserveOn) {
                freeSquads = 1;
            } else {
                freeSquads = 0;
            }
            String joinLabel = LanguageRegistry.translate("Вступать в группы альянса");
            G.g0_2 joinAllianceGroups = this.joinAllianceGroups;
            boolean joinChecked = (Boolean) joinAllianceGroups.getValue();
            // A locked toggle still shows its stored checked value, so a previously enabled option
            // can stay on while it is greyed out.
            boolean joinEditable = !capturing && freeSquads != 0;
            composer.a0(-435018771);
            boolean joinChanged = composer.g(joinAllianceGroups);
            Object joinToggle = composer.P();
            if (joinChanged || joinToggle == empty) {
                joinToggle = new StateUpdater2(joinAllianceGroups, 28);
                composer.k0(joinToggle);
            }
            U1.a_2 onJoinToggle = (U1.a_2) joinToggle;
            composer.r(false);
            AppUtils.toggleLabel(joinLabel, joinChecked, joinEditable, onJoinToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Свободные отряды вступают в открытые группы альянса на вражеский замок — до 100 тайлов от объекта или до 40 тайлов от нашего замка — или на сам объект. Замок к лидеру не летит, свои группы бот не создаёт, совсем слабый отряд (меньше 30 % мощи) не идёт. Один отряд всегда остаётся дома.")
                    + " "
                    + LanguageRegistry.translate("Работает только свободными отрядами: задайте «Отрядов на захват» меньше числа отрядов и не включайте «Резерв в 3–4 км»."));
            String reinforceLabel = LanguageRegistry.translate("Кидать подкрепление");
            G.g0_2 reinforce = this.reinforce;
            boolean reinforceChecked = (Boolean) reinforce.getValue();
            boolean reinforceEditable = !capturing && freeSquads != 0;
            composer.a0(-435014103);
            boolean reinforceChanged = composer.g(reinforce);
            Object reinforceToggle = composer.P();
            if (reinforceChanged || reinforceToggle == empty) {
                reinforceToggle = new StateUpdater2(reinforce, 22);
                composer.k0(reinforceToggle);
            }
            U1.a_2 onReinforceToggle = (U1.a_2) reinforceToggle;
            composer.r(false);
            AppUtils.toggleLabel(reinforceLabel, reinforceChecked, reinforceEditable, onReinforceToggle, composer, 0, 0);
            KvkScreensKt.HintText(0, composer,
                    LanguageRegistry.translate("Свободные отряды встают подкреплением в замки ваших персонажей этой лицензии, которые захватывают этот же объект: сначала в замки под угрозой, потом в замки сильных; слабым без угрозы — нет. В один замок — один отряд. Подкрепление уходит домой, когда замок переехал или ушёл от объекта или нашему замку нужен перелёт. Порядок для свободных отрядов: вражеские замки, потом группы, потом подкрепление.")
                    + " "
                    + LanguageRegistry.translate("Работает только свободными отрядами: задайте «Отрядов на захват» меньше числа отрядов и не включайте «Резерв в 3–4 км»."));
            String captureLabel = LanguageRegistry.translate("Отрядов на захват");
            long captureColor = KvkScreensKt.connectingColor;
            long captureSize = BotScreens.packFromInt(13);
            D.H0_2.b(captureLabel, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                    captureColor, captureSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3504, 0, 131056);
            String defaultLabel = LanguageRegistry.translate("по умолчанию");
            // "0" is the value for the default entry. Because reserveValue is built from the int
            // state, a count of 0 selects this entry and 3 selects the "3" entry.
            List defaultChoice = AppUtils.singletonListOf(new Choice("0", defaultLabel));
            a2.c_2 counts = new a2.e_2(1, 4, 1);
            int countCapacity = CollectionsKt.collectionSizeOrDefault(counts, 10);
            ArrayList countChoices = new ArrayList<>(countCapacity);
            a2.d countIterator = counts.iterator();
            while (countIterator.hasRemaining) {
                int squads = countIterator.nextInt();
                String value = String.valueOf(squads);
                String label = String.valueOf(squads);
                // Value and label are the same digits, so the stored count can be parsed straight
                // back from the chosen value.
                countChoices.add(new Choice(value, label));
            }
            // The default entry comes first, followed by the numeric counts in order.
            ArrayList reserveChoices = I1.n_2.r1(defaultChoice, countChoices);
            String reserveValue = String.valueOf(((Number) reserveCount.getValue()).intValue());
            composer.a0(-435002120);
            boolean reserveCountChanged = composer.g(reserveCount);
            Object reserveCountSetter = composer.P();
            if (reserveCountChanged || reserveCountSetter == empty) {
                reserveCountSetter = new StateSetterLambda(reserveCount, 17);
                composer.k0(reserveCountSetter);
            }
            U1.c_2 onReserveCountChange = (U1.c_2) reserveCountSetter;
            composer.r(false);
            AppUtils.selectorField(reserveChoices, reserveValue, onReserveCountChange,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F,
                    smallGap, 0.0F, 0.0F, 13), editable, null, null, composer, 3072, 96);
            List languages30 = LanguageRegistry.LANGUAGES;
            String reserveHint = LanguageRegistry.translate("Сколько отрядов идут в объект. По умолчанию — без резерва все, кроме отряда дома; с резервом — половина. Остальные — резерв (галочка «Резерв в 3–4 км») или свободные: с галочкой «Сжигать замки противника» они жгут замки у точки, без неё ждут дома.");
            long onBackground = AppTheme.ColorOnBackground;
            long fadedColor = Z.u_2.b(0.8F, onBackground);
            long reserveHintSize = BotScreens.packFromInt(12);
            long lineHeight = BotScreens.packFromInt(15);
            float tinyGap = 2;
            D.H0_2.b(reserveHint, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, tinyGap, 0.0F, tinyGap, 5),
                    fadedColor, reserveHintSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, 3120, 6, 130032);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(gap), S.b_2.m, composer, 6);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written when inserting, or when the stored value differs from
            // keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            String assignLabel = LanguageRegistry.translate("Назначить цель");
            // The assign action captures every setting below. Any one of them changing rebuilds
            // it, so a press never sends stale toggle values or an old target.
            composer.a0(-1820085910);
            boolean nameChanged = composer.g(objectName);
            Pick currentTarget = this.target;
            boolean assignChanged = nameChanged | composer.g(currentTarget);
            MainViewModel viewModel = this.seizeSettings;
            assignChanged = assignChanged | composer.i(viewModel);
            File saveFile = this.saveFile;
            assignChanged = assignChanged | composer.i(saveFile);
            G.g0_2 teleportState = this.teleportToObject;
            assignChanged = assignChanged | composer.g(teleportState);
            G.g0_2 burnedState = this.teleportIfGateBurned;
            assignChanged = assignChanged | composer.g(burnedState);
            G.g0_2 reserveState = this.reserveEnabled;
            assignChanged = assignChanged | composer.g(reserveState);
            G.g0_2 burnState = this.burnEnemyGates;
            assignChanged = assignChanged | composer.g(burnState);
            G.g0_2 reserveCountState = this.reserveCount;
            assignChanged = assignChanged | composer.g(reserveCountState);
            G.g0_2 gatesFirstState = this.gatesFirst;
            assignChanged = assignChanged | composer.g(gatesFirstState);
            G.g0_2 joinState = this.joinAllianceGroups;
            assignChanged = assignChanged | composer.g(joinState);
            G.g0_2 reinforceState = this.reinforce;
            assignChanged = assignChanged | composer.g(reinforceState);
            LinkedHashMap memberMap = this.memberMap;
            assignChanged = assignChanged | composer.i(memberMap);
            KvkMapSnapshot world = this.world;
            assignChanged = assignChanged | composer.i(world);
            Object assign = composer.P();
            G.g0_2 statusText = this.statusText;
            if (assignChanged || assign == empty) {
                assign = new TargetStatusAction(objectName, currentTarget, viewModel, saveFile, memberMap, world,
                        teleportState, burnedState, reserveState, burnState, reserveCountState, gatesFirstState,
                        joinState, reinforceState, statusText);
                composer.k0(assign);
            }
            U1.a_2 onAssign = (U1.a_2) assign;
            composer.r(false);
            // Enabled only when no capture is running, the selection is non-empty, and the target
            // has a real object. A cell-only target (siteId 0) leaves the button disabled.
            BatteryTips.ActionButton(assignLabel, onAssign, rowScope.d(modifier, 1.0F, true), ButtonStyle.ACCENT,
                    !capturing && objectName.length() > 0 && currentTarget != null && currentTarget.siteId > 0, null,
                    composer, 3072, 32);
            String unassignLabel = LanguageRegistry.translate("Снять назначение");
            composer.a0(-1820035391);
            // Unassign depends only on the view model, the selection, the save file and the member
            // map. Toggle changes never rebuild it.
            boolean unassignChanged = composer.i(viewModel) | composer.g(objectName) | composer.i(saveFile)
                    | composer.i(memberMap);
            Object unassign = composer.P();
            if (unassignChanged || unassign == empty) {
                unassign = new ActionTask(viewModel, objectName, saveFile, memberMap, statusText, 10);
                composer.k0(unassign);
            }
            U1.a_2 onUnassign = (U1.a_2) unassign;
            composer.r(false);
            S.q_2 unassignModifier = rowScope.d(modifier, 1.0F, true);
            KvkAssignment current;
            boolean canUnassign;
            // Unassign is enabled only when no capture is running and the current assignment
            // exists and has a site. A null assignment or one without a site disables it.
            if (!capturing && (current = this.currentAssignment) != null && current.hasSite()) {
                canUnassign = true;
            } else {
                canUnassign = false;
            }
            BatteryTips.ActionButton(unassignLabel, onUnassign, unassignModifier, null, canUnassign, null, composer, 0, 40);
            composer.r(true);
            // While capturing, a fixed notice replaces the status text. Otherwise the status state
            // is shown as is, and an empty string draws nothing.
            String status = capturing
                    ? LanguageRegistry.translate("У этого персонажа идёт захват — назначение не меняется, пока его не остановить.")
                    : (String) this.statusText.getValue();
            composer.a0(-434899236);
            if (status.length() > 0) {
                long statusSize = BotScreens.packFromInt(12);
                D.H0_2.b(status, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                        onBackground, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
            }
            composer.r(false);
            String assignmentsTitle = LanguageRegistry.translate("Назначения");
            long headerColor = KvkScreensKt.textColor;
            long headerSize = BotScreens.packFromInt(13);
            F0.k_2 headerWeight = F0.k_2.h;
            D.H0_2.b(assignmentsTitle, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 12, 0.0F, smallGap, 5),
                    headerColor, headerSize, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200112, 0, 131024);
            // Only assignments with a site are listed. The LinkedHashMap keeps the source map's
            // order for entries that compare equal after sorting.
            LinkedHashMap active = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.assignments.entrySet()) {
                if (((KvkAssignment) entry.getValue()).hasSite()) {
                    active.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable activeEntries = (Iterable) active.entrySet();
            ComparatorHelper order = new ComparatorHelper(6);
            List sorted = CollectionsKt.sortedWith(activeEntries, new B.k0_2(18, order));
            // With no listed assignments, only a hint is drawn. The bulk action bar is not shown,
            // and the item loop below runs zero times.
            if (sorted.isEmpty()) {
                composer.a0(-596461903);
                List languages32 = LanguageRegistry.LANGUAGES;
                D.H0_2.b(LanguageRegistry.translate("Назначений нет: выберите персонажа, коснитесь постройки на карте и нажмите «Назначить цель»."),
                        null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.r(false);
            } else {
                composer.a0(-596287404);
                List languages5 = LanguageRegistry.LANGUAGES;
                String startAllHint = LanguageRegistry.translate("Запустить захват у всех назначенных, у кого он не идёт. Кто не в сети — подключить, как кнопкой «Подключить» (в пределах тарифа), и запустить, как только войдёт.");
                // Есть назначенный персонаж, которого нет среди персонажей в сети
                boolean hasOffline;
                // hasOffline becomes true as soon as one listed assignment has no matching member
                // that is online. With an empty member list, any listed assignment makes it true.
                // For example, with assignments for A and B and only A online, the result is true.
                check: {
                    if (!sorted.isEmpty()) {
                        nextEntry: for (Map.Entry entry : (List<Map.Entry>) sorted) {
                            if (!members.isEmpty()) {
                                for (KvkWho who : (List<KvkWho>) members) {
                                    if (Intrinsics.areEqual(who.pid, entry.getKey()) && who.online) {
                                        // A matching online member clears this entry, and the
                                        // check moves on to the next one.
                                        continue nextEntry;
                                    }
                                }
                            }
                            hasOffline = true;
                            break check;
                        }
                    }
                    hasOffline = false;
                }
                Iterable memberList = members;
                int pidCapacity = CollectionsKt.collectionSizeOrDefault(memberList, 10);
                ArrayList pids = new ArrayList<>(pidCapacity);
                for (KvkWho who : (Iterable<KvkWho>) memberList) {
                    pids.add(who.pid);
                }
                // The pid set holds every member, offline ones included, so the bar sees all
                // members of this server and not just those online.
                Set pidSet = CollectionsKt.toSet(pids);
                KvkScreensKt.AllActionsBar(this.seizeSettings, "kvk_tower_seize", startAllHint, hasOffline, pidSet,
                        composer, 56);
                composer.r(false);
            }
            // One item is drawn per listed assignment, in sorted order, after the bar. Each item
            // gets the full assignment map and member list, not just its own entry.
            for (Map.Entry entry : (List<Map.Entry>) sorted) {
                String key = (String) entry.getKey();
                KvkAssignment value = (KvkAssignment) entry.getValue();
                Map assignments = this.assignments;
                List memberItems = this.members;
                KvkScreensKt.TowerSeizeItem(this.seizeSettings, this.world, key, value, assignments, memberItems,
                        seizeTime, composer, 72);
            }
        }
        return Unit.INSTANCE;
    }
}
