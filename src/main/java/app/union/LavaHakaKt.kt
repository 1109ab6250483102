/*
 * Builds the Lava Haka screen for the selected character and the Java-callable forms of its
 * panels, which adapt or drop the composer and changed-flag arguments. LavaHakaScreen reads each
 * setting from the character cache's extras. While the session is active and the screen is
 * started, it polls "/kgai/r5/lava-haka" through refreshLavaHakaStatus. It then hands the same
 * state objects to ApplyPanel, and the run commands (runBotCommand), the chat-text sync
 * (syncChatText) and the saves (saveLavaHakaSetting) write back into them. A status message is
 * stamped with wall-clock time by storeStatusWithTimestamp, and that stamp decides whether the
 * screen still shows it.
 */
@file:JvmName("LavaHakaKt")

package app.union

import android.graphics.BitmapFactory
import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.clock.rememberNowMs
import app.farm.AssetImage
import app.farm.GameIcon
import app.farm.SectionTitle
import app.farm.parseLavaHakaStatus
import app.layout.SplitRow
import app.license.ApiException
import app.license.BusyStateException
import app.license.PlayerStore
import app.resources.tr
import app.ui.MainViewModel
import app.ui.appColors
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

const val DEFAULT_FLAGS: Int = 0

/**
 * A light ARGB colour; in this file it is read only through ACCENT_COLOR.
 */
val ACCENT = Color(0xFFE7F0FC)

/**
 * TEXT colours every status and label line drawn by the sections below.
 */
val TEXT = Color(0xFF2F6FE0)

// The two colours packed, for the Java screens.
@JvmField
val ACCENT_COLOR: Long = ACCENT.value.toLong()

/**
 * The ProgressBar Java form rebuilds a Color from such a Long with toULong, so the packed bits
 * pass through unchanged.
 */
@JvmField
val TEXT_COLOR: Long = TEXT.value.toLong()

// The forms the event panel calls from Java, with the composer and its changed flags.
fun ProgressBar(progress: Float, changed: Int, color: Long, composer: Any?, overlayImage: String) =
    ProgressBar(progress, overlayImage, Color(color.toULong()))

/**
 * Only size is used: it becomes dp for TeleportPicture, while modifier, composer and changed are
 * ignored.
 */
fun Portrait(size: Int, modifier: Any?, composer: Any?, changed: Int) = TeleportPicture(size.dp)

/**
 * The switch flips the feature through onEnabledChange. Only when it is on are the status line and
 * the connect or disconnect button shown, and the chat input and send button appear only once the
 * channel is connected. Sending needs both canSend and non-blank input, whether it comes from the
 * button or the keyboard's Done action.
 */
@Composable
fun AllianceChatSection(
    enabled: Boolean,
    connected: Boolean,
    input: String,
    status: RunnerState?,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit,
    onInputChange: (String) -> Unit,
    canSend: Boolean,
    onSend: () -> Unit,
    isFlipping: Boolean,
    onEnabledChange: () -> Unit,
) {
    SectionTitle(text = tr("Группы на Хаку и чат альянса")) {
        Column {
            // The switch ignores the value it is given and just calls onEnabledChange, so the
            // caller owns the flip and the checked state follows enabled.
            Switch(
                checked = enabled,
                onCheckedChange = { onEnabledChange() },
            )
            if (enabled) {
                Text(
                    text = when {
                        connected -> "канал альянса: подключён"
                        // When not connected but a status exists, its error text is shown as is,
                        // even if it is blank.
                        status != null -> status.error
                        else -> "подключение…"
                    },
                    color = TEXT,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 2.dp),
                )
                // The click handler is picked at composition, so it swaps between onDisconnect and
                // onConnect as connected changes. Disabling the button while isFlipping blocks a
                // second toggle during a pending connect or disconnect.
                Button(
                    onClick = if (connected) onDisconnect else onConnect,
                    enabled = !isFlipping,
                    modifier = Modifier.padding(top = 2.dp),
                ) {
                    Text(
                        text = when {
                            isFlipping -> "подключение…"
                            connected -> tr("Отключить")
                            else -> tr("Подключить канал")
                        },
                    )
                }
                if (connected) {
                    OutlinedTextField(
                        value = input,
                        onValueChange = onInputChange,
                        placeholder = {
                            Text(text = tr("Сообщение в чат…"))
                        },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (canSend && input.isNotBlank()) onSend()
                            },
                        ),
                        modifier = Modifier.padding(top = 6.dp),
                    )
                    Button(
                        onClick = onSend,
                        enabled = canSend && input.isNotBlank(),
                        modifier = Modifier.padding(top = 6.dp),
                    ) {
                        Text(text = tr("Отправить"))
                    }
                }
            }
        }
    }
}

@Composable
fun ProgressBar(progress: Float, overlayImage: String, color: Color) {
    // NaN is taken as empty and other values are clamped to 0..1, so 1.4 fills the bar and -0.2
    // leaves it empty.
    val fraction = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(14.dp)
            .clip(RoundedCornerShape(7.dp))
            .background(Color(0xFF2B333D)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The track picture is stretched over the whole bar, under the fill.
        AssetImage("ui_img_common_bar_1", Modifier.matchParentSize())
        // At zero no fill box is composed. Above zero, a fill of 0.25 on a 200 dp bar gets a 50 dp
        // box, and its 2 dp padding leaves a 46 dp wide coloured strip.
        if (fraction > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction)
                    .fillMaxHeight()
                    .padding(2.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                        .background(color),
                )
                // The overlay is sized to the fill box, so it covers only the filled part, drawn
                // over the colour.
                AssetImage(overlayImage, Modifier.matchParentSize())
            }
        }
    }
}

// The forms the Java screens call, with the composer and its changed flags.
fun LavaHakaTitle(status: RunnerState?, includeFlags: Boolean, composer: Any?, changed: Int) = LavaHakaTitle(status, includeFlags)

fun BagQualityBanner(size: Float, composer: Any?, changed: Int) = BagQualityBanner(size.dp)

/**
 * Name, modifier, tint, composer and changed are forwarded to Widgets.assetImage; contentScale,
 * alpha and default are not, and null and 0 go in their places.
 */
fun LavaHakaImage(name: String, modifier: Any?, contentScale: Any?, tint: Any?, alpha: Float, composer: Any?, changed: Int, default: Int) =
    app.widgets.Widgets.assetImage(name, modifier, null, tint, composer, changed, 0)

/**
 * A colour that is not a Long is passed on as 0L.
 */
fun LavaHakaText(text: String, fontSize: Long, color: Any?, bold: Boolean, shadow: Boolean, modifier: Any?, textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
    app.widgets.Widgets.styledText(text, fontSize, color as? Long ?: 0L, bold, shadow, modifier, textAlign, maxLines, composer, changed, default)

// The Java form (ApplyPanel, BookingPanelContent) is the run panel (GamePanelContent): the alliance's Haka on the map, the
// current or last run, refresh (not while loading), summon (no run) and stop (a run), none offline or while a command runs.
fun AllianceMapSection(status: RunnerState?, nowMs: Long, hasRun: Boolean, online: Boolean, busy: Boolean, loading: Boolean, message: String, onRefresh: app.functional.Function0, onSummon: app.functional.Function0, onStop: app.functional.Function0, composer: Any?, changed: Int) =
    app.widgets.Widgets.panel(tr("Хака альянса на карте"), null, null, GamePanelContent(status, nowMs, message, onRefresh, online, busy, loading, onSummon, hasRun, onStop), composer, 0, 0)

// The Java form's sixth argument is the character's key, the one the schedule panel reads; it has no message line.
fun ScheduleSection(enabled: Boolean, schedule: String, limit: String, status: RunnerState?, nowMs: Long, key: String, onToggle: () -> Any?, onScheduleChange: (String) -> Any?, onLimitChange: (String) -> Any?, composer: Any?, changed: Int) =
    ScheduleSection(enabled, schedule, limit, status, nowMs, "", { onToggle() }, { onScheduleChange(it) }, { onLimitChange(it) })

// The Java form (ApplyPanel, BookingToolbarContent) is the groups panel (AllianceSummonPanel): groups in waves, troops home
// first, the flight closer, and the chat message after a summon with its text.
fun AllianceChatSection(waves: Boolean, chat: Boolean, chatText: String, status: RunnerState?, onWaves: () -> Any?, onChat: () -> Any?, onChatText: (String) -> Any?, recall: Boolean, onRecall: () -> Any?, teleport: Boolean, onTeleport: () -> Any?, composer: Any?, changed: Int, default: Int) =
    app.widgets.Widgets.panel(tr("Группы на Хаку и чат альянса"), null, null, AllianceSummonPanel(recall, onRecall as U1.a_2, chat, onChat as U1.a_2, chatText, onChatText as U1.c_2, status, waves, onWaves as U1.a_2, teleport, onTeleport as U1.a_2), composer, 0, 0)

/**
 * Shows the 40 dp logo next to a text line. The screen passes loading as includeFlags, so the line
 * reads "…" while a status request runs and the status error (or nothing) otherwise.
 */
@Composable
fun LavaHakaTitle(
    status: RunnerState?,
    includeFlags: Boolean,
) {
    SectionTitle(text = tr("Лавовый Хака")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LavaHakaLogo(size = 40.dp)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = if (includeFlags) "…" else status?.error.orEmpty(),
                color = TEXT,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun LavaHakaScreen(model: MainViewModel) {
    // Nothing is drawn without a session or a selected character.
    val session = model.session() ?: return
    val character = model.findSelectedPlayer() ?: return
    val sid = session.id
    // Polling and commands need an active session with a non-blank id; otherwise the panels see
    // the character as offline.
    val botReady = session.active && !sid.isBlank()
    val nowMs = rememberNowMs()
    val store = model.container.charCache
    val serverId = character.accountId
    val playerId = character.playerId

    // Settings stored per character.
    val autoEnabled = remember(character.key()) {
        // A flag counts as on only for "1", "true", "yes" or "on", after trimming and lowercasing,
        // so " On " is on while "0", "off" or a missing value is off. This state is keyed by
        // character.key(), while the other settings are keyed by the character object.
        val raw = store.getExtra(serverId, playerId, "lava_haka_auto").trim().lowercase(Locale.ROOT)
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw))
    }
    val schedule = remember(character) {
        // Parsing and re-joining the stored slots puts the schedule into the form ScheduleTime
        // writes.
        mutableStateOf(ScheduleTime.joinSlots(ScheduleTime.parseSlots(store.getExtra(serverId, playerId, "lava_haka_schedule"))))
    }
    val limit = remember(character) {
        // Only digits are kept, then leading zeros are dropped and at most six remain: "0012a5"
        // becomes "125", and "000" becomes empty, which runBotCommand treats as no limit.
        val digits = store.getExtra(serverId, playerId, "lava_haka_limit")
            .filter { it in '0'..'9' }
        mutableStateOf(digits.trimStart('0').take(6))
    }
    val waves = remember(character) {
        val raw = store.getExtra(serverId, playerId, "lava_haka_waves").trim().lowercase(Locale.ROOT)
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw))
    }
    val chat = remember(character) {
        val raw = store.getExtra(serverId, playerId, "lava_haka_chat").trim().lowercase(Locale.ROOT)
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw))
    }
    val recall = remember(character) {
        val raw = store.getExtra(serverId, playerId, "lava_haka_recall").trim().lowercase(Locale.ROOT)
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw))
    }
    val teleport = remember(character) {
        val raw = store.getExtra(serverId, playerId, "lava_haka_tp").trim().lowercase(Locale.ROOT)
        mutableStateOf(setOf("1", "true", "yes", "on").contains(raw))
    }
    // Chat text as stored: '%' and ',' are escaped.
    val chatTextRaw = remember(character) {
        // Holds the stored, escaped form, which syncChatText compares against so it saves only
        // real changes.
        mutableStateOf<String?>(store.getExtra(serverId, playerId, "lava_haka_chat_text"))
    }
    // Decoded once per character from the stored text, case-insensitively: "%2C" or "%2c" becomes
    // ',', "%25" becomes '%', "%0A" becomes a space, and any other '%' stays as it is. "50%25%2C
    // ok" becomes "50%, ok".
    val chatText = remember(character) {
        val value = chatTextRaw.value ?: ""
        val builder = StringBuilder(value.length)
        var i = 0
        while (i < value.length) {
            // The check i + 2 < length makes sure two characters follow the '%' before they are
            // read.
            if (value[i] == '%' && i + 2 < value.length) {
                val decoded = when (value.substring(i + 1, i + 3).uppercase(Locale.ROOT)) {
                    "2C" -> ','
                    "25" -> '%'
                    "0A" -> ' '
                    else -> null
                }
                if (decoded != null) {
                    builder.append(decoded)
                    i += 3
                    continue
                }
            }
            builder.append(value[i])
            i++
        }
        mutableStateOf<String?>(builder.toString())
    }

    // Runs again each time the edited text changes, writing it back through syncChatText.
    LaunchedEffect(character.key(), chatText.value) {
        syncChatText(chatText, chatTextRaw, model, store, serverId, playerId)
    }
    // A last sync when the character changes or the screen leaves composition keeps the final edit
    // even if the effect above did not run for it.
    DisposableEffect(character.key()) {
        onDispose {
            syncChatText(chatText, chatTextRaw, model, store, serverId, playerId)
        }
    }

    // Status and loading reset when the session id changes; the message and its time reset when
    // the character changes.
    val status = remember(sid) { mutableStateOf<RunnerState?>(null) }
    val loading = remember(sid) { mutableStateOf(false) }
    val statusText = remember(character) { mutableStateOf("") }
    val statusAtMs = remember(character) { mutableLongStateOf(0L) }

    // The channel counts as connected only while the model runs a task under this per-player key,
    // the same key the run commands use.
    val connectKey = "r5:lava-haka:$playerId"
    val connected = model.runningTasks.contains(connectKey)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Restarts when the session, readiness or lifecycle changes. When not ready it clears the
    // status and stops. When ready, one non-forced refresh runs on each entry into STARTED and is
    // cancelled when the screen drops below it.
    LaunchedEffect(sid, botReady, lifecycle) {
        if (!botReady) {
            status.value = null
            return@LaunchedEffect
        }
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            refreshLavaHakaStatus(model, sid, loading, status, statusText, statusAtMs, false)
        }
    }

    val current = status.value
    val elapsedRealtime = SystemClock.elapsedRealtime()
    // Server clock advanced by the time passed since the status arrived.
    val serverNowMs = if (current != null && current.serverMs > 0L) {
        (elapsedRealtime - current.receivedMono).coerceAtLeast(0L) + current.serverMs
    } else {
        nowMs
    }
    // A run is present when the status carries a run object; the panel uses this to choose between
    // summon and stop.
    val hasRun = current?.run != null
    // Without a linked channel, a status message older than 90 s is hidden.
    val shownStatus = if (!botReady) {
        // Offline wins over any stored message.
        AllyAltarMessages.describeStatus("offline")
    } else if (!connected && nowMs - statusAtMs.longValue >= 90000L) {
        ""
    } else {
        statusText.value
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SplitRow(
            0.5f,
            { LavaHakaTitle(status = current, includeFlags = loading.value) },
            // The run panel (refresh, summon, stop), the schedule and the alliance's groups and chat: ApplyPanel on the
            // screen's states, the run commands under connectKey.
            {
                // The casts pass the same state objects, so writes made by the panel reach this
                // screen's effects and its next composition.
                ApplyPanel(
                    current, serverNowMs, hasRun, botReady, connected, shownStatus, model, connectKey, loading as runtime.MutableState<*>, sid,
                    status as runtime.MutableState<*>, statusText as runtime.MutableState<*>, statusAtMs, limit as runtime.MutableState<*>, character,
                    autoEnabled as runtime.MutableState<*>, store, serverId, playerId, schedule as runtime.MutableState<*>, waves as runtime.MutableState<*>,
                    chat as runtime.MutableState<*>, chatText as runtime.MutableState<*>, chatTextRaw as runtime.MutableState<*>,
                    recall as runtime.MutableState<*>, teleport as runtime.MutableState<*>,
                ).invoke(standin.ambientComposer(), 0)
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * The message and its time are set together. The time, in System.currentTimeMillis, is what the
 * screen compares for the 90 s hiding rule.
 */
fun storeStatusWithTimestamp(
    status: MutableState<String>,
    statusAtMs: MutableLongState,
    value: String,
) {
    status.value = value
    statusAtMs.longValue = System.currentTimeMillis()
}

/**
 * The write is launched in the view model's scope on saveDispatcher, so the caller returns at once
 * and the save is not cancelled when the screen leaves composition.
 */
fun saveLavaHakaSetting(
    model: MainViewModel,
    store: PlayerStore,
    serverId: String,
    playerId: String,
    key: String,
    value: String,
) {
    model.viewModelScope.launch(saveDispatcher) {
        store.setExtra(serverId, playerId, key, value)
    }
}

/**
 * Decodes "boss-haka.png" from the assets once, off the main thread. A failed open or decode
 * leaves the value null and keeps an empty slot of the same size, so the layout does not shift
 * when the picture arrives.
 */
@Composable
fun LavaHakaLogo(size: Dp, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val logo = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(Unit) {
        logo.value = withContext(Dispatchers.IO) {
            runCatching {
                context.assets.open("boss-haka.png").use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
            }.getOrNull()
        }
    }
    val loadedLogo = logo.value
    if (loadedLogo != null) {
        // The corners are rounded by 18% of the side, so the 40 dp title logo gets 7.2 dp corners.
        val corner = size * 0.18f
        Image(
            bitmap = loadedLogo,
            contentDescription = tr("Лавовый Хака"),
            modifier = modifier
                .size(size)
                .clip(RoundedCornerShape(corner))
                .border(1.dp, appColors().border, RoundedCornerShape(corner)),
            contentScale = ContentScale.Crop,
        )
    } else {
        Spacer(modifier.size(size))
    }
}

/**
 * Shows the optional message and three switches: waves, recall and teleport, the last labelled by
 * the teleport banner instead of text. The waves switch is locked while active is true; the other
 * two always pass straight to their callbacks.
 */
@Composable
fun AllianceMapSection(
    status: RunnerState?,
    nowMs: Long,
    active: Boolean,
    wavesEnabled: Boolean,
    recallEnabled: Boolean,
    teleportEnabled: Boolean,
    message: String,
    onToggleWaves: () -> Unit,
    onToggleRecall: () -> Unit,
    onToggleTeleport: () -> Unit,
) {
    SectionTitle(text = tr("Хака альянса на карте")) {
        Column {
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    color = TEXT,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Волны", color = TEXT, fontSize = 10.sp)
                Switch(checked = wavesEnabled, onCheckedChange = { onToggleWaves() }, enabled = !active)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Отзыв", color = TEXT, fontSize = 10.sp)
                Switch(checked = recallEnabled, onCheckedChange = { onToggleRecall() })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                BagQualityBanner(size = 24.dp)
                Switch(checked = teleportEnabled, onCheckedChange = { onToggleTeleport() })
            }
        }
    }
}

/**
 * Puts the schedule panel under a UTC+0 title, with each callback wrapped to the panel's callback
 * types and the message line below it. The character key comes from the selected player of the
 * activity's view model.
 */
@Composable
fun ScheduleSection(
    enabled: Boolean,
    schedule: String,
    limit: String,
    status: RunnerState?,
    nowMs: Long,
    message: String,
    onToggle: () -> Unit,
    onScheduleChange: (String) -> Unit,
    onLimitChange: (String) -> Unit,
) {
    SectionTitle(text = tr("Расписание UTC+0")) {
        Column {
            // The schedule panel: its switch, the schedule editor (its form kept per character), the limit, the next and
            // the last runs.
            ScheduleDrawPanel(
                schedule, object : U1.c_2 { override fun invoke(p1: Any?): Any? = onScheduleChange(p1 as String) },
                (LocalContext.current as ru.ixnovia.app.MainActivity).viewModel.findSelectedPlayer()?.key(), nowMs, enabled, status,
                object : U1.a_2 { override fun invoke(): Any? = onToggle() }, limit, object : U1.c_2 { override fun invoke(p1: Any?): Any? = onLimitChange(p1 as String) },
            ).e(null, standin.ambientComposer(), 0)
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    color = TEXT,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
        }
    }
}

/**
 * Draws the orange bag-quality icon at full size and, once "advanced-teleport.png" has decoded,
 * the teleport picture centred on it at 80%: 24 dp gives a 19.2 dp picture.
 */
@Composable
fun BagQualityBanner(size: Dp) {
    val context = LocalContext.current.applicationContext
    val icon = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(Unit) {
        icon.value = withContext(Dispatchers.IO) {
            runCatching {
                context.assets.open("advanced-teleport.png").use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
            }.getOrNull()
        }
    }
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        GameIcon("ui", "", "ui_bag_quality_orange", "", size, false)
        val value = icon.value
        if (value != null) {
            Image(
                bitmap = value,
                contentDescription = tr("ПРОДВИНУТЫЙ ТЕЛЕПОРТ"),
                modifier = Modifier.size(size * 0.8f),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/** The advanced-teleport picture from the assets, once it has loaded. */
@Composable
fun TeleportPicture(size: Dp) {
    // Until the decode succeeds, no Image is composed and the picture takes no space.
    val context = LocalContext.current.applicationContext
    val icon = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(Unit) {
        icon.value = withContext(Dispatchers.IO) {
            runCatching {
                context.assets.open("advanced-teleport.png").use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
            }.getOrNull()
        }
    }
    val value = icon.value
    if (value != null) {
        Image(
            bitmap = value,
            contentDescription = tr("ПРОДВИНУТЫЙ ТЕЛЕПОРТ"),
            modifier = Modifier.size(size),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Keeps loading true for the whole request; the finally block clears it on success, on failure and
 * on cancellation.
 */
suspend fun refreshLavaHakaStatus(
    model: MainViewModel,
    sid: String,
    loading: MutableState<Boolean>,
    status: MutableState<RunnerState?>,
    statusText: MutableState<String>,
    statusAtMs: MutableLongState,
    refresh: Boolean,
) {
    loading.value = true
    try {
        // The sid is URL-encoded, so "a b" is sent as "a+b". A forced refresh adds refresh=1 and
        // passes 15 instead of 10 to fetchJson.
        val path = "/kgai/r5/lava-haka?sid=" + URLEncoder.encode(sid, "UTF-8") +
            (if (refresh) "&refresh=1" else "")
        val json: JSONObject = model.fetchJson(path, if (refresh) 15L else 10L)
        // The monotonic receive time saved here is what the screen adds to the server time.
        val parsed = parseLavaHakaStatus(json, SystemClock.elapsedRealtime())
        val message = parsed.error
        status.value = parsed
        // A blank server message leaves the previous message and its time in place.
        if (!message.isBlank()) {
            storeStatusWithTimestamp(
                status = statusText,
                statusAtMs = statusAtMs,
                value = AllyAltarMessages.describeStatus(message),
            )
        }
    } catch (e: CancellationException) {
        // This is the exception type that coroutine cancellation throws, so it is rethrown rather
        // than shown as a server error.
        throw e
    } catch (e: ApiException) {
        // "no_session" also clears the status; any other API error keeps the last status and only
        // shows its message.
        if (e.message == "no_session") {
            status.value = null
        }
        storeStatusWithTimestamp(
            status = statusText,
            statusAtMs = statusAtMs,
            value = AllyAltarMessages.describeStatus(e.message),
        )
    } catch (e: Exception) {
        // Other failures show a message only on a forced refresh; a background poll fails without
        // a message and keeps the last status.
        if (refresh) {
            storeStatusWithTimestamp(
                status = statusText,
                statusAtMs = statusAtMs,
                value = tr("Сервер не ответил — попробуйте ещё раз."),
            )
        }
    } finally {
        loading.value = false
    }
}

/**
 * Sends a Lava Haka run command ("summon" starts the run, "stop" ends it) with the stored wave limit,
 * keeps the status the server answers and shows its message.
 */
suspend fun runBotCommand(
    online: Boolean,
    model: MainViewModel,
    sid: String,
    action: String,
    statusText: MutableState<String>,
    statusAtMs: MutableLongState,
    limit: MutableState<String>,
    status: MutableState<RunnerState?>,
) {
    // Without a connected character nothing is sent.
    if (!online) {
        // Records the offline message without calling the server.
        storeStatusWithTimestamp(statusText, statusAtMs, AllyAltarMessages.describeStatus("offline"))
        return
    }
    try {
        // The limit text is read at send time: "12" sends 12, while an empty value, zero or a
        // number too big for Int gives 0 and no limit field.
        val body = JSONObject().put("sid", sid).put("action", action)
        // An empty or zero limit is left out of the body.
        val waves = limit.value.toIntOrNull() ?: 0
        if (waves > 0) body.put("limit", waves)
        // The server's answer replaces the status, so a summon or stop shows its effect without
        // waiting for the next poll.
        val parsed = parseLavaHakaStatus(model.request("/kgai/r5/lava-haka", body, 30L), SystemClock.elapsedRealtime())
        status.value = parsed
        if (!parsed.error.isBlank()) {
            storeStatusWithTimestamp(statusText, statusAtMs, AllyAltarMessages.describeStatus(parsed.error))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: BusyStateException) {
        // A busy error shows its own message; any other failure except cancellation shows the
        // generic retry text.
        storeStatusWithTimestamp(statusText, statusAtMs, AllyAltarMessages.describeStatus(e.message))
    } catch (e: Exception) {
        storeStatusWithTimestamp(statusText, statusAtMs, tr("Сервер не ответил — попробуйте ещё раз."))
    }
}

fun syncChatText(
    text: runtime.MutableState<String?>,
    saved: runtime.MutableState<String?>,
    model: MainViewModel,
    store: PlayerStore,
    serverId: String,
    playerId: String,
) {
    val value = text.value
    // One line of at most 280 chars; '%' and ',' are escaped for storage.
    val clipped = (value ?: "").replace("\r", "").replace('\n', ' ').take(280)
    // '%' is escaped before ',', since the reverse order would turn the "%2C" just written into
    // "%252C". "a,b\r\nc" is stored as "a%2Cb c", which the decoder reads back as "a,b c".
    val wireEncoded = clipped.replace("%", "%25").replace(",", "%2C")
    if (wireEncoded != saved.value) {
        // Updating saved before launching the save makes a repeat call with the same text do
        // nothing.
        saved.value = wireEncoded
        saveLavaHakaSetting(model, store, serverId, playerId, "lava_haka_chat_text", wireEncoded)
    }
}

/**
 * The status poll of LifecycleCollectJob's loop (and TechSuspendStep): [refreshLavaHakaStatus] with the
 * screen's states under the runtime's alias types.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchLavaHakaStatus(
    model: MainViewModel,
    sid: String,
    loading: G.g0_2<Any?>,
    status: G.g0_2<Any?>,
    statusText: G.g0_2<Any?>,
    statusAtMs: G.m0_2,
    refresh: Boolean,
) = refreshLavaHakaStatus(
    model, sid, loading as MutableState<Boolean>, status as MutableState<RunnerState?>,
    statusText as MutableState<String>, statusAtMs as MutableLongState, refresh,
)

/** The screen in the form the Java panels call, with the composer and its changed flags. */
fun LavaHakaScreen(model: MainViewModel, composer: Any?, changed: Int) = LavaHakaScreen(model)

/** The logo in the form the Java mail panel calls, with the composer and its changed flags. */
fun LavaHakaLogo(size: Float, modifier: Any?, composer: Any?, changed: Int) = LavaHakaLogo(size.dp)
