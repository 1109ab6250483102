/*
 * Builds the alliance-mail screen from two panes: one writes a mail to chosen ranks 1 to 5 within
 * length limits, and the other manages three reminder templates named groot, haka and signup.
 * MailContent owns all of the screen state, keyed by the selected account and by the session's
 * character id. It reloads the mail status through sendMail whenever the screen is resumed, then
 * passes values and callbacks down to ComposeScreen and TemplateScreen. Template edits go through
 * syncFields, loadTemplate and saveTemplate, which queue encoded writes with launchSaveTask on a
 * one-at-a-time IO dispatcher. The overloads that take composer and flag arguments cast their
 * untyped parameters and forward to the composable forms.
 */
@file:JvmName("UnionMailScreens")

package app.union

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.core.Palette
import app.core.currentPanelColors
import app.data.ApiException
import app.license.PlayerStore
import app.layout.SplitPanes
import app.resources.StringUtils
import app.time.rememberNowMillis
import app.ui.AssetImage
import app.ui.MainViewModel
import app.ui.AtlasSprite
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

const val NONE = 0
val borderColor = Color(0xFFC5D4E1)
/**
 * Serves as the in-limit counter colour, the placeholder colour in InputField and the hint colour
 * in ComposeScreen.
 */
val positiveColor = Color(0xFF737584)
val buttonColor = Color(0xFF805602)
/**
 * renderFraction switches to this colour when a count is strictly above its limit.
 */
val negativeColor = Color(0xFFB44A00)

/**
 * Rank chip for the recipient picker. It shows the rank label, the member count for that rank and
 * a check box that gains a tick when selected. The whole chip is dimmed to 60% alpha when it is
 * not selected. Tapping calls onClick, which ComposeScreen uses to toggle the rank in its class
 * list.
 */
@Composable
fun ClassItem(
    rank: Int,
    state: UnionMailState?,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The alpha applies to the background image, the text and the check box alike, so an
    // unselected chip reads as faded as a whole.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .alpha(if (selected) 1.0f else 0.6f)
            .clickable(onClick = onClick)
    ) {
        // matchParentSize makes the image fill whatever size the Row gives the Box, so the image
        // never sets the chip's size.
        AssetImage("ui_img_common_bar_7", Modifier.matchParentSize(), "union_mail")
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AtlasSprite("union_mail", "", "ui_alliance_create", "", 16f, false, 18f)
            Text(
                StringUtils.format("Класс {0}", rank),
                color = Color.White,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.SemiBold
            )
            // A dash means no counts are known yet, because there is no state or zero members.
            // This keeps "unknown" apart from a real count of 0.
            Text(
                if (state != null && state.members > 0) {
                    // byClass is indexed by the rank number itself, and a rank past the end of the
                    // list shows "0". For example, with byClass of size 4, rank 5 gives null and
                    // then "0".
                    state.byClass.getOrNull(rank)?.toString() ?: "0"
                } else {
                    "—"
                },
                color = Color.White,
                fontSize = 12.5.sp
            )
            Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                // The empty box sprite is always drawn, and the tick is layered on top of it in
                // the same centred Box when the chip is selected.
                AtlasSprite("union_mail", "", "selected", "", 20f)
                if (selected) {
                    AtlasSprite("ui", "", "ui_img_common_tick", "", 22f)
                }
            }
        }
    }
}

/**
 * Right-aligned counter in the form "value / limit". Only a value strictly greater than the limit
 * turns it to negativeColor. For example, "100 / 100" stays positiveColor and "101 / 100" turns
 * negativeColor.
 */
@Composable
fun renderFraction(value: Int, limit: Int) {
    val text = "$value / $limit"
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = if (value > limit) negativeColor else positiveColor,
        fontSize = 11.sp,
        textAlign = TextAlign.End
    )
}

/**
 * Full-width rounded label with its own light background. TemplateScreen uses it as a toggle or
 * option button and signals the selected state through the text colour.
 */
@Composable
fun Caption(text: String, color: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFF2F9FF))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(text = text, color = color, fontSize = 12.5.sp)
    }
}

// The forms the Java screens call, with the composer and its changed flags.
fun Caption(text: String, color: Long, composer: Any?, changed: Int) = Caption(text, Color(color.toULong()))

/**
 * Java-facing form of TitledSection. A modifier that is not a Modifier falls back to the plain
 * Modifier, the changed and default arguments are not read, and the content object is invoked
 * through standin.Fn.call with the composer and zero flags.
 */
fun TitledSection(label: String, size: Float, modifier: S.q_2?, content: Any?, composer: Any?, changed: Int, default: Int) =
    TitledSection(label, size, modifier as? Modifier ?: Modifier) { standin.Fn.call(content, composer, 0) }

/** A section headed by its label at the given text size, then its content. */
@Composable
fun TitledSection(label: String, size: Float, modifier: Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so padding passed in is applied outside
    // the full-width column.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = label, color = Palette.text, fontSize = size.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/**
 * Bare text field with no decoration besides a placeholder, drawn in Palette.text at 15 sp. The
 * placeholder shows only while value is empty, so it disappears on the first typed character.
 */
@Composable
fun InputField(value: String, onChange: (String) -> Unit, placeholder: String, singleLine: Boolean, modifier: Modifier) {
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier,
        textStyle = TextStyle(color = Palette.text, fontSize = 15.sp),
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            Box {
                // The placeholder is emitted before innerTextField, so the editable field and its
                // cursor are drawn on top of it in the same Box.
                if (value.isEmpty()) {
                    Text(placeholder, color = positiveColor, fontSize = 15.sp)
                }
                innerTextField()
            }
        }
    )
}

/** InputField in the form the KvK restart blocks call it: the callback untyped, with the composer and flags. */
@Suppress("UNCHECKED_CAST")
fun InputField(value: String, onChange: Any?, placeholder: String, singleLine: Boolean, modifier: Any?, composer: Any?, changed: Int) =
    InputField(value, onChange as (String) -> Unit, placeholder, singleLine, modifier as Modifier)

/**
 * Card with a header label and an inner rounded panel that stacks the caller's content in a column
 * spaced 7 dp apart. The header height comes from responsiveWidth, so the title grows with screen
 * width up to its cap.
 */
@Composable
fun ActionCard(text: String, content: @Composable ColumnScope.() -> Unit) {
    val headerHeight = responsiveWidth()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(Palette.panel, RoundedCornerShape(12.dp))
    ) {
        // The background images fill their boxes through matchParentSize, so the card's height is
        // set by the Column content, not by the images.
        AssetImage("bottom_02", Modifier.matchParentSize())
        Column(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 8.dp)) {
            IconLabel(text, headerHeight, Modifier.padding(horizontal = 9.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(currentPanelColors().inner, RoundedCornerShape(8.dp))
            ) {
                AssetImage("bottom", Modifier.matchParentSize())
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Single-line header row exactly size dp tall, with an optional leading slot before bold white
 * text that is ellipsized. The font is half the row height, clamped to 13 to 19 sp. For example,
 * size 97 gives 48.5, clamped to 19 sp, and size 24.25 gives 12.125, raised to 13 sp.
 */
@Composable
fun IconLabel(
    text: String,
    size: Float,
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth().height(size.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading?.invoke()
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = Color.White,
            // Title font follows the header height within 13..19 sp.
            fontSize = (0.5f * size).coerceIn(13.0f, 19.0f).sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Compose pane. It shows the daily send limit, the rank picker with a recipient count, the subject
 * and body fields with their counters, and the send button with a tick flash, plus notice, status
 * or loading lines. It only reads its parameters and reports edits through callbacks, so every
 * piece of state lives in the caller.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ComposeScreen(
    state: UnionMailState?,
    online: Boolean,
    sending: Boolean,
    loading: Boolean,
    subject: String,
    body: String,
    classes: List<Int>,
    status: String,
    statusOk: Boolean,
    sentCount: Int,
    onSubject: (String) -> Unit,
    onBody: (String) -> Unit,
    onClass: (Int) -> Unit,
    onSend: () -> Unit
) {
    // Entry animation that starts at 94% scale and zero alpha. Because the effect is keyed on
    // Unit, it runs once each time this pane enters composition.
    val scale = remember { Animatable(0.94f) }
    val alpha = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // Scale is launched in a child coroutine so that it animates at the same time as the alpha
        // animation that follows.
        launch { scale.animateTo(1f) }
        alpha.animateTo(1f)
    }
    val tickAlpha = remember { Animatable(0f) }
    // Keyed on sentCount, so each new success count restarts the flash: the tick snaps visible and
    // then fades out. The starting value of 0 shows nothing.
    LaunchedEffect(sentCount) {
        if (sentCount > 0) {
            tickAlpha.snapTo(1f)
            tickAlpha.animateTo(0f)
        }
    }
    // Lengths come from UnionMailUtils.textLength, and the same counts feed both the counters and
    // the submit check.
    val subjectCount = UnionMailUtils.textLength(subject)
    val bodyCount = UnionMailUtils.textLength(body)
    // Sending needs all of these: online, no send running, state loaded with canSend set, at least
    // one rank, non-blank subject and body, subject at most 100 and body at most 6000. For
    // example, a body counted at 6001 disables the button even though everything else is valid.
    val canSubmit = online && !sending && state != null && state.canSend &&
        classes.isNotEmpty() && !subject.isBlank() && !body.isBlank() &&
        subjectCount <= 100 && bodyCount <= 6000

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .graphicsLayer {
                // Scale and alpha are read inside the graphicsLayer block, so the animation frames
                // update the layer without recomposing the pane.
                scaleX = scale.value
                scaleY = scale.value
                this.alpha = alpha.value
            }
            .background(Color(0xFF0757AC), RoundedCornerShape(12.dp))
    ) {
        AssetImage("bottom_02", Modifier.matchParentSize())
        val headerHeight = responsiveWidth()
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 10.dp)) {
            IconLabel(StringUtils.translate("Новое Письмо"), headerHeight, leading = {
                AtlasSprite("union_mail", "", "ui_alliance_create", "", headerHeight)
            })
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 2.dp, top = 14.dp, end = 2.dp, bottom = 6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The text is empty when there is no state or max is not positive, and takeIf
                // turns empty into null so no Text is emitted. For example, max 100 and times 3
                // give the "3 of 100 today" form, and max 100 with times null gives the per-day
                // form.
                val limitText = (if (state != null) {
                    val limit = state.max
                    if (limit > 0) {
                        val sent = state.times
                        if (sent != null) {
                            StringUtils.format("Писем альянсу сегодня: {0} из {1}", sent, limit)
                        } else {
                            StringUtils.format("Писем альянсу в сутки: {0}", limit)
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }).takeIf { it.isNotEmpty() }
                if (limitText != null) {
                    Text(
                        limitText,
                        modifier = Modifier.fillMaxWidth(),
                        color = Palette.text,
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End
                    )
                }
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        StringUtils.translate("Кому:"),
                        modifier = Modifier.width(64.dp).padding(top = 8.dp),
                        color = Color.LightGray,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    FlowRow(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(borderColor)
                            .padding(5.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // The picker always lists ranks 1 to 5, whatever byClass holds.
                        for (rank in 1..5) {
                            ClassItem(rank, state, classes.contains(rank)) { onClass(rank) }
                        }
                    }
                }
                // Members of the selected ranks that will receive the mail.
                val recipients = if (state == null) {
                    // With no state the count is 0. Otherwise, with classes [1, 3] and byClass [0,
                    // 4, 7, 2], it is byClass[1] + byClass[3] = 4 + 2 = 6, and any rank missing
                    // from byClass adds 0.
                    0
                } else {
                    (1..5).filter { classes.contains(it) }.sumOf { (state.byClass.getOrElse(it) { 0 } as Int) }
                }
                // Three cases: no state or zero members shows the explanatory "where recipients
                // come from" text, a positive count shows that number, and zero recipients shows
                // that the chosen ranks have no members.
                val hint = if (state != null && state.members > 0) {
                    if (recipients > 0) {
                        StringUtils.format("Получат участников альянса: {0} — и вы сами.", recipients)
                    } else {
                        StringUtils.translate("Нет участников этого ранга.")
                    }
                } else {
                    StringUtils.translate("Получатели — участники альянса из списка игры (он придёт при открытии подвкладки).")
                }
                // The 64 dp start padding matches the width of the "To:" and "Subject:" labels, so
                // the hint lines up with the input column.
                Text(hint, modifier = Modifier.padding(start = 64.dp), color = positiveColor, fontSize = 12.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        StringUtils.translate("Тема:"),
                        modifier = Modifier.width(64.dp),
                        color = Color.LightGray,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    InputField(
                        subject,
                        onSubject,
                        StringUtils.translate("Пожалуйста, введите тему сообщения"),
                        true,
                        Modifier.weight(1f)
                    )
                }
                // The limits 100 and 6000 here are the same ones canSubmit enforces.
                renderFraction(subjectCount, 100)
                Text(
                    StringUtils.translate("Текст письма"),
                    color = Palette.secondaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                InputField(
                    body,
                    onBody,
                    StringUtils.translate("Пожалуйста, введите текст сообщения"),
                    false,
                    Modifier.fillMaxWidth().heightIn(min = 150.dp)
                )
                renderFraction(bodyCount, 6000)
                // When canSubmit is false, the button is both faded to 0.55 and made
                // non-clickable, so taps are ignored rather than sent.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 6.dp)
                        .widthIn(min = 200.dp)
                        .heightIn(min = 52.dp)
                        .alpha(if (canSubmit) 1.0f else 0.55f)
                        .clickable(enabled = canSubmit, onClick = onSend),
                    contentAlignment = Alignment.Center
                ) {
                    AssetImage("button_ye", Modifier.matchParentSize())
                    Text(
                        StringUtils.translate("Отправить"),
                        modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
                        color = buttonColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The tick sits at the button's end with its alpha driven by tickAlpha, so it
                    // is invisible except during the flash after a send.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 8.dp)
                            .graphicsLayer { this.alpha = tickAlpha.value }
                    ) {
                        AtlasSprite("union_mail", "", "ui_img_common_tick_1", "", 30f)
                    }
                }
                // The offline notice takes priority. Otherwise the text comes from the state's why
                // and until fields, using "" and 0 when no state is loaded yet.
                val notice = if (!online) {
                    StringUtils.translate("Персонаж не в сети.")
                } else {
                    UnionMailUtils.statusText(state?.why ?: "", state?.until ?: 0L)
                }
                if (notice.isNotEmpty()) {
                    Text(
                        notice,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 12.5.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // The status line is hidden when it matches the notice, so the same message is not
                // shown twice. When there is no status, a loading line appears only while the
                // first load has produced no state.
                if (status.isNotEmpty() && status != notice) {
                    Text(
                        status,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (statusOk) Palette.success else Palette.failure,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                } else if (state == null && loading) {
                    Text(
                        StringUtils.translate("Загрузка…"),
                        modifier = Modifier.fillMaxWidth(),
                        color = Palette.secondaryText,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Text(
                    StringUtils.translate("Письмо получат все отмеченные участники альянса и вы сами — как в игре. Писать альянсу могут R4 (100 писем в сутки) и лидер (9999)."),
                    color = positiveColor,
                    fontSize = 11.5.sp
                )
            }
        }
    }
}

/**
 * Template pane inside an ActionCard. It has three toggles for groot, haka and signup, a row of
 * lead options from UnionMailUtils.leadOptions, three tabs that choose which template is being
 * edited, title and text fields for that template, and a tick that restores the defaults. All
 * changes are reported through the callbacks.
 */
@Composable
fun TemplateScreen(
    state: UnionMailState?,
    grootEnabled: Boolean,
    hakaEnabled: Boolean,
    signupEnabled: Boolean,
    lead: Int,
    template: String,
    tplTitle: String,
    tplText: String,
    now: Long,
    onGroot: () -> Unit,
    onHaka: () -> Unit,
    onSignup: () -> Unit,
    onLead: (Int) -> Unit,
    onTemplate: (String) -> Unit,
    onTitle: (String) -> Unit,
    onText: (String) -> Unit,
    onDefault: () -> Unit
) {
    ActionCard(StringUtils.translate("Напоминания альянсу письмом")) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each toggle shows Palette.success when enabled and secondaryText when off, and
            // tapping it calls the matching callback, which flips and persists the flag.
            Box(modifier = Modifier.weight(1f).clickable(onClick = onGroot)) {
                Caption("groot", if (grootEnabled) Palette.success else Palette.secondaryText)
            }
            Box(modifier = Modifier.weight(1f).clickable(onClick = onHaka)) {
                Caption("haka", if (hakaEnabled) Palette.success else Palette.secondaryText)
            }
            Box(modifier = Modifier.weight(1f).clickable(onClick = onSignup)) {
                Caption("signup", if (signupEnabled) Palette.success else Palette.secondaryText)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // An option is highlighted when it equals lead, and tapping it passes that option
            // value to onLead.
            UnionMailUtils.leadOptions.forEach { option ->
                Box(modifier = Modifier.weight(1f).clickable { onLead(option) }) {
                    Caption(option.toString(), if (option == lead) Palette.success else Palette.secondaryText)
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The tab names double as template keys, and the current one is marked with
            // Palette.text.
            listOf("groot", "haka", "signup").forEach { name ->
                Box(modifier = Modifier.weight(1f).clickable { onTemplate(name) }) {
                    Caption(name, if (name == template) Palette.text else Palette.secondaryText)
                }
            }
        }
        InputField(tplTitle, onTitle, "", true, Modifier.fillMaxWidth())
        InputField(tplText, onText, "", false, Modifier.fillMaxWidth().heightIn(min = 150.dp))
        // The tick calls onDefault, which in MailContent replaces the title and text with the
        // current template's defaults.
        Box(modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = onDefault)) {
            AtlasSprite("ui", "", "ui_img_common_tick", "", 22f)
        }
    }
}

/**
 * Owns the mail screen's state for the selected account. It reads flags, lead and template text
 * from charCache and fetches mail status while the screen is resumed. It wires ComposeScreen and
 * TemplateScreen side by side through SplitPanes. Nothing is shown until both a session and a
 * selected player exist.
 */
@Composable
fun MailContent(model: MainViewModel) {
    val session = model.session() ?: return
    val account = model.findSelectedPlayer() ?: return
    // A session only counts as online with a non-blank id, because that id is the characterId used
    // for status requests.
    val online = session.online && !session.id.isBlank()
    val now = rememberNowMillis()
    val settings = model.container.charCache
    val server = account.accountId
    val login = account.playerId
    // Flags are keyed by account.key(), so switching accounts rereads them from settings. Stored
    // text is trimmed and lowercased and then matched against "1", "true", "yes" and "on". For
    // example, " On " reads as true, while "0" or an empty value reads as false.
    val groot = remember(account.key()) {
        mutableStateOf(
            setOf("1", "true", "yes", "on").contains(settings.getExtra(server, login, "union_mail_groot").trim().lowercase())
        )
    }
    val haka = remember(account.key()) {
        mutableStateOf(
            setOf("1", "true", "yes", "on").contains(settings.getExtra(server, login, "union_mail_haka").trim().lowercase())
        )
    }
    val signup = remember(account.key()) {
        mutableStateOf(
            setOf("1", "true", "yes", "on").contains(settings.getExtra(server, login, "union_mail_signup").trim().lowercase())
        )
    }
    // Lead defaults to 10. A stored value that is missing, not numeric, zero or negative keeps 10
    // without snapping, and a positive value is snapped to a member of leadOptions.
    val lead = remember(account.key()) {
        val stored = settings.getExtra(server, login, "union_mail_lead").trim().toIntOrNull()
        var value = 10
        if (stored != null && stored > 0) {
            // Closest allowed option; ties go to the smaller one.
            value = UnionMailUtils.leadOptions.minWith(compareBy<Int>({ abs(it - stored) }, { it }))
        }
        mutableIntStateOf(value)
    }
    // Every account starts on the groot template. storedTitle and storedText hold the encoded
    // strings as persisted, while title and text hold the decoded text being edited.
    val template = remember(account.key()) { mutableStateOf("groot") }
    val storedTitle = remember(account.key()) {
        mutableStateOf(settings.getExtra(server, login, UnionMailUtils.titleKey("groot")))
    }
    val storedText = remember(account.key()) {
        mutableStateOf(settings.getExtra(server, login, UnionMailUtils.textKey("groot")))
    }
    val title = remember(account.key()) {
        val raw = storedTitle.value.ifEmpty { "" }
        // An empty stored value means nothing has been saved yet, so the template's default title
        // is shown instead.
        mutableStateOf(if (raw.isEmpty()) UnionMailUtils.defaultTitle("groot") else UnionMailUtils.decode(raw))
    }
    val text = remember(account.key()) {
        val raw = storedText.value
        mutableStateOf(if (raw.isEmpty()) UnionMailUtils.defaultText("groot") else UnionMailUtils.decode(raw))
    }
    val subject = remember(account.key()) { mutableStateOf("") }
    val body = remember(account.key()) { mutableStateOf("") }
    // Subject and body start empty, and all five ranks start selected for each account.
    val classes = remember(account.key()) { mutableStateListOf(1, 2, 3, 4, 5) }

    // Each change to title or text restarts this effect, and syncFields then queues saves only for
    // fields that differ from their stored baseline.
    LaunchedEffect(account.key(), title.value, text.value) {
        title.syncFields(text, storedTitle, template, storedText, settings, model, server, login)
    }
    // On disposal, such as switching accounts or leaving the screen, the current title and text
    // are flushed one last time. The lambda reads the state objects at that moment, not the values
    // at launch.
    DisposableEffect(account.key()) {
        onDispose {
            title.syncFields(text, storedTitle, template, storedText, settings, model, server, login)
        }
    }

    val characterId = session.id
    // state and loading are keyed by characterId, so a new session clears the loaded status. The
    // status fields are keyed by account, so the last message survives a reconnect.
    val state = remember(characterId) { mutableStateOf<UnionMailState?>(null) }
    val loading = remember(characterId) { mutableStateOf(false) }
    val status = remember(account.key()) { mutableStateOf("") }
    val statusOk = remember(account.key()) { mutableStateOf(false) }
    val statusTime = remember(account.key()) { mutableLongStateOf(0L) }
    val sentCount = remember(account.key()) { mutableIntStateOf(0) }

    // The send task is registered under this per-login key, and busy stays true while
    // model.runningTasks contains it. ComposeScreen uses that to block a second send.
    val taskKey = "r5:union-mail:" + login
    val busy = model.runningTasks.contains(taskKey)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle runs sendMail, as an automatic load, each time the lifecycle reaches
    // RESUMED and cancels it when the lifecycle drops below that state. When offline, the effect
    // does nothing until online changes.
    LaunchedEffect(characterId, online, lifecycle) {
        if (online) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sendMail(model, characterId, loading, state, status, statusOk, statusTime, false)
            }
        }
    }
    // For example, a status stamped at 10000 ms is cleared once now reaches 100000 ms, unless the
    // task is still busy. The offline notice overrides any status.
    val current = state.value
    // The status line expires after 90 s unless the mail task is still running.
    val notice = if (!online) {
        StringUtils.translate("Персонаж не в сети.")
    } else if (!busy && now - statusTime.longValue >= 90000L) {
        ""
    } else {
        status.value
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SplitPanes(
            0.5f,
            {
                // onClass adds a rank that is not in the list and removes one that is. Subject and
                // body edits write straight into their states.
                ComposeScreen(
                    current,
                    online,
                    busy,
                    loading.value,
                    subject.value,
                    body.value,
                    classes,
                    notice,
                    statusOk.value,
                    sentCount.intValue,
                    onSubject = { subject.value = it },
                    onBody = { body.value = it },
                    onClass = { if (classes.contains(it)) classes.remove(it) else classes.add(it) },
                    // Sends as the first commit's GroovePanelContent does: ExchangeAction runs sendUnionMail as taskKey.
                    onSend = {
                        ExchangeAction(model, characterId, online, classes, taskKey, subject as G.g0_2<*>, body as G.g0_2<*>, status as G.g0_2<*>,
                            statusOk as G.g0_2<*>, statusTime, state as G.g0_2<*>, sentCount as G.l0_2).invoke()
                    }
                )
            },
            {
                // Each toggle flips its flag first and then calls saveTemplate with the new value.
                // onTemplate must sync before loadTemplate, because syncFields saves under
                // template.value. Syncing afterwards would store the old template's text under the
                // new template's key. onDefault only resets the fields, and the LaunchedEffect
                // above then syncs them.
                TemplateScreen(
                    current,
                    groot.value,
                    haka.value,
                    signup.value,
                    lead.intValue,
                    template.value,
                    title.value,
                    text.value,
                    now,
                    onGroot = {
                        groot.value = !groot.value
                        saveTemplate(settings, server, login, title, text, storedTitle, template, model, storedText, "groot", groot.value)
                    },
                    onHaka = {
                        haka.value = !haka.value
                        saveTemplate(settings, server, login, title, text, storedTitle, template, model, storedText, "haka", haka.value)
                    },
                    onSignup = {
                        signup.value = !signup.value
                        saveTemplate(settings, server, login, title, text, storedTitle, template, model, storedText, "signup", signup.value)
                    },
                    onLead = {
                        lead.intValue = it
                        launchSaveTask(model, settings, server, login, "union_mail_lead", it.toString())
                    },
                    onTemplate = {
                        title.syncFields(text, storedTitle, template, storedText, settings, model, server, login)
                        loadTemplate(settings, server, login, template, storedTitle, storedText, title, text, it)
                    },
                    onTitle = { title.value = it },
                    onText = { text.value = it },
                    onDefault = {
                        title.value = UnionMailUtils.defaultTitle(template.value)
                        text.value = UnionMailUtils.defaultText(template.value)
                    }
                )
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Fire-and-forget write on the IO dispatcher in viewModelScope, so it outlives the composable.
 * Each call is its own coroutine; writes run one at a time in the order they were launched.
 */
fun launchSaveTask(model: MainViewModel, store: PlayerStore, server: String, login: String, key: String, value: String) {
    model.viewModelScope.launch(saveDispatcher) {
        store.setExtra(server, login, key, value)
    }
}

/**
 * A single-slot view over Dispatchers.IO: saves use IO threads but never run in parallel with each
 * other.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

/**
 * Loads the alliance-mail status for characterId, parses it into state and marks loading for the
 * duration. manual is passed to statusRequest and makes request's second argument 15 instead of
 * 10. A non-blank parsed error becomes the status line. ApiException "no_session" clears state.
 * Any other failure reports a retry message, but only when manual is set.
 */
suspend fun sendMail(
    model: MainViewModel,
    characterId: String,
    loading: MutableState<Boolean>,
    state: MutableState<UnionMailState?>,
    status: MutableState<String>,
    statusOk: MutableState<Boolean>,
    statusTime: MutableLongState,
    manual: Boolean
) {
    loading.value = true
    try {
        val result = GameDataParser.parseRecruitState(
            model.request(UnionMailUtils.statusRequest(characterId, manual), if (manual) 15L else 10L)
        )
        val message = result.error
        // The result is stored even when it carries an error, so limits and counts from the parse
        // still reach the UI.
        state.value = result
        if (!message.isBlank()) {
            status.applyResult(statusOk, statusTime, UnionMailUtils.resultMessage(result.code, result.until, message))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that leaving the resumed state ends the request instead of
        // being reported as a failure by the catch below.
        throw e
    } catch (e: ApiException) {
        // Only the "no_session" message clears the loaded state. Other API errors keep the last
        // state and just show their message.
        if (e.message == "no_session") {
            state.value = null
        }
        status.applyResult(statusOk, statusTime, UnionMailUtils.resultMessage(0, 0L, e.message ?: ""))
    } catch (e: Exception) {
        // Automatic loads swallow other errors, so a failed background refresh does not overwrite
        // the status line.
        if (manual) {
            status.applyResult(statusOk, statusTime, StringUtils.translate("Сервер не ответил — попробуйте ещё раз."))
        }
    } finally {
        // loading is reset on every path, cancellation included, so the loading line cannot stay
        // stuck on.
        loading.value = false
    }
}

/**
 * Switches the template pane to name. It reads both encoded fields from the store synchronously,
 * keeps them as the new stored baseline and shows their decoded form, or the template's defaults
 * where nothing is stored. Because template.value changes here, the previous template has to be
 * synced first, as onTemplate does.
 */
fun loadTemplate(
    store: PlayerStore,
    server: String,
    login: String,
    template: MutableState<String>,
    storedTitle: MutableState<String>,
    storedText: MutableState<String>,
    title: MutableState<String>,
    text: MutableState<String>,
    name: String
) {
    template.value = name
    storedTitle.value = store.getExtra(server, login, UnionMailUtils.titleKey(name))
    storedText.value = store.getExtra(server, login, UnionMailUtils.textKey(name))
    title.value = if (storedTitle.value.isEmpty()) UnionMailUtils.defaultTitle(name) else UnionMailUtils.decode(storedTitle.value)
    text.value = if (storedText.value.isEmpty()) UnionMailUtils.defaultText(name) else UnionMailUtils.decode(storedText.value)
}

/**
 * Persists a toggle that has just been flipped. When enabling, it flushes current edits, seeds the
 * template's title and text keys with encoded defaults if the store holds blank values, and
 * records the current language. Whether enabled or not, it writes the flag key as "1" or "0". A
 * name other than haka or signup maps to the groot flag key.
 */
fun saveTemplate(
    store: PlayerStore,
    server: String,
    login: String,
    title: MutableState<String>,
    text: MutableState<String>,
    storedTitle: MutableState<String>,
    template: MutableState<String>,
    model: MainViewModel,
    storedText: MutableState<String>,
    name: String,
    enabled: Boolean
) {
    if (enabled) {
        title.syncFields(text, storedTitle, template, storedText, store, model, server, login)
        // The store is read synchronously here while the writes are queued, so the defaults are
        // only seeded when no value is stored yet, and existing custom text is never overwritten.
        if (store.getExtra(server, login, UnionMailUtils.titleKey(name)).isBlank()) {
            launchSaveTask(model, store, server, login, UnionMailUtils.titleKey(name), UnionMailUtils.encode(UnionMailUtils.defaultTitle(name)))
        }
        if (store.getExtra(server, login, UnionMailUtils.textKey(name)).isBlank()) {
            launchSaveTask(model, store, server, login, UnionMailUtils.textKey(name), UnionMailUtils.encode(UnionMailUtils.defaultText(name)))
        }
        launchSaveTask(model, store, server, login, "union_mail_lang", StringUtils.language)
    }
    launchSaveTask(
        model,
        store,
        server,
        login,
        when (name) {
            "haka" -> "union_mail_haka"
            "signup" -> "union_mail_signup"
            else -> "union_mail_groot"
        },
        if (enabled) "1" else "0"
    )
}

/**
 * Header height scaled from screen width: width / 1080, clamped to 0.25 to 1, times 97. For
 * example, 411 dp gives about 0.3806 × 97 ≈ 36.9, 200 dp is clamped to 0.25 giving 24.25, and 1200
 * dp gives 97.
 */
@Composable
fun responsiveWidth(): Float {
    val width = (LocalConfiguration.current as Configuration).screenWidthDp
    val s = (width / 1080.0f).coerceIn(0.25f, 1.0f)
    val small = s
    return small * 97.0f
}

/**
 * Sets the status text, marks it as not ok and stamps the current time. That timestamp restarts
 * MailContent's 90 s expiry for the line.
 */
fun MutableState<String>.applyResult(statusOk: MutableState<Boolean>, statusTime: MutableLongState, code: String) {
    value = code
    statusOk.value = false
    statusTime.longValue = System.currentTimeMillis()
}

/**
 * The receiver is the title state. It limits and encodes both title and text and compares each
 * with its stored baseline. When one differs, it updates the baseline and queues a save under the
 * current template's key. The language key is saved once if either field changed.
 */
fun MutableState<String>.syncFields(
    text: MutableState<String>,
    storedTitle: MutableState<String>,
    template: MutableState<String>,
    storedText: MutableState<String>,
    store: PlayerStore,
    model: MainViewModel,
    server: String,
    login: String
) {
    // Limiting happens before encoding, so the comparison and the saved value both match what
    // would actually be stored.
    val processedSubject = UnionMailUtils.encode(UnionMailUtils.limitTitle(value))
    val processedBody = UnionMailUtils.encode(UnionMailUtils.limitText(text.value))
    var changed = false

    // A field still showing its default text is not stored until it has been edited.
    if (processedSubject != storedTitle.value) {
        // For example, with nothing stored and the title still equal to groot's default, nothing
        // is written. Once the title is edited, or once something has been stored, every
        // difference is saved.
        if (storedTitle.value.isNotEmpty() || value != UnionMailUtils.defaultTitle(template.value)) {
            storedTitle.value = processedSubject
            launchSaveTask(
                model,
                store,
                server,
                login,
                UnionMailUtils.titleKey(template.value),
                processedSubject
            )
            changed = true
        }
    }
    if (processedBody != storedText.value) {
        // The same rule applies to the text: untouched defaults stay unstored until edited.
        if (storedText.value.isNotEmpty() || text.value != UnionMailUtils.defaultText(template.value)) {
            storedText.value = processedBody
            launchSaveTask(
                model,
                store,
                server,
                login,
                UnionMailUtils.textKey(template.value),
                processedBody
            )
            changed = true
        }
    }
    // The language is recorded alongside any saved template text.
    if (changed) {
        launchSaveTask(model, store, server, login, "union_mail_lang", StringUtils.language)
    }
}

// The forms the Java panels call, with the composer and its changed flags.
fun MailContent(model: MainViewModel, composer: Any?, changed: Int) = MailContent(model)

/**
 * Java-facing form that casts the untyped list and callbacks to their Kotlin types. The composer
 * and flags are not passed on.
 */
@Suppress("UNCHECKED_CAST")
fun ComposeScreen(
    state: UnionMailState?, online: Boolean, sending: Boolean, loading: Boolean, subject: String, body: String, classes: Any?, status: String,
    statusOk: Boolean, sentCount: Int, onSubject: Any?, onBody: Any?, onClass: Any?, onSend: Any?, composer: Any?, changed: Int, changed1: Int
) = ComposeScreen(state, online, sending, loading, subject, body, classes as List<Int>, status, statusOk, sentCount,
    onSubject as (String) -> Unit, onBody as (String) -> Unit, onClass as (Int) -> Unit, onSend as () -> Unit)

/**
 * Java-facing form: each untyped callback is cast to its function type, and the composer and flags
 * are not passed on.
 */
@Suppress("UNCHECKED_CAST")
fun TemplateScreen(
    state: UnionMailState?, grootEnabled: Boolean, hakaEnabled: Boolean, signupEnabled: Boolean, lead: Int, template: String, tplTitle: String,
    tplText: String, now: Long, onGroot: Any?, onHaka: Any?, onSignup: Any?, onLead: Any?, onTemplate: Any?, onTitle: Any?, onText: Any?,
    onDefault: Any?, composer: Any?, changed: Int, changed1: Int
) = TemplateScreen(state, grootEnabled, hakaEnabled, signupEnabled, lead, template, tplTitle, tplText, now, onGroot as () -> Unit,
    onHaka as () -> Unit, onSignup as () -> Unit, onLead as (Int) -> Unit, onTemplate as (String) -> Unit, onTitle as (String) -> Unit,
    onText as (String) -> Unit, onDefault as () -> Unit)

/**
 * Java-facing form: onClick is cast to a no-argument callback, and the composer and flags are not
 * passed on.
 */
@Suppress("UNCHECKED_CAST")
fun ClassItem(rank: Int, state: UnionMailState?, selected: Boolean, onClick: Any?, composer: Any?, changed: Int) =
    ClassItem(rank, state, selected, onClick as () -> Unit)

/** One line of the mail log, in its colour, in the form the Java mail panel calls. */
fun StatusLine(text: String, color: Long, composer: Any?, changed: Int) = app.widgets.Widgets.label(text, color, null, composer, 0, 6)
