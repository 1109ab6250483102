/*
 * Builds a screen of war alarms. It lists enemy hits on our castles, captures and demolitions of
 * buildings, and foreign marches toward our targets, and shows which of our accounts' scripts
 * already cover each alarm. buildWarSummary gathers assignments, armies, cooldown lists and
 * snapshot castles into a KvkWork. showWarScreen combines that KvkWork with the SessionManager
 * snapshot to derive and classify alarms. It draws them through showInfoCard for the header and
 * showSection for each row. buildWarState reads every account's saved slot configs and live status
 * into a SlotWork. buildWarSummary holds a SlotWork in remembered state and hands that state to
 * SeizeWatchStarter together with the armies and assignments.
 */
package app.kvk2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ForwardingComposable;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import app.solvotix.ActionDispatcher;
import app.resources.LanguageRegistry;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm.FarmJsonParser;
import app.farm.SlotConfig;
import app.farm.TaskState;
import app.farm.WarUtils;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.update.LookupMapper;
import app.cultivate.DragonMessageMapper;
import app.battle.BattleUtils;
import app.rows.AlarmRowContent;
import app.ui2.BotUiHelpers;
import app.kvk.CharacterResetDialogKt;

/**
 * KVK alarm screen: lists enemy captures, demolitions, castle hits and marches aimed at our
 * castles and buildings, and which war scripts of our accounts already cover them.
 */
public abstract class WarReportScreens {

    public static final int zero;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long highlightColor;
    public static final long alertColor;

    static {
        zero = 0;
        // primaryColor colors the title and primary line in showInfoCard, and secondaryColor
        // colors the subtitle and secondary line there.
        primaryColor = AppTheme.ColorPrimary;
        secondaryColor = AppTheme.ColorOnBackground;
        Z.p_2.d(4279065558L);
        highlightColor = Z.p_2.d(4280188222L);
        alertColor = Z.p_2.d(4289737768L);
    }

    /** Header card: bold title, subtitle and two optional lines below them. */
    public static final void showInfoCard(String title, String subtitle, String primaryText, String secondaryText, G.r_2 composer, int changed) {
        composer.c0(1573126325);
        int dirty;
        // Each of the four strings owns a two-bit field of changed, with masks 6, 0x30, 0x180 and
        // 0xc00. When a field is zero, dirty receives the upper flag (4, 32, 256, 2048) if
        // composer.g returns true for that argument, and otherwise the lower flag (2, 16, 128,
        // 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(primaryText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(secondaryText) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the lower flag bit of every field. Example: changed 0
        // with composer.g false for all four strings gives dirty 2|16|128|1024 = 1170. The body is
        // then skipped, via composer.U(), only if composer.E() is also true.
        if ((dirty & 0x493) != 1170 || !composer.E()) {
            // The value 10 goes into w.e_2.a to build the shape, and is reused below as the top
            // offset of the primary line.
            float paddingStart3 = 10;
            w.d shape = w.e_2.a(paddingStart3);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 inner = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float bottomPadding;
            // Both names hold 12. bottomPadding goes into the outer modifier chain with mask
            // argument 7, and verticalPadding is passed with 14 into the content modifier.
            float verticalPadding = bottomPadding = 12;
            S.q_2 outer = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.j(inner, 0.0F, 0.0F, 0.0F, bottomPadding, 7), shape);
            D.I0_2 textStyle1 = AppTheme.typography;
            // The card fill uses the palette's surface color, and the one-unit border uses its
            // outline color. showSection uses surfaceVariant for its fill instead.
            S.q_2 contentMod = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(outer,
                    ThemeSettings.currentPalette().surface, Z.p_2.a_3), 1, ThemeSettings.currentPalette().outline, shape), 14, verticalPadding);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int compoundKey = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier1 = S.a_2.d(composer, contentMod);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setCompoundKey = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKey)) {
                ComposeUtils.startNodeGroup(compoundKey, composer, compoundKey, setCompoundKey);
            }
            G.d.c0(composer, r0.j_2.d, modifier1);
            long titleSize = BotScreens.packFromInt(15);
            F0.k_2 bold = F0.k_2.h;
            long titleColor = primaryColor;
            // The title call takes the title's field straight from dirty & 0xe and ORs in fixed
            // bits 0x30d80. The later calls shift dirty right by 3, 6 and 9 so that the field of
            // subtitle, primaryText or secondaryText lands in the same low position.
            D.H0_2.b(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30d80, 0, 131026);
            long subtitleSize = BotScreens.packFromInt(12);
            float smallGap = 2;
            S.q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13);
            long textColor5 = secondaryColor;
            D.H0_2.b(subtitle, subtitleModifier, textColor5, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xdb0, 0, 131056);
            composer.a0(1742609420);
            // Both extra lines are optional: an empty string skips its text. Each check still sits
            // in its own group, opened by composer.a0 and closed by composer.r(false), so the
            // group structure is the same whether or not the text is drawn.
            if (primaryText.length() > 0) {
                long primarySize = BotScreens.packFromInt(13);
                D.H0_2.b(primaryText, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, paddingStart3, 0.0F, 0.0F, 13), titleColor, primarySize, null, bold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x30db0, 0, 131024);
            }
            composer.r(false);
            composer.a0(1742614251);
            if (secondaryText.length() > 0) {
                long secondarySize = BotScreens.packFromInt(12);
                D.H0_2.b(secondaryText, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13), textColor5, secondarySize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 9 & 0xe | 0xdb0, 0,
                        131056);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.U();
        }
        // When composer.v() returns a scope, it gets a DispatchLambda built from the same four
        // strings and the original changed value, not dirty.
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchLambda(title, subtitle, primaryText, secondaryText, changed, 0);
        }
    }

    /** The alarm screen: header with notes and count, then one card per alarm. */
    public static final void showWarScreen(MainViewModel model, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.c0(515187489);
        int dirty;
        // Only model has a flag field here. Bit 8 of changed chooses composer.i over composer.g
        // for the comparison that sets 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.E()) {
            // now comes from rememberNowMillis with 1000L. It feeds the stale check, the
            // remaining-time estimate for captures and the clock passed to each alarm row.
            long now = BotUiHelpers.rememberNowMillis(1000L, composer, 6, 0);
            KvkMapSnapshot snapshot = SessionManager.getSnapshot();
            // buildWarSummary is called before the session check, so its remembered values and
            // effect are set up even without a snapshot. With a null snapshot it reports faction 0
            // and no castles.
            KvkWork work = buildWarSummary(model, snapshot, now, composer, dirty & 0xe | 0x48);
            boolean ownedSession = SessionManager.isOwnedSession();
            S.q_2 columnModifier = BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.c, BattlePassStatus.rememberStateHolder(composer));
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int compoundKey = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier1 = S.a_2.d(composer, columnModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setCompoundKey = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKey)) {
                ComposeUtils.startNodeGroup(compoundKey, composer, compoundKey, setCompoundKey);
            }
            G.d.c0(composer, r0.j_2.d, modifier1);
            composer.a0(-1788851815);
            String title = LanguageRegistry.translate("Тревоги и марши");
            String subtitle = LanguageRegistry.translate("Чужие войска и сборы, идущие на наш замок, замок союзника, нашу постройку или постройку нашего захвата. Экран только показывает событие и какой скрипт по правилам уже отвечает; сам он отряды не отправляет.");
            composer.a0(-750435019);
            // Alarms are only built when SessionManager reports an owned session and a snapshot
            // exists. Otherwise the header shows the attach prompt and no rows follow. Both
            // branches close the two open groups with composer.r(false), so the nesting matches
            // either way.
            if (ownedSession && snapshot != null) {
                composer.r(false);
                ArrayList<String> notes = new ArrayList<>();
                int ourFaction = work.ourFaction;
                // Only faction ids 1 through 4 count as known. Any other value, including 0, adds
                // this note, and later every non-hostile troop is skipped because its faction
                // cannot be compared.
                if (!(1 <= ourFaction && ourFaction < 5)) {
                    notes.add(LanguageRegistry.translate("Фракция прикреплённого персонажа ещё неизвестна — чужие марши и захваты не отличить."));
                }
                boolean troopsStale = snapshot.troopsStale;
                if (troopsStale) {
                    // The stale-snapshot check runs only when troops are not stale, so at most one
                    // of these three notes is added.
                    notes.add(snapshot.hasActiveTroops()
                            ? LanguageRegistry.translate("Войска мини-карты не обновлялись — тревоги по маршам только из тревоги альянса, вышки и камер над точками.")
                            : LanguageRegistry.translate("Войска не обновлялись — слой войск скрыт, тревог по маршам нет."));
                } else if (BattleUtils.isStale(snapshot, now)) {
                    notes.add(LanguageRegistry.translate("Снимок устарел."));
                }
                List<MapCastle> castles = work.castles;
                if (castles.isEmpty()) {
                    notes.add(LanguageRegistry.translate("Положение замков в снимке карты не приходит — тревоги по замкам не показываются."));
                }
                List<MapTroop> troops = snapshot.troops;
                if (!troopsStale) {
                    // allSynthetic starts true, so an empty troop list also adds the rare-marches
                    // note. A single non-synthetic troop suppresses it.
                    boolean allSynthetic = true;
                    for (MapTroop troop : troops) {
                        if (!troop.synthetic) {
                            allSynthetic = false;
                            break;
                        }
                    }
                    if (allSynthetic) {
                        notes.add(LanguageRegistry.translate("Марши игра на мини-карте присылает редко — пустой список не ошибка."));
                    }
                }
                ArrayList<KvkAlarm> alarms = new ArrayList<>();
                long serverTime = snapshot.serverTimeMs;
                long receivedAt = snapshot.receivedAtMs;
                // Snapshot time moved forward by the time elapsed since it was received.
                long serverNow;
                // Example: serverTime 1,000,000, receivedAt 5,000 and now 7,000 give
                // maxLong(2,000, 0) plus 1,000,000. When serverTimeMs is 0 or negative, the device
                // clock now is used unchanged.
                if (serverTime > 0L) {
                    serverNow = CharacterResetDialogKt.maxLong(now - receivedAt, 0L) + serverTime;
                } else {
                    serverNow = now;
                }
                for (MapCastle castle : castles) {
                    long attackedMs = castle.attackedMs;
                    long sinceAttack = serverNow - attackedMs;
                    // A castle alarm needs a castle of ours, a positive attackedMs, and an attack
                    // no more than 180000 ms (three minutes) either side of serverNow. An attack
                    // 100 s ago gives 100000 and qualifies; 200 s ago gives 200000 and does not. A
                    // timestamp up to three minutes ahead of serverNow is also accepted.
                    if (castle.ours && attackedMs > 0L && serverNow > 0L && sinceAttack < 180000L && sinceAttack >= -180000L) {
                        String castleName = castle.name;
                        // An empty name falls back to playerId, so the row label and the text use
                        // the same value.
                        if (castleName.length() == 0) {
                            castleName = castle.playerId;
                        }
                        long armor = castle.armor;
                        String text;
                        // A negative armor value leaves the strength part out of the text.
                        if (armor >= 0L) {
                            text = LanguageRegistry.format("Наш замок атакуют: {0}, прочность {1}", castleName, String.valueOf(armor));
                        } else {
                            text = LanguageRegistry.format("Наш замок атакуют: {0}", castleName);
                        }
                        String status = CharacterResetDialogKt.buildCaptureWarning(castle, work);
                        // Castle alarms carry no troop and siteId 0, and their status comes from
                        // buildCaptureWarning rather than buildStatusMessage.
                        alarms.add(new KvkAlarm(null, TargetKind.OUR_CASTLE, 0, castleName, status, MapEventType.CASTLE_HIT, text, castle.x, castle.z));
                    }
                }
                Map<?, MapSite> sites = snapshot.sites;
                ArrayList<MapSite> activeSites = new ArrayList<>();
                // Sites are kept when they are being demolished or their occupying faction is in
                // 1..4. Example: occupying 0 without demolish is dropped, while occupying 3 is
                // kept.
                for (MapSite site : sites.values()) {
                    if (!site.demolish) {
                        int occupying = site.occupying;
                        if (1 > occupying || occupying >= 5) {
                            continue;
                        }
                    }
                    activeSites.add(site);
                }
                Map seizeRunning = work.seizeRunning;
                List holdRunning = work.holdRunning;
                // Kept sites are visited in SortComparator(0) order. This fixes the on-screen
                // order of site alarms, which all come before any march.
                Iterator siteIterator = CollectionsKt.sortedWith(activeSites, new SortComparator(0)).iterator();
                while (siteIterator.hasNext()) {
                    MapSite site = (MapSite) siteIterator.next();
                    // ourBuilding needs a known faction of ours equal to site.faction.
                    // beingCaptured also needs a known occupying faction that differs from ours.
                    // Example: ourFaction 2 and site.faction 2 with occupying 3 is a capture;
                    // occupying 2 is not.
                    boolean ourBuilding = 1 <= ourFaction && ourFaction < 5 && site.faction == ourFaction;
                    boolean beingCaptured;
                    if (ourBuilding) {
                        int occupying = site.occupying;
                        beingCaptured = 1 <= occupying && occupying < 5 && occupying != ourFaction;
                    } else {
                        beingCaptured = false;
                    }
                    // A site that is neither being taken from us nor being demolished adds no
                    // alarm.
                    if (!beingCaptured && !site.demolish) {
                        continue;
                    }
                    // A site counts as seized-now when seizeRunning has its id or a running hold
                    // point lies near it according to findNearbyPoint. seizeAssigned runs the same
                    // two tests against the assigned seize map and the assigned hold points.
                    boolean seizeActive = seizeRunning.containsKey(Integer.valueOf(site.siteId))
                            || CharacterResetDialogKt.findNearbyPoint(site, holdRunning) != null;
                    Integer siteKey = site.siteId;
                    boolean seizeAssigned = work.seizeAssigned.containsKey(siteKey)
                            || CharacterResetDialogKt.findNearbyPoint(site, work.holdAssigned) != null;
                    TargetKind kind = TargetKind.SEIZE_SITE;
                    // SEIZE_SITE applies whenever a seize or hold is running there, whoever owns
                    // the building. Otherwise the kind depends on ownership alone.
                    if (!seizeActive) {
                        kind = ourBuilding ? TargetKind.OUR_SITE : TargetKind.ASSIGNED_SITE;
                    }
                    String siteTitle = CharacterResetDialogKt.formatTitle(site);
                    if (beingCaptured) {
                        long remaining = StatusFormatter.estimateRemaining(now, snapshot, site);
                        int occupying = site.occupying;
                        String text;
                        // The remaining time is only appended when estimateRemaining returns a
                        // positive value.
                        if (remaining > 0L) {
                            text = LanguageRegistry.format("Захват нашей постройки: {0} — {1}, осталось {2}",
                                    siteTitle, CharacterResetDialogKt.elementNameOf(occupying), CharacterResetDialogKt.formatDuration(remaining));
                        } else {
                            text = LanguageRegistry.format("Захват нашей постройки: {0} — {1}",
                                    siteTitle, CharacterResetDialogKt.elementNameOf(occupying));
                        }
                        String status = CharacterResetDialogKt.buildStatusMessage(kind, site, work);
                        alarms.add(new KvkAlarm(null, kind, site.siteId, siteTitle, status, MapEventType.CAPTURE, text, site.getX(), site.getZ()));
                    }
                    // This check is independent of the capture branch, so one site can add both a
                    // CAPTURE and a DEMOLISH alarm. Demolition of a building that is not ours is
                    // shown only when one of our accounts is assigned to it.
                    if (site.demolish && (ourBuilding || seizeAssigned)) {
                        String status = CharacterResetDialogKt.buildStatusMessage(kind, site, work);
                        String text = LanguageRegistry.format("Снос: {0}", siteTitle);
                        alarms.add(new KvkAlarm(null, kind, site.siteId, siteTitle, status, MapEventType.DEMOLISH, text, site.getX(), site.getZ()));
                    }
                }
                // allAlarms starts as a copy of the castle and site alarms. The marches are
                // collected and sorted separately, then appended after them.
                ArrayList<KvkAlarm> allAlarms = new ArrayList<>(alarms);
                ArrayList<KvkAlarm> marches = new ArrayList<>();
                for (MapTroop troop : troops) {
                    // Because && binds before ||, own and ally troops are always skipped. Troops
                    // without hasSource() are skipped only while troops are stale.
                    if (troopsStale && !troop.hasSource() || troop.ours || troop.ally) {
                        continue;
                    }
                    Set ourUnions = work.ourUnions;
                    // Hostile troops bypass this filter. Other troops need our known faction, a
                    // known troop faction different from ours, and a blank union or one not
                    // matched in ourUnions. Example: ourFaction 1 with troop faction 3 and an
                    // unlisted union is kept; troop faction 1 is skipped.
                    if (!troop.hostile) {
                        // Only troops of another known faction and outside our unions count.
                        String union = troop.union;
                        if (1 > ourFaction || ourFaction >= 5) {
                            continue;
                        }
                        int troopFaction = troop.faction;
                        if (1 > troopFaction || troopFaction >= 5 || troopFaction == ourFaction || !StringsKt.isBlank(union)
                                && ComposeUtils.containsLowercase(StringsKt.trim(union).toString(), Locale.ROOT, "toLowerCase(...)", ourUnions)) {
                            continue;
                        }
                    }
                    double targetZ = troop.targetZ;
                    double targetX = troop.targetX;
                    int targetId = troop.targetId;
                    MapSite targetSite;
                    // A positive targetId names the site directly through snapshot.getSite.
                    // Otherwise the march target coordinates are matched against every site.
                    if (targetId > 0) {
                        targetSite = snapshot.getSite(targetId);
                    } else {
                        // Nearest site within 40 tiles of the march target.
                        double bestDistance = 1600.0;
                        targetSite = null;
                        for (MapSite candidate : sites.values()) {
                            double dx = candidate.getX() - targetX;
                            double dz = candidate.getZ() - targetZ;
                            double distance = dz * dz + dx * dx;
                            if (distance <= bestDistance) {
                                targetSite = candidate;
                                bestDistance = distance;
                            }
                        }
                    }
                    TargetKind kind;
                    MapCastle targetCastle;
                    String targetName;
                    // Checks run in this order. A target site under an active seize or hold wins.
                    // A site with a local participant (hasLocalParticipant) becomes OUR_SITE. Only
                    // marches without a targetId fall through to the castle search. A march with a
                    // targetId and no match gets no kind here.
                    if (targetSite != null && (seizeRunning.containsKey(targetSite.siteId)
                            || CharacterResetDialogKt.findNearbyPoint(targetSite, holdRunning) != null)) {
                        kind = TargetKind.SEIZE_SITE;
                        targetName = "";
                        targetCastle = null;
                    } else if (targetSite == null || !CharacterResetDialogKt.hasLocalParticipant(targetSite, work)) {
                        if (targetId <= 0) {
                            ArrayList<MapCastle> nearby = new ArrayList<>();
                            for (MapCastle castle : castles) {
                                double dx = castle.x - targetX;
                                double dz = castle.z - targetZ;
                                // 36 is 6 squared, so only castles within 6 map units of the march
                                // target are candidates.
                                if (dz * dz + dx * dx <= 36.0) {
                                    nearby.add(castle);
                                }
                            }
                            Iterator<MapCastle> nearbyIterator = nearby.iterator();
                            MapCastle closest;
                            if (!nearbyIterator.hasNext()) {
                                closest = null;
                            } else {
                                // The closest candidate is chosen with a strict comparison, so
                                // among castles at equal distance the first one in the list stays.
                                closest = nearbyIterator.next();
                                if (nearbyIterator.hasNext()) {
                                    double dx = closest.x - targetX;
                                    double dz = closest.z - targetZ;
                                    double bestDistance = dz * dz + dx * dx;
                                    do {
                                        MapCastle candidate = nearbyIterator.next();
                                        double cdx = candidate.x - targetX;
                                        double cdz = candidate.z - targetZ;
                                        double distance = cdz * cdz + cdx * cdx;
                                        if (Double.compare(bestDistance, distance) > 0) {
                                            closest = candidate;
                                            bestDistance = distance;
                                        }
                                    } while (nearbyIterator.hasNext());
                                }
                            }
                            targetCastle = closest;
                            // Our castle gives OUR_CASTLE. A castle of our known faction, or one
                            // whose non-empty union matches ourUnions, gives ALLY_CASTLE. Any
                            // other castle, or no castle, leaves kind null.
                            if (targetCastle != null && targetCastle.ours) {
                                targetName = targetCastle.name;
                                kind = TargetKind.OUR_CASTLE;
                            } else if (targetCastle != null) {
                                if (1 > ourFaction || ourFaction >= 5 || targetCastle.faction != ourFaction) {
                                    String castleUnion = targetCastle.union;
                                    if (castleUnion.length() <= 0 || !ComposeUtils.containsLowercase(castleUnion, Locale.ROOT, "toLowerCase(...)", ourUnions)) {
                                        targetName = "";
                                        kind = null;
                                    } else {
                                        kind = TargetKind.ALLY_CASTLE;
                                        targetName = targetCastle.name;
                                    }
                                } else {
                                    kind = TargetKind.ALLY_CASTLE;
                                    targetName = targetCastle.name;
                                }
                            } else {
                                targetName = "";
                                kind = null;
                            }
                        } else {
                            targetName = "";
                            kind = null;
                            targetCastle = null;
                        }
                    } else {
                        kind = TargetKind.OUR_SITE;
                        targetName = "";
                        targetCastle = null;
                    }
                    // When nothing matched but the troop marks its target as ours, the march is
                    // tied to our castle whose playerId equals targetPlayerId. If that castle lies
                    // within 6 units of the target the kind is OUR_CASTLE, otherwise OUR_TROOP.
                    if (kind == null && troop.targetOurs) {
                        targetName = troop.targetPlayerId;
                        MapCastle ownCastle = null;
                        for (MapCastle castle : castles) {
                            if (!castle.ours) {
                                continue;
                            }
                            String playerId = castle.playerId;
                            // Empty playerIds never match, so a blank targetPlayerId finds no
                            // castle and yields OUR_TROOP.
                            if (playerId.length() > 0 && playerId.equals(targetName)) {
                                ownCastle = castle;
                                break;
                            }
                        }
                        boolean nearOwnCastle;
                        if (ownCastle != null) {
                            double dx = ownCastle.x - targetX;
                            double dz = ownCastle.z - targetZ;
                            nearOwnCastle = dz * dz + dx * dx <= 36.0;
                        } else {
                            nearOwnCastle = false;
                        }
                        if (nearOwnCastle) {
                            kind = TargetKind.OUR_CASTLE;
                        } else {
                            kind = TargetKind.OUR_TROOP;
                        }
                        // The shown name comes from troop.targetName first, then from the matched
                        // castle's name if that is non-empty. Failing both, it stays as
                        // targetPlayerId.
                        String shownName = troop.targetName;
                        if (shownName.length() == 0) {
                            if (ownCastle != null) {
                                shownName = ownCastle.name;
                            } else {
                                shownName = null;
                            }
                            if (shownName == null) {
                                shownName = "";
                            }
                            if (shownName.length() != 0) {
                                targetName = shownName;
                            }
                        } else {
                            targetName = shownName;
                        }
                        // The castle is kept only when it is near the target, so a far march
                        // passes null to buildCaptureWarning.
                        targetCastle = nearOwnCastle ? ownCastle : null;
                    }
                    // Marches whose kind stays null are dropped entirely.
                    if (kind != null) {
                        // A site title is filled in only when no castle or player name was found
                        // for the target.
                        if (targetSite != null && targetName.length() == 0) {
                            targetName = CharacterResetDialogKt.formatTitle(targetSite);
                        }
                        int ordinal = kind.ordinal();
                        String status;
                        // Kind ordinal 2 takes its status from buildCaptureWarning with the target
                        // castle, ordinal 5 gets an empty status, and every other kind gets
                        // buildStatusMessage for the target site.
                        if (ordinal != 2) {
                            if (ordinal != 5) {
                                status = CharacterResetDialogKt.buildStatusMessage(kind, targetSite, work);
                            } else {
                                status = "";
                            }
                        } else {
                            status = CharacterResetDialogKt.buildCaptureWarning(targetCastle, work);
                        }
                        int siteId = targetSite != null ? targetSite.siteId : 0;
                        // March alarms keep the troop itself, use siteId 0 when no site matched,
                        // carry empty text, and take the troop's own target coordinates.
                        marches.add(new KvkAlarm(troop, kind, siteId, targetName, status, MapEventType.MARCH, "", troop.targetX, troop.targetZ));
                    }
                }
                // Marches are ordered by the chain of three DragonMessageMapper checks combined by
                // AppUtils.combineChecks, then appended after all castle and site alarms.
                CollectionsKt.addAll(allAlarms, CollectionsKt.sortedWith(marches, AppUtils.combineChecks(new DragonMessageMapper(12), new DragonMessageMapper(13), new DragonMessageMapper(14))));
                String summary;
                if (allAlarms.isEmpty()) {
                    summary = LanguageRegistry.translate("Тревог нет");
                } else {
                    summary = LanguageRegistry.format("Тревог: {0}", allAlarms.size());
                }
                // The notes become the secondary line, which showInfoCard draws only when the
                // resulting text is non-empty.
                showInfoCard(title, subtitle, summary, I1.n_2.l1(notes, " ", null, null, null, 62), composer, 0);
                // Same formula as serverNow, so every row and the castle attack window share one
                // clock.
                long alarmNow = serverTime > 0L ? CharacterResetDialogKt.maxLong(now - receivedAt, 0L) + serverTime : now;
                composer.a0(-750385580);
                for (KvkAlarm alarm : allAlarms) {
                    // Each alarm gets its own showSection card. AlarmRowContent receives the
                    // shared alarmNow and the alarm, and the constant 6 is passed as the changed
                    // value.
                    showSection(O.f.b(-1002960262, new AlarmRowContent(1, alarmNow, alarm), composer), composer, 6);
                }
                composer.r(false);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(S.n_2.a, 12));
                composer.r(false);
            } else {
                showInfoCard(title, subtitle,
                        LanguageRegistry.translate("Аккаунт не прикреплён"),
                        LanguageRegistry.translate("Прикрепите персонажа в сети на вкладке «Карта» — тревоги строятся из его живого снимка."),
                        composer, 0);
                composer.r(false);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // When composer.v() returns a scope, it gets an ActionDispatcher holding the model and
            // the original changed value.
            recomposeScope.d = new ActionDispatcher(model, changed, 8);
        }
    }

    /** Rounded card shell used around every alarm row of {@link #showWarScreen}. */
    public static final void showSection(O.a_2 content, G.r_2 composer, int changed) {
        composer.c0(-1540489544);
        int dirty;
        // content is the only parameter, and composer.i decides between flags 4 and 2 when its
        // field of changed is zero.
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.E()) {
            w.d shape = w.e_2.a(8);
            S.q_2 inner = androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F);
            float bottomPadding;
            // The value 6 is both the gap under the card and the vertical content padding, which
            // is passed with 10 into the content modifier.
            float verticalPadding = bottomPadding = 6;
            S.q_2 outer = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.j(inner, 0.0F, 0.0F, 0.0F, bottomPadding, 7), shape);
            D.I0_2 textStyle1 = AppTheme.typography;
            S.q_2 modifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(outer,
                    ThemeSettings.currentPalette().surfaceVariant, Z.p_2.a_3), 1, ThemeSettings.currentPalette().outline, shape), 10, verticalPadding);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int compoundKey = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier1 = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setCompoundKey = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compoundKey)) {
                ComposeUtils.startNodeGroup(compoundKey, composer, compoundKey, setCompoundKey);
            }
            G.d.c0(composer, r0.j_2.d, modifier1);
            // The content lambda receives only the content field of dirty (mask 0xe) as its
            // changed value.
            content.g(composer, dirty & 0xe);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // When composer.v() returns a scope, it gets a ForwardingComposable with the content
            // and the original changed value.
            recomposeScope.d = new ForwardingComposable(content, changed, 4);
        }
    }

    /**
     * Reads each account's saved slot config to find its war_hold point (and whether a hold or
     * war_join script is running), and counts the active lineups of accounts whose castle is on KVK.
     */
    public static final SlotWork buildWarState(
            MainViewModel model, List<KvkWho> targets, Set<String> markedPlayerIds) {
        ArrayList<KvkHoldPoint> holdAssigned = new ArrayList<>();
        ArrayList<KvkHoldPoint> holdRunning = new ArrayList<>();
        ArrayList<KvkHomeRow> homes = new ArrayList<>();
        // One timestamp serves every account, so all task-cache lookups in this call use the same
        // now.
        long now = System.currentTimeMillis();
        Iterator iterator = targets.iterator();
        boolean joinRunning = false;
        while (iterator.hasNext()) {
            KvkWho who = (KvkWho) iterator.next();
            // Targets that KvkScriptRunner.findArmy cannot resolve add nothing to any result list.
            GameCharacter character = KvkScriptRunner.findArmy(model, who.pid);
            AppComponents container = model.container;
            if (character == null) {
                continue;
            }
            String playerId = character.playerId;
            String email = character.email;
            GameSession status = (GameSession) model.getStatusByPlayer().get(character.accountKey());
            // A missing or disconnected status gives an empty set of open squads and null live
            // slots, which WarUtils.isScriptAt then receives as-is.
            Set openSquads = status != null && status.connected
                    ? CollectionsKt.toSet((Iterable) status.farmSquads) : EmptySet.INSTANCE;
            HashMap liveFarmSlots;
            if (status != null && status.connected) {
                liveFarmSlots = WarUtils.parseFarmSlots(status.raw);
            } else {
                liveFarmSlots = null;
            }
            Object parsed;
            // Any Throwable from reading or parsing farm_slots.json becomes a failure value. The
            // failure is then treated exactly like an absent map.
            try {
                parsed = FarmJsonParser.parseSlotMap(container.charCache.read(email, playerId, "farm_slots.json"));
            } catch (Throwable error) {
                parsed = BattleUtils.createFailure(error);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            Map saved = (Map) parsed;
            if (saved == null) {
                saved = I1.y_2.d;
            }
            ArrayList holdEntries = new ArrayList<>();
            for (Object entry : saved.entrySet()) {
                if (Intrinsics.areEqual(((SlotConfig) ((Map.Entry) entry).getValue()).script, "war_hold")) {
                    holdEntries.add(entry);
                }
            }
            // Hold slots are ordered by SortComparator(1), and only the first one supplies the
            // account's hold point. Invalid coordinates from WarUtils.isValidCoord leave the
            // account out of both hold lists.
            List sortedHolds = CollectionsKt.sortedWith(holdEntries, new SortComparator(1));
            String pid = who.pid;
            if (!sortedHolds.isEmpty()) {
                SlotConfig firstHold = (SlotConfig) ((Map.Entry) sortedHolds.get(0)).getValue();
                int holdZ = firstHold.kvkZ;
                if (WarUtils.isValidCoord(firstHold.kvkX, holdZ)) {
                    KvkHoldPoint point = new KvkHoldPoint(firstHold.kvkX, holdZ, pid, who.name);
                    holdAssigned.add(point);
                    for (Object holdEntry : sortedHolds) {
                        Map.Entry entry = (Map.Entry) holdEntry;
                        int slot = ((Number) entry.getKey()).intValue();
                        // openSquads is checked with the slot key plus one, so slot key 0 is
                        // matched against squad 1.
                        boolean squadOpen = openSquads.contains(((Number) entry.getKey()).intValue() + 1);
                        // The same point object is added to holdRunning at most once, at the first
                        // hold slot that WarUtils.isScriptAt confirms.
                        if (WarUtils.isScriptAt(liveFarmSlots, slot, squadOpen, "war_hold")) {
                            holdRunning.add(point);
                            break;
                        }
                    }
                }
            }
            // joinRunning is shared across all accounts. Once any account runs war_join it stays
            // true, and the inner loop stops at that first match.
            if (!saved.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) saved.entrySet()) {
                    if (Intrinsics.areEqual(((SlotConfig) entry.getValue()).script, "war_join")) {
                        if (WarUtils.isScriptAt(liveFarmSlots, ((Number) entry.getKey()).intValue(),
                                openSquads.contains(((Number) entry.getKey()).intValue() + 1), "war_join")) {
                            joinRunning = true;
                            break;
                        }
                    }
                }
            }
            // A home row needs a connected status with a non-blank id and a castle that
            // KvkQuestChecker.isCastleOnKvk accepts.
            if (status != null && status.connected && !StringsKt.isBlank(status.id)) {
                if (KvkQuestChecker.isCastleOnKvk(status)) {
                    JSONArray lineups = status.raw.optJSONArray("lineups");
                    Object states;
                    if (lineups != null) {
                        a2.c_2 indices = CharacterResetDialogKt.until(0, lineups.length());
                        ArrayList<JSONObject> lineupObjects = new ArrayList<>();
                        a2.d indexIterator = indices.iterator();
                        while (indexIterator.hasRemaining) {
                            JSONObject lineup = lineups.optJSONObject(indexIterator.nextInt());
                            if (lineup != null) {
                                lineupObjects.add(lineup);
                            }
                        }
                        // Lineup entries that are not JSON objects are skipped, so the total
                        // counts only object entries.
                        ArrayList<Integer> lineupStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineupObjects, 10));
                        states = lineupStates;
                        for (JSONObject lineup : lineupObjects) {
                            lineupStates.add(Integer.valueOf(KvkControl.toInt(KvkControl.optValue("state", lineup))));
                        }
                    } else {
                        states = null;
                    }
                    Object fallback = EmptyList.INSTANCE;
                    if (states == null) {
                        states = fallback;
                    }
                    // Without lineups in the live status, fall back to the cached task states.
                    if (((Collection) states).isEmpty()) {
                        Object taskStates;
                        try {
                            Iterable tasks = BatchPlanner.loadTasks(container.charCache, email, playerId, now);
                            ArrayList<Integer> stateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                            taskStates = stateList;
                            for (TaskState task : (Iterable<TaskState>) tasks) {
                                stateList.add(Integer.valueOf(task.state));
                            }
                        } catch (Throwable error) {
                            taskStates = BattleUtils.createFailure(error);
                        }
                        if (!(taskStates instanceof kotlin.Result.Failure)) {
                            fallback = taskStates;
                        }
                        states = (List) fallback;
                    }
                    int activeLineups = 0;
                    for (Object state : (Iterable) states) {
                        // Only state 1 counts as active. Example: states [1, 0, 1] give
                        // activeLineups 2 out of a total of 3.
                        if (((Number) state).intValue() == 1) {
                            activeLineups++;
                        }
                    }
                    // The marked flag is true when markedPlayerIds contains this target's pid.
                    homes.add(new KvkHomeRow(activeLineups, ((List) states).size(), who.pid, who.name, markedPlayerIds.contains(pid)));
                }
            }
        }
        return new SlotWork(holdAssigned, holdRunning, homes, joinRunning);
    }

    /**
     * Builds the screen state from the view model: the selected server's armies, the active
     * site assignments, tower-seize and fort-kick cooldowns, and the castles of the snapshot
     * with our own accounts' castles marked as ours.
     */
    public static final KvkWork buildWarSummary(MainViewModel model, KvkMapSnapshot snapshot, long nowMs, G.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        composer.a0(-1781305665);
        composer.a0(-1328221393);
        // The cache directory is read once and kept across recompositions; nothing in this method
        // ever replaces it.
        Object rememberedDir = composer.P();
        G.Z_2 empty = G.m_2.a;
        if (rememberedDir == empty) {
            rememberedDir = model.container.charCache.directory();
            composer.k0(rememberedDir);
        }
        File cacheDir = (File) rememberedDir;
        composer.r(false);
        GameCharacter selectedPlayer = model.findSelectedPlayer();
        int serverId = 0;
        // The server id prefers the selected player's serverId when it parses above 0, and
        // otherwise uses the trimmed serverId of the selected status. Example: an unparseable
        // player value with status " 12 " gives 12. No selected player, or no parseable value,
        // gives 0.
        if (selectedPlayer != null) {
            GameSession selectedStatus = model.getSelectedStatus();
            Integer parsedId = A.StringUtils.parseIntOrNull(selectedPlayer.serverId);
            if (parsedId != null && parsedId.intValue() > 0) {
                serverId = parsedId;
            } else {
                String statusServer;
                String trimmed;
                Integer fromStatus;
                if (selectedStatus != null && (statusServer = selectedStatus.serverId) != null
                        && (trimmed = StringsKt.trim(statusServer).toString()) != null) {
                    fromStatus = StringsKt.toIntOrNull(trimmed);
                } else {
                    fromStatus = null;
                }
                serverId = fromStatus == null ? 0 : fromStatus;
            }
        }
        int revision = KvkAssignments.revision.f();
        composer.a0(-1328215274);
        // Active assignments are reloaded from disk whenever KvkAssignments.revision reports a new
        // value.
        boolean revisionChanged = composer.e(revision);
        Object rememberedAssignments = composer.P();
        if (revisionChanged || rememberedAssignments == empty) {
            rememberedAssignments = KvkAssignments.loadActive(cacheDir);
            composer.k0(rememberedAssignments);
        }
        Map assignments = (Map) rememberedAssignments;
        composer.r(false);
        List players = model.getPlayers();
        Map statusByPlayer = model.getStatusByPlayer();
        composer.a0(-1328213402);
        boolean serverChanged = composer.e(serverId);
        // The army list is rebuilt when the server id, the player list or the status map changes;
        // the plain | ensures every comparison runs.
        boolean armiesChanged = composer.g(players) | serverChanged | composer.g(statusByPlayer);
        Object rememberedArmies = composer.P();
        if (armiesChanged || rememberedArmies == empty) {
            rememberedArmies = KvkArmyLookup.listArmies(model, serverId);
            composer.k0(rememberedArmies);
        }
        List armies = (List) rememberedArmies;
        composer.r(false);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(armies, 10));
        // The map starts with at least 16 buckets. A repeated pid keeps its first position but
        // takes the last name.
        LinkedHashMap namesByPid = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (KvkWho who : (List<KvkWho>) armies) {
            namesByPid.put(who.pid, who.name);
        }
        LinkedHashMap withSite = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) assignments.entrySet()) {
            if (((KvkAssignment) entry.getValue()).hasSite()) {
                withSite.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList seizeCooling = new ArrayList<>();
        for (Object key : (Iterable) withSite.keySet()) {
            String pid = (String) key;
            // seizeTargets holds assigned pids with a site for which KvkScriptRunner.isCoolingDown
            // reports true for kvk_tower_seize at nowMs.
            if (KvkScriptRunner.isCoolingDown(model, pid, "kvk_tower_seize", nowMs)) {
                seizeCooling.add(key);
            }
        }
        Set seizeTargets = CollectionsKt.toSet(seizeCooling);
        composer.a0(-1328203885);
        Object rememberedState = composer.P();
        // The SlotWork holder is created once with an empty SlotWork, and the fields read near the
        // end come from whatever value it holds at this composition.
        if (rememberedState == empty) {
            rememberedState = G.d.R(new SlotWork(), G.Z_2.i);
            composer.k0(rememberedState);
        }
        G.g0_2 slotWorkState = (G.g0_2) rememberedState;
        composer.r(false);
        androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) composer.l(i1.b_2.a)).c();
        G.g0_2 assignmentsState = G.d.Y(assignments, composer);
        composer.a0(-1328193964);
        // The effect is rebuilt when the lifecycle, the assignments state or the armies change, or
        // when model counts as changed. model counts as changed when its field of changed equals
        // 4, or when that field XOR 6 exceeds 4 and composer.i(model) is true.
        boolean effectChanged = composer.i(lifecycle) | composer.g(assignmentsState)
                | ((changed & 0xe ^ 6) > 4 && composer.i(model) || (changed & 6) == 4) | composer.i(armies);
        Object rememberedEffect = composer.P();
        if (effectChanged || rememberedEffect == empty) {
            SeizeWatchStarter starter = new SeizeWatchStarter(lifecycle, assignmentsState, model, armies, slotWorkState, null);
            composer.k0(starter);
            rememberedEffect = starter;
        }
        U1.e_2 effect = (U1.e_2) rememberedEffect;
        composer.r(false);
        G.d.g(armies, lifecycle, effect, composer);
        HashMap pidsBySite = new HashMap<>();
        HashMap seizeNamesBySite = new HashMap<>();
        LinkedHashMap sited = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) assignments.entrySet()) {
            if (((KvkAssignment) entry.getValue()).hasSite()) {
                sited.put(entry.getKey(), entry.getValue());
            }
        }
        // Pids with a site are grouped by siteId in KvkAssignments.keyOrder order, so every group
        // lists its pids in that same order.
        for (String pid : (List<String>) CollectionsKt.sortedWith((Iterable) sited.keySet(), KvkAssignments.keyOrder)) {
            int siteId = ((KvkAssignment) I1.D_2.A0(pid, assignments)).siteId;
            Integer siteKey = siteId;
            Object group = pidsBySite.get(siteKey);
            if (group == null) {
                ArrayList newGroup = new ArrayList<>();
                pidsBySite.put(siteKey, newGroup);
                group = newGroup;
            }
            ((Collection) group).add(pid);
            // Only cooling-down seize pids are also listed by name per site. A pid missing from
            // namesByPid is shown as the pid itself.
            if (seizeTargets.contains(pid)) {
                Object seizeGroup = seizeNamesBySite.get(siteKey);
                if (seizeGroup == null) {
                    seizeGroup = new ArrayList<>();
                    seizeNamesBySite.put(siteKey, seizeGroup);
                }
                String name = (String) namesByPid.get(pid);
                ((Collection) seizeGroup).add(name != null ? name : pid);
            }
        }
        List ordered = KvkAssignments.sortedKeys(assignments);
        String firstPid = (String) CollectionsKt.firstOrNull(ordered);
        // first is the first key of KvkAssignments.sortedKeys, or an empty string when there are
        // no assignments.
        String first = firstPid == null ? "" : firstPid;
        composer.a0(-1328159489);
        boolean namesChanged = composer.i(namesByPid);
        Object rememberedMapper = composer.P();
        // The name mapper is kept until namesByPid changes, and it is passed with ordered and the
        // ", " separator to build assignedNames.
        if (namesChanged || rememberedMapper == empty) {
            rememberedMapper = new LookupMapper(1, namesByPid);
            composer.k0(rememberedMapper);
        }
        U1.c_2 nameOf = (U1.c_2) rememberedMapper;
        composer.r(false);
        String assignedNames = I1.n_2.l1(ordered, ", ", null, null, nameOf, 30);
        ArrayList fortKick = new ArrayList<>();
        Iterator orderedIterator = ordered.iterator();
        while (orderedIterator.hasNext()) {
            Object next = orderedIterator.next();
            String pid = (String) next;
            // The fort-kick list keeps the ordered sequence, but only pids that
            // KvkScriptRunner.isCoolingDown reports for kvk_fort_kick.
            if (KvkScriptRunner.isCoolingDown(model, pid, "kvk_fort_kick", nowMs)) {
                fortKick.add(next);
            }
        }
        composer.a0(-1328154977);
        boolean namesChanged2 = composer.i(namesByPid);
        Object rememberedMapper2 = composer.P();
        if (namesChanged2 || rememberedMapper2 == empty) {
            rememberedMapper2 = new LookupMapper(2, namesByPid);
            composer.k0(rememberedMapper2);
        }
        U1.c_2 nameOf2 = (U1.c_2) rememberedMapper2;
        composer.r(false);
        String fortKickNames = I1.n_2.l1(fortKick, ", ", null, null, nameOf2, 30);
        ArrayList armyPids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(armies, 10));
        for (KvkWho who : (Iterable<KvkWho>) armies) {
            armyPids.add(who.pid);
        }
        Set ownPids = CollectionsKt.toSet(armyPids);
        // A null snapshot gives faction 0 and an empty castle list, which showWarScreen reports as
        // an unknown faction.
        int ourFaction = snapshot != null ? snapshot.ourFaction : 0;
        Set ourUnions = CollectionsKt.toSet((Iterable) KvkController.observed);
        Iterable snapshotCastles;
        if (snapshot != null) {
            snapshotCastles = snapshot.castles;
        } else {
            snapshotCastles = null;
        }
        Iterable castleList = snapshotCastles == null ? EmptyList.INSTANCE : snapshotCastles;
        ArrayList markedCastles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(castleList, 10));
        for (MapCastle castle : (Iterable<MapCastle>) castleList) {
            // Castles of our own accounts count as ours even when the snapshot does not say so.
            if (!castle.ours) {
                // A castle not flagged as ours is replaced by a copy with ours set to true when
                // its playerId belongs to one of our armies. Every other field is copied
                // unchanged.
                String playerId = castle.playerId;
                if (ownPids.contains(playerId)) {
                    castle = new MapCastle(playerId, castle.name, castle.union, castle.faction, castle.x, castle.z, true,
                            castle.attackedMs, castle.armor, castle.entityId, castle.shield, castle.observedAtMs);
                }
            }
            markedCastles.add(castle);
        }
        // The hold lists, the join flag and the home rows are taken from the same SlotWork value,
        // so they are consistent with one another.
        List holdRunning = ((SlotWork) slotWorkState.getValue()).holdRunning;
        List holdAssigned = ((SlotWork) slotWorkState.getValue()).holdAssigned;
        boolean joinRunning = ((SlotWork) slotWorkState.getValue()).joinRunning;
        List homes = ((SlotWork) slotWorkState.getValue()).homes;
        KvkWork ready = new KvkWork(ourFaction, ourUnions, markedCastles, seizeNamesBySite, pidsBySite, seizeTargets,
                holdRunning, holdAssigned, fortKickNames, assignedNames, first, ordered, joinRunning, homes);
        composer.r(false);
        return ready;
    }
}
