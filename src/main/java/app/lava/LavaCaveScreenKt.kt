/*
 * Draws the lava cave screen: a switch that stores the auto-run choice per account, an action row,
 * a status line with a spinner, and an 8 by 5 board of cells with stage and counter panels.
 * LavaCaveContent keeps the board in a MutableState keyed to the account id and fills it through
 * fetchLavaCave, which replaces the board with the parsed reply of the session's lava-cave
 * request. Whether an open or refresh is running is read from the model's running job keys on each
 * recomposition, not from local state. StageSection lays out the grid through CaveItem and the
 * counters through InfoRow. The overloads taking a composer and changed flags forward to the
 * composable forms and ignore those two arguments.
 */
@file:JvmName("LavaCaveScreenKt")

package app.lava

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ActionRow
import components.HintText
import components.SettingSwitch
import components.SmallProgress
import app.ui.MainViewModel as ApiClient
import app.ui.AppTheme
import app.farm.BattlePassStatus
import app.license.GameSession
import i18n.Strings

/**
 * Panel, text and shadow values shared by StageSection, InfoRow and CaveItem; textShadow is
 * applied only to the HP label drawn on cells.
 */
val panelColor = Color(0xFF805557)

val innerPanelColor = Color(0xFF67484B)

val textColor = Color(0xFFFFFDF8)

val subtextColor = Color(0xFFD6E8FF)

val textShadow = Shadow(
    color = Color(0xCC000000),
    blurRadius = 6f
)

@Composable
fun StageSection(
    board: LavaBoard,
    modifier: Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(panelColor)
            .padding(10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(innerPanelColor)
                .padding(10.dp)
        ) {
            // The grid is fixed at 8 rows of 5, and the cell index is row * 5 + column, so row 2,
            // column 3 reads cells[13]. getOrNull passes null for indexes past the end of a
            // shorter list, which CaveItem draws as an empty box, and cells beyond index 39 are
            // never drawn.
            repeat(8) { row ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    repeat(5) { column ->
                        CaveItem(
                            cell = board.cells.getOrNull(row * 5 + column),
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1.3478261f)
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0x99000000))
                .padding(horizontal = 8.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // The first matching case wins, so a positive level always takes precedence over
            // variant: stage 3, level 2, variant 4 gives "этап 3 · карта 2", while stage 0, level
            // 0, variant 4 gives "вариант 4". When every value is zero or negative only the
            // generic map word is shown.
            val stageTitle = when {
                board.stage > 0 && board.level > 0 -> Strings.format("этап {0} · карта {1}", board.stage, board.level)
                board.level > 0 -> Strings.format("карта {0}", board.level)
                board.variant > 0 && board.stage > 0 -> Strings.format("этап {0} · вариант {1}", board.stage, board.variant)
                board.stage > 0 -> Strings.format("этап {0}", board.stage)
                board.variant > 0 -> Strings.format("вариант {0}", board.variant)
                else -> Strings.translate("карта")
            }

            Text(
                text = stageTitle,
                color = textColor,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // With a maximum of zero or less only the current count is shown: ap 3 with apMax 10
            // reads "3 / 10", ap 3 with apMax 0 reads "3". The attack panel below follows the same
            // rule.
            InfoRow(
                label = Strings.translate("ходы"),
                value = if (board.apMax > 0) "${board.ap} / ${board.apMax}" else board.ap.toString(),
                modifier = Modifier.weight(1f)
            )

            InfoRow(
                label = Strings.translate("атаки"),
                value = if (board.atkMax > 0) "${board.atk} / ${board.atkMax}" else board.atk.toString(),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

// The form the Java screens call, with the composer and its changed flags.
fun LavaCaveContent(model: ApiClient, composer: Any?, changed: Int) = LavaCaveContent(model)

/**
 * Casts modifier with as, so a null or non-Modifier argument throws rather than falling back to a
 * default Modifier; composer and changed are ignored.
 */
fun StageSection(board: LavaBoard, modifier: Any?, composer: Any?, changed: Int) = StageSection(board, modifier as Modifier)

// A cell of the cave board, drawn by CaveItem.
fun CellSection(cell: LavaCell?, modifier: Any?, composer: Any?, changed: Int) = CaveItem(cell, modifier as Modifier)

@Composable
fun LavaCaveContent(
    model: ApiClient
) {
    // Any failed precondition returns before state is remembered, so nothing is drawn until the
    // connection check passes and both a player and a session are available.
    if (!ensureConnected(model)) return
    val account = model.currentPlayer() ?: return
    val session = model.currentSession() ?: return

    val settings = model.container.charCache

    // Board state is keyed to account.id, so switching accounts starts again from an empty board
    // with a blank error; the two flags below are keyed to the account object itself.
    val lavaState = remember(account.id) {
        mutableStateOf(LavaBoard(emptyList(), 0, 0, 0, 0, 0, 0, 0, false, false, ""))
    }

    val openInProgress = remember(account) {
        mutableStateOf(false)
    }

    val autoRun = remember(account) {
        mutableStateOf(false)
    }

    // Both effects restart whenever account.id changes: this one clears the open flag and reloads
    // the stored auto-run choice, and the next one refetches the board.
    LaunchedEffect(account.id) {
        openInProgress.value = false
        autoRun.value = settings.isLavaAutoRun(account)
    }

    LaunchedEffect(account.id) {
        fetchLavaCave(model, session, lavaState)
    }

    // An action counts as running while its job key is among model.runningJobs(). The spinner and
    // status text below follow these two flags.
    val hasOpenAction = "lava_open" in model.runningJobs()

    val hasRefreshAction = "lava_refresh" in model.runningJobs()

    // cleared is checked before blocked, so a cleared cave always shows the cleared hint even when
    // blocked is also set.
    val openHint = when {
        lavaState.value.cleared -> Strings.translate("Пещера уже пройдена — открывать нечего")
        lavaState.value.blocked -> Strings.translate("После вступления в альянс игра не пускает в пещеру до 00:00 UTC следующего дня")
        else -> Strings.translate("Открыть — скрипт тратит ходы и атаки, карта обновится")
    }

    // Priority is a running open, then a running refresh, then a non-blank error, then cleared,
    // then blocked; an empty result hides the whole status row below.
    val statusText = when {
        hasOpenAction -> Strings.translate("Открываем пещеру…")
        hasRefreshAction -> Strings.translate("Обновляем пещеру…")
        lavaState.value.error.isNotBlank() -> lavaState.value.error
        lavaState.value.cleared -> Strings.translate("Пещера пройдена")
        lavaState.value.blocked -> Strings.translate("Пещера ещё недоступна")
        else -> ""
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The toggle updates local state at once and persists the choice for this account, which
        // the first effect reads back whenever it reruns.
        SettingSwitch(
            Strings.translate("Запускать автоматически"),
            autoRun.value,
            { enabled ->
                autoRun.value = enabled
                settings.setLavaAutoRun(account, enabled)
            }
        )

        HintText(Strings.translate("Включено — заход в пещеру раз в 2,5 часа до недельного сброса. Выключено — только вручную."))

        ActionRow(modifier = Modifier.padding(top = 8.dp)) {
            // openInProgress and lavaState are handed over as MutableState, so LavaCaveActions can
            // update them in place alongside the model's jobs.
            LavaCaveActions(
                openHint,
                openInProgress,
                settings,
                account,
                model,
                session,
                lavaState,
                hasOpenAction,
                hasRefreshAction
            )
        }

        if (statusText.isNotBlank()) {
            Row(
                modifier = Modifier.padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (hasOpenAction || hasRefreshAction) {
                    SmallProgress(16.dp)
                }

                // The start padding leaves room for the spinner only while one of the two jobs is
                // running, keeping the text flush left otherwise.
                Text(
                    text = statusText,
                    modifier = Modifier.padding(start = if (!hasOpenAction && !hasRefreshAction) 0.dp else 8.dp),
                    color = Color(AppTheme.secondaryText.toULong()),
                    fontSize = 14.sp
                )
            }
        }

        // the map is shown once at least one cell has content
        if (lavaState.value.cells.any { it.type != 0 || it.hp != 0 }) {
            StageSection(lavaState.value, Modifier.padding(top = 12.dp))
        } else if (!hasOpenAction) {
            HintText(
                Strings.translate("Карта появится после открытия пещеры."),
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }
}

@Composable
fun InfoRow(
    label: String,
    value: String,
    modifier: Modifier
) {
    // Label sits above value in a translucent dark box; the caller's modifier comes first in the
    // chain, so the weight given by StageSection's Row applies to the outer Column.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0x66000000))
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(text = label, color = subtextColor, fontSize = 14.sp)

        Text(text = value, color = textColor, fontWeight = FontWeight.Bold, fontSize = 22.sp)
    }
}

@Composable
fun CaveItem(
    cell: LavaCell?,
    modifier: Modifier
) {
    // A null cell is never treated as covered; covered cells keep their icon but draw it at 0.42
    // alpha.
    val hidden = cell != null && cell.covered

    // drawable resource for each cell type
    val icon = when (cell?.type) {
        1 -> 2130968627
        2 -> 2130968628
        4 -> 2130968632
        5 -> 2130968626
        6 -> 2130968625
        7 -> 2130968634
        9 -> 2130968633
        11 -> 2130968630
        12 -> 2130968629
        13 -> 2130968631
        14 -> 2130968623
        15 -> 2130968624
        else -> null
    }

    // Type 8 has a label but no icon, so it draws nothing; types 3 and 10 and any unlisted value
    // get neither. The label is used only as the image's content description, translated when
    // non-empty.
    val label = when (cell?.type) {
        1 -> "вход"
        2 -> "выход"
        4 -> "монстр"
        5 -> "элита"
        6 -> "босс"
        7 -> "камень"
        8 -> "пусто"
        9 -> "плита"
        11 -> "молот"
        12 -> "перо"
        13 -> "карта"
        14 -> "шар"
        15 -> "записи"
        else -> ""
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = if (label.isEmpty()) null else Strings.translate(label),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 4.dp, vertical = 2.dp)
                    .alpha(if (hidden) 0.42f else 1f),
                contentScale = ContentScale.Fit
            )
        }

        // The HP text needs both hp and hpMax above zero, so a cell with hp 5 and hpMax 0 shows no
        // numbers.
        if (cell != null && cell.hp > 0 && cell.hpMax > 0) {
            Text(
                text = "${cell.hp}/${cell.hpMax}",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 2.dp),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                style = TextStyle(shadow = textShadow)
            )
        }
    }
}

/**
 * Suspends on the request to the session's lava-cave path and writes the parsed board back into
 * the shared state that LavaCaveContent reads; it is started from the effect keyed to account.id.
 */
suspend fun fetchLavaCave(
    api: ApiClient,
    session: GameSession,
    lavaState: MutableState<LavaBoard>
) {
    // The parsed board replaces the whole state, including error, cleared and blocked. Fields
    // missing from a response are therefore not carried over from the previous board.
    lavaState.value = BattlePassStatus.parseBattleState(
        api.sendRequestDefault("/sessions/${session.id}/lava-cave")
    )
}
