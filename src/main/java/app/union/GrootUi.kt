/*
 * Renders the King Groot summon panel for the selected session and player, and connects it to the
 * server and to per-player settings. showGrootSummon holds all the state. While the screen is
 * resumed it loads the panel state through fetchGrootState, and it reads four settings from the
 * player store. It passes values and callbacks into the stateless cards showKingGrootDialog,
 * showActivateEvent and showScheduledPrize. Manual activation goes through a confirmation dialog
 * to activateGrootEvent, and every result text is set by updateStatus, whose timestamp decides how
 * long the text stays visible. Setting changes update the UI state first and are then written by
 * launchGrootRequest on saveDispatcher; the trailing overloads drop their extra composer and flag
 * arguments and forward to the composable forms.
 */
@file:JvmName("GrootUi")

package app.union

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.components.AppDialog
import app.components.SelectorButton
import app.components.SplitPane
import app.license.BusyStateException
import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import app.ui.appColors
import app.ui2.BotUiHelpers
import app.widgets.GameAssetImage
import app.widgets.SectionCard
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

val lightColor: Color = Color(0xFFEFDCFCL)
val darkColor: Color = Color(0xFF261B60L)
const val ZERO: Int = 0

/**
 * The "Король Грут" image framed by a rounded, outlined box.
 */
@Composable
fun showKingGrootIcon(width: Dp, height: Dp) {
    // The same rounded shape is given to both clip and border, so the outline follows the clipped
    // corners of the image.
    Box(
        Modifier
            .size(width, height)
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, appColors().outline, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center
    ) {
        GameAssetImage(
            "ui", "", "ui_mail_icon_kinggroot",
            LanguageRegistry.translate("Король Грут"), width, false, height
        )
    }
}

/**
 * Groot summon tab for the selected session and player.
 */
@Composable
fun showGrootSummon(
    model: MainViewModel
) {
    // With no selected status or player the composable returns early and draws nothing, so every
    // later line can assume both exist.
    val status = model.selectedStatus ?: return
    val player = model.findSelectedPlayer() ?: return
    val statusKey = status.id
    // A connected session with a blank id still counts as offline, so the fetch effect never runs
    // for it.
    val online = status.connected && !statusKey.isBlank()
    val nowMs = BotUiHelpers.rememberNowMillis()
    // The panel state and the busy flag are keyed on the session id, so switching sessions drops
    // the old state and any busy spinner. Most other values below are keyed on the player and
    // reset when the selected player changes.
    val state = remember(statusKey) { mutableStateOf<GrootSummonState?>(null) }
    val busy = remember(statusKey) { mutableStateOf(false) }
    val message = remember(player) { mutableStateOf("") }
    val lastFetch = remember(player) { mutableLongStateOf(0L) }
    // selected holds the number from the count field. It is sent as the difficulty when activation
    // is confirmed.
    val selected = remember(player) { mutableIntStateOf(ZERO) }
    val chosenTime = remember(player) { mutableLongStateOf(0L) }
    // -1 means no hour has been picked, and 0L in chosenTime means no day has been picked; the
    // code further down then falls back to the first available entry.
    val chosenCount = remember(player) { mutableIntStateOf(-1) }
    val chosenModeOpen = remember(player) { mutableStateOf(false) }
    val shopSettings = model.container.charCache
    // Only "1", "true", "yes" or "on" turn auto summon on, compared after trimming and
    // lowercasing, so " Yes " counts as on. Any other stored text reads as off.
    val autoSummon = remember(player.key()) {
        val raw = shopSettings.getExtra(player.accountId, player.playerId, "groot_summon_auto")
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw.trim().lowercase()))
    }
    // The stored schedule is parsed into slots and joined back, so the field starts with the
    // normalized form rather than the raw stored text.
    val schedule = remember(player) {
        mutableStateOf(
            ScheduleTime.joinSlots(
                ScheduleTime.parseSlots(shopSettings.getExtra(player.accountId, player.playerId, "groot_summon_schedule"))
            )
        )
    }
    val summonDiff = remember(player) {
        mutableIntStateOf(
            AllyAltarMessages.parseDiff(shopSettings.getExtra(player.accountId, player.playerId, "groot_summon_diff"))
        )
    }
    val altarEnabled = remember(player) {
        val raw = shopSettings.getExtra(player.accountId, player.playerId, "groot_summon_altar")
        // The altar flag uses the opposite default from auto summon: it is off only for "0",
        // "false", "no" or "off", and any other stored text leaves it enabled.
        mutableStateOf(!setOf("0", "false", "no", "off").contains(raw.trim().lowercase()))
    }
    // The same key is checked by activateGrootEvent. While a task with this key runs, activation
    // is refused and the status text stays visible.
    val taskKey = "r5:groot:" + player.playerId
    val hasLocal = model.runningTasks.contains(taskKey)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The effect restarts when the session, the online flag or the lifecycle changes.
    // repeatOnLifecycle runs a background fetch each time the screen reaches RESUMED and cancels
    // it when the screen drops below that state.
    LaunchedEffect(statusKey, online, lifecycle) {
        if (online) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fetchGrootState(model, statusKey, busy, state, message, lastFetch, false)
            }
        }
    }

    val currentState = state.value
    // A message stays visible for 90 s unless a task for this player is running.
    val stateText = if (!online) {
        AllyAltarMessages.describeStatus("offline")
    } else if (hasLocal || nowMs - lastFetch.longValue < 90000L) {
        message.value
    } else {
        ""
    }

    // The chosen day is used only while the freshly loaded day list still contains it; otherwise
    // the first day is used, and 0L when there are no days.
    val days = AllyAltarMessages.listDayStarts(currentState)
    val day = days.firstOrNull { it == chosenTime.longValue } ?: days.firstOrNull() ?: 0L
    val hours = if (day > 0L) AllyAltarMessages.listHourStarts(currentState, day) else emptyList()
    // The same fallback applies to hours: the chosen hour if the day still offers it, else the
    // first hour, else -1.
    val hour = hours.firstOrNull { it == chosenCount.intValue } ?: hours.firstOrNull() ?: -1
    // Day values are epoch seconds, so an hour is added as hour*3600 seconds. For example, day
    // 86400 and hour 5 give 86400 + 18000 = 104400. A result of 0L keeps the Activate button
    // disabled.
    val activateAt = if (day > 0L && hour >= 0) hour * 3600L + day else 0L

    if (chosenModeOpen.value) {
        AppDialog(
            title = LanguageRegistry.translate("Подтвердить активацию"),
            onDismiss = { chosenModeOpen.value = false },
            content = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(LanguageRegistry.translate("Активировать Событие"))
                    Button(
                        enabled = online && state.value != null,
                        onClick = {
                            chosenModeOpen.value = false
                            model.viewModelScope.launch {
                                updateStatus(
                                    message, lastFetch,
                                    model.activateGrootEvent(taskKey, statusKey, selected.intValue)
                                )
                            }
                        }
                    ) {
                        Text(LanguageRegistry.translate("Подтвердить активацию"))
                    }
                }
            },
            icon = { showKingGrootIcon(40.dp, 40.dp) }
        )
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SplitPane(
            0.5f,
            { showKingGrootDialog(currentState, nowMs, busy.value) }
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                showActivateEvent(
                    currentState, online, hasLocal, busy.value, stateText,
                    selected.intValue, day, hour, activateAt,
                    { v -> selected.intValue = v },
                    { v -> chosenTime.longValue = v; chosenCount.intValue = -1 },
                    { v -> chosenCount.intValue = v },
                    {
                        model.viewModelScope.launch {
                            // A refresh is marked as a user action, so it uses the longer timeout
                            // and reports network failures, unlike the lifecycle fetch.
                            fetchGrootState(model, statusKey, busy, state, message, lastFetch, true)
                        }
                    },
                    { chosenModeOpen.value = true },
                    { chosenTime.longValue = 0L; chosenCount.intValue = -1 }
                )
                showScheduledPrize(
                    currentState, schedule.value, autoSummon.value, stateText,
                    summonDiff.intValue, altarEnabled.value, nowMs,
                    {
                        // The new value is computed once and used both for the UI state and for
                        // the stored "1"/"0", so the two cannot disagree. Both stored values fall
                        // inside the sets that the initial read recognizes.
                        val enabled = !autoSummon.value
                        autoSummon.value = enabled
                        launchGrootRequest(
                            model, shopSettings, player.accountId, player.playerId,
                            "groot_summon_auto", if (enabled) "1" else "0"
                        )
                    },
                    { v ->
                        schedule.value = v
                        // Each keystroke stores the raw field text. It is normalized only the next
                        // time the state is created for this player.
                        launchGrootRequest(
                            model, shopSettings, player.accountId, player.playerId, "groot_summon_schedule", v
                        )
                    },
                    { v ->
                        summonDiff.intValue = v
                        launchGrootRequest(
                            model, shopSettings, player.accountId, player.playerId, "groot_summon_diff", v.toString()
                        )
                    },
                    {
                        val enabled = !altarEnabled.value
                        altarEnabled.value = enabled
                        launchGrootRequest(
                            model, shopSettings, player.accountId, player.playerId,
                            "groot_summon_altar", if (enabled) "1" else "0"
                        )
                    }
                )
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Setting the timestamp together with the text restarts the 90 s visibility window in
 * showGrootSummon.
 */
fun updateStatus(message: MutableState<String>, lastFetch: MutableLongState, text: String) {
    message.value = text
    lastFetch.longValue = System.currentTimeMillis()
}

/**
 * Sends the "summon" action for the session [sid] at difficulty [diff] and returns the text to
 * show. While [taskKey] is running locally the engine is already busy, so nothing is sent.
 */
suspend fun MainViewModel.activateGrootEvent(taskKey: String, sid: String, diff: Int): String {
    // A running local task short-circuits with the busy text, and no request is sent.
    if (runningTasks.contains(taskKey)) return AllyAltarMessages.describeStatus("busy")
    return try {
        // The payload carries the session id, a 0L value, the "summon" action and the difficulty,
        // and the request waits up to 30 s. The reply is parsed with the same parser as status
        // fetches, so errors arrive in the error and code fields.
        val reply = request("/kgai/r5/groot", AllyAltarMessages.buildActionPayload(sid, 0L, "summon", diff), 30L)
        val state = GameDataParser.parseBattleState(reply)
        // A blank error field is read as success. Any other value is turned into text from the
        // error and its numeric code.
        if (state.error.isBlank()) {
            LanguageRegistry.translate("Призыв принят — Король Грут появится у Алтаря Альянса через 3 минуты.")
        } else {
            AllyAltarMessages.describeSummonResponse(state.error, state.code)
        }
    } catch (e: CancellationException) {
        // On the JVM, the kotlinx.coroutines CancellationException is an alias of this class, so
        // rethrowing it lets cancellation of viewModelScope propagate instead of being shown as a
        // server error.
        throw e
    } catch (e: BusyStateException) {
        // The busy exception carries its code as text; a code that is not numeric is passed as 0.
        AllyAltarMessages.describeSummonResponse(e.message, e.code.toIntOrNull() ?: 0)
    } catch (e: Exception) {
        // Every other failure, such as a timeout or a parse error, produces the same retry text.
        LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.")
    }
}

/**
 * "Король Грут" card with the current panel state.
 */
@Composable
fun showKingGrootDialog(
    s: GrootSummonState?,
    nowMs: Long,
    busy: Boolean
) {
    SectionCard(LanguageRegistry.translate("Король Грут")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            showKingGrootIcon(48.dp, 48.dp)
            Spacer(Modifier.width(12.dp))
            Column {
                // The summary text is derived from the state and the current time and is also
                // called with a null state before the first load.
                Text(AllyAltarMessages.summary(s, nowMs))
                if (busy) {
                    CircularProgressIndicator(Modifier.size(16.dp))
                }
            }
        }
    }
}

/**
 * Button that opens a dropdown with [options]; the chosen index goes to [onSelect].
 */
@Composable
fun showOptionsPicker(
    text: String,
    options: ArrayList<String>,
    selectedIndex: Int,
    enabled: Boolean,
    modifier: Modifier,
    onSelect: (Int) -> Unit
) {
    // The expanded flag is local to each picker, so the day and hour dropdowns open independently.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier) {
        SelectorButton(
            text = text,
            onClick = { if (enabled && options.isNotEmpty()) expanded.value = true },
            modifier = Modifier.fillMaxWidth(),
            compact = false
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.heightIn(max = 320.dp),
            shape = RoundedCornerShape(12.dp),
            containerColor = appColors().surface,
            shadowElevation = 8.dp,
            border = BorderStroke(1.dp, appColors().outline)
        ) {
            // Each item reports its position in options, which callers map back into their own
            // lists by index.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = {
                        Text(option, fontWeight = if (index == selectedIndex) FontWeight.Bold else null)
                    },
                    onClick = {
                        expanded.value = false
                        onSelect(index)
                    }
                )
            }
        }
    }
}

/**
 * "Призыв по графику" card: automatic summon settings.
 */
@Composable
fun showScheduledPrize(
    state: GrootSummonState?,
    schedule: String,
    autoSummon: Boolean,
    statusText: String,
    diff: Int,
    altarEnabled: Boolean,
    nowMs: Long,
    onToggleAuto: () -> Unit,
    onScheduleChange: (String) -> Unit,
    onDiffChange: (Int) -> Unit,
    onToggleAltar: () -> Unit
) {
    SectionCard(LanguageRegistry.translate("Призыв по графику")) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label keys are passed to translate as they are, the same keys under which
                // launchGrootRequest stores each setting.
                Text(LanguageRegistry.translate("groot_summon_auto"), Modifier.weight(1f))
                Switch(checked = autoSummon, onCheckedChange = { onToggleAuto() })
            }
            // The text fields are disabled until a panel state has loaded, but the two switches
            // stay usable even without it.
            OutlinedTextField(
                value = schedule,
                onValueChange = onScheduleChange,
                label = { Text(LanguageRegistry.translate("groot_summon_schedule")) },
                enabled = state != null,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = diff.toString(),
                onValueChange = { v -> v.toIntOrNull()?.let(onDiffChange) },
                label = { Text(LanguageRegistry.translate("groot_summon_diff")) },
                enabled = state != null,
                modifier = Modifier.fillMaxWidth()
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(LanguageRegistry.translate("groot_summon_altar"), Modifier.weight(1f))
                Switch(checked = altarEnabled, onCheckedChange = { onToggleAltar() })
            }
            if (statusText.isNotBlank()) {
                Text(statusText)
            }
        }
    }
}

/**
 * "Активировать Событие" card: day/hour choice and manual activation.
 */
@Composable
fun showActivateEvent(
    state: GrootSummonState?,
    online: Boolean,
    isRunning: Boolean,
    busy: Boolean,
    statusText: String,
    count: Int,
    day: Long,
    hour: Int,
    activateAt: Long,
    onCountChange: (Int) -> Unit,
    onDayChange: (Long) -> Unit,
    onHourChange: (Int) -> Unit,
    onRefresh: () -> Unit,
    onActivate: () -> Unit,
    onReset: () -> Unit
) {
    SectionCard(LanguageRegistry.translate("Активировать Событие")) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Day values are read as epoch seconds and shown as a UTC date in yyyy-MM-dd form,
            // whatever the device time zone.
            val dayLabel: (Long) -> String = { d ->
                Instant.ofEpochSecond(d).atZone(ZoneOffset.UTC).toLocalDate().toString()
            }
            val days = AllyAltarMessages.listDayStarts(state)
            showOptionsPicker(
                if (day > 0L) dayLabel(day) else "",
                ArrayList(days.map(dayLabel)),
                days.indexOf(day),
                online && !busy,
                Modifier.fillMaxWidth()
            ) { index -> onDayChange(days[index]) }
            // The hour list depends on the day, so it is empty until a day is resolved.
            val hours = if (day > 0L) AllyAltarMessages.listHourStarts(state, day) else emptyList()
            showOptionsPicker(
                if (hour >= 0) "%02d:00".format(hour) else "",
                ArrayList(hours.map { "%02d:00".format(it) }),
                hours.indexOf(hour),
                online && !busy,
                Modifier.fillMaxWidth()
            ) { index -> onHourChange(hours[index]) }
            // The count typed here becomes the difficulty sent on confirmation; non-numeric input
            // is ignored as in the schedule card.
            OutlinedTextField(
                value = count.toString(),
                onValueChange = { v -> v.toIntOrNull()?.let(onCountChange) },
                enabled = online && !busy,
                modifier = Modifier.fillMaxWidth()
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onRefresh, enabled = online && !busy) {
                    Text(LanguageRegistry.translate("refresh"))
                }
                // Activation needs a connection, no fetch in progress, no running local task and a
                // resolved day and hour.
                Button(onClick = onActivate, enabled = online && !busy && !isRunning && activateAt > 0L) {
                    Text(LanguageRegistry.translate("Активировать Событие"))
                }
                // Reset is never disabled, because it only clears local choices and sends nothing.
                Button(onClick = onReset) {
                    Text(LanguageRegistry.translate("reset"))
                }
            }
            if (isRunning) {
                CircularProgressIndicator(Modifier.size(16.dp))
            }
            if (statusText.isNotBlank()) {
                Text(statusText)
            }
        }
    }
}

/**
 * Loads the panel state for [sessionId]; [busy] is held while the request runs.
 */
suspend fun fetchGrootState(
    model: MainViewModel,
    sessionId: String,
    busy: MutableState<Boolean>,
    state: MutableState<GrootSummonState?>,
    message: MutableState<String>,
    lastFetch: MutableLongState,
    isUserAction: Boolean
) {
    // busy is set before the request and cleared in finally, so the spinner and the disabled
    // controls recover even after an exception or cancellation.
    busy.value = true
    try {
        val root: JSONObject = model.fetchStatus(
            AllyAltarMessages.buildGrootUrl(sessionId, isUserAction),
            if (isUserAction) 15L else 10L
        )
        val parsed = GameDataParser.parseBattleState(root)
        // The parsed state is stored even when it carries an error, so the cards show whatever
        // data came back along with the message.
        state.value = parsed
        if (!parsed.error.isBlank()) {
            updateStatus(message, lastFetch, AllyAltarMessages.describeSummonResponse(parsed.error, parsed.code))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: BusyStateException) {
        // The server no longer knows the session, so the cached state is dropped.
        if (e.message == "no_session") {
            state.value = null
        }
        updateStatus(message, lastFetch, AllyAltarMessages.describeSummonResponse(e.message, e.code.toIntOrNull() ?: 0))
    } catch (e: Exception) {
        // Background failures are silent, so a failed periodic fetch neither replaces nor
        // refreshes the current message.
        if (isUserAction) {
            updateStatus(message, lastFetch, LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."))
        }
    } finally {
        busy.value = false
    }
}

/**
 * Stores one per-player setting off the main thread.
 */
fun launchGrootRequest(
    model: MainViewModel,
    settings: PlayerStore,
    accountId: String,
    playerId: String,
    key: String,
    value: String
) {
    // The write runs on saveDispatcher in viewModelScope, so it finishes even if the panel leaves
    // the screen right after the change.
    model.viewModelScope.launch(saveDispatcher) {
        settings.setExtra(accountId, playerId, key, value)
    }
}

// The forms the Java panels call, with the composer and its changed flags.
fun showGrootSummon(model: MainViewModel, composer: Any?, changed: Int) = showGrootSummon(model)

/**
 * The composer and changed arguments are ignored; only the display arguments are forwarded.
 */
fun showKingGrootDialog(s: GrootSummonState?, nowMs: Long, busy: Boolean, composer: Any?, changed: Int) = showKingGrootDialog(s, nowMs, busy)

/**
 * A modifier that is not a Modifier falls back to the empty Modifier. The callback is cast
 * directly, so an argument that is not a function fails at the cast.
 */
@Suppress("UNCHECKED_CAST")
fun showOptionsPicker(text: String, options: ArrayList<String>, selectedIndex: Int, enabled: Boolean, modifier: Any?, onSelect: Any?, composer: Any?, changed: Int) =
    showOptionsPicker(text, options, selectedIndex, enabled, modifier as? Modifier ?: Modifier, onSelect as (Int) -> Unit)

/**
 * Each callback argument is cast to its function type before forwarding, so a null or mismatched
 * callback throws at the call instead of being ignored.
 */
@Suppress("UNCHECKED_CAST")
fun showScheduledPrize(
    state: GrootSummonState?, schedule: String, autoSummon: Boolean, statusText: String, diff: Int, altarEnabled: Boolean, nowMs: Long,
    onToggleAuto: Any?, onScheduleChange: Any?, onDiffChange: Any?, onToggleAltar: Any?, composer: Any?, changed: Int, changed1: Int
) = showScheduledPrize(state, schedule, autoSummon, statusText, diff, altarEnabled, nowMs, onToggleAuto as () -> Unit,
    onScheduleChange as (String) -> Unit, onDiffChange as (Int) -> Unit, onToggleAltar as () -> Unit)

/**
 * The six callbacks are cast in the same order as the composable's parameters, and the composer
 * and both flag words are dropped.
 */
@Suppress("UNCHECKED_CAST")
fun showActivateEvent(
    state: GrootSummonState?, online: Boolean, isRunning: Boolean, busy: Boolean, statusText: String, count: Int, day: Long, hour: Int, activateAt: Long,
    onCountChange: Any?, onDayChange: Any?, onHourChange: Any?, onRefresh: Any?, onActivate: Any?, onReset: Any?, composer: Any?, changed: Int, changed1: Int
) = showActivateEvent(state, online, isRunning, busy, statusText, count, day, hour, activateAt, onCountChange as (Int) -> Unit,
    onDayChange as (Long) -> Unit, onHourChange as (Int) -> Unit, onRefresh as () -> Unit, onActivate as () -> Unit, onReset as () -> Unit)

/**
 * The float sizes are converted to dp, so 40f draws the same 40.dp icon that the confirmation
 * dialog uses.
 */
fun drawKingGrootIcon(width: Float, height: Float, composer: Any?, changed: Int) = showKingGrootIcon(width.dp, height.dp)
