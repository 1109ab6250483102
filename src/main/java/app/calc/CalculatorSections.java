package app.calc;
import java.util.Map;
import app.kvk.CharacterResetDialogKt;
import app.resources.LanguageRegistry;
import app.text.LocaleStrings;
import app.update.PanelContent;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;
import java.util.List;
import org.json.JSONArray;
import app.screens.EntryContent;
import app.screens.EntryRestarter;
import app.screens.EquipContent;
import app.shared.JsonHelpers;
import app.shared.TabContent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import app.ui.AppTheme;
import app.ui.ThemeSettings;
import java.util.Iterator;
import org.json.JSONException;
import app.license.Task;
import app.ui.ActionTask;
import app.ui.BoolStateSetter;
import app.ui.ComposeUtils;
import app.ui.StateSetterLambda;
import app.widgets.GameUtils;
import java.util.ListIterator;
import app.compose.layout.BoxLayout;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeUpdater;
import app.compose.ui.Alignment3;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierLayout;
import app.collections.CollectionUtils;
import app.license.DispatchTask;
import app.text.NumberParser2;
import app.ui.ActionInvoker;
import app.ui.OperationInvoker;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import app.text.StringUtils;
import app.update.ActionDispatcher;
import app.kvk3.BatteryTips;
import app.bootstrap.RatingAction;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.functions.ComposeFunction2;
import app.license.GameCharacter;
import app.license.GameSession;
import app.persist.StateUtils;
import app.ui.MainViewModel;
import app.update.ChestListAction;
import app.util.heap.AppScope;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState2;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import app.functional.Function0;
import app.functional.Function1;
import app.roster.TextMapper;
import font.FontWeight;
import form.ConfigTable;
import node.ComposeNodeKeys;
import node.NodeConstructor;
import text.BasicText;
import tuples.Pair;
import ui.Alignment;
import ui.AlignmentVertical;
import ui.Modifier;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.ui.TextRowLambda;
import util.Texts;
import app.kvk2.ErrorStateUpdater;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.GemSummary;
import app.ui.LayoutHelpers;
import app.ui.ScreenLambda;
import app.ui2.BotUiHelpers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import java.util.Objects;
import app.license.AppFiles;
import app.ui.GameScreenRenderer;
import app.check.DerReader;
import app.collections.CollectionSizes;
import app.collections.EmptyMap;
import app.compose.layout.Box;
import app.dialog.DialogComponent;
import app.farm.ColumnScope;
import app.functional.BinaryFunction;
import app.layout.BoxMeasurePolicy;
import app.messages.MessageDispatcher;
import app.sequences.CollectionUtils2;
import n.BorderStroke;
import app.shape.CornerShape;
import app.shape.Dp;
import java.util.HashMap;
import runtime.MutableState;
import math.MathUtils;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import rows.RowLayout;
import sequences.Sequences;
import snapshots.StateList;
import strings.StringHelpers;
import ui.VerticalAlignment;
import util.Ranges;
import app.ui.DelegatingCall;
import app.ui.DialogContent;
import app.battle.BattleUtils;
import app.update.DialogState;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds only static state: a view model reference, a shared map and a fixed lookup table. Being
 * abstract, it cannot be instantiated directly, so every member is reached through the class
 * itself.
 */
public abstract class CalculatorSections {

    /** The selected hero's details: its star pick over the card ladder (counting the pool's cards), then its self-select section. */
    public static void HeroDetails(GameState calc, HeroEntry hero, ShardPool pool, Object $composer, int $changed) {
        StarPickupSection(calc, hero, pool, (G.r_2) $composer, $changed & 0xe);
        HeroSelectionSection(calc, hero, (G.r_2) $composer, $changed & 0xe);
    }

    /** The hero view's header: title and subtitle, then the error, or the message while it is not loading. */
    public static void CastleView(CastleViewState state, Object $composer, int $changed) {
        String error = (String) state.error.getValue();
        String message = (String) state.message.getValue();
        app.widgets.Widgets.panel((String) state.title.getValue(), (String) state.subtitle.getValue(), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (!error.isEmpty()) {
                app.widgets.Widgets.label(error, app.ui.AppTheme.textError, null, composer, 0, 4);
            } else if (!message.isEmpty() && !((Boolean) state.isLoading.getValue())) {
                app.widgets.Widgets.label(message, 0L, null, composer, 0, 4);
            }
            return Unit.INSTANCE;
        }, $composer, 0, 0);
    }
	/**
	 * A plain static field, so every user of this class shares one reference. Replacing it affects
	 * all of them.
	 */
	public static GameState calcViewModel;
	/**
	 * Volatile makes a newly assigned map reference visible to other threads at once. It covers
	 * only the reference: reads and writes of the map's entries get no extra ordering from this
	 * keyword.
	 */
	public static volatile Map sharedMap;
	/**
	 * Built once, by the static initializer below. Final fixes only the outer reference; the row
	 * arrays stay writable, so a write through this field changes the value for every reader. Rows
	 * have different lengths, so a column index must be checked against valueTable[r].length, not
	 * against the widest row.
	 */
	public static final long[][] valueTable;

	static {
		// Rows are filled in a local array and assigned to valueTable only at the end. Class
		// initialization runs this block once, before any read of valueTable. If any step throws,
		// the class fails to initialize: the first access gets ExceptionInInitializerError and
		// later accesses get NoClassDefFoundError.
		long[][] table = new long[60][];
		// Row lengths step up in four bands: 4 entries for rows 0-4, 9 for rows 5-14, 16 for rows
		// 15-24 and 25 for rows 25-59 (2², 3², 4², 5²). Reading table[0][4] throws
		// ArrayIndexOutOfBoundsException even though later rows have an index 4.
		long[] row = new long[4];
		table[0] = row;
		// Values never decrease when the table is read row by row, left to right, and that holds
		// across row boundaries too. Equal neighbours do occur, so one value can sit at more than
		// one position: 1,1 here, and 37,37 in row 6, 127,127 in row 12, 150,150 in row 13. Across
		// rows, row 1 ends with 7 and row 2 starts with 7. Code that searches for a value must not
		// assume it is unique. An edit that breaks the non-decreasing order changes the result of
		// any ordered search over the flattened table.
		row[0] = 1L;
		row[1] = 1L;
		row[2] = 2L;
		row[3] = 3L;
		row = new long[4];
		table[1] = row;
		row[0] = 4L;
		row[1] = 4L;
		row[2] = 6L;
		row[3] = 7L;
		row = new long[4];
		table[2] = row;
		// Row 2 starts with the same value that row 1 ends with (7). This is the only place where
		// a row begins with a repeat of the previous row's last entry; every other row starts
		// strictly above the previous row's last value.
		row[0] = 7L;
		row[1] = 9L;
		row[2] = 10L;
		row[3] = 11L;
		row = new long[4];
		table[3] = row;
		row[0] = 13L;
		row[1] = 13L;
		row[2] = 15L;
		row[3] = 16L;
		row = new long[4];
		table[4] = row;
		row[0] = 17L;
		row[1] = 19L;
		row[2] = 20L;
		row[3] = 21L;
		// First row of the 9-entry band. Any code that treats the row length as a fixed width has
		// to change at this row.
		row = new long[9];
		table[5] = row;
		row[0] = 22L;
		row[1] = 24L;
		row[2] = 25L;
		row[3] = 26L;
		row[4] = 28L;
		row[5] = 29L;
		row[6] = 31L;
		row[7] = 32L;
		row[8] = 33L;
		row = new long[9];
		table[6] = row;
		row[0] = 34L;
		row[1] = 37L;
		row[2] = 37L;
		row[3] = 39L;
		row[4] = 40L;
		row[5] = 42L;
		row[6] = 43L;
		row[7] = 45L;
		row[8] = 46L;
		row = new long[9];
		table[7] = row;
		row[0] = 48L;
		row[1] = 49L;
		row[2] = 51L;
		row[3] = 52L;
		row[4] = 54L;
		row[5] = 55L;
		row[6] = 57L;
		row[7] = 58L;
		row[8] = 60L;
		row = new long[9];
		table[8] = row;
		row[0] = 61L;
		row[1] = 63L;
		row[2] = 65L;
		row[3] = 66L;
		row[4] = 68L;
		row[5] = 69L;
		row[6] = 71L;
		row[7] = 72L;
		row[8] = 74L;
		row = new long[9];
		table[9] = row;
		row[0] = 76L;
		row[1] = 77L;
		row[2] = 79L;
		row[3] = 80L;
		row[4] = 82L;
		row[5] = 84L;
		row[6] = 85L;
		row[7] = 87L;
		row[8] = 89L;
		row = new long[9];
		table[10] = row;
		row[0] = 90L;
		row[1] = 92L;
		row[2] = 94L;
		row[3] = 95L;
		row[4] = 97L;
		row[5] = 98L;
		row[6] = 101L;
		row[7] = 102L;
		row[8] = 103L;
		row = new long[9];
		table[11] = row;
		row[0] = 106L;
		row[1] = 107L;
		row[2] = 108L;
		row[3] = 111L;
		row[4] = 112L;
		row[5] = 114L;
		row[6] = 115L;
		row[7] = 118L;
		row[8] = 119L;
		row = new long[9];
		table[12] = row;
		row[0] = 121L;
		row[1] = 122L;
		row[2] = 124L;
		row[3] = 127L;
		row[4] = 127L;
		row[5] = 130L;
		row[6] = 131L;
		row[7] = 133L;
		row[8] = 135L;
		row = new long[9];
		table[13] = row;
		row[0] = 137L;
		row[1] = 138L;
		row[2] = 140L;
		row[3] = 142L;
		row[4] = 144L;
		row[5] = 145L;
		row[6] = 147L;
		row[7] = 150L;
		row[8] = 150L;
		row = new long[9];
		table[14] = row;
		row[0] = 153L;
		row[1] = 155L;
		row[2] = 156L;
		row[3] = 158L;
		row[4] = 160L;
		row[5] = 162L;
		row[6] = 163L;
		row[7] = 166L;
		row[8] = 167L;
		// First row of the 16-entry band.
		row = new long[16];
		table[15] = row;
		row[0] = 169L;
		row[1] = 171L;
		row[2] = 173L;
		row[3] = 174L;
		row[4] = 177L;
		row[5] = 178L;
		row[6] = 180L;
		row[7] = 182L;
		row[8] = 184L;
		row[9] = 186L;
		row[10] = 187L;
		row[11] = 190L;
		row[12] = 191L;
		row[13] = 193L;
		row[14] = 195L;
		row[15] = 197L;
		row = new long[16];
		table[16] = row;
		row[0] = 199L;
		row[1] = 201L;
		row[2] = 203L;
		row[3] = 204L;
		row[4] = 207L;
		row[5] = 208L;
		row[6] = 210L;
		row[7] = 212L;
		row[8] = 214L;
		row[9] = 216L;
		row[10] = 218L;
		row[11] = 220L;
		row[12] = 222L;
		row[13] = 223L;
		row[14] = 226L;
		row[15] = 227L;
		row = new long[16];
		table[17] = row;
		row[0] = 230L;
		row[1] = 231L;
		row[2] = 233L;
		row[3] = 236L;
		row[4] = 237L;
		row[5] = 239L;
		row[6] = 241L;
		row[7] = 243L;
		row[8] = 245L;
		row[9] = 247L;
		row[10] = 249L;
		row[11] = 250L;
		row[12] = 253L;
		row[13] = 255L;
		row[14] = 257L;
		row[15] = 258L;
		row = new long[16];
		table[18] = row;
		row[0] = 261L;
		row[1] = 263L;
		row[2] = 264L;
		row[3] = 267L;
		row[4] = 268L;
		row[5] = 271L;
		row[6] = 272L;
		row[7] = 275L;
		row[8] = 277L;
		row[9] = 278L;
		row[10] = 281L;
		row[11] = 282L;
		row[12] = 285L;
		row[13] = 286L;
		row[14] = 289L;
		row[15] = 290L;
		row = new long[16];
		table[19] = row;
		row[0] = 293L;
		row[1] = 294L;
		row[2] = 297L;
		row[3] = 298L;
		row[4] = 301L;
		row[5] = 303L;
		row[6] = 304L;
		row[7] = 307L;
		row[8] = 309L;
		row[9] = 310L;
		row[10] = 313L;
		row[11] = 315L;
		row[12] = 317L;
		row[13] = 319L;
		row[14] = 321L;
		row[15] = 323L;
		row = new long[16];
		table[20] = row;
		row[0] = 325L;
		row[1] = 327L;
		row[2] = 329L;
		row[3] = 331L;
		row[4] = 333L;
		row[5] = 336L;
		row[6] = 337L;
		row[7] = 339L;
		row[8] = 342L;
		row[9] = 343L;
		row[10] = 346L;
		row[11] = 348L;
		row[12] = 349L;
		row[13] = 352L;
		row[14] = 354L;
		row[15] = 356L;
		row = new long[16];
		table[21] = row;
		row[0] = 358L;
		row[1] = 360L;
		row[2] = 362L;
		row[3] = 365L;
		row[4] = 366L;
		row[5] = 369L;
		row[6] = 370L;
		row[7] = 373L;
		row[8] = 374L;
		row[9] = 377L;
		row[10] = 379L;
		row[11] = 381L;
		row[12] = 384L;
		row[13] = 385L;
		row[14] = 387L;
		row[15] = 390L;
		row = new long[16];
		table[22] = row;
		row[0] = 391L;
		row[1] = 394L;
		row[2] = 396L;
		row[3] = 398L;
		row[4] = 400L;
		row[5] = 402L;
		row[6] = 404L;
		row[7] = 407L;
		row[8] = 408L;
		row[9] = 411L;
		row[10] = 413L;
		row[11] = 415L;
		row[12] = 417L;
		row[13] = 419L;
		row[14] = 421L;
		row[15] = 424L;
		row = new long[16];
		table[23] = row;
		row[0] = 425L;
		row[1] = 428L;
		row[2] = 430L;
		row[3] = 432L;
		row[4] = 434L;
		row[5] = 437L;
		row[6] = 438L;
		row[7] = 441L;
		row[8] = 442L;
		row[9] = 445L;
		row[10] = 448L;
		row[11] = 449L;
		row[12] = 451L;
		row[13] = 454L;
		row[14] = 456L;
		row[15] = 458L;
		row = new long[16];
		table[24] = row;
		row[0] = 460L;
		row[1] = 462L;
		row[2] = 464L;
		row[3] = 467L;
		row[4] = 469L;
		row[5] = 471L;
		row[6] = 473L;
		row[7] = 475L;
		row[8] = 478L;
		row[9] = 480L;
		row[10] = 481L;
		row[11] = 485L;
		row[12] = 486L;
		row[13] = 488L;
		row[14] = 491L;
		row[15] = 493L;
		// First row of the 25-entry band, which continues through row 59. Every later row has the
		// same length.
		row = new long[25];
		table[25] = row;
		row[0] = 495L;
		row[1] = 497L;
		row[2] = 499L;
		row[3] = 502L;
		row[4] = 504L;
		row[5] = 506L;
		row[6] = 508L;
		row[7] = 511L;
		row[8] = 512L;
		row[9] = 515L;
		row[10] = 517L;
		row[11] = 520L;
		row[12] = 521L;
		row[13] = 524L;
		row[14] = 526L;
		row[15] = 528L;
		row[16] = 530L;
		row[17] = 533L;
		row[18] = 535L;
		row[19] = 537L;
		row[20] = 539L;
		row[21] = 541L;
		row[22] = 544L;
		row[23] = 546L;
		row[24] = 548L;
		row = new long[25];
		table[26] = row;
		row[0] = 551L;
		row[1] = 552L;
		row[2] = 555L;
		row[3] = 557L;
		row[4] = 560L;
		row[5] = 562L;
		row[6] = 563L;
		row[7] = 566L;
		row[8] = 569L;
		row[9] = 570L;
		row[10] = 573L;
		row[11] = 575L;
		row[12] = 578L;
		row[13] = 579L;
		row[14] = 582L;
		row[15] = 584L;
		row[16] = 587L;
		row[17] = 588L;
		row[18] = 591L;
		row[19] = 594L;
		row[20] = 595L;
		row[21] = 598L;
		row[22] = 600L;
		row[23] = 602L;
		row[24] = 604L;
		row = new long[25];
		table[27] = row;
		row[0] = 607L;
		row[1] = 609L;
		row[2] = 612L;
		row[3] = 613L;
		row[4] = 616L;
		row[5] = 618L;
		row[6] = 621L;
		row[7] = 622L;
		row[8] = 625L;
		row[9] = 628L;
		row[10] = 629L;
		row[11] = 632L;
		row[12] = 634L;
		row[13] = 637L;
		row[14] = 638L;
		row[15] = 641L;
		row[16] = 644L;
		row[17] = 645L;
		row[18] = 648L;
		row[19] = 650L;
		row[20] = 653L;
		row[21] = 655L;
		row[22] = 657L;
		row[23] = 659L;
		row[24] = 662L;
		row = new long[25];
		table[28] = row;
		row[0] = 664L;
		row[1] = 666L;
		row[2] = 669L;
		row[3] = 671L;
		row[4] = 673L;
		row[5] = 675L;
		row[6] = 678L;
		row[7] = 680L;
		row[8] = 683L;
		row[9] = 685L;
		row[10] = 687L;
		row[11] = 689L;
		row[12] = 692L;
		row[13] = 694L;
		row[14] = 697L;
		row[15] = 698L;
		row[16] = 702L;
		row[17] = 703L;
		row[18] = 706L;
		row[19] = 708L;
		row[20] = 710L;
		row[21] = 713L;
		row[22] = 715L;
		row[23] = 717L;
		row[24] = 720L;
		row = new long[25];
		table[29] = row;
		row[0] = 722L;
		row[1] = 725L;
		row[2] = 726L;
		row[3] = 729L;
		row[4] = 732L;
		row[5] = 734L;
		row[6] = 736L;
		row[7] = 738L;
		row[8] = 741L;
		row[9] = 743L;
		row[10] = 746L;
		row[11] = 748L;
		row[12] = 750L;
		row[13] = 752L;
		row[14] = 755L;
		row[15] = 758L;
		row[16] = 759L;
		row[17] = 762L;
		row[18] = 765L;
		row[19] = 766L;
		row[20] = 769L;
		row[21] = 772L;
		row[22] = 774L;
		row[23] = 776L;
		row[24] = 778L;
		// From this row on, entries rise by exactly 2 and each row starts 50 above the previous
		// one. For row 30: 780 + 24 × 2 = 828 is the last entry, and row 31 starts at 828 + 2 =
		// 830. Row r (30 ≤ r ≤ 59), column c holds 780 + 50 × (r − 30) + 2 × c. For row 59, column
		// 24: 780 + 50 × 29 + 48 = 2278, the largest value in the table. Rows before 30 follow no
		// such formula; their steps vary between 0 and 3.
		row = new long[25];
		table[30] = row;
		row[0] = 780L;
		row[1] = 782L;
		row[2] = 784L;
		row[3] = 786L;
		row[4] = 788L;
		row[5] = 790L;
		row[6] = 792L;
		row[7] = 794L;
		row[8] = 796L;
		row[9] = 798L;
		row[10] = 800L;
		row[11] = 802L;
		row[12] = 804L;
		row[13] = 806L;
		row[14] = 808L;
		row[15] = 810L;
		row[16] = 812L;
		row[17] = 814L;
		row[18] = 816L;
		row[19] = 818L;
		row[20] = 820L;
		row[21] = 822L;
		row[22] = 824L;
		row[23] = 826L;
		row[24] = 828L;
		row = new long[25];
		table[31] = row;
		row[0] = 830L;
		row[1] = 832L;
		row[2] = 834L;
		row[3] = 836L;
		row[4] = 838L;
		row[5] = 840L;
		row[6] = 842L;
		row[7] = 844L;
		row[8] = 846L;
		row[9] = 848L;
		row[10] = 850L;
		row[11] = 852L;
		row[12] = 854L;
		row[13] = 856L;
		row[14] = 858L;
		row[15] = 860L;
		row[16] = 862L;
		row[17] = 864L;
		row[18] = 866L;
		row[19] = 868L;
		row[20] = 870L;
		row[21] = 872L;
		row[22] = 874L;
		row[23] = 876L;
		row[24] = 878L;
		row = new long[25];
		table[32] = row;
		row[0] = 880L;
		row[1] = 882L;
		row[2] = 884L;
		row[3] = 886L;
		row[4] = 888L;
		row[5] = 890L;
		row[6] = 892L;
		row[7] = 894L;
		row[8] = 896L;
		row[9] = 898L;
		row[10] = 900L;
		row[11] = 902L;
		row[12] = 904L;
		row[13] = 906L;
		row[14] = 908L;
		row[15] = 910L;
		row[16] = 912L;
		row[17] = 914L;
		row[18] = 916L;
		row[19] = 918L;
		row[20] = 920L;
		row[21] = 922L;
		row[22] = 924L;
		row[23] = 926L;
		row[24] = 928L;
		row = new long[25];
		table[33] = row;
		row[0] = 930L;
		row[1] = 932L;
		row[2] = 934L;
		row[3] = 936L;
		row[4] = 938L;
		row[5] = 940L;
		row[6] = 942L;
		row[7] = 944L;
		row[8] = 946L;
		row[9] = 948L;
		row[10] = 950L;
		row[11] = 952L;
		row[12] = 954L;
		row[13] = 956L;
		row[14] = 958L;
		row[15] = 960L;
		row[16] = 962L;
		row[17] = 964L;
		row[18] = 966L;
		row[19] = 968L;
		row[20] = 970L;
		row[21] = 972L;
		row[22] = 974L;
		row[23] = 976L;
		row[24] = 978L;
		row = new long[25];
		table[34] = row;
		row[0] = 980L;
		row[1] = 982L;
		row[2] = 984L;
		row[3] = 986L;
		row[4] = 988L;
		row[5] = 990L;
		row[6] = 992L;
		row[7] = 994L;
		row[8] = 996L;
		row[9] = 998L;
		row[10] = 1000L;
		row[11] = 1002L;
		row[12] = 1004L;
		row[13] = 1006L;
		row[14] = 1008L;
		row[15] = 1010L;
		row[16] = 1012L;
		row[17] = 1014L;
		row[18] = 1016L;
		row[19] = 1018L;
		row[20] = 1020L;
		row[21] = 1022L;
		row[22] = 1024L;
		row[23] = 1026L;
		row[24] = 1028L;
		row = new long[25];
		table[35] = row;
		row[0] = 1030L;
		row[1] = 1032L;
		row[2] = 1034L;
		row[3] = 1036L;
		row[4] = 1038L;
		row[5] = 1040L;
		row[6] = 1042L;
		row[7] = 1044L;
		row[8] = 1046L;
		row[9] = 1048L;
		row[10] = 1050L;
		row[11] = 1052L;
		row[12] = 1054L;
		row[13] = 1056L;
		row[14] = 1058L;
		row[15] = 1060L;
		row[16] = 1062L;
		row[17] = 1064L;
		row[18] = 1066L;
		row[19] = 1068L;
		row[20] = 1070L;
		row[21] = 1072L;
		row[22] = 1074L;
		row[23] = 1076L;
		row[24] = 1078L;
		row = new long[25];
		table[36] = row;
		row[0] = 1080L;
		row[1] = 1082L;
		row[2] = 1084L;
		row[3] = 1086L;
		row[4] = 1088L;
		row[5] = 1090L;
		row[6] = 1092L;
		row[7] = 1094L;
		row[8] = 1096L;
		row[9] = 1098L;
		row[10] = 1100L;
		row[11] = 1102L;
		row[12] = 1104L;
		row[13] = 1106L;
		row[14] = 1108L;
		row[15] = 1110L;
		row[16] = 1112L;
		row[17] = 1114L;
		row[18] = 1116L;
		row[19] = 1118L;
		row[20] = 1120L;
		row[21] = 1122L;
		row[22] = 1124L;
		row[23] = 1126L;
		row[24] = 1128L;
		row = new long[25];
		table[37] = row;
		row[0] = 1130L;
		row[1] = 1132L;
		row[2] = 1134L;
		row[3] = 1136L;
		row[4] = 1138L;
		row[5] = 1140L;
		row[6] = 1142L;
		row[7] = 1144L;
		row[8] = 1146L;
		row[9] = 1148L;
		row[10] = 1150L;
		row[11] = 1152L;
		row[12] = 1154L;
		row[13] = 1156L;
		row[14] = 1158L;
		row[15] = 1160L;
		row[16] = 1162L;
		row[17] = 1164L;
		row[18] = 1166L;
		row[19] = 1168L;
		row[20] = 1170L;
		row[21] = 1172L;
		row[22] = 1174L;
		row[23] = 1176L;
		row[24] = 1178L;
		row = new long[25];
		table[38] = row;
		row[0] = 1180L;
		row[1] = 1182L;
		row[2] = 1184L;
		row[3] = 1186L;
		row[4] = 1188L;
		row[5] = 1190L;
		row[6] = 1192L;
		row[7] = 1194L;
		row[8] = 1196L;
		row[9] = 1198L;
		row[10] = 1200L;
		row[11] = 1202L;
		row[12] = 1204L;
		row[13] = 1206L;
		row[14] = 1208L;
		row[15] = 1210L;
		row[16] = 1212L;
		row[17] = 1214L;
		row[18] = 1216L;
		row[19] = 1218L;
		row[20] = 1220L;
		row[21] = 1222L;
		row[22] = 1224L;
		row[23] = 1226L;
		row[24] = 1228L;
		row = new long[25];
		table[39] = row;
		row[0] = 1230L;
		row[1] = 1232L;
		row[2] = 1234L;
		row[3] = 1236L;
		row[4] = 1238L;
		row[5] = 1240L;
		row[6] = 1242L;
		row[7] = 1244L;
		row[8] = 1246L;
		row[9] = 1248L;
		row[10] = 1250L;
		row[11] = 1252L;
		row[12] = 1254L;
		row[13] = 1256L;
		row[14] = 1258L;
		row[15] = 1260L;
		row[16] = 1262L;
		row[17] = 1264L;
		row[18] = 1266L;
		row[19] = 1268L;
		row[20] = 1270L;
		row[21] = 1272L;
		row[22] = 1274L;
		row[23] = 1276L;
		row[24] = 1278L;
		row = new long[25];
		table[40] = row;
		row[0] = 1280L;
		row[1] = 1282L;
		row[2] = 1284L;
		row[3] = 1286L;
		row[4] = 1288L;
		row[5] = 1290L;
		row[6] = 1292L;
		row[7] = 1294L;
		row[8] = 1296L;
		row[9] = 1298L;
		row[10] = 1300L;
		row[11] = 1302L;
		row[12] = 1304L;
		row[13] = 1306L;
		row[14] = 1308L;
		row[15] = 1310L;
		row[16] = 1312L;
		row[17] = 1314L;
		row[18] = 1316L;
		row[19] = 1318L;
		row[20] = 1320L;
		row[21] = 1322L;
		row[22] = 1324L;
		row[23] = 1326L;
		row[24] = 1328L;
		row = new long[25];
		table[41] = row;
		row[0] = 1330L;
		row[1] = 1332L;
		row[2] = 1334L;
		row[3] = 1336L;
		row[4] = 1338L;
		row[5] = 1340L;
		row[6] = 1342L;
		row[7] = 1344L;
		row[8] = 1346L;
		row[9] = 1348L;
		row[10] = 1350L;
		row[11] = 1352L;
		row[12] = 1354L;
		row[13] = 1356L;
		row[14] = 1358L;
		row[15] = 1360L;
		row[16] = 1362L;
		row[17] = 1364L;
		row[18] = 1366L;
		row[19] = 1368L;
		row[20] = 1370L;
		row[21] = 1372L;
		row[22] = 1374L;
		row[23] = 1376L;
		row[24] = 1378L;
		row = new long[25];
		table[42] = row;
		row[0] = 1380L;
		row[1] = 1382L;
		row[2] = 1384L;
		row[3] = 1386L;
		row[4] = 1388L;
		row[5] = 1390L;
		row[6] = 1392L;
		row[7] = 1394L;
		row[8] = 1396L;
		row[9] = 1398L;
		row[10] = 1400L;
		row[11] = 1402L;
		row[12] = 1404L;
		row[13] = 1406L;
		row[14] = 1408L;
		row[15] = 1410L;
		row[16] = 1412L;
		row[17] = 1414L;
		row[18] = 1416L;
		row[19] = 1418L;
		row[20] = 1420L;
		row[21] = 1422L;
		row[22] = 1424L;
		row[23] = 1426L;
		row[24] = 1428L;
		row = new long[25];
		table[43] = row;
		row[0] = 1430L;
		row[1] = 1432L;
		row[2] = 1434L;
		row[3] = 1436L;
		row[4] = 1438L;
		row[5] = 1440L;
		row[6] = 1442L;
		row[7] = 1444L;
		row[8] = 1446L;
		row[9] = 1448L;
		row[10] = 1450L;
		row[11] = 1452L;
		row[12] = 1454L;
		row[13] = 1456L;
		row[14] = 1458L;
		row[15] = 1460L;
		row[16] = 1462L;
		row[17] = 1464L;
		row[18] = 1466L;
		row[19] = 1468L;
		row[20] = 1470L;
		row[21] = 1472L;
		row[22] = 1474L;
		row[23] = 1476L;
		row[24] = 1478L;
		row = new long[25];
		table[44] = row;
		row[0] = 1480L;
		row[1] = 1482L;
		row[2] = 1484L;
		row[3] = 1486L;
		row[4] = 1488L;
		row[5] = 1490L;
		row[6] = 1492L;
		row[7] = 1494L;
		row[8] = 1496L;
		row[9] = 1498L;
		row[10] = 1500L;
		row[11] = 1502L;
		row[12] = 1504L;
		row[13] = 1506L;
		row[14] = 1508L;
		row[15] = 1510L;
		row[16] = 1512L;
		row[17] = 1514L;
		row[18] = 1516L;
		row[19] = 1518L;
		row[20] = 1520L;
		row[21] = 1522L;
		row[22] = 1524L;
		row[23] = 1526L;
		row[24] = 1528L;
		row = new long[25];
		table[45] = row;
		row[0] = 1530L;
		row[1] = 1532L;
		row[2] = 1534L;
		row[3] = 1536L;
		row[4] = 1538L;
		row[5] = 1540L;
		row[6] = 1542L;
		row[7] = 1544L;
		row[8] = 1546L;
		row[9] = 1548L;
		row[10] = 1550L;
		row[11] = 1552L;
		row[12] = 1554L;
		row[13] = 1556L;
		row[14] = 1558L;
		row[15] = 1560L;
		row[16] = 1562L;
		row[17] = 1564L;
		row[18] = 1566L;
		row[19] = 1568L;
		row[20] = 1570L;
		row[21] = 1572L;
		row[22] = 1574L;
		row[23] = 1576L;
		row[24] = 1578L;
		row = new long[25];
		table[46] = row;
		row[0] = 1580L;
		row[1] = 1582L;
		row[2] = 1584L;
		row[3] = 1586L;
		row[4] = 1588L;
		row[5] = 1590L;
		row[6] = 1592L;
		row[7] = 1594L;
		row[8] = 1596L;
		row[9] = 1598L;
		row[10] = 1600L;
		row[11] = 1602L;
		row[12] = 1604L;
		row[13] = 1606L;
		row[14] = 1608L;
		row[15] = 1610L;
		row[16] = 1612L;
		row[17] = 1614L;
		row[18] = 1616L;
		row[19] = 1618L;
		row[20] = 1620L;
		row[21] = 1622L;
		row[22] = 1624L;
		row[23] = 1626L;
		row[24] = 1628L;
		row = new long[25];
		table[47] = row;
		row[0] = 1630L;
		row[1] = 1632L;
		row[2] = 1634L;
		row[3] = 1636L;
		row[4] = 1638L;
		row[5] = 1640L;
		row[6] = 1642L;
		row[7] = 1644L;
		row[8] = 1646L;
		row[9] = 1648L;
		row[10] = 1650L;
		row[11] = 1652L;
		row[12] = 1654L;
		row[13] = 1656L;
		row[14] = 1658L;
		row[15] = 1660L;
		row[16] = 1662L;
		row[17] = 1664L;
		row[18] = 1666L;
		row[19] = 1668L;
		row[20] = 1670L;
		row[21] = 1672L;
		row[22] = 1674L;
		row[23] = 1676L;
		row[24] = 1678L;
		row = new long[25];
		table[48] = row;
		row[0] = 1680L;
		row[1] = 1682L;
		row[2] = 1684L;
		row[3] = 1686L;
		row[4] = 1688L;
		row[5] = 1690L;
		row[6] = 1692L;
		row[7] = 1694L;
		row[8] = 1696L;
		row[9] = 1698L;
		row[10] = 1700L;
		row[11] = 1702L;
		row[12] = 1704L;
		row[13] = 1706L;
		row[14] = 1708L;
		row[15] = 1710L;
		row[16] = 1712L;
		row[17] = 1714L;
		row[18] = 1716L;
		row[19] = 1718L;
		row[20] = 1720L;
		row[21] = 1722L;
		row[22] = 1724L;
		row[23] = 1726L;
		row[24] = 1728L;
		row = new long[25];
		table[49] = row;
		row[0] = 1730L;
		row[1] = 1732L;
		row[2] = 1734L;
		row[3] = 1736L;
		row[4] = 1738L;
		row[5] = 1740L;
		row[6] = 1742L;
		row[7] = 1744L;
		row[8] = 1746L;
		row[9] = 1748L;
		row[10] = 1750L;
		row[11] = 1752L;
		row[12] = 1754L;
		row[13] = 1756L;
		row[14] = 1758L;
		row[15] = 1760L;
		row[16] = 1762L;
		row[17] = 1764L;
		row[18] = 1766L;
		row[19] = 1768L;
		row[20] = 1770L;
		row[21] = 1772L;
		row[22] = 1774L;
		row[23] = 1776L;
		row[24] = 1778L;
		row = new long[25];
		table[50] = row;
		row[0] = 1780L;
		row[1] = 1782L;
		row[2] = 1784L;
		row[3] = 1786L;
		row[4] = 1788L;
		row[5] = 1790L;
		row[6] = 1792L;
		row[7] = 1794L;
		row[8] = 1796L;
		row[9] = 1798L;
		row[10] = 1800L;
		row[11] = 1802L;
		row[12] = 1804L;
		row[13] = 1806L;
		row[14] = 1808L;
		row[15] = 1810L;
		row[16] = 1812L;
		row[17] = 1814L;
		row[18] = 1816L;
		row[19] = 1818L;
		row[20] = 1820L;
		row[21] = 1822L;
		row[22] = 1824L;
		row[23] = 1826L;
		row[24] = 1828L;
		row = new long[25];
		table[51] = row;
		row[0] = 1830L;
		row[1] = 1832L;
		row[2] = 1834L;
		row[3] = 1836L;
		row[4] = 1838L;
		row[5] = 1840L;
		row[6] = 1842L;
		row[7] = 1844L;
		row[8] = 1846L;
		row[9] = 1848L;
		row[10] = 1850L;
		row[11] = 1852L;
		row[12] = 1854L;
		row[13] = 1856L;
		row[14] = 1858L;
		row[15] = 1860L;
		row[16] = 1862L;
		row[17] = 1864L;
		row[18] = 1866L;
		row[19] = 1868L;
		row[20] = 1870L;
		row[21] = 1872L;
		row[22] = 1874L;
		row[23] = 1876L;
		row[24] = 1878L;
		row = new long[25];
		table[52] = row;
		row[0] = 1880L;
		row[1] = 1882L;
		row[2] = 1884L;
		row[3] = 1886L;
		row[4] = 1888L;
		row[5] = 1890L;
		row[6] = 1892L;
		row[7] = 1894L;
		row[8] = 1896L;
		row[9] = 1898L;
		row[10] = 1900L;
		row[11] = 1902L;
		row[12] = 1904L;
		row[13] = 1906L;
		row[14] = 1908L;
		row[15] = 1910L;
		row[16] = 1912L;
		row[17] = 1914L;
		row[18] = 1916L;
		row[19] = 1918L;
		row[20] = 1920L;
		row[21] = 1922L;
		row[22] = 1924L;
		row[23] = 1926L;
		row[24] = 1928L;
		row = new long[25];
		table[53] = row;
		row[0] = 1930L;
		row[1] = 1932L;
		row[2] = 1934L;
		row[3] = 1936L;
		row[4] = 1938L;
		row[5] = 1940L;
		row[6] = 1942L;
		row[7] = 1944L;
		row[8] = 1946L;
		row[9] = 1948L;
		row[10] = 1950L;
		row[11] = 1952L;
		row[12] = 1954L;
		row[13] = 1956L;
		row[14] = 1958L;
		row[15] = 1960L;
		row[16] = 1962L;
		row[17] = 1964L;
		row[18] = 1966L;
		row[19] = 1968L;
		row[20] = 1970L;
		row[21] = 1972L;
		row[22] = 1974L;
		row[23] = 1976L;
		row[24] = 1978L;
		row = new long[25];
		table[54] = row;
		row[0] = 1980L;
		row[1] = 1982L;
		row[2] = 1984L;
		row[3] = 1986L;
		row[4] = 1988L;
		row[5] = 1990L;
		row[6] = 1992L;
		row[7] = 1994L;
		row[8] = 1996L;
		row[9] = 1998L;
		row[10] = 2000L;
		row[11] = 2002L;
		row[12] = 2004L;
		row[13] = 2006L;
		row[14] = 2008L;
		row[15] = 2010L;
		row[16] = 2012L;
		row[17] = 2014L;
		row[18] = 2016L;
		row[19] = 2018L;
		row[20] = 2020L;
		row[21] = 2022L;
		row[22] = 2024L;
		row[23] = 2026L;
		row[24] = 2028L;
		row = new long[25];
		table[55] = row;
		row[0] = 2030L;
		row[1] = 2032L;
		row[2] = 2034L;
		row[3] = 2036L;
		row[4] = 2038L;
		row[5] = 2040L;
		row[6] = 2042L;
		row[7] = 2044L;
		row[8] = 2046L;
		row[9] = 2048L;
		row[10] = 2050L;
		row[11] = 2052L;
		row[12] = 2054L;
		row[13] = 2056L;
		row[14] = 2058L;
		row[15] = 2060L;
		row[16] = 2062L;
		row[17] = 2064L;
		row[18] = 2066L;
		row[19] = 2068L;
		row[20] = 2070L;
		row[21] = 2072L;
		row[22] = 2074L;
		row[23] = 2076L;
		row[24] = 2078L;
		row = new long[25];
		table[56] = row;
		row[0] = 2080L;
		row[1] = 2082L;
		row[2] = 2084L;
		row[3] = 2086L;
		row[4] = 2088L;
		row[5] = 2090L;
		row[6] = 2092L;
		row[7] = 2094L;
		row[8] = 2096L;
		row[9] = 2098L;
		row[10] = 2100L;
		row[11] = 2102L;
		row[12] = 2104L;
		row[13] = 2106L;
		row[14] = 2108L;
		row[15] = 2110L;
		row[16] = 2112L;
		row[17] = 2114L;
		row[18] = 2116L;
		row[19] = 2118L;
		row[20] = 2120L;
		row[21] = 2122L;
		row[22] = 2124L;
		row[23] = 2126L;
		row[24] = 2128L;
		row = new long[25];
		table[57] = row;
		row[0] = 2130L;
		row[1] = 2132L;
		row[2] = 2134L;
		row[3] = 2136L;
		row[4] = 2138L;
		row[5] = 2140L;
		row[6] = 2142L;
		row[7] = 2144L;
		row[8] = 2146L;
		row[9] = 2148L;
		row[10] = 2150L;
		row[11] = 2152L;
		row[12] = 2154L;
		row[13] = 2156L;
		row[14] = 2158L;
		row[15] = 2160L;
		row[16] = 2162L;
		row[17] = 2164L;
		row[18] = 2166L;
		row[19] = 2168L;
		row[20] = 2170L;
		row[21] = 2172L;
		row[22] = 2174L;
		row[23] = 2176L;
		row[24] = 2178L;
		row = new long[25];
		table[58] = row;
		row[0] = 2180L;
		row[1] = 2182L;
		row[2] = 2184L;
		row[3] = 2186L;
		row[4] = 2188L;
		row[5] = 2190L;
		row[6] = 2192L;
		row[7] = 2194L;
		row[8] = 2196L;
		row[9] = 2198L;
		row[10] = 2200L;
		row[11] = 2202L;
		row[12] = 2204L;
		row[13] = 2206L;
		row[14] = 2208L;
		row[15] = 2210L;
		row[16] = 2212L;
		row[17] = 2214L;
		row[18] = 2216L;
		row[19] = 2218L;
		row[20] = 2220L;
		row[21] = 2222L;
		row[22] = 2224L;
		row[23] = 2226L;
		row[24] = 2228L;
		row = new long[25];
		table[59] = row;
		row[0] = 2230L;
		row[1] = 2232L;
		row[2] = 2234L;
		row[3] = 2236L;
		row[4] = 2238L;
		row[5] = 2240L;
		row[6] = 2242L;
		row[7] = 2244L;
		row[8] = 2246L;
		row[9] = 2248L;
		row[10] = 2250L;
		row[11] = 2252L;
		row[12] = 2254L;
		row[13] = 2256L;
		row[14] = 2258L;
		row[15] = 2260L;
		row[16] = 2262L;
		row[17] = 2264L;
		row[18] = 2266L;
		row[19] = 2268L;
		row[20] = 2270L;
		row[21] = 2272L;
		row[22] = 2274L;
		row[23] = 2276L;
		row[24] = 2278L;
		// Every one of the 60 slots has been assigned by this point, so no row of valueTable is
		// null. The largest entry, 2278, is far within long range, and within int range too, so
		// narrowing a read value to int loses nothing.
		valueTable = table;
	}

    public static GameState sharedGameState;

    public static final void renderDuelStages(GameState state, JSONObject stages, G.r_2 composer, int changed) {
        composer.c0(-754636998);
        int effChanged = changed;
        // When the caller leaves bits 6 unset, the composer checks state itself, recording 4 if it
        // differs and 2 if it matches. Bit 8 chooses composer.i over composer.g for that check.
        if ((changed & 6) == 0) {
            effChanged = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked flags equal 18 (both arguments match, bit 1
        // clear) and composer.E() allows it. Any other value always renders.
        if (((((changed & 48) == 0 ? effChanged | (composer.i(stages) ? 32 : 16) : effChanged) & 19) != 18) || !composer.E()) {
            GameWidgets.drawSpacedContent(0.0f, O.f.b(1005012195, new GoalCardContent(state, state.calcStatsHolder, stages), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            // The caller's original flags, not effChanged, are handed on here.
            v.d = new RankHoldRunner(state, stages, changed, 6);
        }
    }

    public static int optClampedInt(String key, JSONObject object) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Values outside int range are pinned to its bounds, so 3000000000 becomes 2147483647
        // instead of wrapping negative.
        return (int) CharacterResetDialogKt.coerceInLong(readLong(key, object), -2147483648L, 2147483647L);
    }

    public static final void renderDuelSummary(JSONObject summary, G.r_2 composer, int changed) {
        composer.c0(-863979724);
        if ((((changed & 6) == 0 ? (composer.i(summary) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.E()) {
            ArrayList lines = new ArrayList();
            // A null or empty summary leaves lines empty, so the text below shows the no-data
            // label.
            if (summary != null && summary.length() > 0) {
                String participation = formatThousands(readLong("participation", summary));
                lines.add(getBoolean("participated", summary) ? LanguageRegistry.format("участие ({0} очк.) — есть", participation) : LanguageRegistry.format("участие ({0} очк.) — пока нет", participation));
                long reached = readLong("reached", summary);
                // Zero or negative reached counts show the "no ranks yet" text instead of a rank
                // number.
                lines.add(reached > 0 ? LanguageRegistry.format("достигнут ранг {0} из 12", Long.valueOf(reached)) : LanguageRegistry.translate("ранги ещё не достигнуты"));
                JSONObject next = getJsonObject("next", summary);
                if (next != null && next.length() > 0) {
                    lines.add(LanguageRegistry.format("до ранга {0} ({1} очк.) не хватает {2}", Long.valueOf(readLong("rank", next)), formatThousands(readLong("score", next)), formatThousands(readLong("missing", next))));
                }
                // ranks explicitly marked as unavailable
                ArrayList<JSONObject> locked = new ArrayList<>();
                for (Object item : getJsonObjectList("ranks", summary)) {
                    JSONObject rank = (JSONObject) item;
                    Object opt;
                    // A missing key, Java null or JSONObject.NULL all count as unknown. Only an
                    // actual Boolean false locks a rank, so a string "false" does not.
                    if (rank == null || !rank.has("available") || (opt = rank.opt("available")) == null || opt.equals(JSONObject.NULL)) {
                        opt = null;
                    }
                    Boolean available = opt instanceof Boolean ? (Boolean) opt : null;
                    if (Intrinsics.areEqual(available, Boolean.FALSE)) {
                        locked.add(rank);
                    }
                }
                ArrayList<String> lockedLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locked, 10));
                for (JSONObject rankData : locked) {
                    String num = Long.toString(readLong("rank", rankData));
                    String needs = valueToString(optValue("needs", rankData));
                    Intrinsics.checkNotNullParameter(needs, "needs");
                    // Known needs codes adv1 to adv3 get translated labels and any other code is
                    // shown as is. Rank 5 needing adv2 gives "5 (<label for adv2>)".
                    lockedLabels.add(num + " (" + (switch (needs) {
                        case "adv1" -> LanguageRegistry.translate("Продвинутая награда 1");
                        case "adv2" -> LanguageRegistry.translate("Продвинутая награда 2");
                        case "adv3" -> LanguageRegistry.translate("Продвинутая награда 3");
                        default -> needs;
                    }) + ")");
                }
                if (!lockedLabels.isEmpty()) {
                    lines.add(LanguageRegistry.format("закрыты ранги: {0} — нужна технология в академии", I1.n_2.l1(lockedLabels, ", ", null, null, null, 62)));
                }
            }
            GameWidgets.drawText(LocaleStrings.concat(LanguageRegistry.translate("Награды дня:"), " ", lines.isEmpty() ? LanguageRegistry.translate("нет данных") : I1.n_2.l1(lines, "; ", null, null, null, 62), "."), TextColor.PURPLE, false, 0L, 6, null, composer, 24624, 44);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            v.d = new ResourceRewardLambda(summary, changed, 3);
        }
    }

    public static JSONObject getObj(String key, JSONObject object) {
        return getJsonObject(key, object);
    }

    // The sections' number format: digits grouped as in formatThousands.
    public static final String formatNumber(long value) {
        return formatThousands(value);
    }

    // Rethrow checked exceptions (such as JSONException) without declaring them, under each section's name
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static JSONObject getJsonObject(String key, JSONObject object) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = optValue(key, object);
        // Returns null when the value is missing or not a JSONObject.
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static final void renderDuelScreen(GameState state, G.r_2 composer, int changed) {
        composer.c0(-795756706);
        int effChanged = changed;
        if ((changed & 6) == 0) {
            effChanged = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        }
        if ((effChanged & 3) != 2 || !composer.E()) {
            GameWidgets.drawSwitchesAndChests(state, ItemLabels.nonCastleTalentFlags, true, CollectionsKt.listOf(new String[]{"unitBooks", "talents", "dragonSouls"}), composer, 0xd88 | (effChanged & 14));
            String translate = LanguageRegistry.translate("Пересчитать");
            // Opened here and closed by composer.r(false) below on every path.
            composer.a0(1223372036);
            // A new handler is built and stored when state is flagged as changed or no value is
            // stored yet (G.m_2.a). Otherwise the stored handler is reused.
            boolean invalid = (effChanged & 14) == 4 || ((effChanged & 8) != 0 && composer.i(state));
            Object action = composer.P();
            if (invalid || action == G.m_2.a) {
                action = new ActionHandler(state, 4);
                composer.k0(action);
            }
            U1.a_2 onClick = (U1.a_2) action;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 8, 0.0f, 0.0f, 13), onClick, translate, false);
            // With no busy entry for "duel", an empty Line is drawn.
            Line line = (Line) state.busyMap.get("duel");
            if (line == null) {
                line = new Line();
            }
            GameWidgets.drawLine(line, 0.0f, composer, 0, 2);
            showHeader(state, "duel", composer, 0x38 | (effChanged & 14));
            JSONObject result = (JSONObject) state.resultMap.get("duel");
            // Without a result, only the header part is drawn. A ModeDispatcher with code 8 is
            // registered and the method returns before the tables.
            if (result == null) {
                G.x0_2 v = composer.v();
                if (v != null) {
                    v.d = new ModeDispatcher(state, changed, 8);
                    return;
                }
                return;
            }
            // A missing or JSON null "stages" becomes null and is passed on as null to the
            // sections below.
            Object opt = result.has("stages") ? result.opt("stages") : null;
            if (opt == null || opt.equals(JSONObject.NULL)) {
                opt = null;
            }
            JSONObject stages = opt instanceof JSONObject ? (JSONObject) opt : null;
            showTable((Map) state.pendingRun.getValue(), composer, 0);
            renderDuelStages(state, stages, composer, 8 | (effChanged & 14));
            showPlan(state, stages, composer, 8 | (effChanged & 14));
            renderWeekAllocation(result, stages, composer, 0);
            // Stage keys run from "1" to "6". Missing, non-object or empty stages draw nothing,
            // but each pass still opens and closes its group.
            for (int stage = 1; stage < 7; stage++) {
                JSONObject stageData = null;
                String key = String.valueOf(stage);
                Intrinsics.checkNotNullParameter(key, "key");
                if (stages != null && stages.has(key)) {
                    Object opt2 = stages.opt(key);
                    stageData = (opt2 == null || opt2.equals(JSONObject.NULL)) ? null : opt2 instanceof JSONObject ? (JSONObject) opt2 : null;
                }
                composer.a0(1223390707);
                if (stageData != null && stageData.length() > 0) {
                    showBonusRows(stage, 0, composer, stageData);
                }
                composer.r(false);
            }
        } else {
            composer.U();
        }
        G.x0_2 v2 = composer.v();
        if (v2 != null) {
            v2.d = new ModeDispatcher(state, changed, 9);
        }
    }

    /**
     * Entries that are not JSONObjects are dropped without notice.
     */
    public static ArrayList getJsonObjectList(String key, JSONObject object) {
        Iterable items = getList(key, object);
        ArrayList objects = new ArrayList();
        for (Object item : items) {
            Object jsonItem = item instanceof JSONObject ? (JSONObject) item : null;
            if (jsonItem != null) {
                objects.add(jsonItem);
            }
        }
        return objects;
    }

    public static final void renderWeekAllocation(JSONObject result, JSONObject stages, G.r_2 composer, int changed) {
        composer.c0(-514878843);
        int effChanged = changed;
        if ((changed & 6) == 0) {
            effChanged = (composer.i(result) ? 4 : 2) | changed;
        }
        if (((((changed & 48) == 0 ? effChanged | (composer.i(stages) ? 32 : 16) : effChanged) & 19) != 18) || !composer.E()) {
            JSONObject week = getJsonObject("week", result);
            JSONObject byStage = getJsonObject("byStage", week);
            JSONObject allocation = getJsonObject("allocation", week);
            Iterable keys = keysOf(allocation);
            ArrayList allocationLines = new ArrayList();
            for (Object item : keys) {
                String key = (String) item;
                long amount = readLong(key, allocation);
                // Only positive amounts produce a line. Zero and negative allocations are left
                // out.
                String line = amount > 0 ? LanguageRegistry.format("{0} — в дне {1}", ItemLabels.sectionTitle(key), amount) : null;
                if (line != null) {
                    allocationLines.add(line);
                }
            }
            GameWidgets.drawSpacedContent(0.0f, O.f.b(170716334, new PanelContent(week, stages, byStage, allocationLines, 6), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 v = composer.v();
        if (v != null) {
            v.d = new PageOp(result, stages, changed, 0);
        }
    }

    public static GameState viewModel;

    /**
     * Turns the server's "steps" array into per-section requests and collects human-readable
     * reasons for every step not built. Entries that are not JSON objects are dropped without a
     * message. heroNames and heroCfg are looked up by the step key.
     */
    public static PlanResult parseSteps(JSONObject result, Map heroCfg, Map heroNames) {
        try {
            ArrayList ignored = new ArrayList<>();
            List stepsArr = getList("steps", result);
            ArrayList steps = new ArrayList<>();
            for (Object next : stepsArr) {
                if (next instanceof JSONObject) {
                    JSONObject step = (JSONObject) next;
                    String section = valueToString(optValue("section", step));
                    String key = valueToString(optValue("key", step));
                    JSONObject stepGame = getJsonObject("game", step);
                    long fromValue = readLong("from", step);
                    long toValue = readLong("to", step);
                    // A missing "executable" field counts as executable, and only an explicit
                    // false lands here. This check runs before the artifact and "new" checks, so
                    // it takes priority over them.
                    if (step.has("executable") && !getBoolean("executable", step)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        // With an empty key the raw section name stays in the message.
                        if (key.length() != 0) {
                            List gameItems = ItemLabels.elements;
                            // string switch on section: dragon_armor, equip, witch_gem
                            int hashCode = section.hashCode();
                            // Every hash match is confirmed with equals. Any other section,
                            // including a hash collision, is labelled by its key.
                            if (hashCode != -204380141) {
                                if (hashCode != 96757808) {
                                    if (hashCode == 777251543 && section.equals("witch_gem")) {
                                        section = ItemLabels.gemKeyLabel(key);
                                    } else {
                                        section = key;
                                    }
                                } else if (section.equals("equip")) {
                                    section = LanguageRegistry.format("Снаряжение {0}", key);
                                } else {
                                    section = key;
                                }
                            } else if (section.equals("dragon_armor")) {
                                section = ItemLabels.describeKey(key);
                            } else {
                                section = key;
                            }
                        }
                        ignored.add(LanguageRegistry.format("{0}: пока не работает — в игре это ещё не введено", section));
                    } else if (StringsKt.endsWith(section, "_artifact", false)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        ignored.add(LanguageRegistry.translate("остаток ресурса в артефакт — бот пока не вкладывает"));
                    } else if (getBoolean("new", step)) {
                        List languages = LanguageRegistry.LANGUAGES;
                        ignored.add(LanguageRegistry.format("{0}: новая часть из чертежей — создавать её бот пока не умеет", key));
                    } else {
                        switch (section) {
                            case "hero":
                            case "hero_star":
                            case "heroes": {
                                // Same value as key. The hero branch reads it again under its own
                                // name.
                                String key2 = valueToString(optValue("key", step));
                                String heroNameFromStep = valueToString(optValue("name", step));
                                // Name fallback order is the step's "name", then heroNames, then
                                // the key. For example, an empty name with no map entry for "h7"
                                // gives "h7".
                                if (heroNameFromStep.length() == 0) {
                                    heroNameFromStep = (String) heroNames.get(key2);
                                    if (heroNameFromStep == null) {
                                        heroNameFromStep = "";
                                    }
                                }
                                if (heroNameFromStep.length() == 0) {
                                    heroNameFromStep = key2;
                                }
                                JSONObject to2 = getJsonObject("to", step);
                                H1.h_2 hero;
                                // The target must carry "star" or "stars", and "star" wins when
                                // both are present. Without either, the step is reported as a
                                // section the bot does not level.
                                if (to2 != null && (to2.has("star") || to2.has("stars"))) {
                                    long toStar = to2.has("star") ? readLong("star", to2) : readLong("stars", to2);
                                    // Bars come from "steps", else "bars", else 0.
                                    long toBars = to2.has("steps") ? readLong("steps", to2) : to2.has("bars") ? readLong("bars", to2) : 0L;
                                    // Negative parts or an all-zero target are reported as
                                    // unreachable. Star 0 with bars 3 passes, while star 0 with
                                    // bars 0 does not.
                                    if (toStar >= 0 && toBars >= 0 && (toStar != 0 || toBars != 0)) {
                                        JSONObject sGame = getJsonObject("game", step);
                                        // The larger of "cfgId" and "cfg" is used, so either key
                                        // name works.
                                        int cfg = Math.max(optClampedInt("cfgId", sGame), optClampedInt("cfg", sGame));
                                        if (cfg <= 0) {
                                            // Fallback uses the value derived from the key. It is
                                            // kept only within 1..Integer.MAX_VALUE so the int
                                            // cast cannot wrap, and anything else leaves cfg at 0.
                                            Long longOrNull = StringsKt.toLongOrNull(valueToString(optValue("key", step)));
                                            if (longOrNull != null) {
                                                long number = longOrNull.longValue();
                                                if (1 <= number && number <= 2147483647L) {
                                                    cfg = (int) number;
                                                } else {
                                                    cfg = 0;
                                                }
                                            } else {
                                                cfg = 0;
                                            }
                                        }
                                        Integer value = cfg > 0 ? Integer.valueOf(cfg) : null;
                                        int intValue;
                                        if (value != null) {
                                            intValue = value.intValue();
                                        } else {
                                            // heroCfg is consulted only when the step itself gives
                                            // no positive id.
                                            Integer num = (Integer) heroCfg.get(key2);
                                            intValue = num != null ? num.intValue() : 0;
                                        }
                                        // A non-positive id cannot be sent, so the user is told to
                                        // refresh game data instead.
                                        if (intValue <= 0) {
                                            List languages = LanguageRegistry.LANGUAGES;
                                            if (heroNameFromStep.length() != 0) {
                                                key2 = heroNameFromStep;
                                            }
                                            hero = new H1.h_2(null, LanguageRegistry.format("Герой {0}: сервер не знает его номер в игре — нажмите «Обновить данные из игры»", key2));
                                        } else {
                                            JSONObject fromStar = getJsonObject("from", step);
                                            JSONObject buildHeroStarRequest;
                                            if (fromStar != null && (fromStar.has("star") || fromStar.has("stars"))) {
                                                buildHeroStarRequest = buildHeroStarRequest(intValue, heroNameFromStep,
                                                        fromStar.has("star") ? optClampedInt("star", fromStar) : optClampedInt("stars", fromStar),
                                                        fromStar.has("steps") ? optClampedInt("steps", fromStar) : optClampedInt("bars", fromStar),
                                                        (int) toStar, (int) toBars);
                                            } else {
                                                // Built with a zero start only to reuse the builder.
                                                // "from" is then removed, so the request carries no
                                                // start state.
                                                buildHeroStarRequest = buildHeroStarRequest(intValue, heroNameFromStep, 0, 0, (int) toStar, (int) toBars);
                                                buildHeroStarRequest.remove("from");
                                            }
                                            hero = new H1.h_2(buildHeroStarRequest, "");
                                        }
                                    } else {
                                        List languages = LanguageRegistry.LANGUAGES;
                                        if (heroNameFromStep.length() != 0) {
                                            key2 = heroNameFromStep;
                                        }
                                        hero = new H1.h_2(null, LanguageRegistry.format("{0}: цель недостижима или такого у персонажа нет", key2));
                                    }
                                } else {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    // Reached only when both the name and the key are empty.
                                    if (heroNameFromStep.length() == 0) {
                                        heroNameFromStep = valueToString(optValue("section", step));
                                    }
                                    hero = new H1.h_2(null, LanguageRegistry.format("{0}: этот раздел бот пока не качает", heroNameFromStep));
                                }
                                JSONObject json = (JSONObject) hero.d;
                                String reason = (String) hero.e;
                                // A null request means the step goes to ignored with its reason
                                // rather than into steps.
                                if (json == null) {
                                    ignored.add(reason);
                                    break;
                                } else {
                                    steps.add(json);
                                    break;
                                }
                            }
                            case "talent":
                                Object book = optValue("cfgids", stepGame);
                                JSONArray cfgIds = book instanceof JSONArray ? (JSONArray) book : null;
                                if (cfgIds != null && cfgIds.length() > 0) {
                                    // The cfgids array is rebuilt from its text, so the request
                                    // does not share the step's array.
                                    steps.add(buildSection("talent", new H1.h_2("cfgids", new JSONArray(cfgIds.toString())), new H1.h_2("key", key), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                    break;
                                } else {
                                    // Without cfgids, the talent is addressed by soldier_type,
                                    // page_order and upgrade_skip from the game block.
                                    steps.add(buildSection("talent", new H1.h_2("soldier_type", Long.valueOf(readLong("soldier_type", stepGame))), new H1.h_2("page_order", Long.valueOf(readLong("page_order", stepGame))), new H1.h_2("upgrade_skip", Long.valueOf(readLong("upgrade_skip", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                    break;
                                }
                            case "equip":
                                // Equipment needs a positive dbid, otherwise the user is asked to
                                // refresh game data.
                                if (readLong("dbid", stepGame) <= 0) {
                                    List languages = LanguageRegistry.LANGUAGES;
                                    ignored.add(LanguageRegistry.format("Снаряжение {0}: сервер не знает его номер в игре — нажмите «Обновить данные из игры»", key));
                                    break;
                                } else {
                                    steps.add(buildSection("equip", new H1.h_2("dbid", Long.valueOf(readLong("dbid", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                    break;
                                }
                            case "barracks":
                                // Barracks use from_exp and to_exp from the game block, not the
                                // step's own from and to.
                                steps.add(buildSection("barracks", new H1.h_2("soldier_type", Long.valueOf(readLong("soldier_type", stepGame))), new H1.h_2("from", Long.valueOf(readLong("from_exp", stepGame))), new H1.h_2("to", Long.valueOf(readLong("to_exp", stepGame))), new H1.h_2("key", key)));
                                break;
                            case "castle":
                                steps.add(buildSection("castle", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("convert", Boolean.valueOf(getBoolean("convert", step))), new H1.h_2("chests", Boolean.valueOf(getBoolean("chests", step)))));
                                break;
                            case "dragon":
                                steps.add(buildSection("dragon", new H1.h_2("quality", Long.valueOf(readLong("q", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "summon_altar":
                                // Sent under the section name "altar", not "summon_altar".
                                steps.add(buildSection("altar", new H1.h_2("quality", Long.valueOf(readLong("quality", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "gallery":
                                JSONObject toGallery = getJsonObject("to", step);
                                JSONObject fromGallery = getJsonObject("from", step);
                                // Gallery from and to are objects holding a level and a step, not
                                // plain numbers.
                                steps.add(buildSection("gallery", new H1.h_2("level", Long.valueOf(readLong("level", toGallery))), new H1.h_2("step", Long.valueOf(readLong("step", toGallery))), new H1.h_2("fromLevel", Long.valueOf(readLong("level", fromGallery))), new H1.h_2("fromStep", Long.valueOf(readLong("step", fromGallery)))));
                                break;
                            case "blacksmith":
                                steps.add(buildSection("blacksmith", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            case "witch_gem":
                                // The game block's "color" is sent as "quality".
                                steps.add(buildSection("witch_gem", new H1.h_2("quality", Long.valueOf(readLong("color", stepGame))), new H1.h_2("part", Long.valueOf(readLong("part", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                break;
                            case "dragon_armor":
                                steps.add(buildSection("dragon_armor", new H1.h_2("color", Long.valueOf(readLong("color", stepGame))), new H1.h_2("part", Long.valueOf(readLong("part", stepGame))), new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue)), new H1.h_2("key", key)));
                                break;
                            case "witch_light":
                                steps.add(buildSection("witch_light", new H1.h_2("from", Long.valueOf(fromValue)), new H1.h_2("to", Long.valueOf(toValue))));
                                break;
                            default: {
                                List languages = LanguageRegistry.LANGUAGES;
                                if (key.length() != 0) {
                                    section = key;
                                }
                                // Labelled by key when there is one, otherwise by section name.
                                ignored.add(LanguageRegistry.format("{0}: этот раздел бот пока не качает", section));
                                break;
                            }
                        }
                    }
                }
            }
            // Entries the server already dropped are appended after the per-step messages.
            for (Object item : getList("ignored", result)) {
                List languages = LanguageRegistry.LANGUAGES;
                ignored.add(LanguageRegistry.format("{0}: цель недостижима или такого у персонажа нет", valueToString(item)));
            }
            // A missing "reachable" field means reachable.
            boolean reachable = !result.has("reachable") || getBoolean("reachable", result);
            String unmetRewards = "";
            if (!reachable) {
                // A JSON null is treated like an absent field. Only an object contributes parts,
                // so any other value leaves the list empty.
                Object rawNeeded = result.has("neededAfterPlan") ? result.opt("neededAfterPlan") : null;
                if (rawNeeded == null || rawNeeded.equals(JSONObject.NULL)) {
                    rawNeeded = null;
                }
                JSONObject neeObj = rawNeeded instanceof JSONObject ? (JSONObject) rawNeeded : null;
                ArrayList unmetParts = new ArrayList<>();
                if (neeObj != null) {
                    appendRewards(unmetParts, "", neeObj);
                }
                unmetRewards = I1.n_2.l1(unmetParts, ", ", null, null, null, 62);
            }
            return new PlanResult(steps, ignored, reachable, unmetRewards);
        } catch (Throwable thrown) {
            // Every failure, including errors, goes through rethrow. The method never returns
            // normally after one.
            throw rethrow(thrown);
        }
    }

    /**
     * Restarts with the same viewModel, g and changed through the scope set at the end.
     */
    public static final void showPlan(GameState viewModel, JSONObject g, G.r_2 composer, int changed) {
        composer.c0(-1746215346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content is redrawn unless neither argument is marked as changed and the composer allows
        // skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(g) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(1640234871, new GoalCardContent(viewModel.calcStatsHolder, viewModel, g), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // Set only when the composer returned a scope.
            scope.d = new RankHoldRunner(viewModel, g, changed, 7);
        }
    }

    /**
     * Plain and non-breaking spaces are stripped first, so "1 234" written with either kind of
     * space reaches the conversion as "1234".
     */
    public static Long parseNumber(String text) {
        return StringsKt.toLongOrNull(StringsKt.trim(d2.s_2.n0(d2.s_2.n0(text, " ", ""), "\u00a0", "")).toString());
    }

    public static GameState activeState;
    public static volatile Map cache;
    /** Cells of each gallery picture, indexed by picture level minus one. */
    public static final long[][] galleryCells = valueTable;

    public static final void equipSection(GameState state, G.r_2 composer, int changed) {
        try {
            int minCapacity = 16;
            composer.c0(312752776);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.i(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // The skip path is taken only when the low two bits of dirty are exactly 2 and
            // composer.E() returns true. Otherwise the whole section is rebuilt.
            if ((dirty & 3) == 2 && composer.E()) {
                composer.U();
            } else {
                List languages = LanguageRegistry.languages;
                String calculateLabel = LanguageRegistry.translate("\u041f\u043e\u0441\u0447\u0438\u0442\u0430\u0442\u044c");
                composer.a0(1608837880);
                boolean stateChanged = composer.i(state);
                Object remembered = composer.P();
                G.Z_2 empty = G.m_2.a;
                if (stateChanged || remembered == empty) {
                    remembered = new ActionHandler(state, 13);
                    composer.k0(remembered);
                }
                U1.a_2 onCalculate = (U1.a_2) remembered;
                composer.r(false);
                // The button is enabled only while "equip" is not among the running sections.
                GameWidgets.button(0, 4, composer, null, onCalculate, calculateLabel, !state.runningSections().contains("equip"));
                Line progress = (Line) state.progress.get("equip");
                // When no progress has been recorded for "equip", a fresh StatusMessage is drawn
                // instead.
                GameWidgets.progressBar(progress == null ? new StatusMessage() : progress, 0.0F, composer, 0, 2);
                JSONObject result = (JSONObject) state.results.get("equip");
                // With no equip result yet, only the button and progress bar are shown. The early
                // return registers its own restarter (tag 16), so the registration at the end of
                // the method (tag 17) is not reached on this path.
                if (result == null) {
                    G.x0_2 scope = composer.v();
                    if (scope != null) {
                        scope.d = new ModeDispatcher(state, changed, 16);
                    }
                    return;
                }
                Iterable oldEquips = getList("oldEquips", result);
                Iterable newEquips = getList("newEquips", result);
                ArrayList oldObjects = new ArrayList<>();
                for (Object item : oldEquips) {
                    if (item instanceof JSONObject) {
                        oldObjects.add(item);
                    }
                }
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(oldObjects, 10));
                int capacity = mapCapacity >= 16 ? mapCapacity : minCapacity;
                // Capacity never drops below 16.
                LinkedHashMap oldById = new LinkedHashMap<>(capacity);
                for (Object item : oldObjects) {
                    // Items with the same id keep their first position in the map, but the value
                    // is the last such item. Items with no id all share the single key that
                    // asString gives for null.
                    oldById.put(asString(getRaw("id", (JSONObject) item)), item);
                }
                GameWidgets.card(0.0F, O.f.b(-1703499919, new EquipContent(newEquips, oldEquips, result, oldById, 9), composer), composer, 48, 1);
                // Target level per item id, for items whose new level is above the old one
                JSONObject upgrades = new JSONObject();
                ArrayList newObjects = new ArrayList<>();
                for (Object item : newEquips) {
                    if (item instanceof JSONObject) {
                        newObjects.add(item);
                    }
                }
                for (JSONObject newEquip : (ArrayList<JSONObject>) newObjects) {
                    String id = asString(getRaw("id", newEquip));
                    JSONObject oldEquip = (JSONObject) oldById.get(id);
                    // Only items present in both lists whose level strictly rises are counted.
                    // Items that appear only in the new list are never added.
                    if (oldEquip != null && getLong("level", newEquip) > getLong("level", oldEquip)) {
                        upgrades.put(id, getLong("level", newEquip));
                    }
                }
                composer.a0(1608900608);
                // The goal panel appears only when at least one item is upgraded. The a0 call
                // above is closed by the r(false) after this block on both paths.
                if (upgrades.length() > 0) {
                    List goalLanguages = LanguageRegistry.languages;
                    String goalTitle = LanguageRegistry.translate("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c \u0441\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
                    String goalText = LanguageRegistry.format("\u041f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u0432 \u043a \u043f\u0440\u043e\u043a\u0430\u0447\u043a\u0435: {0} \u2014 \u0434\u043e \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u0438\u0437 \u0440\u0430\u0441\u0447\u0451\u0442\u0430 \u0432\u044b\u0448\u0435. \u041d\u043e\u0432\u044b\u0435 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u044b \u0438\u0437 \u0447\u0435\u0440\u0442\u0435\u0436\u0435\u0439 \u0431\u043e\u0442 \u043f\u043e\u043a\u0430 \u043d\u0435 \u0441\u043e\u0437\u0434\u0430\u0451\u0442.",
                            upgrades.length());
                    composer.a0(1608910015);
                    boolean upgradesChanged = composer.i(upgrades);
                    Object rememberedGoal = composer.P();
                    // The goal action is rebuilt when the upgrades object changes or nothing was
                    // stored yet. Otherwise the stored one is reused.
                    if (upgradesChanged || rememberedGoal == empty) {
                        rememberedGoal = new ResultBuilder(3, upgrades);
                        composer.k0(rememberedGoal);
                    }
                    U1.a_2 onGoal = (U1.a_2) rememberedGoal;
                    composer.r(false);
                    GameWidgets.goalPanel(state, result, goalTitle, goalText, "/calculator/equip/goal", onGoal, null, null, composer, dirty & 0xe | 0x6000, 192);
                }
                composer.r(false);
                GameWidgets.card(0.0F, O.f.b(-1171497382, new CardRenderer(3, result), composer), composer, 48, 1);
            }
            G.x0_2 scope = composer.v();
            if (scope != null) {
                scope.d = new ModeDispatcher(state, changed, 17);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Text form of a JSON value; whole numbers are written without a fraction part. */
    public static String asString(Object value) {
        String text;
        if (value == null) {
            text = "";
        } else if (!(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Short) && !(value instanceof Byte)
                && !(value instanceof BigInteger)) {
            if (value instanceof BigDecimal) {
                BigDecimal decimal = (BigDecimal) value;
                // Zero and any value without a fractional part after stripping trailing zeros go
                // through toBigInteger. Because such values are already whole, no digits are
                // dropped there.
                if (decimal.signum() != 0 && (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : decimal.stripTrailingZeros()).scale() > 0) {
                    text = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros())
                            .toPlainString();
                } else {
                    text = decimal.toBigInteger().toString();
                }
            } else if (value instanceof Number) {
                double doubleValue = ((Number) value).doubleValue();
                if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)
                        && doubleValue == Math.floor(doubleValue) && Math.abs(doubleValue) < 9E15) {
                    text = String.valueOf((long) doubleValue);
                } else {
                    text = String.valueOf(doubleValue);
                }
            } else {
                text = value.toString();
            }
        } else {
            text = value.toString();
        }
        return text;
    }

    /** Note on talent resources gained during the calculation beyond those spent from the source. */
    public static final void talentGainNote(JSONObject result, String key, G.r_2 composer, int changed) {
        composer.c0(1816167509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(key) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            List resources = ResourceUtils.stageKeys;
            long source = JsonHelpers.nestedLong("sourceResources", "talents", key, result);
            long spent = JsonHelpers.nestedLong("spentResources", "talents", key, result);
            // Gain is what is left plus what was spent, minus what was available at the start, and
            // it never goes below zero. For example, source 100, spent 80 and left 50 give a gain
            // of 30. A gain of zero shows no line at all.
            long gained = Math.max(0L, getLong(key, getObj("talents", getObj("leftResources", result))) + spent - source);
            if (gained > 0L) {
                List languages = LanguageRegistry.languages;
                GameWidgets.text(LanguageRegistry.format("+ \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e \u0432 \u0440\u0430\u0441\u0447\u0451\u0442\u0435 (\u043e\u0431\u043c\u0435\u043d \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b, \u0441\u0443\u043d\u0434\u0443\u043a\u0438): {0}",
                        formatNumber(gained)), TextColor.PURPLE, 1, 10, composer, 3504, 0);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PayloadHandler(changed, 0, key, result);
        }
    }

    /** One bullet line describing a plan step. */
    /** A castle level as the status line shows it. */
    public static String formatLevel(int level) {
        return String.valueOf(level);
    }

    /** One plan step: its "section" and the given key/value pairs, in order (read back by describeStep). */
    public static JSONObject buildSection(String section, Object... fields) {
        JSONObject step = new JSONObject();
        try {
            step.put("section", section);
            for (Object field : fields) {
                if (field instanceof H1.h_2) {
                    step.put((String) ((H1.h_2) field).d, ((H1.h_2) field).e);
                } else {
                    step.put((String) ((Pair) field).first, ((Pair) field).second);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return step;
    }

    /** One hero_star plan step (read back by describeStep): the hero's stars and division now and after. */
    public static JSONObject buildStep(int heroId, String name, int stars, int division, int toStars, int toDivision) {
        JSONObject from = new JSONObject();
        JSONObject to = new JSONObject();
        JSONObject step = new JSONObject();
        try {
            from.put("star", stars).put("steps", division);
            to.put("star", toStars).put("steps", toDivision);
            step.put("section", "hero_star").put("key", heroId).put("name", name).put("from", from).put("to", to);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return step;
    }

    public static String describeStep(JSONObject step) {
        String section = asString(getRaw("section", step));
        long to = getLong("to", step);
        boolean hasFrom = step.has("from");
        String fromPrefix;
        if (hasFrom) {
            // The prefix is built whenever the step has "from". The hero_star case ignores it
            // because its "from" is an object, and barracks reads "from" directly.
            fromPrefix = formatNumber(getLong("from", step)).concat(" \u2192 ");
        } else {
            fromPrefix = "";
        }
        switch (section) {
            case "hero_star":
                {
                    JSONObject from = getObj("from", step);
                    JSONObject target = getObj("to", step);
                    String name = asString(getRaw("name", step));
                    // An empty name falls back to the step's key.
                    String heroName = name.length() == 0 ? asString(getRaw("key", step)) : name;
                    String fromText = from != null && from.length() > 0
                            ? getLong("star", from) + "\u2605 \u00b7 " + getLong("steps", from) + " \u2192 " : "";
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.format("\u0417\u0432\u0451\u0437\u0434\u044b \u0433\u0435\u0440\u043e\u044f {0}", heroName)
                            + ": " + fromText + getLong("star", target) + "\u2605 \u00b7 " + getLong("steps", target);
                }
            case "barracks":
                {
                    List languages = LanguageRegistry.languages;
                    List names = ItemLabels.elements;
                    return "\u2022 "
                            .concat(LanguageRegistry.format("{0}: \u043e\u043f\u044b\u0442 {1} \u2192 {2} (\u0441\u043e \u0441\u043c\u0435\u043d\u043e\u0439 \u0440\u0430\u043d\u0433\u0430, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e)",
                            ItemLabels.creatureNameByIndex((int) getLong("soldier_type", step)), formatNumber(getLong("from", step)), formatNumber(to)));
                }
            case "blacksmith":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u043a\u0443\u0437\u043d\u0438\u0446\u044b")
                            + ": " + fromPrefix + formatNumber(to);
                }
            case "castle":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 " + LanguageRegistry.translate("\u0417\u0430\u043c\u043e\u043a") + ": " + fromPrefix + formatNumber(to);
                }
            case "dragon":
                {
                    List names = ItemLabels.elements;
                    // Dragon quality is shifted down by one before lookup, while altar quality
                    // below is passed unchanged.
                    return "\u2022 " + ItemLabels.unitNameForTier((int) getLong("quality", step) - 1) + ": " + fromPrefix + formatNumber(to);
                }
            case "talent":
                {
                    List names = ItemLabels.elements;
                    return "\u2022 " + ItemLabels.talentNodeLabel(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "witch_light":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            + LanguageRegistry.translate("\u0421\u0432\u0435\u0442\u043b\u0430\u044f \u043c\u0430\u0433\u0438\u044f")
                            + ": " + fromPrefix + formatNumber(to);
                }
            case "dragon_armor":
                {
                    List names = ItemLabels.elements;
                    return "\u2022 " + ItemLabels.describeKey(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "gallery":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 "
                            .concat(LanguageRegistry.format("\u0413\u0430\u043b\u0435\u0440\u0435\u044f: \u0434\u043e \u043a\u0430\u0440\u0442\u0438\u043d\u044b {0}, \u043e\u0442\u043a\u0440\u044b\u0442\u043e \u043a\u043b\u0435\u0442\u043e\u043a {1}",
                            getLong("level", step), getLong("step", step)));
                }
            case "altar":
                {
                    List names = ItemLabels.elements;
                    return "\u2022 " + ItemLabels.altarQualityLabel((int) getLong("quality", step)) + ": " + fromPrefix + formatNumber(to);
                }
            case "equip":
                {
                    List languages = LanguageRegistry.languages;
                    return "\u2022 " + LanguageRegistry.format("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435 {0}",
                            asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            case "witch_gem":
                {
                    List names = ItemLabels.elements;
                    return "\u2022 " + ItemLabels.gemKeyLabel(asString(getRaw("key", step))) + ": " + fromPrefix + formatNumber(to);
                }
            default:
                break;
        }
        // Unknown sections fall back to the raw section name and the target value, without the
        // from part.
        return "\u2022 " + section + ": " + formatNumber(to);
    }

    public static final void gallerySection(GameState state, JSONObject result, G.r_2 composer, int changed) {
        composer.c0(-1109717826);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.i(result) ? 32 : 16) : dirtyState;
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            JSONObject oldParams = getObj("oldParameters", result);
            JSONObject newParams = getObj("newParameters", result);
            long oldLevel = getLong("galleryParams_level", oldParams);
            long oldStep = getLong("galleryParams_step", oldParams);
            long newLevel = getLong("galleryParams_level", newParams);
            long newStep = getLong("galleryParams_step", newParams);
            // Levels outside 1 to 60 give a cell count of zero instead of indexing galleryCells.
            int cellCount = 1L <= newLevel && newLevel <= 60 ? CalculatorSections.galleryCells[(int) (newLevel - 1L)].length : 0;
            GameWidgets.card(0.0F, O.f.b(-1331103819, new GalleryContent(oldLevel, newLevel, cellCount, oldStep, newStep, result), composer), composer, 48, 1);
            composer.a0(-1505767515);
            // The goal is offered only when the calculation moves the gallery forward
            goal: {
                // The goal is shown when the new level is higher, or when the level is the same
                // and the step count is higher. A lower level, or the same level with no more
                // steps, skips it.
                if (newLevel <= oldLevel) {
                    if (newLevel != oldLevel) {
                        break goal;
                    }
                    if (newStep <= oldStep) {
                        break goal;
                    }
                }
                List languages = LanguageRegistry.languages;
                String goalTitle = LanguageRegistry.translate("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u043b\u0435\u0442\u043a\u0438 \u0433\u0430\u043b\u0435\u0440\u0435\u0438");
                String goalText = LanguageRegistry.format("\u0421\u0435\u0439\u0447\u0430\u0441 \u043a\u0430\u0440\u0442\u0438\u043d\u0430 {0}, \u043a\u043b\u0435\u0442\u043e\u043a {1}; \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043e\u0441\u043a\u043e\u043b\u043a\u0430\u0445 \u2014 \u0434\u043e \u043a\u0430\u0440\u0442\u0438\u043d\u044b {2}, \u043a\u043b\u0435\u0442\u043e\u043a {3}.",
                        oldLevel, oldStep, newLevel, newStep);
                composer.a0(-1505756620);
                // Both calls run because of the non-short-circuit "|", so the action is rebuilt
                // when either the level or the step changes.
                boolean goalChanged = composer.f(newLevel) | composer.f(newStep);
                Object remembered = composer.P();
                if (goalChanged || remembered == G.m_2.a) {
                    remembered = new GalleryGoalAction(newLevel, newStep);
                    composer.k0(remembered);
                }
                U1.a_2 onGoal = (U1.a_2) remembered;
                composer.r(false);
                GameWidgets.goalPanel(state, result, goalTitle, goalText, "/calculator/gallery/goal", onGoal, null, null, composer,
                        dirty & 0xe | 0x6000 | dirty & 0x70, 192);
            }
            composer.r(false);
            GameWidgets.card(0.0F, O.f.b(221010092, new CardRenderer(1, result), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RankHoldRunner(state, result, changed, 11);
        }
    }

    /** getRaw under the name most callers use. */
    public static Object optValue(String key, JSONObject object) {
        return getRaw(key, object);
    }

    /** asString under the name most callers use. */
    public static String valueToString(Object value) {
        return asString(value);
    }

    /** readLong under the name these callers use. */
    public static long getLong(String key, JSONObject object) {
        return readLong(key, object);
    }

    /** Value stored under the key, or null when the object, the key or the value is missing or JSON null. */
    public static Object getRaw(String key, JSONObject object) {
        Object value = null;
        if (object != null && object.has(key)) {
            Object stored = object.opt(key);
            // A stored JSONObject.NULL is treated the same as a missing key.
            if (stored != null && !stored.equals(JSONObject.NULL)) {
                value = stored;
            }
        }
        return value;
    }

    public static final void tabSection(GameState state, GameMode tab, TabCallbacks callbacks, G.r_2 composer, int changed) {
        composer.c0(-961940404);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses whether g or i is asked about the state.
            dirty = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(tab) ? 32 : 16;
        }
        // Here the skip requires the masked bits 0x93 to equal 146, meaning the low bit and each
        // argument's upper bit are clear while each argument's lower bit is set.
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(callbacks) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.section(4, O.f.b(-766237501, new TabContent(tab, callbacks, state, 2), composer), composer, 54, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TabRestarter(state, tab, callbacks, changed, 0);
        }
    }

    /** Short number form with thousand, million, billion and trillion suffixes. */
    public static final String formatShort(long value) {
        List resources = ResourceUtils.stageKeys;
        List languages = LanguageRegistry.languages;
        Locale locale = LanguageRegistry.localeOf(LanguageRegistry.language);
        List units = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("\u0442\u044b\u0441."), LanguageRegistry.translate("\u043c\u043b\u043d"),
                LanguageRegistry.translate("\u043c\u043b\u0440\u0434"), LanguageRegistry.translate("\u0442\u0440\u043b\u043d")});
        String text;
        if (value < 1000L) {
            text = String.valueOf(value);
        } else {
            double scaled = value;
            int unitIndex = -1;
            // Divides by 1000 until the value is below 1000 or the last suffix is reached. For
            // example, 1500 gives 1.5 with the first suffix, and 1234567 gives 1.235 with the
            // second. Values beyond the trillions stay on the last suffix, so 5000000000000000
            // gives 5000 with the trillion suffix.
            for (; scaled >= 1000.0 && unitIndex < units.size() - 1; scaled /= 1000.0, unitIndex++) {}
            // At most three decimals, rounded half-up, with the decimal separator taken from the
            // current language's locale.
            DecimalFormat format = new DecimalFormat("0.###", new DecimalFormatSymbols(locale));
            format.setRoundingMode(RoundingMode.HALF_UP);
            text = format.format(scaled) + " " + units.get(unitIndex);
        }
        return text;
    }

    public static final void entryCard(CalculatorEntry entry, G.r_2 composer, int changed) {
        composer.c0(1962349435);
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.g(entry) : composer.i(entry)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.card(0.0F, O.f.b(-821496014, new EntryContent(4, entry), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new EntryRestarter(entry, changed, 6);
        }
    }

   public static GameState state;

   // Walks the JSON tree and adds a "<name> <amount>" line for every positive whole-number value.
   public static final void appendRewards(ArrayList list, String prefix, JSONObject object) {
      Iterator<String> iterator;
      Iterable keys;
      if (object != null && (iterator = object.keys()) != null) {
         keys = c2.i_2.M0(c2.i_2.F0(iterator));
      } else {
         keys = EmptyList.INSTANCE;
      }

      for (String key : (Iterable<String>) keys) {
         Intrinsics.checkNotNullParameter(key, "key");
         Number level = null;
         Object value;
         // A missing key and an explicit JSON null are treated alike and produce no line.
         if (object == null || !object.has(key) || (value = object.opt(key)) == null || value.equals(JSONObject.NULL)) {
            value = null;
         }

         if (value instanceof JSONObject) {
            appendRewards(list, A.q_2.z(prefix, key, "."), (JSONObject) value);
            continue;
         }

         Long amount;
         if (value != null) {
            // Integral boxed types are taken as they are, so no rounding ever applies to them.
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
               amount = ((Number) value).longValue();
            } else if (value instanceof Number) {
               // A double counts only if it is finite and whole, and its magnitude stays below
               // 9E15. That is under 2^53, where every whole double is exact, so the cast to long
               // cannot lose digits. For example, 3.0 gives 3, while 2.5 and 1E16 give no line.
               double doubleValue = ((Number) value).doubleValue();
               if (!Double.isNaN(doubleValue) && !Double.isInfinite(doubleValue)
                     && doubleValue == Math.floor(doubleValue) && Math.abs(doubleValue) < 9E15) {
                  amount = (long) doubleValue;
               } else {
                  amount = null;
               }
            } else if (!(value instanceof Boolean)) {
               amount = StringsKt.toLongOrNull(StringsKt.trim(value.toString()).toString());
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }

         // Zero and negative amounts are dropped, as are values that could not be read as a whole
         // number.
         if (amount != null && amount > 0L) {
            List units = ItemLabels.elements;
            String name = prefix + key;
            Intrinsics.checkNotNullParameter(name, "key");
            // Matching is on the full dotted path. A key that matches no case and is not a valid
            // barracks entry is shown under its raw path.
            switch (name) {
               case "common.gold": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Золото");
                  break;
               }
               case "dragonRunes.purple": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Идеальная руна дракона");
                  break;
               }
               case "summonAltar.advancedScrolls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Продвинутое заклинание призыва");
                  break;
               }
               case "dragonRunes.boxes": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Самовыбор Руна Дракона");
                  break;
               }
               case "dragonRunes.green": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Редкая руна дракона");
                  break;
               }
               case "blacksmith.elementalVial": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Флакон стихий");
                  break;
               }
               case "witch.strengtheningPotions": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Укрепляющее зелье");
                  break;
               }
               case "castle.wood": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Древесина");
                  break;
               }
               case "common.galleryShards": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Осколок галереи");
                  break;
               }
               case "summonAltar.perfectScrolls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Идеальное заклинание призыва");
                  break;
               }
               case "witch.fortunePotions": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Зелье удачи");
                  break;
               }
               case "witch.lightReagents": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Реагент света");
                  break;
               }
               case "talents.books": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Книга Мастера Таланты");
                  break;
               }
               case "talents.oraclesCrowns": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Корона Оракула");
                  break;
               }
               case "blacksmith.bloodTitan": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Кровь титана");
                  break;
               }
               case "blacksmith.hammers": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Кузнечный молот");
                  break;
               }
               case "dragonArmor.souls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Камень души дракона");
                  break;
               }
               case "dragonArmor.deluxeSouls": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Элитный камень души дракона");
                  break;
               }
               case "dragonRunes.blue": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Отличная руна дракона");
                  break;
               }
               case "dragonRunes.gold": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Эпическая руна дракона");
                  break;
               }
               case "castle.boxes": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Предмет для строительства города на выбор");
                  break;
               }
               case "castle.steel": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Сталь");
                  break;
               }
               case "castle.stone": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Камень");
                  break;
               }
               case "barracks.random": {
                  List languages = LanguageRegistry.LANGUAGES;
                  name = LanguageRegistry.translate("Самовыбор Книга Опыта Бойца");
                  break;
               }
               default: {
                  // Keys like "barracks.<unit>.<level>" with a level from 1 to 4
                  List parts = d2.l_2.Q0(name, new char[]{'.'});
                  if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "barracks") && ItemLabels.elements.contains(parts.get(1))) {
                     Number parsed = StringsKt.toIntOrNull((String) parts.get(2));
                     if (parsed != null) {
                        int parsedValue = parsed.intValue();
                        if (1 <= parsedValue && parsedValue < 5) {
                           level = parsed;
                        }

                        if (level != null) {
                           int levelValue = level.intValue();
                           name = ItemLabels.spellBookName((String) parts.get(1), levelValue);
                        }
                     }
                  }
                  break;
               }
            }

            list.add(name + " " + formatThousands(amount.longValue()));
         }
      }
   }

   // Clickable header row of an expandable card; the arrow shows the expanded state.
   public static final void RewardCard(HeroEntry item, boolean expanded, kotlin.jvm.functions.Function0 onClick, G.r_2 composer, int changed) {
      composer.c0(-2070849712);
      // Each parameter has its own two-bit slot in dirty: item uses bits 1-2, expanded bits 4-5
      // and onClick bits 7-8. The value 4, 32 or 256 marks a changed argument, and 2, 16 or 128 an
      // unchanged one.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.i(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.h(expanded) ? 32 : 16;
      }

      // The body is skipped only when the masked bits equal 146 (2 | 16 | 128), meaning all three
      // slots report unchanged. Any changed argument leads to a redraw.
      if ((((changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.E()) {
         composer.U();
      } else {
         S.n_2 modifier = S.n_2.a;
         S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
               0.0F, 4, 0.0F, 0.0F, 13);
         float padLarge = 8;
         S.q_2 clipped = e3.u1_2.L(rowModifier, w.e_2.a(padLarge));
         long background;
         // Expanded cards get a background derived from the accent colour at 0.12. Collapsed cards
         // use the theme's surface colour.
         if (expanded) {
            background = Z.u_2.b(0.12F, AppTheme.accent);
         } else {
            D.I0_2 colorScheme = AppTheme.typography;
            background = ThemeSettings.current().surface;
         }

         S.q_2 clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(clipped, background, Z.p_2.a_3), false,
               null, null, onClick, 7);
         float padSmall = 6;
         S.q_2 padded = androidx.compose.foundation.layout.a_2.g(clickable, padLarge, padSmall);
         S.h_2 verticalAlignment = S.b_2.n;
         r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, verticalAlignment, composer, 48);
         int rowKeyHash = composer.P;
         G.s0_2 rowLocals = composer.n();
         S.q_2 rowMaterialized = S.a_2.d(composer, padded);
         r0.k_2.c.getClass();
         r0.i_2 nodeFactory = r0.j_2.b;
         // The row and the nested column follow the same steps: open the node, set policy, locals
         // and key hash, then the modifier. Keep this order when adding content.
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeFactory);
         } else {
            composer.n0();
         }

         r0.h_2 setPolicy = r0.j_2.f;
         G.d.c0(composer, setPolicy, rowPolicy);
         r0.h_2 setLocals = r0.j_2.e;
         G.d.c0(composer, setLocals, rowLocals);
         r0.h_2 setKeyHash = r0.j_2.g;
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
            LayoutHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         r0.h_2 setModifier = r0.j_2.d;
         G.d.c0(composer, setModifier, rowMaterialized);
         S.q_2 columnModifier = r.g0_2.b.d(modifier, 1.0F, true);
         r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
         int columnKeyHash = composer.P;
         G.s0_2 columnLocals = composer.n();
         S.q_2 columnMaterialized = S.a_2.d(composer, columnModifier);
         composer.e0();
         if (composer.O_3) {
            composer.m(nodeFactory);
         } else {
            composer.n0();
         }

         G.d.c0(composer, setPolicy, columnPolicy);
         G.d.c0(composer, setLocals, columnLocals);
         if (composer.O_3 || !Intrinsics.areEqual(composer.P(), columnKeyHash)) {
            LayoutHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         G.d.c0(composer, setModifier, columnMaterialized);
         D.H0_2.b(item.getName(), null, AppTheme.textPrimary, app.farm.I_2.a0(14), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 199680, 0, 131026);
         LeaderLabels.Companion labels = LeaderLabels.Companion;
         // Locale.ROOT keeps the region's upper-casing the same on every device. Under a Turkish
         // locale, for example, "i" would otherwise turn into a dotted capital.
         Locale locale = Locale.ROOT;
         String region = item.region.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(region, "toUpperCase(...)");
         String leader = LeaderLabels.label(item.leaderTitle, item.leaderName);
         List languages = LanguageRegistry.LANGUAGES;
         String subtitle = region + " · " + leader + " · " + LanguageRegistry.format("карт {0}", formatThousands(item.cardCount));
         // Starred cards add an arrow, the star label and a star glyph. The subtitle colour then
         // changes from textSecondary to highlight.
         if (item.hasStar()) {
            subtitle = A.q_2.m(l.L_2.j(subtitle, " → "), item.starLabel, "★");
         }

         int count = item.count;
         // The choice count is appended only when it is above zero, so a count of 0 leaves the
         // subtitle unchanged.
         D.H0_2.b(count > 0
               ? A.q_2.z(subtitle, " · ",
               LanguageRegistry.format("самовыбор {0}", formatThousands(count))) : subtitle, null,
               item.hasStar() ? AppTheme.colorHighlight : AppTheme.textSecondary, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 3072, 0, 131058);
         // This first r(true) follows the column's two text lines. The arrow after it is placed
         // beside the column inside the row, not inside the column.
         composer.r(true);
         String arrow = expanded ? "▾" : "▸";
         long arrowColor = AppTheme.textSecondary;
         long arrowSize = app.farm.I_2.a0(16);
         D.H0_2.b(arrow, androidx.compose.foundation.layout.a_2.j(modifier, padSmall, 0.0F, 0.0F, 0.0F, 14), arrowColor, arrowSize, null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.r(true);
      }

      // When the composer returns a scope, it stores a ComposableActionHandler holding the same item,
      // expanded, onClick and changed values.
      G.x0_2 scope = composer.v();
      if (scope != null) {
         scope.d = new ComposableActionHandler(item, expanded, (H1.c_2) onClick, changed, 0);
      }
   }

   // Builds {"section": name, key: value, ...}; null values become JSONObject.NULL.
   public static JSONObject sectionJson(String name, H1.h_2... entries) throws JSONException {
      // The "section" entry is written first. An entry whose key is "section" replaces the name.
      JSONObject object = new JSONObject().put("section", name);
      for (H1.h_2 entry : entries) {
         String key = (String) entry.d;
         Object value = entry.e;
         // A null is swapped for JSONObject.NULL because org.json's put with null removes the key
         // instead of storing it. With the swap, the key stays in the output as an explicit null.
         if (value == null) {
            value = JSONObject.NULL;
         }

         // Later entries with a key that is already present overwrite the earlier value, so the
         // last one wins.
         object.put(key, value);
      }

      Intrinsics.checkNotNull(object);
      return object;
   }

	/**
	 * A missing nested object gives a fresh empty JSONObject instead of null, so callers can read
	 * from it without a null check.
	 */
	public static JSONObject getJsonOrEmpty(String key, JSONObject json) {
        JSONObject nested = getJsonObject(key, json);
        return nested == null ? new JSONObject() : nested;
    }	

	public static final void StarPickupSection(GameState state, HeroEntry hero, ShardPool squad, G.r_2 $composer, int $changed) {
		$composer.c0(1793339707);
		// Маска изменённых параметров
		int $dirty;
		// Each argument owns a bit group in the mask: state gets 4 (changed) or 2 (same), hero 32
		// or 16, squad 256 or 128. These are filled from $composer only when the caller left that
		// group clear.
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.i(hero) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.i(squad) ? 256 : 128;
		}
		// 0x93 keeps the low "unchanged" bit of each argument (2, 16, 128) and bit 1, so 146 means
		// all three arguments are unchanged; only then may E() let the body be skipped.
		if (($dirty & 0x93) != 146 || !$composer.E()) {
			List languages = LanguageRegistry.languages;
			String tab = LanguageRegistry.translate("Поднять звёзды");
			float s = 12;
			GameWidgets.drawText(tab, null, true, 0L, s, null, $composer, 24960, 42);

			$composer.a0(-415187696);
			ArrayList steps;
			// Nothing can be picked when the hero is maxed, has no steps or has no slots left. The
			// group opened above must still be closed before the early return.
			if (hero.isMaxed() || (steps = hero.steps).isEmpty() || hero.remainingSlots <= 0) {
				String t = LanguageRegistry.translate(
						hero.isMaxed()
								? "Герой на пределе звёзд."
								: "Лестницы карт нет: нажмите «Обновить данные из игры».");
				GameWidgets.drawText(t, TextColor.MUTED, false, 0L, 0.0f, null, $composer, 48, 60);

				$composer.r(false);
				G.x0_2 $cur_rc = $composer.v();
				if ($cur_rc != null) {
					// The restart callback is registered on the early return too, so a later pass
					// reruns this with the same arguments.
					$cur_rc.d = new ComposableStateAction(state, hero, squad, $changed, 1);
				}
				return;
			}

			$composer.r(false);
			final boolean burst = hero.pendingStar;
			// Bonus stars count only while a star is pending. For example, bonusStars 3 and extra
			// 2 give intent 5, so total is currentLevel + 5.
			final int intent = burst ? hero.bonusStars + squad.cost : 0;
			final int total = hero.currentLevel + intent;

			$composer.a0(-415178213);
			boolean inputChanged = $composer.g(hero.heroName) | $composer.e(hero.heroId) | $composer.e(hero.heroStar) | $composer.e(hero.currentLevel);
			Object state$iv = $composer.P();
			G.Z_2 empty = G.m_2.a;

			// A new ScreenState is made whenever the hero's name, id, star or level changes, so
			// progress from one hero never shows under another.
			if (inputChanged || state$iv == empty) {
				state$iv = new ScreenState();
				$composer.k0(state$iv);
			}

			final ScreenState input = (ScreenState) state$iv;

			boolean stepChanged = ComposeUtils.nextGroupChanged($composer, false, -415175643, hero.heroName) | $composer.e(hero.heroId);
			boolean stepKeysChanged = $composer.e(hero.heroStar) | stepChanged | $composer.e(hero.currentLevel);
			Object rememberedValue$iv = $composer.P();
			G.Z_2 policy = G.Z_2.i;

			// Шаг по умолчанию — последний, у которого [2] не больше текущего уровня (иначе первый шаг).
			if (stepKeysChanged || rememberedValue$iv == empty) {
				// This walks from the end, and after previous() nextIndex() is the index of the
				// element just returned. With [2] values 0, 10, 20 and level 15 it gives 1; with
				// none at or below the level it gives -1, which becomes 0.
				ListIterator iterator = steps.listIterator(steps.size());
				int idx;
				while (true) {
					if (!iterator.hasPrevious()) {
						idx = -1;
						break;
					}
					if (((int[]) iterator.previous())[2] <= hero.currentLevel) {
						idx = iterator.nextIndex();
						break;
					}
				}
				rememberedValue$iv = G.d.R(idx < 0 ? 0 : idx, policy);
				$composer.k0(rememberedValue$iv);
			}

			final G.d1_2 currentStepIndex = (G.g0_2) rememberedValue$iv;

			Object rememberedExpanded = ComposeUtils.nextGroupRemembered(-415170880, $composer, false);
			if (rememberedExpanded == empty) {
				rememberedExpanded = G.d.R(Boolean.FALSE, policy);
				$composer.k0(rememberedExpanded);
			}
			final G.g0_2 stepsExpanded = (G.g0_2) rememberedExpanded;
			$composer.r(false);

			final int chosenIndex = ((Number) currentStepIndex.getValue()).intValue();
			final int lastIndex = steps.size() - 1;
			// The steps list is not a key of the remembered index, so the index is clamped.
			// lastIndex is at least 0 because an empty list returned earlier.
			final int safeIndex = a.a_2.l0(chosenIndex, 0, lastIndex);
			final int[] shown = (int[]) steps.get(safeIndex);

			S.n_2 companion = S.n_2.a;
			S.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
			float pad;
			float padSmall = pad = 6;
			S.q_2 dim = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, pad, 0.0F, 0.0F, 13);
			p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);

			int compoundKeyHash = $composer.P;
			G.s0_2 rememberCompositionContext = $composer.n();

			S.q_2 materializedModifier = S.a_2.d($composer, dim);

			r0.i_2 constructor = r0.j_2.b;
			$composer.e0();
			if ($composer.O_3) {
				$composer.m(constructor);
			} else {
				$composer.n0();
			}

			G.d.c0($composer, r0.j_2.f, boxMeasurePolicy);
			G.d.c0($composer, r0.j_2.e, rememberCompositionContext);

			r0.h_2 updater = r0.j_2.g;
			if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compoundKeyHash)) {
				ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, updater);
			}

			G.d.c0($composer, r0.j_2.d, materializedModifier);

			final String currentLabel = CalculatorSections.describeStep(shown, hero.currentLevel, total).concat("  ▾");
			$composer.a0(1293361228);
			Object rememberedValue$iv2 = $composer.P();

			// This setter has no keys and is made once. It only flips stepsExpanded, which is
			// itself remembered without keys.
			if (rememberedValue$iv2 == empty) {
				rememberedValue$iv2 = new BoolStateSetter(stepsExpanded, 27);
				$composer.k0(rememberedValue$iv2);
			}

			U1.a_2 onToggle = (U1.a_2) rememberedValue$iv2;
			$composer.r(false);
			GameUtils.drawOutlinedCapsule(currentLabel, false, onToggle, androidx.compose.foundation.layout.c_2.c(companion, 1.0F), false, null, null, $composer, 3504, 112);

			final boolean expanded = ((Boolean) stepsExpanded.getValue()).booleanValue();
			w.d dropdownShape = w.e_2.a(s);
			D.I0_2 tx = AppTheme.typography;
			long background = ThemeSettings.currentPalette().primary;
			float shadowElevation = 8;
			n.v_2 border = app.farm.K0_2.h(1, ThemeSettings.currentPalette().border);
			S.q_2 width = androidx.compose.foundation.layout.c_2.g(companion, 0.0F, 360, 1);
			$composer.a0(1293365197);
			Object rememberedValue$iv3 = $composer.P();

			if (rememberedValue$iv3 == empty) {
				rememberedValue$iv3 = new BoolStateSetter(stepsExpanded, 28);
				$composer.k0(rememberedValue$iv3);
			}

			U1.a_2 onDismiss = (U1.a_2) rememberedValue$iv3;
			$composer.r(false);
			D.e_2.a(expanded, onDismiss, width, 0L, null, null, dropdownShape, background, 0.0f, shadowElevation, border,
					O.f.b(1764028528, new MenuContentLambda(hero, currentStepIndex, total, stepsExpanded, 0), $composer), $composer, 805306800, 48, 312);

			$composer.r(true);

			// Кнопка «Поднять звёзды»
			List languages2 = LanguageRegistry.languages;
			String lbl = LanguageRegistry.translate("Поднять звёзды");

			$composer.a0(-415124353);
			int stateBits = $dirty & 0xe;
			boolean stateChanged;
			// state counts as changed when its group reads 4, or when bit 8 is set and
			// $composer.i(state) reports a change.
			if (stateBits != 4 && (($dirty & 8) == 0 || !$composer.i(state))) {
				stateChanged = false;
			} else {
				stateChanged = true;
			}
			boolean age = stateChanged | $composer.i(input) | $composer.i(hero) | $composer.i(shown);
			Object rememberedValue$iv4 = $composer.P();
			// The click task is rebuilt whenever state, input, hero or the shown step changes, so
			// a click always acts on the step now displayed.
			if (age || rememberedValue$iv4 == empty) {
				Task task = new Task(state, input, hero, shown, 7);
				$composer.k0(task);
				rememberedValue$iv4 = task;
			}
			U1.a_2 onClick = (U1.a_2) rememberedValue$iv4;
			$composer.r(false);

			GameWidgets.drawAccentButton(384, 0, $composer,
					androidx.compose.foundation.layout.a_2.j(companion, 0.0f, shadowElevation, 0.0f, 0.0f, 13),
					onClick, lbl, !input.isRunning());
			GameWidgets.drawLine(input.getLine(), padSmall, $composer, 48, 0);

			GameWidgets.drawMutedText(
					LanguageRegistry.translate("Бот поднимает по одному делению за запрос, как нажатие в игре, сверяет каждый ответ и первую трату карт с таблицей игры и останавливается при расхождении или нехватке карт. Ход — в журнале персонажа."),
					null, padSmall, 0.0f, $composer, 384, 10);

			GameWidgets.upgradeConfirm(state, input, (G.r_2) $composer, stateBits | 72);
		} else {
			$composer.U();
		}

		// The restart callback for a normal pass uses mode 2, and 1 is used for the early return.
		G.x0_2 $cur_rc = $composer.v();
		if ($cur_rc != null) {
			$cur_rc.d = new ComposableStateAction(state, hero, squad, $changed, 2);
		}
	}	
	
	public static final void HeroSelectionSection(GameState state, HeroEntry hero, G.r_2 $composer, int $changed) {
		$composer.c0(-638492711);
		int $dirtyState;
		if (($changed & 6) == 0) {
			$dirtyState = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
		} else {
			$dirtyState = $changed;
		}
		int $dirty = ($changed & 0x30) == 0 ? $dirtyState | ($composer.i(hero) ? 32 : 16) : $dirtyState;
		// 0x13 keeps bits 16, 2 and 1; 18 means both state and hero are unchanged.
		if (($dirty & 0x13) == 18 && $composer.E()) {
			$composer.U();
		} else {
			List languages = LanguageRegistry.languages;
			String tab = LanguageRegistry.translate("Самовыбор Карта Героя");
			float s = 12;
			GameWidgets.drawText(tab, null, true, 0L, s, null, $composer, 24960, 42);

			$composer.a0(1817003008);
			// Only a hero with a pending star has a self-pick section.
			if (!hero.pendingStar) {
				String mTab = LanguageRegistry.translate("Этого героя нет в пуле самовыбора текущего сезона.");
				GameWidgets.drawText(mTab, TextColor.MUTED, false, 0L, 0.0f, null, $composer, 48, 60);

				$composer.r(false);
				G.x0_2 $cur_rc = $composer.v();
				if ($cur_rc != null) {
					$cur_rc.d = new ComposableMarkAction(state, hero, $changed, 0);
				}
				return;
			}

			$composer.r(false);
			$composer.a0(1817007455);
			String heroName = hero.heroName;
			boolean countChanged = $composer.g(heroName) | $composer.e(hero.bonusStars);
			Object lastSetHeroTab = $composer.P();
			G.Z_2 empty = G.m_2.a;

			if (countChanged || lastSetHeroTab == empty) {
				// The field starts at bonusStars, or "1" when bonusStars is zero or less, and is
				// reset when the name or bonusStars changes.
				lastSetHeroTab = G.d.R(String.valueOf(hero.bonusStars > 0 ? hero.bonusStars : 1), G.Z_2.i);
				$composer.k0(lastSetHeroTab);
			}

			G.g0_2 openNums = (G.g0_2) lastSetHeroTab;
			$composer.r(false);
			S.n_2 companion = S.n_2.a;
			S.q_2 fill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
			float pad;
			float padSmall = pad = 6;
			S.q_2 dim = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, pad, 0.0F, 0.0F, 13);
			S.h_2 alignment = S.b_2.n;

			r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.a, alignment, $composer, 48);
			int compoundKeyHash = $composer.P;
			G.s0_2 rememberCompositionContext = $composer.n();

			S.q_2 materializedModifier = S.a_2.d($composer, dim);

			r0.i_2 constructor = r0.j_2.b;
			$composer.e0();
			if ($composer.O_3) {
				$composer.m(constructor);
			} else {
				$composer.n0();
			}

			G.d.c0($composer, r0.j_2.f, rowMeasurePolicy);
			G.d.c0($composer, r0.j_2.e, rememberCompositionContext);

			r0.h_2 updater = r0.j_2.g;
			if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compoundKeyHash)) {
				ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, updater);
			}

			G.d.c0($composer, r0.j_2.d, materializedModifier);

			r.g0_2 row = r.g0_2.b;
			String openTab = LanguageRegistry.translate("Открыть карт:");
			float gap = 8;
			GameWidgets.drawText(openTab, null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, gap, 0.0f, 11), $composer, 196608, 30);

			String knowTab4 = (String) openNums.getValue();

			$composer.a0(-1915194573);
			boolean numsChanged = $composer.g(openNums);
			Object hasZero = $composer.P();

			if (numsChanged || hasZero == empty) {
				hasZero = new StateSetterLambda(openNums, 10);
				$composer.k0(hasZero);
			}

			U1.c_2 onValueChange = (U1.c_2) hasZero;
			$composer.r(false);
			GameWidgets.drawTextInput(knowTab4, onValueChange, androidx.compose.foundation.layout.c_2.n(companion, 88), null, $composer, 384);

			String open4 = LanguageRegistry.translate("Открыть");
			$composer.a0(-1915192290);
			boolean openChanged = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.i(state)) | $composer.i(hero) | $composer.g(openNums);
			Object open3 = $composer.P();

			if (openChanged || open3 == empty) {
				open3 = new ActionTask(state, hero, openNums, 12);
				$composer.k0(open3);
			}

			U1.a_2 onOpen = (U1.a_2) open3;
			$composer.r(false);
			S.q_2 weighted = row.d(androidx.compose.foundation.layout.a_2.j(companion, gap, 0.0f, 0.0f, 0.0f, 14), 1.0f, true);
			// Open stays disabled while the heroes holder is marked dirty.
			GameWidgets.drawAccentButton(0, 0, $composer, weighted, onOpen, open4, !((Boolean) state.heroesHolder.isDirty.getValue()).booleanValue());

			$composer.r(true);

			GameWidgets.drawMutedText(LanguageRegistry.translate("0 — все карты самовыбора"), null, 0.0f, 0.0f, $composer, 0, 14);

			// The status line is looked up by hero name, and a hero with no entry shows a blank
			// Line.
			Line mirrorAction = (Line) state.heroesHolder.filter.get(heroName);
			GameWidgets.drawLine(mirrorAction == null ? new Line() : mirrorAction, padSmall, $composer, 48, 0);
		}

		G.x0_2 $cur_rc = $composer.v();
		if ($cur_rc != null) {
			$cur_rc.d = new ComposableMarkAction(state, hero, $changed, 1);
		}
	}	

	public static GameState activeViewModel;

	public static final void drawSpendRows(final ArrayList<JSONObject> steps, final LinkedHashMap colors, G.r_2 composer, final int i) {
		composer.c0(-1230335139);
		int i2;
		// Each parameter owns a three-bit slot in i2: for steps, 4 means composer.i saw a change
		// and 2 means no change. A slot the caller already filled in i is kept as is.
		if ((i & 6) == 0) {
			i2 = i | (composer.i(steps) ? 4 : 2);
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer.i(colors) ? 32 : 16;
		}
		// 19 masks bit 0 and both parameter slots. 18 means both slots read "unchanged" and bit 0
		// is clear, so the body is skipped only if composer.E() also allows it.
		if ((i2 & 19) == 18 && composer.E()) {
			composer.U();
		} else {
			for (JSONObject jSONObject : steps) {
				composer.a0(2103880801);
				// A "free" entry renders as one row, label × count with its points. Every other
				// kind shows a section row plus one indented line per nested step.
				if (Intrinsics.areEqual(valueToString(optValue("kind", jSONObject)), "free")) {
					List list = LanguageRegistry.LANGUAGES;
					GameWidgets.drawLabelValueRow(LanguageRegistry.format("Без трат: {0} × {1}", LanguageRegistry.translate(valueToString(optValue("label", jSONObject))), readLong("count", jSONObject)), formatThousands(readLong("points", jSONObject)), null, 0.0f, null, composer, 0, 28);
					// Both branches close the group opened at the top of the iteration, so every
					// a0 is matched by an r.
					composer.r(false);
				} else {
					composer.r(false);
					JSONObject jsonObject = getJsonObject("spend", jSONObject);
					List listKeysOf = keysOf(jsonObject);
					composer.a0(843217883);
					// The key formatter is rebuilt only when colors or this spend object changes.
					boolean z = composer.i(colors) | composer.i(jsonObject);
					Object objRememberedValue = composer.P();
					if (z || objRememberedValue == ComposerEmpty.Empty) {
						objRememberedValue = new DispatchTask(colors, 10, jsonObject);
						composer.k0(objRememberedValue);
					}
					composer.r(false);
					String strJoinToString = CollectionUtils.joinToString(listKeysOf, ", ", null, null, (U1.c_2) objRememberedValue, 30);
					List list2 = ItemLabels.elements;
					// The separator is added only when the joined keys are non-empty. For example,
					// keys a and b give "Title — a, b", and no keys give just "Title".
					GameWidgets.drawLabelValueRow(util.StringUtils.concatValue(ItemLabels.sectionTitle(valueToString(optValue("section", jSONObject))), strJoinToString.length() == 0 ? "" : " — ".concat(strJoinToString)), formatThousands(readLong("points", jSONObject)), null, 0.0f, null, composer, 0, 28);
					composer.a0(2103896560);
					Iterator<JSONObject> it = getJsonObjectList("steps", jSONObject).iterator();
					while (it.hasNext()) {
						JSONObject toStepJson = it.next();
						Intrinsics.checkNotNullParameter(toStepJson, "step");
						String strValueToString = valueToString(optValue("section", toStepJson));
						String strValueToString2 = valueToString(optValue("key", toStepJson));
						String strConcatWith;
						// Sections ending in "_artifact" show only the remainder label and no
						// from/to values.
						if (StringsKt.endsWith(strValueToString, "_artifact", false)) {
							List list17 = LanguageRegistry.LANGUAGES;
							strConcatWith = LanguageRegistry.translate("остаток — в артефакт");
						} else {
							JSONObject jsonObject2 = getJsonObject("game", toStepJson);
							// label of the step's section, followed below by its from/to values
							strConcatWith = strValueToString;
							switch (strValueToString) {
								case "blacksmith":
									List list3 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Уровень кузницы");
									break;
								case "heroes":
									List list4 = LanguageRegistry.LANGUAGES;
									// The hero branches prefer the step key and fall back to the
									// section name when the key is empty.
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "hero_star":
									List list5 = LanguageRegistry.LANGUAGES;
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "hero":
									List list6 = LanguageRegistry.LANGUAGES;
									if (strValueToString2.length() != 0) {
										strValueToString = strValueToString2;
									}
									strConcatWith = LanguageRegistry.format("Звёзды героя {0}", strValueToString);
									break;
								case "dragon":
									List list7 = ItemLabels.elements;
									// q is one-based, so q = 3 selects tier index 2.
									strConcatWith = ItemLabels.unitNameForTier((int) readLong("q", jsonObject2) - 1);
									break;
								case "gallery":
									List list8 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Галерея");
									break;
								case "witch_gem":
									strConcatWith = ItemLabels.gemKeyLabel(strValueToString2);
									break;
								case "summon_altar":
									List list10 = ItemLabels.elements;
									strConcatWith = ItemLabels.altarQualityLabel((int) readLong("quality", jsonObject2));
									break;
								case "talent":
									strConcatWith = ItemLabels.talentNodeLabel(strValueToString2);
									break;
								case "barracks":
									List list12 = ItemLabels.elements;
									strConcatWith = ItemLabels.creatureNameByIndex((int) readLong("soldier_type", jsonObject2));
									break;
								case "witch_light":
									List list13 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Светлая магия");
									break;
								case "castle":
									List list14 = LanguageRegistry.LANGUAGES;
									strConcatWith = LanguageRegistry.translate("Замок");
									break;
								case "dragon_armor":
									strConcatWith = ItemLabels.describeKey(strValueToString2);
									break;
								default:
									// Unknown sections show the key when it is present, otherwise
									// the section name.
									if (strValueToString2.length() != 0) {
										strConcatWith = strValueToString2;
									}
									break;
							}
							Object objValueToString = optValue("from", toStepJson);
							JSONObject jSONObject2 = objValueToString instanceof JSONObject ? (JSONObject) objValueToString : null;
							Object objValueToString2 = optValue("to", toStepJson);
							JSONObject jSONObject3 = objValueToString2 instanceof JSONObject ? (JSONObject) objValueToString2 : null;
							// from/to objects carrying level or step use the picture/cells format.
							// Objects carrying star or stars use progress text. Otherwise from and
							// to are read as plain numbers from the step itself.
							if (jSONObject2 != null && jSONObject3 != null && (jSONObject2.has("level") || jSONObject3.has("level") || jSONObject2.has("step") || jSONObject3.has("step"))) {
								List list16 = LanguageRegistry.LANGUAGES;
								strConcatWith = util.StringUtils.concatWith(strConcatWith, ": ", LanguageRegistry.format("картина {0}, клеток {1} → картина {2}, клеток {3}", readLong("level", jSONObject2), readLong("step", jSONObject2), readLong("level", jSONObject3), readLong("step", jSONObject3)));
							} else if (jSONObject2 != null && jSONObject3 != null && (jSONObject2.has("star") || jSONObject2.has("stars") || jSONObject3.has("star") || jSONObject3.has("stars"))) {
								strConcatWith = ComposeUtils.concatFive(strConcatWith, ": ", getProgressText(jSONObject2), " → ", getProgressText(jSONObject3));
							} else {
								strConcatWith = ComposeUtils.concatFive(strConcatWith, ": ", formatThousands(readLong("from", toStepJson)), " → ", formatThousands(readLong("to", toStepJson)));
							}
						}
						// The three leading spaces indent the step under its section row.
						GameWidgets.drawMutedText(ComposeUtils.concatStrings("   ", strConcatWith), null, 0, 0.0f, composer, 384, 10);
					}
					composer.r(false);
				}
			}
		}
		// When a scope exists, it is given a lambda that reruns this function with the same
		// arguments.
		G.x0_2 recomposeScopeEndRestartGroup = composer.v();
		if (recomposeScopeEndRestartGroup != null) {
			recomposeScopeEndRestartGroup.d = new ActionInvoker(steps, colors, i, 6);
		}
	}

	public static final void drawTargetAndCurrent(String str, U1.c_2 function1, String str2, U1.c_2 function12, G.r_2 composer, final int i) {
		Intrinsics.checkNotNullParameter(str, "target");
		Intrinsics.checkNotNullParameter(function1, "onTarget");
		Intrinsics.checkNotNullParameter(str2, "current");
		Intrinsics.checkNotNullParameter(function12, "onCurrent");
		composer.c0(-1284860139);
		int i2;
		if ((i & 6) == 0) {
			i2 = i | (composer.g(str) ? 4 : 2);
		} else {
			i2 = i;
		}
		if ((i & 48) == 0) {
			i2 |= composer.i(function1) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i2 |= composer.g(str2) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i2 |= composer.i(function12) ? 2048 : 1024;
		}
		// 1171 covers bit 0 and all four parameter slots. 1170 means every slot reads "unchanged".
		if ((i2 & 1171) == 1170 && composer.E()) {
			composer.U();
		} else {
			Modifier2 modifier2PaddingModifiers$padding$default = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
			Alignment3 alignment3 = S.b_2.n;
			r.g0_2 rowScope = r.i_2.a;
			r.e0_2 measurePolicyColumnPolicy$default = BoxLayout.measurePolicy(rowScope, alignment3, composer, 48);
			int i3 = composer.P;
			G.s0_2 compositionContext = composer.n();
			Modifier2 modifier2Materialize = ModifierLayout.materialize(composer, modifier2PaddingModifiers$padding$default);
			ComposeNodeFactory.Constructor.getClass();
			app.compose.node.NodeConstructor nodeConstructor = app.compose.node.ComposeNodeKeys.Constructor;
			composer.e0();
			// While inserting, a new layout node is created; otherwise the existing node is
			// reused.
			if (composer.O_3) {
				composer.m(nodeConstructor);
			} else {
				composer.n0();
			}
			ComposeNodeUpdater composeNodeUpdater = app.compose.node.ComposeNodeKeys.SetMeasurePolicy;
			ComposerUtils.set(composer, composeNodeUpdater, measurePolicyColumnPolicy$default);
			ComposeNodeUpdater composeNodeUpdater2 = app.compose.node.ComposeNodeKeys.SetCompositionLocals;
			ComposerUtils.set(composer, composeNodeUpdater2, compositionContext);
			ComposeNodeUpdater composeNodeUpdater3 = app.compose.node.ComposeNodeKeys.SetCompoundKeyHash;
			// The compound key hash is written only on insert or when the stored value differs.
			if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i3)) {
				ComposeUtils.startNodeGroup(i3, composer, i3, composeNodeUpdater3);
			}
			ComposeNodeUpdater composeNodeUpdater4 = app.compose.node.ComposeNodeKeys.SetModifier;
			ComposerUtils.set(composer, composeNodeUpdater4, modifier2Materialize);
			r.g0_2 rowScope2 = r.g0_2.b;
			List list = LanguageRegistry.LANGUAGES;
			GameWidgets.drawText$default(LanguageRegistry.translate("Цель, очков:"), null, false, 0L, 0.0f, rowScope2.d(ModifierCompanion.ModifierCompanionInstance, 1.0f, true), composer, 0, 30);
			// The target and onTarget slots pass through unshifted. 384 fills the third slot
			// because the modifier is built inline on each call.
			GameWidgets.drawTextInput(str, function1, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 150), null, composer, (i2 & 14) | 384 | (i2 & 112));
			// Closes the node for the first row.
			composer.r(true);
			Modifier2 modifier2PaddingModifiers$padding$default2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.ModifierCompanionInstance, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
			r.e0_2 measurePolicyColumnPolicy$default2 = BoxLayout.measurePolicy(rowScope, alignment3, composer, 48);
			int i4 = composer.P;
			G.s0_2 compositionContext2 = composer.n();
			Modifier2 modifier2Materialize2 = ModifierLayout.materialize(composer, modifier2PaddingModifiers$padding$default2);
			composer.e0();
			if (composer.O_3) {
				composer.m(nodeConstructor);
			} else {
				composer.n0();
			}
			ComposerUtils.set(composer, composeNodeUpdater, measurePolicyColumnPolicy$default2);
			ComposerUtils.set(composer, composeNodeUpdater2, compositionContext2);
			if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i4)) {
				ComposeUtils.startNodeGroup(i4, composer, i4, composeNodeUpdater3);
			}
			ComposerUtils.set(composer, composeNodeUpdater4, modifier2Materialize2);
			GameWidgets.drawText$default(LanguageRegistry.translate("Уже набрано:"), null, false, 0L, 0.0f, rowScope2.d(ModifierCompanion.ModifierCompanionInstance, 1.0f, true), composer, 0, 30);
			// Shifting by 6 moves the slots of current and onCurrent into the first two positions
			// the input expects. For example, 256 >> 6 = 4 and 2048 >> 6 = 32.
			GameWidgets.drawTextInput(str2, function12, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.ModifierCompanionInstance, 150), null, composer, ((i2 >> 6) & 14) | 384 | ((i2 >> 6) & 112));
			composer.r(true);
		}
		G.x0_2 recomposeScopeEndRestartGroup = composer.v();
		if (recomposeScopeEndRestartGroup != null) {
			recomposeScopeEndRestartGroup.d = new OperationInvoker(str, function1, str2, function12, i, 1);
		}
	}

	public static final void drawPlanPanel(final GameState sharedState, final JSONObject plan, final LinkedHashMap scanShots, final String serverTz, CalcState calcState, G.r_2 composer, int i, final int i2) {
		composer.c0(1895149853);
		int i4;
		if ((i & 6) == 0) {
			// When bit 8 of i is set, sharedState is compared with composer.i instead of
			// composer.g.
			i4 = i | (((i & 8) == 0 ? composer.g(sharedState) : composer.i(sharedState)) ? 4 : 2);
		} else {
			i4 = i;
		}
		if ((i & 48) == 0) {
			i4 |= composer.i(plan) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			i4 |= composer.i(scanShots) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			i4 |= composer.g(serverTz) ? 2048 : 1024;
		}
		// bit 16 of i2 marks calcState as left at its default (null)
		int i3 = i2 & 16;
		if (i3 != 0) {
			// A defaulted calcState fills its slot with both bits, so it never counts as changed.
			i4 |= 24576;
		} else if ((i & 24576) == 0) {
			i4 |= ((32768 & i) == 0 ? composer.g(calcState) : composer.i(calcState)) ? 16384 : 8192;
		}
		// 9363 masks bit 0 plus all five parameter slots. 9362 means none of them changed.
		if ((i4 & 9363) == 9362 && composer.E()) {
			composer.U();
		} else {
			if (i3 != 0) {
				calcState = null;
			}
			long jReadLong = readLong("planned", plan);
			// A plan without a "reachable" key counts as reachable.
			boolean zBooleanValue = (!plan.has("reachable") || getBoolean("reachable", plan)) ? true : false;
			if (zBooleanValue) {
				List list = LanguageRegistry.LANGUAGES;
				GameWidgets.drawText$default(LanguageRegistry.format("План даёт {0} очков (цель {1}).", formatThousands(jReadLong), formatThousands(readLong("target", plan))), TextColor.GREEN, true, 0L, 10, null, composer, 24960, 40);
			} else {
				List list2 = LanguageRegistry.LANGUAGES;
				GameWidgets.drawText$default(LanguageRegistry.format("Даже всеми ресурсами дня: {0} очков, до цели не хватит {1}.", formatThousands(jReadLong), formatThousands(readLong("shortfall", plan))), zBooleanValue ? TextColor.GREEN : TextColor.RED, true, 0L, 10, null, composer, 24960, 40);
			}
			// Moves the scanShots slot down by 3 bits to the colors position of drawSpendRows, so
			// 256 becomes 32. The steps slot stays 0 because the list is rebuilt on each call.
			drawSpendRows(getJsonObjectList("steps", plan), scanShots, composer, (i4 >> 3) & 112);
			JsonUtils.PlanSummary(sharedState, plan, scanShots, composer, (i4 & 112) | (8 | (i4 & 14)) | (i4 & 896));
			composer.a0(-1705052940);
			boolean zChanged = composer.g(plan);
			Object objRememberedValue = composer.P();
			if (zChanged || objRememberedValue == ComposerEmpty.Empty) {
				// Gathers the nested steps of every entry whose kind is not "free". It is rebuilt
				// only when plan changes by equality.
				ArrayList arrayList = new ArrayList();
				objRememberedValue = arrayList;
				for (JSONObject jSONObject : (ArrayList<JSONObject>) getJsonObjectList("steps", plan)) {
					if (!Intrinsics.areEqual(valueToString(optValue("kind", jSONObject)), "free")) {
						CollectionsKt.addAll(arrayList, getJsonObjectList("steps", jSONObject));
					}
				}
				composer.k0(objRememberedValue);
			}
			List list3 = (List) objRememberedValue;
			composer.r(false);
			// An unreachable plan, or one with no spend steps, stops after the summary rows. The
			// restart lambda has to be registered here because this return skips the registration
			// at the end.
			if (!zBooleanValue || list3.isEmpty()) {
				G.x0_2 recomposeScopeEndRestartGroup = composer.v();
				if (recomposeScopeEndRestartGroup != null) {
					recomposeScopeEndRestartGroup.d = new SectionUpdater(sharedState, plan, scanShots, serverTz, calcState, i, i2, 0);
					return;
				}
				return;
			}
			composer.a0(-1705049534);
			boolean zChanged2 = composer.g(plan);
			Object objRememberedValue2 = composer.P();
			if (zChanged2 || objRememberedValue2 == ComposerEmpty.Empty) {
				// A new ScreenState is created whenever plan changes, so button state and progress
				// start fresh for each plan.
				objRememberedValue2 = new ScreenState();
				composer.k0(objRememberedValue2);
			}
			ScreenState screenState = (ScreenState) objRememberedValue2;
			composer.r(false);
			composer.a0(-1705048072);
			boolean zChanged3 = composer.g(plan);
			Object objRememberedValue3 = composer.P();
			if (zChanged3 || objRememberedValue3 == ComposerEmpty.Empty) {
				try {
					// The action receives a plan holding only spend steps and always marked
					// reachable. A JSONException is rethrown unchecked.
					objRememberedValue3 = new JSONObject().put("steps", new JSONArray(list3)).put("reachable", true);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
				composer.k0(objRememberedValue3);
			}
			JSONObject jSONObject2 = (JSONObject) objRememberedValue3;
			composer.r(false);
			composer.a0(-1705038135);
			boolean zChanged4 = composer.g(plan);
			Object objRememberedValue4 = composer.P();
			if (zChanged4 || objRememberedValue4 == ComposerEmpty.Empty) {
				JSONObject stageJson;
				// Without calcState there is no stage object, and null is remembered as the value.
				if (calcState != null) {
					List list8 = ResourceUtils.stageKeys;
					int mode = calcState.mode;
					try {
						stageJson = ResourceUtils.duelStageJson(calcState.subTick, mode);
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				} else {
					stageJson = null;
				}
				composer.k0(stageJson);
				objRememberedValue4 = stageJson;
			}
			JSONObject jSONObject3 = (JSONObject) objRememberedValue4;
			composer.r(false);
			List list4 = LanguageRegistry.LANGUAGES;
			String strTranslate = LanguageRegistry.translate("Прокачать (тратит ресурсы)");
			composer.a0(-1705032807);
			int i5 = i4 & 14;
			boolean z = i5 == 4 || ((i4 & 8) != 0 && composer.i(sharedState));
			// 57344 masks the calcState slot, where 16384 means changed. 7168 masks the serverTz
			// slot, where 2048 means changed. The button action is rebuilt when any captured input
			// differs.
			boolean zChangedInstance = ((57344 & i4) == 16384 || ((32768 & i4) != 0 && composer.i(calcState))) | z | composer.i(screenState) | ((i4 & 7168) == 2048) | composer.i(jSONObject2) | composer.i(jSONObject3);
			Object objRememberedValue5 = composer.P();
			if (zChangedInstance || objRememberedValue5 == ComposerEmpty.Empty) {
				objRememberedValue5 = new app.calc.ActionTask(sharedState, calcState, screenState, serverTz, jSONObject2, jSONObject3, 0);
				composer.k0(objRememberedValue5);
			}
			U1.a_2 function0 = (U1.a_2) objRememberedValue5;
			composer.r(false);
			// The button stays enabled only while the screen state flag is false.
			GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13), function0, strTranslate, !screenState.getFlag());
			composer.a0(-1705008075);
			if (calcState != null) {
				int recentStreak = CalcState.getRecentStreak(calcState);
				List list5 = ResourceUtils.stageKeys;
				int iStageState = ResourceUtils.stageState(calcState.mode, recentStreak);
				// 0 means the day has not been checked and 2 means the plan day differs from
				// today. Any other value opens an empty group so the group structure stays
				// consistent across branches.
				if (iStageState == 0) {
					composer.a0(-1704998783);
					GameWidgets.drawMutedText(LanguageRegistry.translate("Сегодняшний день дуэли не сверен: нажмите «Загрузить рейтинг дня» — программа узнает день и сравнит его с днём плана."), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
					composer.r(false);
				} else if (iStageState != 2) {
					composer.a0(-1315184870);
					composer.r(false);
				} else {
					composer.a0(-1705004009);
					GameWidgets.drawMutedText(LanguageRegistry.format("Внимание: план составлен для дня {0}, а сейчас день {1} — «Прокачать» не запустится.", calcState.mode, recentStreak), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
					composer.r(false);
				}
			}
			composer.r(false);
			GameWidgets.drawLine(screenState.getData(), 6, composer, 48, 0);
			GameWidgets.drawMutedText(LanguageRegistry.translate("Задания без трат ресурсов бот в этом плане не выполняет — их делают сами игроки или задачи бота; прокачка идёт только по шагам с тратой ресурсов."), null, 0.0f, 0.0f, composer, 0, 14);
			GameWidgets.upgradeConfirm(sharedState, screenState, (G.r_2) composer, i5 | 72);
		}
		G.x0_2 recomposeScopeEndRestartGroup2 = composer.v();
		if (recomposeScopeEndRestartGroup2 != null) {
			recomposeScopeEndRestartGroup2.d = new SectionUpdater(sharedState, plan, scanShots, serverTz, calcState, i, i2, 1);
		}
	}

    public static GameState currentState;

    /**
     * Renders the rating report: the player's own place line, extra notes for duel events, the top
     * list, one button per section of places and a custom-place input. The last int packs change
     * bits per parameter in 3-bit slots: bits 0-3 for gameState, 4-6 for ratingState, 7-9 for
     * report, 10-12 for function1.
     */
    public static final void rankingContent(final GameState gameState, final RatingState ratingState, final JSONObject report, final U1.c_2 function1, G.r_2 composer, final int i) {
        composer.c0(1322594209);
        int iFF;
        // A slot that is still 0 means the caller did not settle it, so it is asked from the
        // composer: 4/2 for the first parameter, 32/16, 256/128 and 2048/1024 for the others. Bit
        // 8 and bit 64 choose which composer check is used.
        if ((i & 6) == 0) {
            iFF = (((i & 8) == 0 ? composer.g(gameState) : composer.i(gameState)) ? 4 : 2) | i;
        } else {
            iFF = i;
        }
        if ((i & 48) == 0) {
            iFF |= ((i & 64) == 0 ? composer.g(ratingState) : composer.i(ratingState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iFF |= composer.i(report) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iFF |= composer.i(function1) ? 2048 : 1024;
        }
        // Skip only when bit 1 is clear and every slot reports "unchanged". The mask 1171 = 1 + 2
        // + 16 + 128 + 1024 and the target 1170 = 2 + 16 + 128 + 1024, so one changed parameter or
        // the low bit forces a full run.
        if ((iFF & 1171) == 1170 && composer.E()) {
            composer.U();
        } else {
            JSONObject jsonObject = getJsonObject("my", report);
            long j = readLong("place", jsonObject);
            long j2 = readLong("score", jsonObject);
            List list = ResourceUtils.stageKeys;
            String add;
            // Place over 1000 is reported as outside the top 1000. A place of 1 to 1000 is shown
            // as is. Zero or negative lands in the last branch as "not in the visible part".
            if (j > 1000) {
                List list2 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Вы вне топ-1000, очков: {0}.", formatThousands(j2));
            } else if (j > 0) {
                List list3 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Ваше место: {0}, очков: {1}.", Long.valueOf(j), formatThousands(j2));
            } else {
                List list4 = LanguageRegistry.LANGUAGES;
                add = LanguageRegistry.format("Вас пока нет в видимой части рейтинга, очков: {0}.", formatThousands(j2));
            }
            float gap = 4;
            GameWidgets.drawText(add, null, true, 0L, gap, null, composer, 24960, 42);
            composer.a0(-338909187);
            // The two duel notes appear only when the report's event is exactly "duel". The open
            // and close of this group stay outside the if so the composer sees balanced groups
            // either way.
            if (Intrinsics.areEqual(valueToString(optValue("event", report)), "duel")) {
                List list5 = LanguageRegistry.LANGUAGES;
                String strTranslate = LanguageRegistry.translate("В рейтинге дня — участники двух альянсов этой дуэли.");
                TextColor textColor = TextColor.PURPLE;
                GameWidgets.drawMutedText(strTranslate, null, 1, 0.0f, composer, 384, 10);
                GameWidgets.drawMutedText(LanguageRegistry.translate("Награды за места выдаются за недельный рейтинг: по кнопке места программа покажет и цель дня, и разрыв до этого места за неделю."), textColor, 1, 0.0f, composer, 432, 8);
            }
            composer.r(false);
            ArrayList jsonObjectList = getJsonObjectList("top", report);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonObjectList, 10));
            Iterator it = jsonObjectList.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(readLong("server", (JSONObject) it.next())));
            }
            // Only positive server numbers count, so entries without a server never make the list
            // look multi-server.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((Number) next).longValue() > 0) {
                    arrayList2.add(next);
                }
            }
            // Server numbers are shown only when the top list spans several servers
            int i3 = CollectionsKt.distinct(arrayList2).size() > 1 ? 1 : 0;
            composer.a0(-338888680);
            Iterator it3 = I1.n_2.z1(jsonObjectList, 10).iterator();
            while (it3.hasNext()) {
                JSONObject jsonObject2 = (JSONObject) it3.next();
                String strValueToString = valueToString(optValue("alliance", jsonObject2));
                // The alliance is appended in brackets only when non-empty, e.g. name "Ann" and
                // alliance "XY" give "Ann [XY]".
                String strK = StringUtils.concat(valueToString(optValue("name", jsonObject2)), (strValueToString.length() == 0 ? 1 : 0) != 0 ? "" : StringUtils.surround(" [", strValueToString, "]"));
                long jReadLong = readLong("server", jsonObject2);
                // The server suffix needs both a multi-server list and a positive server on this
                // entry.
                if (i3 != 0 && jReadLong > 0) {
                    List list6 = LanguageRegistry.LANGUAGES;
                    strK = StringUtils.joinWith(strK, " · ", LanguageRegistry.format("сервер {0}", Long.valueOf(jReadLong)));
                }
                // Each line reads "place. name — score", with the score passed through
                // formatThousands.
                String str = readLong("place", jsonObject2) + ". " + strK + " — " + formatThousands(readLong("score", jsonObject2));
                int i4 = 1;
                GameWidgets.drawMutedText(str, null, i4, 0.0f, composer, 384, 10);
            }
            composer.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 modifierFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float padding = 6;
            S.q_2 modifier2J = androidx.compose.foundation.layout.a_2.j(modifierFill, 0.0f, padding, 0.0f, 0.0f, 13);
            S.h_2 alignment3 = S.b_2.n;
            r.e0_2 measurePolicyB = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
            // The key hash is captured before the node starts. It is written again only when the
            // node is new or the stored hash differs.
            int i5 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier2D = S.a_2.d(composer, modifier2J);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // A new node is built from the constructor when composer.O_3 is set, otherwise the
            // existing one is reused. The setters below must run in this order after either
            // branch.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, measurePolicyB);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i5)) {
                ComposeUtils.applyCompositeKeyHash(i5, composer, i5, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, modifier2D);
            List list7 = LanguageRegistry.LANGUAGES;
            GameWidgets.drawText(LanguageRegistry.translate("Хочу место:"), null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), composer, 196608, 30);
            S.q_2 modifierScroll = app.farm.E1_2.f0(modifierCompanion, app.farm.E1_2.v0(composer));
            r.e0_2 measurePolicyB2 = r.d0_2.b(r.i_2.g(gap), S.b_2.m, composer, 6);
            int i6 = composer.P;
            G.s0_2 localMap2 = composer.n();
            S.q_2 modifier2D2 = S.a_2.d(composer, modifierScroll);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, measurePolicyB2);
            G.d.c0(composer, setLocalMap, localMap2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i6)) {
                ComposeUtils.applyCompositeKeyHash(i6, composer, i6, setKeyHash);
            }
            G.d.c0(composer, setModifier, modifier2D2);
            composer.a0(49777082);
            Iterator it4 = getJsonObjectList("sections", report).iterator();
            G.Z_2 empty = G.m_2.a;
            while (it4.hasNext()) {
                JSONObject jsonObject3 = (JSONObject) it4.next();
                long jReadLong2 = readLong("from", jsonObject3);
                long jReadLong3 = readLong("to", jsonObject3);
                composer.a0(49783888);
                // Sections with a non-positive "to" get no button. The surrounding group at
                // 152/166 still opens and closes so slot positions stay stable.
                if (jReadLong3 > 0) {
                    // A one-place section is labelled with a single number. A range is labelled
                    // "from–to", e.g. 11 and 20 give "11–20".
                    String str2 = jReadLong2 == jReadLong3 ? String.valueOf(jReadLong2) : jReadLong2 + "–" + jReadLong3;
                    composer.a0(-295075260);
                    // The cached click handler is rebuilt when gameState, ratingState, the target
                    // place or function1 changed, or when the slot is still empty. function1 is
                    // judged only by its caller-supplied slot bit.
                    boolean changed = ((iFF & 14) == 4 || ((iFF & 8) != 0 && composer.i(gameState)))
                            | ((iFF & 112) == 32 || ((iFF & 64) != 0 && composer.i(ratingState))) | composer.f(jReadLong3) | ((iFF & 7168) == 2048);
                    Object objP = composer.P();
                    if (changed || objP == empty) {
                        objP = new NotificationAction(gameState, ratingState, jReadLong3, function1);
                        composer.k0(objP);
                    }
                    composer.r(false);
                    BatteryTips.showButton(str2, false, (U1.a_2) objP, null, false, null, null, composer, 48, 120);
                }
                composer.r(false);
            }
            // Closes the section-button group and then the scroll row and the outer row, in
            // reverse order of opening.
            ComposeUtils.endGroups(composer, false, true, true);
            S.q_2 modifier2J2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13);
            r.e0_2 measurePolicyB3 = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
            int i8 = composer.P;
            G.s0_2 localMap3 = composer.n();
            S.q_2 modifier2D3 = S.a_2.d(composer, modifier2J2);
            r0.k_2.c.getClass();
            r0.i_2 constructor2 = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor2);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicyB3);
            G.d.c0(composer, r0.j_2.e, localMap3);
            r0.h_2 setKeyHash2 = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i8)) {
                ComposeUtils.applyCompositeKeyHash(i8, composer, i8, setKeyHash2);
            }
            G.d.c0(composer, r0.j_2.d, modifier2D3);
            r.g0_2 rowScope = r.g0_2.b;
            List list8 = LanguageRegistry.LANGUAGES;
            GameWidgets.drawText(LanguageRegistry.translate("Другое место:"), null, false, 0L, 0.0f, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, padding, 0.0f, 11), composer, 196608, 30);
            String str3 = (String) ((G.o0) ratingState.customPlace).getValue();
            composer.a0(-1456098129);
            // Reused below so both cached handlers test ratingState the same way.
            int i7 = iFF & 112;
            boolean zI = i7 == 32 || ((iFF & 64) != 0 && composer.i(ratingState));
            Object objP2 = composer.P();
            if (zI || objP2 == empty) {
                objP2 = new app.update.ActionHandler(9, ratingState);
                composer.k0(objP2);
            }
            composer.r(false);
            GameWidgets.inputField(str3, (U1.c_2) objP2, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 88), null, composer, 384);
            String strTranslate2 = LanguageRegistry.translate("Посчитать цель");
            composer.a0(-1456095462);
            // The goal handler captures ratingState, gameState and function1, so a change in any
            // of them replaces the cached instance.
            boolean z2 = (i7 == 32 || ((iFF & 64) != 0 && composer.i(ratingState)))
                    | ((iFF & 14) == 4 || ((iFF & 8) != 0 && composer.i(gameState))) | ((iFF & 7168) == 2048);
            Object objP3 = composer.P();
            if (z2 || objP3 == empty) {
                objP3 = new ActionTask(ratingState, gameState, function1, 15);
                composer.k0(objP3);
            }
            composer.r(false);
            GameWidgets.actionButton(0, 8, composer, rowScope.d(androidx.compose.foundation.layout.a_2.j(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f, true), (U1.a_2) objP3, strTranslate2, false);
            // Closes the "Другое место" row node opened at 176.
            composer.r(true);
        }
        // Installed even when the body was skipped, so a later recomposition re-runs this function
        // with the same arguments and change bits.
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new OperationInvoker(gameState, ratingState, report, function1, i, 2);
        }
    }

    /**
     * Renders one checkbox per option from RankHoldConfig.holdItems, each followed by a row with two
     * numeric fields: the per-evening cap and the minimum to keep.
     */
    public static final void castleLevels(final RankHoldSettings settings, G.r_2 composer, final int i) {
        composer.c0(977260112);
        // There is only one parameter slot, so skipping requires bit 1 clear and the "unchanged"
        // bit 2 set, i.e. (bits & 3) == 2.
        if ((((i & 6) == 0 ? (composer.i(settings) ? 4 : 2) | i : i) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 modifier2J = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13);
            r.v_2 measurePolicyA = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int i2 = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 modifier2D = S.a_2.d(composer, modifier2J);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicyA);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i2)) {
                ComposeUtils.applyCompositeKeyHash(i2, composer, i2, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, modifier2D);
            List list = LanguageRegistry.LANGUAGES;
            GameWidgets.drawMutedText(LanguageRegistry.translate("Потолки и остаток — в штуках (0 — без ограничения); у замка потолок — уровней за вечер. Красным — дорогое, по умолчанию выключено."), null, 0, 0.0f, composer, 384, 10);
            // The counter value is mixed into the keys of the cached field texts below. Bumping it
            // forces both texts to be re-read from limits and reserves.
            int iIntValue = ((Number) settings.counter.getValue()).intValue();
            composer.a0(1116029860);
            for (H1.m_2 entry : (List<H1.m_2>) RankHoldConfig.holdItems) {
                String str = (String) entry.d;
                String str2 = (String) entry.e;
                // Options flagged in their third component get a warning prefix before the
                // translated label.
                String strK = ((Boolean) entry.f).booleanValue() ? "⚠ ".concat(LanguageRegistry.translate(str2)) : LanguageRegistry.translate(str2);
                boolean z2 = settings.allowedTypes.contains(str);
                composer.a0(-748369706);
                // The toggle handler is keyed on settings and the option key, so each option keeps
                // its own cached handler.
                boolean zG = composer.i(settings) | composer.g(str);
                Object objP = composer.P();
                G.Z_2 empty = G.m_2.a;
                if (zG || objP == empty) {
                    objP = new app.update.ActionTask(15, settings, str);
                    composer.k0(objP);
                }
                composer.r(false);
                BatteryTips.CheckboxRow(strK, z2, (U1.a_2) objP, null, false, composer, 0, 24);
                S.q_2 modifier2J2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 36, 0.0f, 0.0f, 4, 6);
                S.h_2 alignment3 = S.b_2.n;
                r.e0_2 measurePolicyB = r.d0_2.b(r.i_2.a, alignment3, composer, 48);
                int i3 = composer.P;
                G.s0_2 localMap2 = composer.n();
                S.q_2 modifier2D2 = S.a_2.d(composer, modifier2J2);
                r0.k_2.c.getClass();
                r0.i_2 constructor2 = r0.j_2.b;
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor2);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, measurePolicyB);
                G.d.c0(composer, r0.j_2.e, localMap2);
                r0.h_2 setKeyHash2 = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), i3)) {
                    ComposeUtils.applyCompositeKeyHash(i3, composer, i3, setKeyHash2);
                }
                G.d.c0(composer, r0.j_2.d, modifier2D2);
                r.g0_2 rowScope = r.g0_2.b;
                List list2 = LanguageRegistry.LANGUAGES;
                String strTranslate = LanguageRegistry.translate("Потолок за вечер");
                TextColor muted = TextColor.MUTED;
                GameWidgets.drawText(strTranslate, muted, false, app.farm.I_2.a0(12), 0.0f, rowScope.d(modifierCompanion, 1.0f, true), composer, 3120, 20);
                composer.a0(-875520345);
                boolean zE = composer.e(iIntValue) | composer.g(str);
                Object objP2 = composer.P();
                if (zE || objP2 == empty) {
                    Intrinsics.checkNotNullParameter(str, "key");
                    // The castle limit is stored as a number of levels under its own key
                    Long lVal = (Long) settings.limits.get(str.equals("castle") ? "castle_levels" : str);
                    // A missing or zero limit shows an empty field, matching the "0 — no limit"
                    // hint. A stored 250 shows "250".
                    long jLongValue = lVal != null ? lVal.longValue() : 0L;
                    objP2 = jLongValue > 0 ? String.valueOf(jLongValue) : "";
                    composer.k0(objP2);
                }
                String str3 = (String) objP2;
                composer.r(false);
                composer.a0(-875519017);
                boolean zI = composer.i(settings) | composer.g(str);
                Object objP3 = composer.P();
                if (zI || objP3 == empty) {
                    // The cap and reserve handlers differ only in the trailing 0 or 1.
                    objP3 = new HoldLimitSetter(settings, str, 0);
                    composer.k0(objP3);
                }
                composer.r(false);
                float fieldWidth = 80;
                GameWidgets.inputField(str3, (U1.c_2) objP3, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, (G.r_2) composer, 384);
                GameWidgets.drawText(LanguageRegistry.translate("Оставить не меньше"), muted, false, app.farm.I_2.a0(12), 0.0f, androidx.compose.foundation.layout.a_2.j(rowScope.d(modifierCompanion, 1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 20);
                composer.a0(-875512410);
                boolean zE2 = composer.e(iIntValue) | composer.g(str);
                Object objP4 = composer.P();
                if (zE2 || objP4 == empty) {
                    Intrinsics.checkNotNullParameter(str, "key");
                    // Reserves are looked up by the raw option key. The castle key remapping
                    // applies only to limits.
                    Long lVal2 = (Long) settings.reserves.get(str);
                    long jLongValue2 = lVal2 != null ? lVal2.longValue() : 0L;
                    objP4 = jLongValue2 > 0 ? String.valueOf(jLongValue2) : "";
                    composer.k0(objP4);
                }
                String str4 = (String) objP4;
                composer.r(false);
                composer.a0(-875511114);
                boolean zI2 = composer.i(settings) | composer.g(str);
                Object objP5 = composer.P();
                if (zI2 || objP5 == empty) {
                    objP5 = new HoldLimitSetter(settings, str, 1);
                    composer.k0(objP5);
                }
                composer.r(false);
                GameWidgets.inputField(str4, (U1.c_2) objP5, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, (G.r_2) composer, 384);
                // Closes the per-option row node. The two closes after the loop end the loop group
                // and then the column.
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        }
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ActionDispatcher(settings, i, 7);
        }
    }

    public static GameState sharedState;
    public static final long[][] boundaries = valueTable;

    /**
     * Draws the header panel for the selected player in the given mode; the panel is rebuilt from
     * a new PanelContent on each pass that is not skipped.
     */
    public static final void showHeader(final GameState viewModel, final String mp_mode, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(-1219966447);
        // Bits 1-2 of the flags hold the view model's change state: 4 means changed, 2 means
        // unchanged. They are only computed here when the caller left them at zero.
        if ((updated_slots & 6) == 0) {
            i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedValue(mp_mode) ? 32 : 16;
        }
        // 19 is 1|2|16. The result is 18 only when both arguments are known unchanged and bit 0 is
        // clear; only then may the body be skipped.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel model = viewModel.model;
            GameCharacter player = model.findSelectedPlayer();
            PanelContent panelContent = new PanelContent(player, viewModel, mp_mode, model);
            GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(539682746, panelContent, composer), composer, 48, 1);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer rerun this function alone with the same arguments. It is set only
            // when the composer returns a scope.
            endRestartGroup.block = new ActionInvoker(viewModel, mp_mode, updated_slots, 7);
        }
    }

    public static final void showRatingPanel(final GameState viewModel, final RankHoldSettings rankHoldSettings, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(1578039138);
        if ((updated_slots & 6) == 0) {
            i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedInstance(rankHoldSettings) ? 32 : 16;
        }
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scope is remembered at this position, so it is created once and then reused
            // across recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker em = ComposerEmpty.EMPTY;
            if (remembered == em) {
                remembered = m.j_2.b(ComposerUtils.currentContext(composer), composer);
            }
            k2.c_2 scope = ((G.A_2) remembered).d;
            composer.startReplaceableGroup(-436643981);
            MainViewModel model = viewModel.model;
            // The summary builder is rebuilt only when the model or settings instance changes.
            // Otherwise the remembered one is reused.
            boolean changed = composer.changedInstance(model) | composer.changedInstance(rankHoldSettings);
            Object value = composer.rememberedValue();
            if (changed || value == em) {
                value = new HistorySummaryBuilder(null, model, rankHoldSettings);
                composer.updateRememberedValue(value);
            }
            ComposeFunction2 composeFunction2 = (ComposeFunction2) value;
            composer.endGroup(false);
            // The effect is keyed on player id and mode, so changing either restarts it with the
            // current builder.
            ComposerUtils.launchEffect(rankHoldSettings.playerId, rankHoldSettings.mode, composeFunction2, composer);

            String textInput = (String) rankHoldSettings.textInput.getValue();
            // An empty summary shows a translated placeholder instead of blank text.
            if (textInput.length() == 0) {
                List languages = LanguageRegistry.LANGUAGES;
                textInput = LanguageRegistry.translate("Итогов ещё нет.");
            }
            GameWidgets.drawMutedText(textInput, null, 8, 0.0f, composer, 384, 10);

            List languages = LanguageRegistry.LANGUAGES;
            String actionLabel = LanguageRegistry.translate("Проверить сейчас (без трат)");
            composer.startReplaceableGroup(-436630863);
            boolean checkChanged = composer.changedInstance(model) | composer.changedInstance(rankHoldSettings) | composer.changedInstance(scope);
            Object checkValue = composer.rememberedValue();
            if (checkChanged || checkValue == em) {
                checkValue = new ActionTask(model, rankHoldSettings, scope, 14);
                composer.updateRememberedValue(checkValue);
            }
            kotlin.jvm.functions.Function0 checkAction = (kotlin.jvm.functions.Function0) checkValue;
            composer.endGroup(false);
            // The check button stays enabled only until the settings are confirmed.
            boolean enabled = !((Boolean) rankHoldSettings.confirmed.getValue()).booleanValue();
            GameWidgets.drawAccentButton(384, 0, composer,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 6, 0.0f, 0.0f, 13),
                    checkAction, actionLabel, enabled);
            Line line = (Line) rankHoldSettings.dialogState.getValue();
            GameWidgets.drawLine(line, 0.0f, composer, 0, 2);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionInvoker(viewModel, rankHoldSettings, updated_slots, 8);
        }
    }

    public static final void showRatingScreen(final GameState viewModel, final RatingState rankState, final kotlin.jvm.functions.Function0 stageOf, final kotlin.jvm.functions.Function1 picked, Composer composer, final int updated_slots) {
        int i;
        // The three object arguments must be non-null. The view model is not checked here.
        Intrinsics.checkNotNullParameter(rankState, "r");
        Intrinsics.checkNotNullParameter(stageOf, "stageOf");
        Intrinsics.checkNotNullParameter(picked, "picked");
        composer.startRestartGroup(-1764742376);
        if ((updated_slots & 6) == 0) {
            // Bit 8 set means the caller wants identity comparison (changedInstance) instead of
            // equality (changedValue). Bit 64 does the same for rankState.
            boolean changed = (updated_slots & 8) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel);
            i = (changed ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            boolean changed = (updated_slots & 64) == 0 ? composer.changedValue(rankState) : composer.changedInstance(rankState);
            i |= changed ? 32 : 16;
        }
        if ((updated_slots & 384) == 0) {
            i |= composer.changedInstance(stageOf) ? 256 : 128;
        }
        if ((updated_slots & 3072) == 0) {
            i |= composer.changedInstance(picked) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024, and 1170 means all four arguments are unchanged. Any change, or
        // bit 0, forces the body to run.
        if ((i & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            Modifier2 columnModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0f, 8, 0.0f, 0.0f, 13);

            // Column node
            MeasurePolicy columnPolicy = ColumnLayout.column(Arrangement.Top, app.compose.ui.Alignment.CenterHorizontally, composer, 0);
            // The current group is remembered as the node's hash. The group updater reruns only
            // when a new node is inserted or the stored hash differs.
            int columnHash = composer.currentGroup;
            CompositionContext columnContext = composer.compositionContext();
            Modifier2 resolvedColumnModifier = ModifierLayout.materialize(composer, columnModifier);
            ComposeNodeFactory.constructor.getClass();
            app.compose.node.NodeConstructor nodeConstructor = app.compose.node.ComposeNodeKeys.constructorKey;
            // Every startNode must be matched by an endGroup(true) below. A mismatch shifts every
            // later group.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, app.compose.node.ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            ComposerUtils.setNodeValue(composer, app.compose.node.ComposeNodeKeys.setCompositionContext, columnContext);
            ComposeNodeUpdater groupUpdater = app.compose.node.ComposeNodeKeys.setGroupUpdater;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeUtils.startNodeGroup(columnHash, composer, columnHash, groupUpdater);
            }
            ComposeNodeUpdater modifierUpdater = app.compose.node.ComposeNodeKeys.setModifier;
            ComposerUtils.setNodeValue(composer, modifierUpdater, resolvedColumnModifier);

            // Row node
            Modifier2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            Alignment3 alignment3 = app.compose.ui.Alignment.Center;
            MeasurePolicy2 rowPolicy = BoxLayout.box(Arrangement.Center, alignment3, composer, 48);
            int rowHash = composer.currentGroup;
            CompositionContext rowContext = composer.compositionContext();
            Modifier2 resolvedRowModifier = ModifierLayout.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, app.compose.node.ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.setNodeValue(composer, app.compose.node.ComposeNodeKeys.setCompositionContext, rowContext);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeUtils.startNodeGroup(rowHash, composer, rowHash, groupUpdater);
            }
            ComposerUtils.setNodeValue(composer, modifierUpdater, resolvedRowModifier);
            RowScope rowScope = RowScope.INSTANCE;
            String kind = rankState.kind;
            // Only the "duel" kind gets the daily label; every other kind uses the general one.
            String labelText = kind.equals("duel") ? "Загрузить рейтинг дня" : "Загрузить рейтинг";
            List languages = LanguageRegistry.LANGUAGES;
            String actionLabel = LanguageRegistry.translate(labelText);
            composer.startReplaceableGroup(-952529957);
            int viewModelBits = i & 14;
            // The view model counts as changed when its bits say 4, or when identity comparison
            // was requested and the instance differs. The same test is repeated for rankState on
            // the next lines.
            boolean viewModelChanged = (viewModelBits != 4 && ((i & 8) == 0 || !composer.changedInstance(viewModel))) ? false : true;
            int rankStateBits = i & 112;
            boolean rankStateChanged = (rankStateBits != 32 && ((i & 64) == 0 || !composer.changedInstance(rankState))) ? false : true;
            // (i & 896) == 256 is stageOf's "changed" state from bits 7-8.
            boolean changed = viewModelChanged | rankStateChanged | ((i & 896) == 256);
            Object value = composer.rememberedValue();
            EmptyMarker em = ComposerEmpty.EMPTY;
            if (changed || value == em) {
                value = new ActionTask(viewModel, rankState, stageOf, 16);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function0 loadAction = (kotlin.jvm.functions.Function0) value;
            composer.endGroup(false);
            boolean busy = ((Boolean) ((MutableState2) rankState.busy).getValue()).booleanValue();
            // The load button is disabled while busy is true.
            GameWidgets.drawAccentButton(0, 4, composer, null, loadAction, actionLabel, !busy);
            composer.startReplaceableGroup(-952526725);
            // The cross-server checkbox appears only for the "up" kind. The surrounding
            // replaceable group keeps the group layout stable when it is absent.
            if (kind.equals("up")) {
                List languages2 = LanguageRegistry.LANGUAGES;
                String mpUploadLabel = LanguageRegistry.translate("межсерверный");
                boolean upEnabled = ((Boolean) ((MutableState2) rankState.upEnabled).getValue()).booleanValue();
                composer.startReplaceableGroup(-952524366);
                // The toggle action depends only on rankState, so it is rebuilt only when
                // rankState changes.
                boolean upChanged = (rankStateBits != 32 && ((i & 64) == 0 || !composer.changedInstance(rankState))) ? false : true;
                Object upValue = composer.rememberedValue();
                if (upChanged || upValue == em) {
                    upValue = new RatingAction(8, rankState);
                    composer.updateRememberedValue(upValue);
                }
                kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) upValue;
                composer.endGroup(false);
                Modifier2 checkboxModifier = androidx.compose.foundation.layout.a_2.j(rowScope.weight(companion, 1.0f, true), 10, 0.0f, 0.0f, 0.0f, 14);
                BatteryTips.CheckboxRow(mpUploadLabel, upEnabled, toggleAction, checkboxModifier, false, composer, 0, 16);
            }
            composer.endGroup(false);
            // Closes the box node started for the row. The endGroup(true) after the ranking
            // content closes the column.
            composer.endGroup(true);
            GameWidgets.drawLine((Line) ((MutableState2) rankState.firstLine).getValue(), 0.0f, composer, 0, 2);
            GameWidgets.drawLine((Line) ((MutableState2) rankState.secondLine).getValue(), 2, composer, 48, 0);
            JSONObject stats = (JSONObject) ((MutableState2) rankState.stats).getValue();
            composer.startReplaceableGroup(-1684101790);
            if (stats != null) {
                // 72 is 64|8, so rankingContent compares the view model and rankState by identity.
                // Picked's flags move from bits 10-12 here to the same bits there, and stats gets
                // no bits, so the callee checks it itself.
                rankingContent(viewModel, rankState, stats, (U1.c_2) picked, (G.r_2) composer, rankStateBits | (viewModelBits | 72) | (i & 7168));
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OperationInvoker(viewModel, rankState, stageOf, picked, updated_slots, 3);
        }
    }

    /**
     * Draws the upgrade list for the selected session, but only when its oneshot name is one of
     * WildCardService.upgradeActions.
     */
    public static final void showStatusPanel(final GameState viewModel, Composer composer, final int updated_slots) {
        int i;
        composer.startRestartGroup(-611668541);
        if ((updated_slots & 6) == 0) {
            boolean changed = (updated_slots & 8) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel);
            i = (changed ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MainViewModel model = viewModel.model;
            GameSession status = model.getSelectedStatus();
            if (status == null) {
                // Each early return must close the restart group itself. Otherwise it would stay
                // open on the composer.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ModeDispatcher(viewModel, updated_slots, 13);
                }
                return;
            }
            String upgradeName = status.oneshot;
            // A name outside the known upgrade actions is treated the same as having no name.
            if (!WildCardService.upgradeActions.contains(upgradeName)) {
                upgradeName = null;
            }
            if (upgradeName == null) {
                RecomposeScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ModeDispatcher(viewModel, updated_slots, 14);
                }
                return;
            }
            ChestListAction chestListAction = new ChestListAction(upgradeName, 5, model);
            GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(1667046060, chestListAction, composer), composer, 48, 1);
        }
        RecomposeScope endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.block = new ModeDispatcher(viewModel, updated_slots, 15);
        }
    }

    public static final void showResourceCost(final String label, final JSONObject stats, final String section, final String key, Composer composer, final int updated_slots) {
        int i;
        Intrinsics.checkNotNullParameter(stats, "s");
        Intrinsics.checkNotNullParameter(key, "key");
        composer.startRestartGroup(129735929);
        if ((updated_slots & 6) == 0) {
            i = (composer.changedValue(label) ? 4 : 2) | updated_slots;
        } else {
            i = updated_slots;
        }
        if ((updated_slots & 48) == 0) {
            i |= composer.changedInstance(stats) ? 32 : 16;
        }
        if ((updated_slots & 384) == 0) {
            i |= composer.changedValue(section) ? 256 : 128;
        }
        if ((updated_slots & 3072) == 0) {
            i |= composer.changedValue(key) ? 2048 : 1024;
        }
        if ((i & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both amounts are read from the same section and key: one under "sourceResources",
            // one under "spentResources".
            long sourceAmount = ComposeUtils.readLongFromJson("sourceResources", section, key, stats);
            long spentAmount = ComposeUtils.readLongFromJson("spentResources", section, key, stats);
            // The row is drawn only when at least one amount is positive. Zero or negative in both
            // means no row.
            if (sourceAmount > 0 || spentAmount > 0) {
                // 8190 keeps the change bits of all four arguments and drops bit 0.
                GameWidgets.drawResourceRow(label, stats, section, key, composer, i & 8190);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarting passes the original flags, not the computed ones, so the change checks
            // run again.
            endRestartGroup.block = new SettingsSectionContent(label, stats, section, key, updated_slots, 0);
        }
    }

    public static final void showSummonAltar(final GameState viewModel, Composer composer, final int updated_slots) {
        try {
            composer.startRestartGroup(-1766752674);
            int i;
            if ((updated_slots & 6) == 0) {
                i = (composer.changedInstance(viewModel) ? 4 : 2) | updated_slots;
            } else {
                i = updated_slots;
            }
            if ((i & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
            } else {
                List languages = LanguageRegistry.LANGUAGES;
                String calculateText = LanguageRegistry.translate("Посчитать");
                composer.startReplaceableGroup(1891117122);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                EmptyMarker em = ComposerEmpty.EMPTY;
                if (changed || value == em) {
                    value = new ActionHandler(viewModel, 11);
                    composer.updateRememberedValue(value);
                }
                kotlin.jvm.functions.Function0 calculateAction = (kotlin.jvm.functions.Function0) value;
                composer.endGroup(false);
                // The calculate button is disabled once "altar" is in the unlocked set.
                GameWidgets.drawAccentButton(0, 4, composer, null, calculateAction, calculateText, !viewModel.getUnlocked().contains("altar"));

                Line altarLine = (Line) viewModel.busyMap.get("altar");
                // With no entry under "altar", an empty Line is drawn in its place.
                if (altarLine == null) {
                    altarLine = new Line();
                }
                GameWidgets.drawLine(altarLine, 0.0f, composer, 0, 2);

                JSONObject altarData = (JSONObject) viewModel.resultMap.get("altar");
                // With no result yet, nothing after the status line is drawn. The restart group is
                // closed before returning.
                if (altarData == null) {
                    RecomposeScope endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new ModeDispatcher(viewModel, updated_slots, 18);
                    }
                    return;
                }

                JSONObject oldParams = getJsonObject("beasts", getJsonObject("oldSummonAltarParameters", altarData));
                JSONObject newParams = getJsonObject("beasts", getJsonObject("newSummonAltarParameters", altarData));

                GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(511961927, new ResultSectionContent(0, oldParams, newParams), composer), composer, 48, 1);

                // Beasts whose level in the new parameters is above the old one
                JSONObject upgradable = new JSONObject();
                // Tiers are the string keys "1" to "12". A tier is kept only when its new value is
                // higher than the old one, and the new value is stored. For example, new "3"=5 and
                // old "3"=2 give {"3":5}.
                for (int index = 1; index < 13; index++) {
                    String tier = String.valueOf(index);
                    if (readLong(tier, newParams) > readLong(tier, oldParams)) {
                        upgradable.put(tier, readLong(tier, newParams));
                    }
                }

                composer.startReplaceableGroup(1891150880);
                // The goal card appears only when at least one tier would rise. Its body shows the
                // count of such tiers.
                if (upgradable.length() > 0) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    String upgradeTitle = LanguageRegistry.translate("Прокачать зверей алтаря");
                    String upgradeBody = LanguageRegistry.format("Зверей к прокачке: {0} — до уровней из расчёта выше.", upgradable.length());

                    composer.startReplaceableGroup(1891158985);
                    // The goal action is rebuilt when the upgradable object changes. A fresh
                    // JSONObject is made on every pass, so this comparison decides reuse.
                    boolean upgradableChanged = composer.changedInstance(upgradable);
                    Object upgradableAction = composer.rememberedValue();
                    if (upgradableChanged || upgradableAction == em) {
                        upgradableAction = new ResultBuilder(4, upgradable);
                        composer.updateRememberedValue(upgradableAction);
                    }
                    kotlin.jvm.functions.Function0 goalAction = (kotlin.jvm.functions.Function0) upgradableAction;
                    composer.endGroup(false);
                    // The view model's change bits (i & 14) pass through to the goal card.
                    GameWidgets.drawGoalCard(viewModel, altarData, upgradeTitle, upgradeBody, "/calculator/summonAltar/goal", goalAction, null, null, composer, (i & 14) | 24576, 192);
                }
                composer.endGroup(false);

                GameWidgets.drawSpacedContent(0.0f, StateUtils.updateState(1043964464, new CardRenderer(2, altarData), composer), composer, 48, 1);
            }
            RecomposeScope endRestartGroup2 = composer.endRestartGroup();
            if (endRestartGroup2 != null) {
                endRestartGroup2.block = new ModeDispatcher(viewModel, updated_slots, 19);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static GameState activeGameState;

    /**
     * Draws the level and participants inputs, the calculate button, the progress line and, once a
     * "spirits" result exists, two result cards.
     */
    public static final void renderSpiritsPage(GameState viewModel, Composer composer, int changedHint) {
        composer.c0(-1559940906);
        // The low bits of changedHint describe viewModel. When bits 1–2 are clear, the composer is
        // asked and 4 or 2 is merged in. The body is skipped only when the masked value is exactly
        // 2 and composer.E() also holds.
        if ((((changedHint & 6) == 0 ? (composer.i(viewModel) ? 4 : 2) | changedHint : changedHint) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            AlignmentVertical centerVertically = Alignment.n;
            RowScope horizontalArrangement = Arrangement.a;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionContext localMap = composer.n();
            Modifier materializedModifier = ui.ModifierLayout.materialize(composer, fillMaxWidth);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            node.ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.applySetter(composer, setMeasurePolicy, rowPolicy);
            node.ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerUtils.applySetter(composer, setLocalMap, localMap);
            node.ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key-hash setter runs only when composer.O_3 is set or the stored value differs
            // from keyHash. An unchanged hash writes nothing.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            node.ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerUtils.applySetter(composer, setModifier, materializedModifier);
            RowScope rowScope = RowScope.b;
            List languages = LanguageRegistry.supportedLanguages;
            GameWidgets.label(LanguageRegistry.translate("Уровень (1–300):"), null, false, 0L, 0.0F,
                    rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            ConfigTable configTable = viewModel.spiritsForm;
            String levelText = (String) ((MutableState2) configTable.levelInput).getValue();
            composer.a0(-1951052892);
            boolean formChanged = composer.g(configTable);
            Object levelHandler = composer.P();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // A new handler is built only when composer.g reports the form changed or the slot
            // still holds the EMPTY marker. Otherwise the stored handler is reused, so its
            // identity stays stable across passes.
            if (formChanged || levelHandler == empty) {
                levelHandler = new SetTextAction(configTable, 0);
                composer.k0(levelHandler);
            }
            Function1 onLevelChange = (Function1) levelHandler;
            composer.r(false);
            // Both number fields use this width, so changing it resizes the level and participants
            // inputs together.
            float fieldWidth = 96;
            GameWidgets.numberField(levelText, (U1.c_2) onLevelChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, (G.r_2) composer, 384);
            composer.r(true);
            Modifier secondRowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                    0.0F, 6, 0.0F, 0.0F, 13);
            MeasurePolicy secondRowPolicy = BoxLayout.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            int secondKeyHash = composer.P;
            CompositionContext secondLocalMap = composer.n();
            Modifier secondMaterialized = ui.ModifierLayout.materialize(composer, secondRowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposerUtils.applySetter(composer, setMeasurePolicy, secondRowPolicy);
            ComposerUtils.applySetter(composer, setLocalMap, secondLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), secondKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.applySetter(composer, setModifier, secondMaterialized);
            GameWidgets.label(LanguageRegistry.translate("Участников:"), null, false, 0L, 0.0F,
                    rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            String participantsText = (String) ((MutableState2) configTable.participantsInput).getValue();
            composer.a0(-1951044922);
            boolean formChanged2 = composer.g(configTable);
            Object participantsHandler = composer.P();
            if (formChanged2 || participantsHandler == empty) {
                participantsHandler = new SetTextAction(configTable, 1);
                composer.k0(participantsHandler);
            }
            Function1 onParticipantsChange = (Function1) participantsHandler;
            composer.r(false);
            GameWidgets.numberField(participantsText, (U1.c_2) onParticipantsChange, androidx.compose.foundation.layout.c_2.n(modifierCompanion, fieldWidth), null, (G.r_2) composer, 384);
            composer.r(true);
            // The 130 limit is only shown as text. Nothing in this method caps what is typed into
            // the participants field.
            GameWidgets.noteText(LanguageRegistry.translate("Сервер калькуляторов считает не больше 130 участников: больше в расчёте не учитывается."),
                    null, 2, 0.0F, composer, 384, 10);
            String calculateLabel = LanguageRegistry.translate("Посчитать");
            composer.a0(-629661844);
            boolean stateChanged = composer.i(viewModel);
            Object calculateHandler = composer.P();
            // The calculate handler is keyed on viewModel. A different state object gets a fresh
            // ActionHandler.
            if (stateChanged || calculateHandler == empty) {
                calculateHandler = new ActionHandler(viewModel, 12);
                composer.k0(calculateHandler);
            }
            Function0 onCalculate = (Function0) calculateHandler;
            composer.r(false);
            // The button stays disabled while a "spirits" calculation is running
            GameWidgets.actionButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), onCalculate, calculateLabel,
                    !viewModel.runningTasks().contains("spirits"));
            Line line = (Line) viewModel.progressLines.get("spirits");
            // A missing progress entry becomes an empty Line, so statusLine never receives null.
            GameWidgets.statusLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject jSONObject = (JSONObject) viewModel.results.get("spirits");
            // Without a result, no cards are drawn. This early return skips the final block, so it
            // must register its own restart object (variant 20) before leaving.
            if (jSONObject == null) {
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(viewModel, changedHint, 20);
                }
                return;
            }
            // Both numbers come from "shortData" and feed only the first card. The second card
            // gets the whole result object.
            JSONObject shortData = getJsonObject("shortData", jSONObject);
            long totalScore = readLong("totalScore", shortData);
            long requiredNextLevelScore = readLong("requiredNextLevelScore", shortData);
            GameWidgets.card(0.0F, StateUtils.rememberLambda(2146436991, new ResultCards(shortData, totalScore, requiredNextLevelScore), composer), composer, 48, 1);
            GameWidgets.card(0.0F, StateUtils.rememberLambda(-1995200472, new CardRenderer(4, jSONObject), composer), composer, 48, 1);
        }
        // Normal exit registers variant 21. Keep it distinct from the early-return variant above.
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(viewModel, changedHint, 21);
        }
    }

    /**
     * Lists one hint per key of remaining that has no count yet in done. Draws nothing when no key
     * qualifies.
     */
    public static final void renderUpgradeHints(JSONObject done, JSONObject remaining, Composer composer, int changedHint) {
        composer.c0(1495525642);
        int dirty;
        if ((changedHint & 6) == 0) {
            dirty = (composer.i(done) ? 4 : 2) | changedHint;
        } else {
            dirty = changedHint;
        }
        // Bits 0x10/0x20 describe remaining, the same way bits 2/4 describe done. For example,
        // dirty = 2 | 16 = 18, and 18 & 0x13 = 18, so the body can be skipped.
        if ((((changedHint & 0x30) == 0 ? dirty | (composer.i(remaining) ? 32 : 16) : dirty) & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            Iterator<String> it = remaining.keys();
            // A null key iterator is treated as no keys at all, which leads to the empty-hints
            // exit.
            List list = it != null ? SequencesKt.toList(SequencesKt.asSequence(it)) : EmptyList.INSTANCE;
            composer.a0(1684306307);
            Object firstSelectorValue = composer.P();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Both selectors are stored without a key. They are built once for their slot and
            // never rebuilt.
            if (firstSelectorValue == empty) {
                firstSelectorValue = new TextMapper(12);
                composer.k0(firstSelectorValue);
            }
            Function1 firstSelector = (Function1) firstSelectorValue;
            Object secondSelectorValue = ComposeUtils.nextGroupRememberedValue(1684306915, composer, false);
            if (secondSelectorValue == empty) {
                secondSelectorValue = new TextMapper(13);
                composer.k0(secondSelectorValue);
            }
            Function1 secondSelector = (Function1) secondSelectorValue;
            composer.r(false);
            // Hints follow the comparator built from the two selectors, not the JSON key order.
            Iterable sortedKeys = CollectionsKt.sortedWith(list, AppUtils.compareBy(firstSelector, secondSelector));
            ArrayList hints = new ArrayList<>();
            for (String key : (Iterable<String>) sortedKeys) {
                String str;
                // Only items that are not there yet but are still required get a hint
                if (readLong(key, done) <= 0L && readLong(key, remaining) > 0L) {
                    List cfg = LanguageRegistry.supportedLanguages;
                    // Placeholder {2} receives the remaining count. For example, remaining 3 gives
                    // "звёзды 1 → 3".
                    str = "• "
                            .concat(LanguageRegistry.format("{0}: создать из 100 чертежей «{1}», затем звёзды 1 → {2}",
                            ItemLabels.describeKey(key), ItemLabels.armorBlueprintTitle(ItemLabels.parseTier(key)), readLong(key, remaining)));
                } else {
                    str = null;
                }
                // Keys that fail the test yield null and are dropped here, so hints holds only
                // formatted lines.
                if (str != null) {
                    hints.add(str);
                }
            }
            // With no hints, no card is drawn. The restart object uses variant 1 here and variant
            // 2 on the normal exit.
            if (hints.isEmpty()) {
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new PageOp(done, remaining, changedHint, 1);
                }
                return;
            }
            GameWidgets.card(0.0F, StateUtils.rememberLambda(-1039792461, new ChannelKinds(1, hints), composer), composer, 48, 1);
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new PageOp(done, remaining, changedHint, 2);
        }
    }

    /**
     * Shows the overall total, then one card per resource group whose group total is above zero,
     * or a message when none is.
     */
    public static final void renderResourceTotals(JSONObject rewards, Composer composer, int changedHint) {
        composer.c0(131396695);
        if ((((changedHint & 6) == 0 ? (composer.i(rewards) ? 4 : 2) | changedHint : changedHint) & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.ModifierCompanionInstance;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float bottomPadding;
            // One value serves both as the row's bottom padding and as the spacing passed to every
            // group card.
            float cardSpacing = bottomPadding = 6;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0F, 10, 0.0F, bottomPadding, 5);
            AlignmentVertical centerVertically = Alignment.n;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionContext localMap = composer.n();
            Modifier materializedModifier = ui.ModifierLayout.materialize(composer, padded);
            NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setLocalMap, localMap);
            node.ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerUtils.applySetter(composer, ComposeNodeKeys.setModifier, materializedModifier);
            RowScope rowScope = RowScope.b;
            List languages = LanguageRegistry.supportedLanguages;
            GameWidgets.label(LanguageRegistry.translate("Очки «Величайшей мощи» — всего:"),
                    null, false, 0L, 0.0F, rowScope.d(modifierCompanion, 1.0F, true), composer, 0, 30);
            // The leading space separates the total from the label text in the same row.
            D.H0_2.b(" ".concat(formatValue("total", rewards)), null, AppTheme.ColorPrimary, BotScreens.packFromInt(18), null, FontWeight.h, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.r(true);
            // Group order on screen is the order of this list. Each group is shown or hidden by
            // its "_total" key alone. Its per-item keys are not checked here.
            Iterable rewardGroups = CollectionsKt.listOf(new RewardGroup("heroesResources_total", LanguageRegistry.translate("Карты героев"), CollectionsKt.listOf(new Pair("heroesResources_n", LanguageRegistry.translate("Карты героев N-ранга")), new Pair("heroesResources_r", LanguageRegistry.translate("Карты героев R-ранга")), new Pair("heroesResources_sr", LanguageRegistry.translate("Карты героев SR-ранга")), new Pair("heroesResources_ssr", LanguageRegistry.translate("Карты героев SSR-ранга")))), new RewardGroup("barracksResources_total", LanguageRegistry.translate("Казарма и таланты"), CollectionsKt.listOf(new Pair("barracksResources_1", LanguageRegistry.translate("Книги опыта бойцов 1-го ранга")), new Pair("barracksResources_2", LanguageRegistry.translate("Книги опыта бойцов 2-го ранга")), new Pair("barracksResources_3", LanguageRegistry.translate("Книги опыта бойцов 3-го ранга")), new Pair("barracksResources_4", LanguageRegistry.translate("Книги опыта бойцов 4-го ранга")), new Pair("talentsResources_books", LanguageRegistry.translate("Книга Мастера Таланты")), new Pair("talentsResources_oraclesCrowns", LanguageRegistry.translate("Корона Оракула")))), new RewardGroup("dragonResources_total", LanguageRegistry.translate("Руны дракона"), CollectionsKt.listOf(new Pair("dragonResources_green", LanguageRegistry.translate("Редкая руна дракона")), new Pair("dragonResources_blue", LanguageRegistry.translate("Отличная руна дракона")), new Pair("dragonResources_purple", LanguageRegistry.translate("Идеальная руна дракона")), new Pair("dragonResources_gold", LanguageRegistry.translate("Эпическая руна дракона")))), new RewardGroup("castleResources_total", LanguageRegistry.translate("Замок"), CollectionsKt.listOf(new Pair("castleResources_stone", LanguageRegistry.translate("Камень")), new Pair("castleResources_wood", LanguageRegistry.translate("Древесина")), new Pair("castleResources_steel", LanguageRegistry.translate("Сталь")))), new RewardGroup("witchResources_total", LanguageRegistry.translate("Ведьма"), CollectionsKt.listOf(new Pair("witchResources_lightReagents", LanguageRegistry.translate("Реагент света")), new Pair("witchResources_strengtheningPotions", LanguageRegistry.translate("Укрепляющее зелье")), new Pair("witchResources_fortunePotions", LanguageRegistry.translate("Зелье удачи")))), new RewardGroup("blacksmithResources_total", LanguageRegistry.translate("Кузнец"), AppUtils.singletonListOf(new Pair("blacksmithResources_hammers", LanguageRegistry.translate("Кузнечный молот")))), new RewardGroup("galleryResources_total", LanguageRegistry.translate("Галерея"), AppUtils.singletonListOf(new Pair("galleryResources_shards", LanguageRegistry.translate("Осколок галереи")))));
            ArrayList visibleGroups = new ArrayList<>();
            for (Object item : rewardGroups) {
                RewardGroup rewardGroup = (RewardGroup) item;
                // A group appears only when its total reads above zero. Zero or negative totals
                // hide the whole card.
                if (readLong(rewardGroup.key, rewards) > 0L) {
                    visibleGroups.add(item);
                }
            }
            composer.a0(1979175008);
            // Each way out of the block opened by composer.a0(1979175008) calls composer.r(false)
            // before leaving. The early return keeps that pairing and registers restart variant 4.
            if (visibleGroups.isEmpty()) {
                List countdownLanguages = LanguageRegistry.supportedLanguages;
                GameWidgets.label(LanguageRegistry.translate("Очков нет: на сервере нет ресурсов персонажа. Нажмите «Обновить данные из игры» и посчитайте заново."),
                        null, false, 0L, 0.0F, null, composer, 0, 62);
                composer.r(false);
                RecomposeScope scope = composer.v();
                if (scope != null) {
                    scope.d = new ResourceRewardLambda(rewards, changedHint, 4);
                }
                return;
            }
            composer.r(false);
            // Only the filtered groups get cards, and each card receives the full rewards object
            // along with its group.
            for (RewardGroup group : (ArrayList<RewardGroup>) visibleGroups) {
                GameWidgets.card(cardSpacing, StateUtils.rememberLambda(-1719587026, new ChestListAction(group, 6, rewards), composer), composer, 54, 0);
            }
        }
        RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.d = new ResourceRewardLambda(rewards, changedHint, 5);
        }
    }

    public static final void showResourceResults(JSONObject json, String spellBook, G.r_2 composer, int changed) {
        composer.c0(-73471591);
        // When the caller leaves bits 6 clear, json's slot becomes 4 if composer.i(json) is true
        // and 2 otherwise. A caller value in those bits is kept as it is.
        int dirty = (changed & 6) == 0 ? (composer.i(json) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(spellBook) ? 32 : 16;
        }
        // 19 is bit 1 plus the low bit of each argument slot (2 for json, 16 for spellBook). The
        // result equals 18 only when both arguments are marked unchanged and bit 1 is clear. Any
        // other value forces the body to run.
        if ((dirty & 19) != 18 || !composer.E()) {
            JSONObject oldParameters = getJsonObject("oldParameters", json);
            JSONObject newParameters = getJsonObject("newParameters", json);
            JSONObject oldTalents = getJsonOrEmpty("oldTalentParameters", json);
            JSONObject newTalents = getJsonOrEmpty("newTalentParameters", json);

            ArrayList talentRows = new ArrayList();
            for (int rank = 1; rank < 31; rank++) {
                String smallKey = spellBook + "_" + rank + "_small";
                String bigKey = spellBook + "_" + rank + "_big";
                // Ranks are scanned upward from 1 and stop at the first rank whose small key is in
                // neither map. A gap therefore hides every higher rank, and rank 31 and above are
                // never read.
                if (!oldTalents.has(smallKey) && !newTalents.has(smallKey)) {
                    break;
                }
                long oldSmall = readLong(smallKey, oldTalents);
                long newSmall = readLong(smallKey, newTalents);
                long oldBig = readLong(bigKey, oldTalents);
                long newBig = readLong(bigKey, newTalents);
                // A rank gets a row only when its small or big count differs between the old and
                // new maps. Unchanged ranks are skipped silently.
                if (oldSmall != newSmall || oldBig != newBig) {
                    List languages = LanguageRegistry.LANGUAGES;
                    Texts.addRow(LanguageRegistry.format("Талант, ранг {0}", rank), LanguageRegistry.format("малые {0} · большие {1}", formatRange(oldSmall, newSmall), formatRange(oldBig, newBig)), talentRows);
                }
            }

            ArrayList conversionRows = new ArrayList();
            long randomBooks = getNestedLong(1, "randomBooksUsed", spellBook, json);
            if (randomBooks > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(Texts.concat(LanguageRegistry.translate("Самовыбор Книга Опыта Бойца"), " → ", ItemLabels.spellBookName(spellBook, 1)), formatThousands(randomBooks), conversionRows);
            }

            // Barracks conversions run for levels 1 to 3, each into level + 1. A level-3 row
            // therefore names level 4 as its target.
            for (int level = 1; level < 4; level++) {
                long converted = getNestedLong(level, "convertBooksForBarracks", spellBook, json);
                if (converted > 0) {
                    Texts.addRow(Texts.concat(ItemLabels.spellBookName(spellBook, level), " → ", ItemLabels.spellBookName(spellBook, level + 1)), formatThousands(converted), conversionRows);
                }
            }

            // Talent-book conversions cover levels 1 to 4, all into the single master talent book.
            // Only positive amounts get a row.
            for (int level = 1; level < 5; level++) {
                long converted = getNestedLong(level, "convertTalentBooks", spellBook, json);
                if (converted > 0) {
                    String bookName = ItemLabels.spellBookName(spellBook, level);
                    List languages = LanguageRegistry.LANGUAGES;
                    Texts.addRow(Texts.concat(bookName, " → ", LanguageRegistry.translate("Книга Мастера Таланты")), formatThousands(converted), conversionRows);
                }
            }

            ArrayList spentRows = new ArrayList();
            // Levels 1 to 4 are read from spentResources.barracks under this spell book. A level
            // whose amount is zero or less adds no row.
            for (int level = 1; level < 5; level++) {
                JSONObject spent = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("spentResources", json)));
                long amount = readLong(String.valueOf(level), spent);
                if (amount > 0) {
                    Texts.addRow(ItemLabels.spellBookName(spellBook, level), formatThousands(amount), spentRows);
                }
            }
            // Within spentTalentBooks, index 1 is shown as master talent books and index 2 as
            // oracle crowns.
            long talentBooks = getNestedLong(1, "spentTalentBooks", spellBook, json);
            long crowns = getNestedLong(2, "spentTalentBooks", spellBook, json);
            if (talentBooks > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(LanguageRegistry.translate("Книга Мастера Таланты"), formatThousands(talentBooks), spentRows);
            }
            if (crowns > 0) {
                List languages = LanguageRegistry.LANGUAGES;
                Texts.addRow(LanguageRegistry.translate("Корона Оракула"), formatThousands(crowns), spentRows);
            }

            a2.c_2 artifactRange = new a2.e_2(1, 4, 1);
            ArrayList artifactRows = new ArrayList();
            a2.d artifactIterator = artifactRange.iterator();
            while (artifactIterator.hasRemaining) {
                int level = artifactIterator.nextInt();
                JSONObject artifact = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("artifact", json)));
                long amount = readLong(String.valueOf(level), artifact);
                // Levels whose amount is zero or less yield null and are left out of artifactRows.
                String row = amount > 0 ? Texts.concat(ItemLabels.spellBookName(spellBook, level), " ", formatThousands(amount)) : null;
                if (row != null) {
                    artifactRows.add(row);
                }
            }

            a2.c_2 leftRange = new a2.e_2(1, 4, 1);
            ArrayList leftRows = new ArrayList();
            a2.d leftIterator = leftRange.iterator();
            while (leftIterator.hasRemaining) {
                int level = leftIterator.nextInt();
                JSONObject leftResources = getJsonObject(spellBook, getJsonObject("barracks", getJsonObject("leftResources", json)));
                long amount = readLong(String.valueOf(level), leftResources);
                H1.h_2 pair;
                // Only positive amounts become a label/amount pair. Levels with nothing left are
                // dropped.
                if (amount > 0) {
                    pair = new H1.h_2(ItemLabels.spellBookName(spellBook, level), formatThousands(amount));
                } else {
                    pair = null;
                }
                if (pair != null) {
                    leftRows.add(pair);
                }
            }

            GameWidgets.drawSpacedContent(0.0F, O.f.b(1922953936, new app.calc.PanelContent(spellBook, oldParameters, newParameters, talentRows, conversionRows, spentRows, leftRows, artifactRows, 0), composer), composer, 48, 1);

        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PayloadHandler(changed, 1, spellBook, json);
        }
    }

    public static final void showTitle(GameState calcViewModel, G.r_2 composer, int changed) {
        composer.c0(1939454229);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-1866364148, new ChestListAction(calcViewModel, 7, calcViewModel.levelHolder), composer), composer, 48, 1);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 23);
        }
    }

    public static final void showBarracks(GameState calcViewModel, G.r_2 composer, int changed) {
        composer.c0(1025210364);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {

            List flags = ItemLabels.barracksFlags;
            List sources = CollectionsKt.listOf(new String[]{"unitBooks", "talents"});
            int vmFlags = dirty & 14;
            GameWidgets.drawSwitchesAndChests(calcViewModel, flags, true, sources, composer, vmFlags | 3456);
            List languages = LanguageRegistry.LANGUAGES;
            String buttonText = LanguageRegistry.translate("Пересчитать");
            composer.a0(1786408125);
            boolean vmChanged = composer.i(calcViewModel);
            Object remembered = composer.P();
            // The click handler stored in the slot is reused until calcViewModel changes or the
            // slot still holds G.m_2.a. In either of those cases a new ActionHandler is stored
            // with composer.k0.
            if (vmChanged || remembered == G.m_2.a) {
                remembered = new ActionHandler(calcViewModel, 0);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onClick, buttonText, false);
            // The busy and result maps are read under the key "barracks", and showUpgrade reads
            // them under "up". These keys must match whatever fills the maps.
            Line line = (Line) calcViewModel.busyMap.get("barracks");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject result = (JSONObject) calcViewModel.resultMap.get("barracks");
            // This early exit still stores a ModeDispatcher in the scope with the same
            // calcViewModel and changed. It uses tag 0, while the normal exit below uses tag 1.
            if (result == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(calcViewModel, changed, 0);
                }
                return;
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-1585072973, new ResourceCardsContent(result, calcViewModel, 0), composer), composer, 48, 1);
            Object chests;
            // A missing "chests" key, a Java null and JSONObject.NULL all collapse to null. Any
            // value that is not a JSONObject also reaches drawSummary as null.
            if (!result.has("chests") || (chests = result.opt("chests")) == null || chests.equals(JSONObject.NULL)) {
                chests = null;
            }
            drawSummary(chests instanceof JSONObject ? (JSONObject) chests : null, composer, 0);
            showGoal(calcViewModel, result, composer, vmFlags);

            Iterator iterator = ItemLabels.elements.iterator();
            while (iterator.hasNext()) {
                // One resource section is drawn per entry of ItemLabels.elements, each with
                // changed 0, in list order.
                showResourceResults(result, (String) iterator.next(), composer, 0);
            }

        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 1);
        }
    }

    public static final void showUpgrade(GameState calcViewModel, G.r_2 composer, int changed) {
        composer.c0(-1583812264);
        int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) != 2 || !composer.E()) {

            List flags = ItemLabels.talentFlags;
            List sources = CollectionsKt.listOf(new String[]{"unitBooks", "talents", "dragonSouls"});
            int vmFlags = dirty & 14;
            GameWidgets.drawSwitchesAndChests(calcViewModel, flags, true, sources, composer, vmFlags | 3456);
            showTitle(calcViewModel, composer, vmFlags);
            showHeader(calcViewModel, "up", composer, vmFlags | 48);
            List languages = LanguageRegistry.LANGUAGES;
            String buttonText = LanguageRegistry.translate("Посчитать");
            composer.a0(1101295514);
            boolean vmChanged = composer.i(calcViewModel);
            Object remembered = composer.P();
            if (vmChanged || remembered == G.m_2.a) {
                remembered = new ActionHandler(calcViewModel, 14);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            // The final argument is true exactly when "up" is not in the unlocked set of
            // calcViewModel.
            GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onClick, buttonText, !calcViewModel.getUnlocked().contains("up"));
            Line line = (Line) calcViewModel.busyMap.get("up");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject result = (JSONObject) calcViewModel.resultMap.get("up");
            if (result != null) {
                renderResourceTotals(result, composer, 0);
            }
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(calcViewModel, changed, 22);
        }
    }

    public static final void showGoal(GameState calcViewModel, JSONObject json, G.r_2 composer, int changed) {
        try {
            composer.c0(432685845);
            int dirty = (changed & 6) == 0 ? (composer.i(calcViewModel) ? 4 : 2) | changed : changed;
            if ((changed & 48) == 0) {
                dirty |= composer.i(json) ? 32 : 16;
            }
            if ((dirty & 19) != 18 || !composer.E()) {
                JSONObject oldParameters = getJsonObject("oldParameters", json);
                JSONObject newParameters = getJsonObject("newParameters", json);
                // Elements whose rank, or level at the same rank, goes up
                JSONObject elementGoals = new JSONObject();
                for (String element : (List<String>) ItemLabels.elements) {
                    long oldRank = readLong("barracksParams_" + element + "_rank", oldParameters);
                    long oldLevel = readLong("barracksParams_" + element + "_level", oldParameters);
                    long newRank = readLong("barracksParams_" + element + "_rank", newParameters);
                    long newLevel = readLong("barracksParams_" + element + "_level", newParameters);
                    // An element becomes a goal when its rank rises, or when the rank is equal and
                    // the level rises. A lower rank with a higher level is not a goal.
                    if (newRank > oldRank || (newRank == oldRank && newLevel > oldLevel)) {
                        elementGoals.put(element, new JSONObject().put("rank", newRank).put("level", newLevel));
                    }
                }
                JSONObject oldTalents = getJsonOrEmpty("oldTalentParameters", json);
                JSONObject newTalents = getJsonOrEmpty("newTalentParameters", json);
                JSONObject talentGoals = new JSONObject();
                // Only keys present in the new talent map are compared, so a key found only in the
                // old map never becomes a goal.
                for (String key : (List<String>) keysOf(newTalents)) {
                    if (readLong(key, newTalents) > readLong(key, oldTalents)) {
                        talentGoals.put(key, readLong(key, newTalents));
                    }
                }
                // With neither element nor talent goals the card is not drawn at all. The scope
                // still receives a RankHoldRunner, tagged 0 instead of the 1 used on the normal
                // exit.
                if (elementGoals.length() == 0 && talentGoals.length() == 0) {
                    G.x0_2 scope = composer.v();
                    if (scope != null) {
                        scope.d = new RankHoldRunner(calcViewModel, json, changed, 0);
                    }
                    return;
                }
                // Each section is added only when it is non-empty, so the goal JSON can carry
                // "elements", "talents" or both, never an empty object.
                JSONObject goal = new JSONObject();
                if (elementGoals.length() > 0) {
                    goal.put("elements", elementGoals);
                }
                if (talentGoals.length() > 0) {
                    goal.put("talents", talentGoals);
                }
                List languages = LanguageRegistry.LANGUAGES;
                String title = LanguageRegistry.translate("Прокачать бойцов и таланты");
                String description = LanguageRegistry.format("Стихий к прокачке: {0}, групп талантов: {1} — до расчёта выше. Тратятся книги опыта, золото, книги талантов и короны.", elementGoals.length(), talentGoals.length());
                composer.a0(-441342040);
                boolean goalChanged = composer.i(goal);
                Object remembered = composer.P();
                if (goalChanged || remembered == G.m_2.a) {
                    remembered = new ResultBuilder(0, goal);
                    composer.k0(remembered);
                }
                U1.a_2 onClick = (U1.a_2) remembered;
                composer.r(false);
                GameWidgets.drawGoalCard(calcViewModel, json, title, description, "/calculator/barracks/goal", onClick, null, null, composer, (dirty & 14) | 24576 | (dirty & 112), 192);
            } else {
                composer.U();
            }
            G.x0_2 scope = composer.v();
            if (scope != null) {
                scope.d = new RankHoldRunner(calcViewModel, json, changed, 1);
            }
        } catch (Throwable thrown) {
            // Any Throwable from the body leaves through sneakyThrow, so checked exceptions
            // propagate without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final void showThreeColumnRow(String label, String spells, String barracks, String left, TextColor textColor, boolean bold, G.r_2 composer, int changed, int defaults) {
        composer.c0(-1568807808);
        int dirty = (changed & 6) == 0 ? (composer.g(label) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(spells) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(barracks) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(left) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(textColor) ? 16384 : 8192;
        }
        int boldDefault = defaults & 32;
        if (boldDefault != 0) {
            // A defaulted bold sets both bits of its slot (196608 = 131072 | 65536). That includes
            // the 65536 bit, so it counts as unchanged in the skip test below.
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.h(bold) ? 131072 : 65536;
        }
        // 74899 is the mask of bit 1 plus the low "unchanged" bit of each of the six argument
        // slots (2, 16, 128, 1024, 8192, 65536), and 74898 is the same mask without bit 1. The
        // body is skipped only when all six arguments are marked unchanged, bit 1 is clear and
        // composer.E() returns true.
        if ((dirty & 74899) != 74898 || !composer.E()) {
            if (boldDefault != 0) {
                bold = false;
            }
            // A null textColor falls back to TextColor.INK. Bold is forced to false when bit 32 of
            // defaults is set.
            long color = GameWidgets.toColor(textColor == null ? TextColor.INK : textColor);
            F0.k_2 fontWeight = bold ? F0.k_2.h : F0.k_2.f;
            S.n_2 modifier = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 2, 1);
            // Emits the row node that holds the four text columns
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.a, S.b_2.m, composer, 0);
            int keyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, rowModifier);
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            // When composer.O_3 is true a new row node is built with nodeConstructor; otherwise
            // the existing node is reused via n0.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written again only for a new node or when the stored slot no longer
            // matches keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            r.g0_2 rowScope = r.g0_2.b;
            long fontSize = app.farm.I_2.a0(13);
            // The label has a fixed width of 52. The other three columns share the rest of the row
            // with equal weight 1.
            D.H0_2.b(label, androidx.compose.foundation.layout.c_2.n(modifier, 52), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131024);
            long fontSize2 = app.farm.I_2.a0(13);
            // Shifting dirty right by 3, 6 and 9 moves each text argument's slot down to bits 14.
            // For example, spells' 32 or 16 becomes 4 or 2.
            D.H0_2.b(spells, rowScope.d(modifier, 1.0F, true), color, fontSize2, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 3) & 14) | 3072, 0, 130512);
            long fontSize3 = app.farm.I_2.a0(13);
            D.H0_2.b(barracks, rowScope.d(modifier, 1.0F, true), color, fontSize3, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 6) & 14) | 3072, 0, 130512);
            long fontSize4 = app.farm.I_2.a0(13);
            D.H0_2.b(left, rowScope.d(modifier, 1.0F, true), color, fontSize4, null, fontWeight, null, 0L, null, new L0.g_2(6), 0L, 0, false, 0, 0, null, null, composer, ((dirty >> 9) & 14) | 3072, 0, 130512);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRowLambda(label, spells, barracks, left, textColor, bold, changed, defaults, 1);
        }
    }

    /**
     * Shows the forge card for the current and target levels from oldParameters and newParameters.
     * A goal card is added only when the target is above the current level.
     */
    public static final void blacksmithSection(final GameState gameState, final JSONObject json, G.r_2 composer, final int i) {
        int changed$iv;
        composer.c0(802215916);
        if ((i & 6) == 0) {
            changed$iv = (composer.i(gameState) ? 4 : 2) | i;
        } else {
            changed$iv = i;
        }
        int $dirty = changed$iv;
        if ((i & 48) == 0) {
            $dirty |= composer.i(json) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported unchanged and the composer
        // allows skipping.
        if (($dirty & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            JSONObject obj2 = getJsonObject("oldParameters", json);
            long curLevel = readLong("blacksmithParams_level", obj2);
            JSONObject obj2$iv = getJsonObject("newParameters", json);
            long targetLevel = readLong("blacksmithParams_level", obj2$iv);
            GameWidgets.drawSpacedContent(0.0f, O.f.b(-1733102187, new ForgeCard(curLevel, targetLevel), composer), composer, 48, 1);
            composer.a0(-114799873);
            // Equal levels, or a target below the current level, show no goal card.
            if (targetLevel > curLevel) {
                composer.a0(-114799065);
                boolean invalid$iv = composer.g(json);
                Object tmpCache$iv = composer.P();
                G.Z_2 empty = G.m_2.a;
                // Cached per json, so a new action is built only when json changes or nothing is
                // cached yet.
                if (invalid$iv || tmpCache$iv == empty) {
                    // The plan starts at the level after the current one. A current level of 5 and
                    // a target of 8 plan levels 6 to 8.
                    tmpCache$iv = new PlanClickAction(curLevel + 1L, targetLevel);
                    composer.k0(tmpCache$iv);
                }
                PlanClickAction onClick = (PlanClickAction) tmpCache$iv;
                composer.r(false);
                List languages = LanguageRegistry.LANGUAGES;
                String title = LanguageRegistry.translate("Прокачать кузницу");
                String hint = LanguageRegistry.format("Сейчас {0}, на ваших молотах — до {1}.", formatThousands(curLevel), formatThousands(targetLevel));
                composer.a0(-114790840);
                boolean invalid$iv2 = composer.g(onClick);
                Object tmpCache$iv2 = composer.P();
                if (invalid$iv2 || tmpCache$iv2 == empty) {
                    // Both callbacks wrap the same cached action with modes 1 and 2. They are
                    // rebuilt only when that action instance changes.
                    tmpCache$iv2 = new SensorSnapshot(onClick, 1);
                    composer.k0(tmpCache$iv2);
                }
                U1.a_2 onClick2 = (U1.a_2) tmpCache$iv2;
                composer.r(false);
                composer.a0(-114788689);
                boolean invalid$iv3 = composer.g(onClick);
                Object tmpCache$iv3 = composer.P();
                if (invalid$iv3 || tmpCache$iv3 == empty) {
                    tmpCache$iv3 = new SensorSnapshot(onClick, 2);
                    composer.k0(tmpCache$iv3);
                }
                U1.a_2 onInfo = (U1.a_2) tmpCache$iv3;
                composer.r(false);
                // The gameState and json change bits are passed through, together with fixed flags
                // for the remaining arguments.
                GameWidgets.drawGoalCard(gameState, json, title, hint, "/calculator/blacksmith/goal", onClick2, onInfo, O.f.b(-1916450838, new CastleScreenContent(onClick, 0), composer), composer, $dirty & 14 | 0xc06000 | $dirty & 112, 0);
            }
            composer.r(false);
            GameWidgets.drawSpacedContent(0.0f, O.f.b(1969478974, new ResourceCardsContent(json, gameState, 1), composer), composer, 48, 1);
        }
        // Registers a restart that re-runs this section with the same arguments.
        G.x0_2 recomposeScopeV = composer.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new RankHoldRunner(gameState, json, i, 9);
        }
    }

    public static final void weekPlan(final GameState gameState, final JSONObject json, final JSONObject stagesJson, final CalcState calcState, G.r_2 composer, final int i) {
        // JSONObject.put declares a checked exception
        try {
            composer.c0(-495897134);
            int $dirty;
            if ((i & 6) == 0) {
                // Bit 8 of i selects which of the two change checks is applied to gameState. Bit
                // 4096 does the same for calcState below.
                $dirty = (((i & 8) == 0 ? composer.g(gameState) : composer.i(gameState)) ? 4 : 2) | i;
            } else {
                $dirty = i;
            }
            if ((i & 48) == 0) {
                $dirty |= composer.i(json) ? 32 : 16;
            }
            if ((i & 384) == 0) {
                $dirty |= composer.i(stagesJson) ? 256 : 128;
            }
            if ((i & 3072) == 0) {
                $dirty |= ((i & 4096) == 0 ? composer.g(calcState) : composer.i(calcState)) ? 2048 : 1024;
            }
            // The body runs unless all four arguments are reported unchanged and the composer
            // allows skipping. Otherwise it calls U() and redraws nothing.
            if (($dirty & 1171) != 1170 || !composer.E()) {
                LinkedHashMap labels = collectBucketLabels(stagesJson);
                int pos = calcState.dayMark;
                long planned = readLong("planned", json);
                // A missing "reachable" key counts as reachable. Only an explicit false switches
                // to the red shortfall message.
                boolean reachable = !json.has("reachable") || getBoolean("reachable", json);
                String str;
                if (reachable) {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.format("План недели даёт {0} очков (цель {1}).", formatThousands(planned), formatThousands(readLong("target", json)));
                } else {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.format("Даже всеми ресурсами оставшихся дней: {0} очков, до цели недели не хватит {1}.", formatThousands(planned), formatThousands(readLong("shortfall", json)));
                }
                GameWidgets.drawText(str, reachable ? TextColor.GREEN : TextColor.RED, true, 0L, 10, null, composer, 24960, 40);
                JSONObject byStage = getJsonObject("byStage", json);
                composer.a0(-2035411383);
                List stageKeys = ResourceUtils.stageKeys;
                ArrayList arrayList = I1.n_2.F1(getList("days", json));
                ArrayList itemsList = new ArrayList<>();
                // Each day is parsed as an integer first, then as a decimal truncated toward zero.
                // For example, "3.7" becomes 3. Entries that parse as neither are dropped.
                for (Object item$iv : arrayList) {
                    Integer numR0 = StringsKt.toIntOrNull(valueToString(item$iv));
                    if (numR0 == null) {
                        Double dF0 = StringsKt.toDoubleOrNull(valueToString(item$iv));
                        numR0 = dF0 != null ? Integer.valueOf((int) dF0.doubleValue()) : null;
                    }
                    if (numR0 != null) {
                        itemsList.add(numR0);
                    }
                }
                ArrayList dest$iv$iv = new ArrayList<>();
                for (Object element$iv$iv : itemsList) {
                    int it$iv = ((Number) element$iv$iv).intValue();
                    // Only days 1 to 6 are kept, so 0 and 7 are discarded.
                    if (1 <= it$iv && it$iv < 7) {
                        dest$iv$iv.add(element$iv$iv);
                    }
                }
                ArrayList days = I1.n_2.F1(CollectionsKt.distinct(dest$iv$iv));
                // without explicit days, fall back to the stages named in the steps
                if (days.isEmpty()) {
                    for (JSONObject step : (ArrayList<JSONObject>) getJsonObjectList("steps", json)) {
                        int itemStage = (int) readLong("stage", step);
                        // Fallback stages follow the same 1 to 6 range, and repeated stages are
                        // added once.
                        if (1 <= itemStage && itemStage < 7 && !days.contains(itemStage)) {
                            days.add(Integer.valueOf(itemStage));
                        }
                    }
                }
                Iterator it7$iv = CollectionsKt.sorted(days).iterator();
                while (it7$iv.hasNext()) {
                    int day = ((Number) it7$iv.next()).intValue();
                    ArrayList steps = ResourceUtils.stepsForStage(day, json);
                    String dayLabel = getChestLabel(day, getJsonObject(String.valueOf(day), stagesJson));
                    if (day == pos) {
                        List languages = LanguageRegistry.LANGUAGES;
                        dayLabel = LanguageRegistry.format("{0} — сегодня", dayLabel);
                    }
                    GameWidgets.drawText(dayLabel, day == pos ? TextColor.PURPLE : TextColor.INK, true, 0L, 8, null, composer, 24960, 40);
                    if (steps.isEmpty()) {
                        composer.a0(142159486);
                        List languages = LanguageRegistry.LANGUAGES;
                        GameWidgets.drawMutedText(LanguageRegistry.translate("В этот день трат в плане нет."), null, 0, 0.0f, composer, 384, 10);
                        composer.r(false);
                    } else {
                        composer.a0(142244612);
                        drawSpendRows(steps, labels, composer, 0);
                        List languages = LanguageRegistry.LANGUAGES;
                        String totalLabel = LanguageRegistry.translate("Итого за день");
                        // The day total is read from byStage under the day number as a string key,
                        // for example "3".
                        GameWidgets.drawLabelValueRow(totalLabel, formatThousands(readLong(String.valueOf(day), byStage)), TextColor.MUTED, 0.0f, null, composer, 384, 24);
                        composer.r(false);
                    }
                }
                composer.r(false);
                int dirtyState = $dirty & 14;
                // Flag 8 is combined with the gameState and json change bits.
                JsonUtils.PlanSummary(gameState, json, labels, composer, 8 | dirtyState | $dirty & 112);
                List languages = LanguageRegistry.LANGUAGES;
                String only = LanguageRegistry.translate("Дни после сегодняшнего — ориентир: в их день составьте план заново, запасы и рейтинг к тому времени изменятся.");
                float spacing = 6;
                GameWidgets.drawMutedText(only, null, spacing, 0.0f, composer, 384, 10);
                composer.a0(-2035388686);
                boolean invalid$iv = composer.g(json) | composer.e(pos);
                Object tmpCache$iv = composer.P();
                G.Z_2 empty = G.m_2.a;
                int it2;
                // Today's paid-step list is cached on json and the day. A new calcState.dayMark
                // rebuilds the list. it2 is still set from pos on the cached path,
                // because the title, totals and stage check below use it.
                if (!invalid$iv && tmpCache$iv != empty) {
                    it2 = pos;
                } else {
                    JSONObject stubJson = new JSONObject().put("steps", new JSONArray(ResourceUtils.stepsForStage(it2 = pos, json)));
                    ArrayList stubStepsList = new ArrayList<>();
                    tmpCache$iv = stubStepsList;
                    // today's paid steps: everything except free entries
                    for (JSONObject step2 : (ArrayList<JSONObject>) getJsonObjectList("steps", stubJson)) {
                        // Steps whose kind is "free" are dropped. The nested "steps" of every
                        // other entry are flattened into one list.
                        if (!Intrinsics.areEqual(valueToString(optValue("kind", step2)), "free")) {
                            CollectionsKt.addAll(stubStepsList, getJsonObjectList("steps", step2));
                        }
                    }
                    composer.k0(tmpCache$iv);
                }
                List stubSteps = (List) tmpCache$iv;
                composer.r(false);
                composer.a0(-2035384530);
                // When today has no paid steps, this group is closed and the restart block is
                // registered before the early return. Returning without r(false) would leave the
                // group open. Returning without v() would drop recomposition of this section.
                // Selector 0 marks this path and 1 marks the normal one.
                if (stubSteps.isEmpty()) {
                    GameWidgets.drawMutedText(LanguageRegistry.translate("На сегодня в плане недели трат нет: ресурсы этой недели выгоднее потратить в другие дни."), TextColor.PURPLE, spacing, 0.0f, composer, 432, 8);
                    composer.r(false);
                    G.x0_2 recomposeScopeV = composer.v();
                    if (recomposeScopeV != null) {
                        recomposeScopeV.d = new DeferredRender(gameState, json, stagesJson, calcState, i, 0);
                    }
                    return;
                }
                composer.r(false);
                long todayPlanned = readLong(String.valueOf(it2), byStage);
                composer.a0(-2035376685);
                boolean invalid$iv2 = composer.g(json);
                Object tmpCache$iv2 = composer.P();
                // Kept per json, so the progress and flag shown below survive recomposition.
                if (invalid$iv2 || tmpCache$iv2 == empty) {
                    tmpCache$iv2 = new ScreenState();
                    composer.k0(tmpCache$iv2);
                }
                ScreenState screenState = (ScreenState) tmpCache$iv2;
                composer.r(false);
                composer.a0(-2035375218);
                boolean invalid$iv3 = composer.g(json) | composer.e(it2);
                Object tmpCache$iv3 = composer.P();
                if (invalid$iv3 || tmpCache$iv3 == empty) {
                    // This holds only today's paid steps, and "reachable" is always true here,
                    // even when the week as a whole falls short.
                    JSONObject jsonObjPut = new JSONObject().put("steps", new JSONArray(stubSteps)).put("reachable", true);
                    composer.k0(jsonObjPut);
                    tmpCache$iv3 = jsonObjPut;
                }
                JSONObject stageJson = (JSONObject) tmpCache$iv3;
                composer.r(false);
                composer.a0(-2035371797);
                boolean invalid$iv4 = composer.g(json) | composer.e(it2);
                Object tmpCache$iv4 = composer.P();
                if (invalid$iv4 || tmpCache$iv4 == empty) {
                    List stageKeys2 = ResourceUtils.stageKeys;
                    // Built from calcState.tick and today's day, but cached on json and the day, so
                    // a new tick alone does not rebuild it.
                    tmpCache$iv4 = ResourceUtils.duelStageJson(calcState.tick, it2);
                    composer.k0(tmpCache$iv4);
                }
                JSONObject duelStageJson = (JSONObject) tmpCache$iv4;
                composer.r(false);
                String duelTitle = LanguageRegistry.format("Дуэль альянсов, неделя — сегодня день {0}: {1} очков", it2, formatThousands(todayPlanned));
                String paid = LanguageRegistry.translate("Прокачать сегодняшнюю часть (тратит ресурсы)");
                composer.a0(-2035363319);
                boolean stateChanged = dirtyState == 4 || (($dirty & 8) != 0 && composer.i(gameState));
                // The upgrade action captures all of these values. It is rebuilt when any of them
                // changes, so it never runs with stale arguments.
                boolean invalid$iv5 = stateChanged | (($dirty & 7168) == 2048 || ($dirty & 4096) != 0 && composer.i(calcState)) | composer.i(screenState) | composer.e(it2)
                        | composer.g(duelTitle) | composer.i(stageJson) | composer.i(duelStageJson);
                Object tmpCache$iv5 = composer.P();
                if (invalid$iv5 || tmpCache$iv5 == empty) {
                    ErrorStateUpdater obj4 = new ErrorStateUpdater(gameState, calcState, screenState, it2, duelTitle, stageJson, duelStageJson);
                    composer.k0(obj4);
                    tmpCache$iv5 = obj4;
                }
                U1.a_2 onUpgrade = (U1.a_2) tmpCache$iv5;
                composer.r(false);
                GameWidgets.drawAccentButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0f, 8, 0.0f, 0.0f, 13), onUpgrade, paid,
                        !screenState.getFlag());
                int recentStreak = CalcState.getRecentStreak(calcState);
                int streak = ResourceUtils.stageState(it2, recentStreak);
                // Result 0 shows the unverified-day hint, and 2 shows the day-mismatch warning.
                // Any other value opens an empty group, which keeps the group structure the same
                // on every branch.
                if (streak != 0) {
                    if (streak != 2) {
                        composer.a0(1329248969);
                        composer.r(false);
                    } else {
                        composer.a0(-2035341091);
                        GameWidgets.drawMutedText(LanguageRegistry.format("Внимание: план составлен для дня {0}, а сейчас день {1} — «Прокачать» не запустится.", it2, recentStreak), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
                        composer.r(false);
                    }
                } else {
                    composer.a0(-2035336334);
                    GameWidgets.drawMutedText(LanguageRegistry.translate("Сегодняшний день дуэли не сверен: нажмите «Загрузить рейтинг дня» — программа узнает день и сравнит его с днём плана."), TextColor.PURPLE, 4, 0.0f, composer, 432, 8);
                    composer.r(false);
                }
                GameWidgets.drawLine(screenState.getData(), spacing, composer, 48, 0);
                GameWidgets.drawMutedText(LanguageRegistry.translate("Запускается только сегодняшняя часть плана недели; задания без трат ресурсов бот в этом плане не выполняет."), null, 0.0f, 0.0f, composer, 0, 14);
                GameWidgets.upgradeConfirm(gameState, screenState, (G.r_2) composer, dirtyState | 72);
            } else {
                composer.U();
            }
            G.x0_2 recomposeScopeV = composer.v();
            if (recomposeScopeV != null) {
                recomposeScopeV.d = new DeferredRender(gameState, json, stagesJson, calcState, i, 1);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void mainContent(GameState state, G.r_2 $composer, int $changed) {
        $composer.c0(1254362673);
        int $dirty;
        if (($changed & 6) == 0) {
            // The state argument goes into bit 4 or bit 2 of $dirty. Bit 8 of $changed decides
            // whether g or i tests it.
            $dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The whole body is skipped only when bit 2 is set, bit 1 is clear and E() also returns
        // true.
        if (($dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            Context ctx = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            $composer.a0(-318384067);
            G.o0 castleState = state.castleState;
            // Empty status text means the status line is left out entirely, not drawn blank.
            boolean hasStatus = ((Line) castleState.getValue()).text.length() > 0;
            S.n_2 modifier = S.n_2.a;
            if (hasStatus) {
                String text = ((Line) castleState.getValue()).text;
                long color = GameWidgets.toColor(((Line) castleState.getValue()).tone);
                long fontSize = app.farm.I_2.a0(13);
                F0.k_2 fontWeight = F0.k_2.h;
                D.H0_2.b(text, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, 0.0F, 6, 7), color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 131024);
            }
            $composer.r(false);
            S.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(8), S.b_2.n, $composer, 54);
            int compoundKeyHash = $composer.P;
            G.s0_2 localMap = $composer.n();
            S.q_2 materialized = S.a_2.d($composer, rowModifier);
            r0.i_2 factory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(factory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, measurePolicy);
            G.d.c0($composer, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, materialized);
            r.g0_2 rowScope = r.g0_2.b;
            $composer.a0(924555762);
            boolean accessPending = (Boolean) state.accessPending.getValue();
            G.Z_2 empty = G.m_2.a;
            if (accessPending) {
                List languages = LanguageRegistry.languages;
                String label = LanguageRegistry.t("Оплатить");
                $composer.a0(924557135);
                boolean invalid;
                if (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer.i(state))) {
                    invalid = false;
                } else {
                    invalid = true;
                }
                boolean invalidOrContext = invalid | $composer.i(ctx);
                Object rememberedValue = $composer.P();
                if (invalidOrContext || rememberedValue == empty) {
                    rememberedValue = new app.update.ActionTask(state, 16, ctx);
                    $composer.k0(rememberedValue);
                }
                U1.a_2 onPay = (U1.a_2) rememberedValue;
                $composer.r(false);
                GameWidgets.actionButton(0, 8, $composer, rowScope.d(modifier, 1.0F, true), onPay, label, false);
            }
            $composer.r(false);
            List languages = LanguageRegistry.languages;
            String label2 = LanguageRegistry.t("Обновить данные из игры");
            $composer.a0(924560041);
            int stateFlags = $dirty & 0xe;
            // stateFlags keeps only the state bits of $dirty. It is reused below so the status
            // panel gets the same bits.
            boolean invalid2 = stateFlags == 4 || (($dirty & 8) != 0 && $composer.i(state));
            Object rememberedValue2 = $composer.P();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionHandler(state, 10);
                $composer.k0(rememberedValue2);
            }
            U1.a_2 onRefresh = (U1.a_2) rememberedValue2;
            $composer.r(false);
            S.q_2 refreshModifier = rowScope.d(modifier, 1.0F, true);
            // Refresh stays disabled until a player id is known and while a check is running.
            boolean hasPlayer = state.getPlayerId().length() > 0;
            G.o0 checkingFlag = (G.o0) state.checkingFlag;
            GameWidgets.actionButton(0, 0, $composer, refreshModifier, onRefresh, label2, hasPlayer && !(Boolean) checkingFlag.getValue());
            $composer.a0(924563059);
            // The divider shows only while checkingFlag is true, the same flag that disables
            // refresh above.
            if ((Boolean) checkingFlag.getValue()) {
                BatteryTips.Divider(0, 0, 1, $composer);
            }
            $composer.r(false);
            $composer.r(true);
            GameWidgets.drawMutedText(LanguageRegistry.t("\u041f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0438\u0437 \u0438\u0433\u0440\u044b (\u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u0435\u043d\u0438\u0435) \u0438 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432. \u0411\u0435\u0437 \u044d\u0442\u043e\u0439 \u043a\u043d\u043e\u043f\u043a\u0438 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442."),
                    null, 0.0F, 0.0F, $composer, 0, 14);
            GameWidgets.drawLine((Line) state.duelState.getValue(), 6, $composer, 48, 0);
            // Bit 8 is forced on top of the state bits passed in.
            showStatusPanel(state, $composer, 8 | stateFlags);
        }
        G.x0_2 scope = $composer.v();
        if (scope != null) {
            // The stored callback gets the caller's $changed, not the computed $dirty.
            scope.d = new ModeDispatcher(state, $changed, 12);
        }
    }

    public static final void witchGoalContent(GameState state, JSONObject data, G.r_2 $composer, int $changed) {
        try {
            $composer.c0(-644827405);
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = ($composer.i(state) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            // Data adds bit 32 or 16 to the bits that state already set.
            int $dirty1 = ($changed & 0x30) == 0 ? $dirty | ($composer.i(data) ? 32 : 16) : $dirty;
            // Skipping needs bits 2 and 16 set and bit 1 clear, and E() true. If either argument
            // took the 4 or 32 result, the content is rebuilt.
            if (($dirty1 & 0x13) == 18 && $composer.E()) {
                $composer.U();
            } else {
                JSONObject old = getJsonObject("oldParameters", data);
                JSONObject currentParams = getJsonObject("newParameters", data);
                long oldLight = readLong("witchParams_lightLevel", old);
                long targetLight = readLong("witchParams_lightLevel", currentParams);
                GameWidgets.sectionCard(0.0F, O.f.b(1039856554, new ResultCards(oldLight, targetLight, old, 0), $composer), $composer, 48, 1);
                $composer.a0(1500651769);
                G.Z_2 empty = G.m_2.a;
                // No light card unless the target is above the current level.
                if (targetLight > oldLight) {
                    $composer.a0(1500652732);
                    boolean dataChanged = $composer.g(data);
                    Object value = $composer.P();
                    if (dataChanged || value == empty) {
                        // The plan starts one level above the current one. With current 5 and
                        // target 8 it covers 6 to 8. It is keyed only on data, because both bounds
                        // come from data.
                        value = new PlanClickAction(oldLight + 1L, targetLight);
                        $composer.k0(value);
                    }
                    PlanClickAction primaryFlow = (PlanClickAction) value;
                    $composer.r(false);
                    H1.h_2 pair = new H1.h_2(data, "light");
                    List languages = LanguageRegistry.languages;
                    String title = LanguageRegistry.t("\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c \u0441\u0432\u0435\u0442\u043b\u0443\u044e \u043c\u0430\u0433\u0438\u044e");
                    String subtitle = LanguageRegistry.format("\u0421\u0435\u0439\u0447\u0430\u0441 {0}, \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u0430\u0445 \u0441\u0432\u0435\u0442\u0430 \u2014 \u0434\u043e {1}.",
                            formatThousands(oldLight), formatThousands(targetLight));
                    $composer.a0(1500661980);
                    // Both button actions are keyed on primaryFlow, so a new plan rebuilds them
                    // together.
                    boolean flowChanged = $composer.g(primaryFlow);
                    Object primaryValue = $composer.P();
                    if (flowChanged || primaryValue == empty) {
                        primaryValue = new SensorSnapshot(primaryFlow, 3);
                        $composer.k0(primaryValue);
                    }
                    U1.a_2 onPrimary = (U1.a_2) primaryValue;
                    $composer.r(false);
                    $composer.a0(1500664286);
                    boolean flowChanged2 = $composer.g(primaryFlow);
                    Object secondaryValue = $composer.P();
                    if (flowChanged2 || secondaryValue == empty) {
                        secondaryValue = new SensorSnapshot(primaryFlow, 0);
                        $composer.k0(secondaryValue);
                    }
                    U1.a_2 onSecondary = (U1.a_2) secondaryValue;
                    $composer.r(false);
                    // Only the state bits of $dirty1 are passed on.
                    GameWidgets.goalCard(state, pair, title, subtitle, "/calculator/witch/goal", onPrimary, onSecondary, O.f.b(-780550091, new CastleScreenContent(primaryFlow, 1), $composer),
                            $composer, $dirty1 & 0xe | 0xc06000, 0);
                }
                $composer.r(false);
                JSONObject oldGemsParameters = getJsonObject("oldGemsParameters", data);
                JSONObject newGemsParameters = getJsonObject("newGemsParameters", data);
                kotlin.jvm.internal.Ref.IntRef maxCount = new kotlin.jvm.internal.Ref.IntRef();
                kotlin.jvm.internal.Ref.IntRef ownedCount = new kotlin.jvm.internal.Ref.IntRef();
                ArrayList rows = new ArrayList<>();
                // Gem keys are "<tier>_<gem>" for tiers 1 to 20.
                for (int tier = 1; tier < 21; tier++) {
                    for (String gem : (List<String>) ItemLabels.gems) {
                        String key = tier + "_" + gem;
                        long oldValue = readLong(key, oldGemsParameters);
                        long newValue = readLong(key, newGemsParameters);
                        // Counted from the old values only. Old values 0, 5, 20 and 25 give
                        // ownedCount 3 and maxCount 2.
                        if (oldValue > 0L) {
                            ownedCount.element++;
                        }
                        if (oldValue >= 20L) {
                            maxCount.element++;
                        }
                        // Any change makes a row, including a drop in value.
                        if (newValue != oldValue) {
                            rows.add(new H1.m_2(ItemLabels.gemName2(gem) + " T" + tier, Long.valueOf(oldValue), Long.valueOf(newValue)));
                        }
                    }
                }
                GameWidgets.sectionCard(0.0F, O.f.b(-956291487, new GemSummary(rows, ownedCount, maxCount, 5), $composer), $composer, 48, 1);
                JSONObject missing = new JSONObject();
                Iterator<String> keys;
                Iterable keyList;
                // A null newGemsParameters never has keys() called on it.
                if (newGemsParameters != null && (keys = newGemsParameters.keys()) != null) {
                    keyList = c2.i_2.M0(c2.i_2.F0(keys));
                } else {
                    keyList = EmptyList.INSTANCE;
                }
                // Unlike the rows above, this walks every key in newGemsParameters. That includes
                // keys outside tiers 1–20 or the known gem list.
                for (String key : (Iterable<String>) keyList) {
                    // Only increases count here, and the stored value is the new target, not the
                    // gap. Old 3 and new 7 store 7 under that key.
                    if (readLong(key, newGemsParameters) > readLong(key, oldGemsParameters)) {
                        missing.put(key, readLong(key, newGemsParameters));
                    }
                }
                $composer.a0(1500703227);
                // The subtitle count is the number of keys needing an upgrade, not the total
                // levels.
                if (missing.length() > 0) {
                    H1.h_2 pair = new H1.h_2(data, "gems");
                    List languages = LanguageRegistry.languages;
                    String title = LanguageRegistry.t("Прокачать самоцветы");
                    String subtitle = LanguageRegistry.format("Самоцветов к прокачке: {0} — до звёзд из расчёта выше.",
                            missing.length());
                    $composer.a0(1500711270);
                    boolean missingChanged = $composer.i(missing);
                    Object value = $composer.P();
                    if (missingChanged || value == empty) {
                        value = new ResultBuilder(1, missing);
                        $composer.k0(value);
                    }
                    U1.a_2 onPrimary = (U1.a_2) value;
                    $composer.r(false);
                    GameWidgets.goalCard(state, pair, title, subtitle, "/calculator/witch/goal", onPrimary, null, null, $composer, $dirty1 & 0xe | 0x6000, 192);
                }
                $composer.r(false);
                GameWidgets.sectionCard(0.0F, O.f.b(-897070750, new ResourceCardsContent(data, state, 2), $composer), $composer, 48, 1);
            }
            G.x0_2 scope = $composer.v();
            if (scope != null) {
                scope.d = new RankHoldRunner(state, data, $changed, 8);
            }
        } catch (Throwable undeclared) {
            // Every throwable is rethrown, so none is swallowed here.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Calculator screen: tab selector, the selected tab's description and its panel.
    public static final void render(MainViewModel model, ComposerImpl $composer, int $changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        $composer.c0(896118611);
        int dirty;
        // When the bits under mask 6 are clear, the caller gave no change state for model, so it
        // is worked out here. 4 marks model as changed and 2 as unchanged, OR-ed into the caller's
        // flags. Bit 8 of $changed picks which of the two comparisons is made.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.g(model) : $composer.i(model)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped only when the low two bits equal 2 and E() also returns true. Any
        // other combination runs the full body.
        if ((dirty & 3) == 2 && $composer.E()) {
            $composer.U();
        } else {
            $composer.a0(-1749288485);
            // This is 1 when model's bits in dirty equal 4, or when bit 8 is set and the
            // comparison reports a change. Otherwise the previously stored view model is kept.
            int modelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.g(model)) ? 0 : 1;
            Object remembered = $composer.P();
            G.Z_2 empty = G.m_2.a;
            // The view model is picked again only on a model change, or when the slot still holds
            // the empty marker because nothing was stored yet.
            if (modelChanged != 0 || remembered == empty) {
                // Reuse the shared view model while it still belongs to the same model.
                GameState calcVm = CalculatorSections.sharedState;
                // The reuse test is reference identity, not equals. A different MainViewModel
                // instance gets a fresh GameState, which replaces the shared one for every
                // later caller.
                if (calcVm == null || calcVm.model != model) {
                    calcVm = new GameState(model);
                    CalculatorSections.sharedState = calcVm;
                }
                remembered = calcVm;
                $composer.k0(remembered);
            }
            GameState vm = (GameState) remembered;
            $composer.r(false);
            // A missing player, or a null id or name, becomes "". From here on id and playerName
            // are never null, and an empty id keeps the tab panel hidden.
            GameCharacter selPlayer = model.findSelectedPlayer();
            String id = selPlayer != null ? selPlayer.id : null;
            String playerName = "";
            if (id == null) {
                id = "";
            }
            String name = selPlayer != null ? selPlayer.name : null;
            if (name != null) {
                playerName = name;
            }
            GameMode currentTab = vm.getTab();
            $composer.a0(-1749280233);
            // Plain | rather than || makes all three comparison calls run on every pass. With ||,
            // a true first result would skip the other two calls.
            boolean keysChanged = $composer.i(vm) | $composer.g(id) | $composer.g(playerName);
            Object reloadEffect = $composer.P();
            // The reload effect is rebuilt when the view model, the player id or the player name
            // changes. A player switch therefore gets an effect carrying the new id and name.
            if (keysChanged || reloadEffect == empty) {
                reloadEffect = new PlayerReloadEffect(vm, id, playerName, null);
                $composer.k0(reloadEffect);
            }
            Function2 reloadBlock = (Function2) reloadEffect;
            $composer.r(false);
            G.d.g(currentTab, id, reloadBlock, $composer);
            $composer.a0(-1749275026);
            boolean vmChanged = $composer.i(vm);
            Object poller = $composer.P();
            // The poller is keyed on the view model alone, so a change of player keeps the
            // existing poller.
            if (vmChanged || poller == empty) {
                poller = new PendingActionPoller(vm, null);
                $composer.k0(poller);
            }
            Function2 pollerBlock = (Function2) poller;
            $composer.r(false);
            G.d.f($composer, pollerBlock, vm);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 measurePolicy = r.t_2.a(top, start, $composer, 0);
            int currentCompositeKeyHash = $composer.P;
            G.s0_2 compositionLocalMap = $composer.n();
            S.q_2 modifier = S.a_2.d($composer, fillMaxSize);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(nodeFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, measurePolicy);
            G.d.c0($composer, r0.j_2.e, compositionLocalMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written when the node is newly created, or when the stored value
            // differs from the current hash. Otherwise the write is skipped.
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), currentCompositeKeyHash)) {
                LayoutHelpers.setCompositeKeyHash(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, modifier);
            List modes = GameMode.entries;
            ArrayList choiceLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
            Iterator modeIterator = modes.iterator();
            while (modeIterator.hasNext()) {
                GameMode mode = (GameMode) modeIterator.next();
                String label;
                // Case numbers are GameMode ordinals, so this mapping follows the enum's
                // declaration order. Reordering the enum relabels tabs, and a mode added without a
                // case reaches the default and throws.
                switch (mode.ordinal()) {
                    case 0:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0417\u0430\u043c\u043e\u043a");
                            break;
                        }
                    case 1:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0413\u0435\u0440\u043e\u0438");
                            break;
                        }
                    case 2:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0414\u0440\u0430\u043a\u043e\u043d");
                            break;
                        }
                    case 3:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041a\u0430\u0437\u0430\u0440\u043c\u0430");
                            break;
                        }
                    case 4:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0412\u0435\u0434\u044c\u043c\u0430");
                            break;
                        }
                    case 5:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041a\u0443\u0437\u043d\u0435\u0446");
                            break;
                        }
                    case 6:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0413\u0430\u043b\u0435\u0440\u0435\u044f");
                            break;
                        }
                    case 7:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0411\u0440\u043e\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430");
                            break;
                        }
                    case 8:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0410\u043b\u0442\u0430\u0440\u044c \u043f\u0440\u0438\u0437\u044b\u0432\u0430");
                            break;
                        }
                    case 9:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0421\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u0435");
                            break;
                        }
                    case 10:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432");
                            break;
                        }
                    case 11:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0430\u044f \u043c\u043e\u0449\u044c");
                            break;
                        }
                    case 12:
                        {
                            List languages = LanguageRegistry.languages;
                            label = LanguageRegistry.translate("\u041d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432");
                            break;
                        }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Each label is paired with its mode in enum order. The list handed to
                // SingleChoiceList therefore follows declaration order, and the selection is
                // matched against vm.getTab().
                choiceLabels.add(new kotlin.Pair(mode, label));
            }
            GameMode selectedTab = vm.getTab();
            $composer.a0(1677690758);
            boolean selectVmChanged = $composer.i(vm);
            Object onSelect = $composer.P();
            // Like the other stored callbacks here, this one is recreated only when the view model
            // changes.
            if (selectVmChanged || onSelect == empty) {
                onSelect = new CallbackHandler(vm, 2);
                $composer.k0(onSelect);
            }
            kotlin.jvm.functions.Function1 onSelectTab = (kotlin.jvm.functions.Function1) onSelect;
            $composer.r(false);
            BotUiHelpers.SingleChoiceList(choiceLabels, selectedTab, null, false, onSelectTab, $composer, 0, 12);
            $composer.Y(1677692827, vm.getTab());
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 scrollModifier = app.farm.E1_2.B0(SizeKt.FillWholeMaxSize, app.farm.E1_2.v0($composer));
            r.v_2 innerMeasurePolicy = r.t_2.a(r.i_2.c, start, $composer, 0);
            int innerCompositeKeyHash = $composer.P;
            G.s0_2 innerLocalMap = $composer.n();
            S.q_2 innerModifier = S.a_2.d($composer, scrollModifier);
            r0.k_2.c.getClass();
            r0.i_2 innerNodeFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(innerNodeFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, innerMeasurePolicy);
            G.d.c0($composer, r0.j_2.e, innerLocalMap);
            r0.h_2 innerSetKeyHash = r0.j_2.g;
            // Same rule as for the outer node: the hash is written on creation or when it differs
            // from the stored value.
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), innerCompositeKeyHash)) {
                LayoutHelpers.setCompositeKeyHash(innerCompositeKeyHash, $composer, innerCompositeKeyHash, innerSetKeyHash);
            }
            G.d.c0($composer, r0.j_2.d, innerModifier);
            // The header and the description below are shown for every tab, even while the panel
            // further down stays hidden.
            mainContent(vm, $composer, 8);
            String position;
            // This uses the same ordinal order as the tab labels above and the panel switch below.
            // All three switches must change together when modes are added or reordered.
            switch (vm.getTab().ordinal()) {
                case 0:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0437\u0430\u043c\u043e\u043a \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0437\u043e\u043b\u043e\u0442\u0435 \u0438 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445, \u0441 \u043e\u0431\u043c\u0435\u043d\u043e\u043c \u0438 \u043a\u043e\u0440\u043e\u0431\u043a\u0430\u043c\u0438 \u0438\u043b\u0438 \u0431\u0435\u0437 \u043d\u0438\u0445. \u041f\u043e\u043b\u0437\u0443\u043d\u043e\u043a \u0437\u0430\u0434\u0430\u0451\u0442 \u0446\u0435\u043b\u044c, \u00ab\u041f\u0440\u043e\u043a\u0430\u0447\u0430\u0442\u044c (\u0442\u0440\u0430\u0442\u0438\u0442 \u0440\u0435\u0441\u0443\u0440\u0441\u044b)\u00bb \u043a\u0430\u0447\u0430\u0435\u0442 \u0437\u0430\u043c\u043e\u043a \u0432 \u0438\u0433\u0440\u0435.");
                        break;
                    }
                case 1:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0417\u0432\u0451\u0437\u0434\u044b \u0433\u0435\u0440\u043e\u0435\u0432 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0430\u0440\u0442\u0430\u0445 \u0438 \u043a\u0430\u0440\u0442\u0430\u0445 \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430. \u041f\u043b\u0430\u043d \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440\u0430 \u0441\u0447\u0438\u0442\u0430\u0435\u0442 \u0438 \u0445\u0440\u0430\u043d\u0438\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432, \u00ab\u041e\u0442\u043a\u0440\u044b\u0442\u044c\u00bb \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442 \u0441\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u043d\u0430 \u0433\u0435\u0440\u043e\u044f \u0432 \u0438\u0433\u0440\u0435.");
                        break;
                    }
                case 2:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u044d\u043c\u0431\u043b\u0435\u043c\u044b \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0443\u043d\u0430\u0445 \u0438 \u043a\u043e\u0440\u043e\u0431\u043a\u0430\u0445 \u0441 \u0440\u0443\u043d\u0430\u043c\u0438.");
                        break;
                    }
                case 3:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0420\u0430\u043d\u0433\u0438 \u0431\u043e\u0439\u0446\u043e\u0432 \u0438 \u0442\u0430\u043b\u0430\u043d\u0442\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u043d\u0438\u0433\u0430\u0445 \u043e\u043f\u044b\u0442\u0430, \u043a\u043d\u0438\u0433\u0430\u0445 \u0442\u0430\u043b\u0430\u043d\u0442\u043e\u0432 \u0438 \u043a\u043e\u0440\u043e\u043d\u0430\u0445.");
                        break;
                    }
                case 4:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0421\u0432\u0435\u0442\u043b\u0430\u044f \u043c\u0430\u0433\u0438\u044f \u0438 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b \u0432\u0435\u0434\u044c\u043c\u044b: \u0434\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u0430\u0445 \u0441\u0432\u0435\u0442\u0430, \u0443\u043a\u0440\u0435\u043f\u043b\u044f\u044e\u0449\u0438\u0445 \u0437\u0435\u043b\u044c\u044f\u0445 \u0438 \u0437\u0435\u043b\u044c\u044f\u0445 \u0443\u0434\u0430\u0447\u0438.");
                        break;
                    }
                case 5:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c \u043a\u0443\u0437\u043d\u0438\u0446\u044b: \u0434\u043e \u043a\u0430\u043a\u043e\u0433\u043e \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0445 \u043c\u043e\u043b\u043e\u0442\u0430\u0445.");
                        break;
                    }
                case 6:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0413\u0430\u043b\u0435\u0440\u0435\u044f: \u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043a\u0430\u0440\u0442\u0438\u043d \u0438 \u043a\u043b\u0435\u0442\u043e\u043a \u043c\u043e\u0436\u043d\u043e \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043e\u0441\u043a\u043e\u043b\u043a\u0430\u0445 \u0433\u0430\u043b\u0435\u0440\u0435\u0438.");
                        break;
                    }
                case 7:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0411\u0440\u043e\u043d\u044f \u0434\u0440\u0430\u043a\u043e\u043d\u0430: \u0434\u043e \u043a\u0430\u043a\u0438\u0445 \u0437\u0432\u0451\u0437\u0434 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0447\u0430\u0441\u0442\u0438 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u043a\u0430\u043c\u043d\u044f\u0445 \u0434\u0443\u0448\u0438 \u0434\u0440\u0430\u043a\u043e\u043d\u0430 \u0438 \u043a\u0430\u043a\u0438\u0435 \u043d\u043e\u0432\u044b\u0435 \u0447\u0430\u0441\u0442\u0438 \u0432\u044b\u043a\u043e\u0432\u0430\u0442\u044c \u0438\u0437 \u0447\u0435\u0440\u0442\u0435\u0436\u0435\u0439.");
                        break;
                    }
                case 8:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u0414\u043e \u043a\u0430\u043a\u0438\u0445 \u0443\u0440\u043e\u0432\u043d\u0435\u0439 \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043d\u044f\u0442\u044c \u0437\u0432\u0435\u0440\u0435\u0439 \u0430\u043b\u0442\u0430\u0440\u044f \u043f\u0440\u0438\u0437\u044b\u0432\u0430 \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u044f\u0445 \u043f\u0440\u0438\u0437\u044b\u0432\u0430.");
                        break;
                    }
                case 9:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041f\u0440\u043e\u043a\u0430\u0447\u043a\u0430 \u0441\u043d\u0430\u0440\u044f\u0436\u0435\u043d\u0438\u044f \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0444\u043b\u0430\u043a\u043e\u043d\u0430\u0445 \u0441\u0442\u0438\u0445\u0438\u0439, \u043a\u0440\u043e\u0432\u0438 \u0442\u0438\u0442\u0430\u043d\u0430 \u0438 \u0447\u0435\u0440\u0442\u0435\u0436\u0430\u0445 \u043a\u0443\u0437\u043d\u0438\u0446\u044b.");
                        break;
                    }
                case 10:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432\u00bb (\u0440\u0430\u043d\u044c\u0448\u0435 \u2014 \u00ab\u0421\u0438\u043b\u044c\u043d\u0435\u0439\u0448\u0435\u0435 \u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u0442\u0432\u043e\u00bb), \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043d\u0430\u0431\u0440\u0430\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445 \u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u0445. \u0421\u0447\u0438\u0442\u0430\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432 \u043f\u043e \u0434\u0430\u043d\u043d\u044b\u043c, \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u043c \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb.");
                        break;
                    }
                case 11:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0430\u044f \u043c\u043e\u0449\u044c\u00bb, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043c\u043e\u0436\u043d\u043e \u043d\u0430\u0431\u0440\u0430\u0442\u044c \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0441\u0443\u0440\u0441\u0430\u0445 \u0438 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430\u0445. \u0421\u0447\u0438\u0442\u0430\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440 \u043a\u0430\u043b\u044c\u043a\u0443\u043b\u044f\u0442\u043e\u0440\u043e\u0432 \u043f\u043e \u0434\u0430\u043d\u043d\u044b\u043c, \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u043c \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u0437 \u0438\u0433\u0440\u044b\u00bb.");
                        break;
                    }
                case 12:
                    {
                        List languages = LanguageRegistry.languages;
                        position = LanguageRegistry.translate("\u041c\u043e\u0449\u044c \u0432\u043e\u043b\u043d \u0438 \u043e\u0447\u043a\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u00ab\u041d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432\u00bb \u0434\u043b\u044f \u0443\u0440\u043e\u0432\u043d\u044f \u0438 \u0447\u0438\u0441\u043b\u0430 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432. \u0414\u0430\u043d\u043d\u044b\u0435 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0435 \u043d\u0443\u0436\u043d\u044b.");
                        break;
                    }
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            BatteryTips.Label(position, AppTheme.ColorOnPrimary, null, $composer, 0, 4);
            $composer.a0(-326740749);
            // The tab panel is shown only once the view model has loaded the selected player.
            if (id.length() > 0 && Intrinsics.areEqual(vm.getPlayerId(), id)) {
                // Tabs 4 to 7 share TabContent and differ only in the Difficulty passed. Every
                // other tab has its own section method.
                switch (vm.getTab().ordinal()) {
                    case 0:
                        $composer.a0(-326737788);
                        CalculatorSections.castleTradePanel(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 1:
                        $composer.a0(-326735836);
                        JsonUtils.HeroPoolScreen(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 2:
                        $composer.a0(-326733884);
                        CalculatorSections.drawDragonSection(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 3:
                        $composer.a0(-326731866);
                        CalculatorSections.showBarracks(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 4:
                        $composer.a0(-326729867);
                        JsonUtils.TabContent(vm, Difficulty.WITCH, $composer, 56);
                        $composer.r(false);
                        break;
                    case 5:
                        $composer.a0(-326727238);
                        JsonUtils.TabContent(vm, Difficulty.BLACKSMITH, $composer, 56);
                        $composer.r(false);
                        break;
                    case 6:
                        $composer.a0(-326724553);
                        JsonUtils.TabContent(vm, Difficulty.GALLERY, $composer, 56);
                        $composer.r(false);
                        break;
                    case 7:
                        $composer.a0(-326721796);
                        JsonUtils.TabContent(vm, Difficulty.DRAGON_ARMOR, $composer, 56);
                        $composer.r(false);
                        break;
                    case 8:
                        $composer.a0(-326719133);
                        CalculatorSections.showSummonAltar(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 9:
                        $composer.a0(-326717245);
                        CalculatorSections.equipSection(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 10:
                        $composer.a0(-326715454);
                        CalculatorSections.renderDuelScreen(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 11:
                        $composer.a0(-326713696);
                        CalculatorSections.showUpgrade(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    case 12:
                        $composer.a0(-326711835);
                        CalculatorSections.renderSpiritsPage(vm, $composer, 8);
                        $composer.r(false);
                        break;
                    // The group opened here is closed before the throw, mirroring the close that
                    // every other case performs after its section.
                    default:
                        $composer.a0(-326738845);
                        $composer.r(false);
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // The closing calls from here unwind in reverse order of the openings. First comes the
            // a0 before the panel check, then the inner node with r(true), then the group opened
            // by the Y call, then the outer node with r(true). Each a0 in this method is matched
            // by an r(false) and each e0 by an r(true); dropping or reordering one unbalances the
            // nesting.
            $composer.r(false);
            r.b_2.b($composer, SizeKt.e(modifierCompanion, 16));
            $composer.r(true);
            $composer.r(false);
            $composer.r(true);
        }
        // This is reached on both the skipped and the full path. When a scope is present, it gets
        // a ScreenLambda built from the same model and $changed.
        G.x0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda(model, $changed, 19);
        }
    }

    /**
     * Returns the dash when the key is absent or the value is negative. Zero is still formatted.
     */
    public static final String formatOrDash(String key, JSONObject object) {
        return optValue(key, object) != null && readLong(key, object) >= 0L ? formatShort(readLong(key, object)) : "—";
    }

    // Shows the plan for the selected target level, or the plain resource table when the
    // target lies outside the current..max range.
    public static final void exchangeSlider(GameState model, JSONObject data, G.r_2 composer, int changed) {
        composer.c0(68996077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(data) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low flag bit of both parameter slots. 18 (0x12) means bit 0 is
        // clear and both composer.i checks returned false.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            AppFiles tracker = model.paramsTracker;
            int currentPosition = ((G.l0_2) tracker.thirdCount).f();
            composer.a0(1265319631);
            G.l0_2 maxState = (G.l0_2) tracker.secondCount;
            int max = maxState.f();
            G.l0_2 minState = (G.l0_2) tracker.firstCount;
            // Both endpoints count as outside the range, so with current 10 and max 15 only
            // targets 11 to 14 look up a plan and every other target shows the plain table.
            if (currentPosition >= max || currentPosition <= minState.f()) {
                // dirty >> 3 & 0xe moves the two flag bits of data from 0x30 down to 0x6, the slot
                // of the callee's first parameter. For example, 0x20 becomes 0x4.
                exchangeResources(data, minState.f(), maxState.f(), composer, dirty >> 3 & 0xe);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    // The last argument of RankHoldRunner differs per exit: 2 after the table, 3
                    // after the plan, 4 after the fallthrough.
                    scope.d = new RankHoldRunner(model, data, changed, 2);
                }
                return;
            }
            composer.r(false);
            Integer key = currentPosition;
            JSONObject breakdown = (JSONObject) ((Q.w_2) tracker.firstList).get(key);
            composer.a0(1265323555);
            if (breakdown != null) {
                exchangeBreakdown(data, breakdown, minState.f(), maxState.f(), currentPosition, composer, dirty >> 3 & 0xe);
                composer.r(false);
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new RankHoldRunner(model, data, changed, 3);
                }
                return;
            }
            composer.r(false);
            Integer errorKey = currentPosition;
            // No plan exists for this target yet, so a stored status line is shown if present,
            // otherwise a pending message.
            Line line = (Line) ((Q.w_2) tracker.secondList).get(errorKey);
            if (line == null) {
                List list = LanguageRegistry.LANGUAGES;
                line = new Line(LanguageRegistry.translate("Считаю цель на сервере…"), TextColor.MUTED);
            }
            GameWidgets.drawLine(line, 8, composer, 48, 0);
            Integer idx = currentPosition;
            composer.a0(1265330027);
            boolean invalid = composer.i(model) | composer.e(currentPosition);
            Object target = composer.P();
            // A new GoalRequester is built only when model or currentPosition reports a change, or
            // the slot still holds G.m_2.a. Otherwise the stored one is reused.
            if (invalid || target == G.m_2.a) {
                target = new GoalRequester(model, currentPosition, null);
                composer.k0(target);
            }
            U1.e_2 block = (U1.e_2) target;
            composer.r(false);
            G.d.g(data, idx, block, composer);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RankHoldRunner(model, data, changed, 4);
        }
    }

    /**
     * JSONObject.NULL entries become Java null, so the result has the same length and positions as
     * the array. Any non-array value takes the EmptyList.INSTANCE branch.
     */
    public static List getList(String key, JSONObject object) {
        Object value = optValue(key, object);
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        int length = array.length();
        ArrayList<Object> result = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            Object next = array.opt(index);
            result.add(Objects.equals(next, JSONObject.NULL) ? null : next);
        }
        return result;
    }

    public static final void exchangeBreakdown(JSONObject merchant, JSONObject breakdown, int current, int maxPosition,
                                         int target, G.r_2 composer, int changed) {
        composer.c0(-646008419);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(merchant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(breakdown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(current) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(maxPosition) ? 2048 : 1024;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.e(target) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 plus the low flag bit of each of the five parameter slots. The result
        // equals 9362 (0x2492) only when bit 0 is clear and every parameter's flags read 2, 16,
        // 128, 1024 and 8192, the values set when composer.i or composer.e returned false.
        if ((allDirty & 0x2493) != 9362 || !composer.E()) {
            JSONObject sourceResources = getJsonObject("sourceResources", merchant);
            JSONObject requiredResources = getJsonObject("requiredResources", breakdown);
            JSONObject neededResources = getJsonObject("neededResources", breakdown);
            boolean containsKeyResult = breakdown.has("convertedSource");
            // Counts as exchanged when either convertedSource or spentBoxesResources is present in
            // the breakdown.
            boolean exchanged = containsKeyResult ? containsKeyResult : breakdown.has("spentBoxesResources");
            JSONObject neededAfterPlan = breakdown.has("neededAfterPlan") ? getJsonObject("neededAfterPlan", breakdown) : null;
            // false leaves out the boxes item, so rows cover gold, stone, wood and steel in that
            // order.
            J1.c_2 items = buildResourceItems(false);
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            ListIterator iterator = items.listIterator(0);
            while (iterator.hasNext()) {
                MailRecord item = (MailRecord) iterator.next();
                JSONObject sourceGroup = getJsonObject(item.category, sourceResources);
                String resourceKey = item.resourceKey;
                String have = formatThousands(readLong(resourceKey, sourceGroup));
                String category = item.category;
                String amounts = util.StringUtils.joinWith(have, " / ",
                        formatThousands(readLong(resourceKey, getJsonObject(category, requiredResources))));
                // Missing amounts come from neededAfterPlan when the breakdown has it, otherwise
                // from neededResources.
                JSONObject json = neededAfterPlan == null ? neededResources : neededAfterPlan;
                Long missing = readLong(resourceKey, getJsonObject(category, json));
                rows.add(new H1.m_2(item, amounts, missing));
            }
            ArrayList missingRows = new ArrayList<>();
            for (Object row : rows) {
                // Only rows with a positive missing amount are kept, so zero and negative amounts
                // produce no label.
                if (((Number) ((H1.m_2) row).f).longValue() > 0L) {
                    missingRows.add(row);
                }
            }
            ArrayList missingLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missingRows, 10));
            for (H1.m_2 row : (ArrayList<H1.m_2>) missingRows) {
                missingLabels.add(((MailRecord) row.d).label + " " + formatThousands(((Number) row.f).longValue()));
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-501148090, new ResourceNeedsContent(target, current, rows, missingLabels, neededAfterPlan, exchanged), composer), composer, 48, 1);
            if (exchanged) {
                composer.a0(-1948694706);
                List list = LanguageRegistry.LANGUAGES;
                // allDirty >> 3 & 0xe hands breakdown's flags to exchangeMessage, because
                // breakdown is the object passed here.
                exchangeMessage(breakdown, LanguageRegistry.format("Обмен и коробки до уровня {0}", formatThousands(target)), composer, allDirty >> 3 & 0xe);
                composer.r(false);
            } else if (!missingLabels.isEmpty()) {
                composer.a0(-1948580378);
                List list2 = LanguageRegistry.LANGUAGES;
                // Here merchant is passed, and its flags already sit in 0xe. The title names
                // maxPosition, not the target.
                exchangeMessage(merchant, LanguageRegistry.format("Обмен и коробки до максимума ({0}); для этой цели их нужно меньше", formatThousands(maxPosition)), composer, allDirty & 0xe);
                composer.r(false);
            } else {
                composer.a0(-1948466019);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BattleGridContent(merchant, breakdown, current, maxPosition, target, changed);
        }
    }

    /**
     * Equal bounds give one number, for example 5. Otherwise, for example, 3 and 7 give "3 → 7".
     * The order is not checked, so 7 and 3 give "7 → 3".
     */
    public static final String formatRange(long min, long max) {
        if (min == max) {
            return String.valueOf(max);
        }
        return min + " → " + max;
    }

    public static final void exchangeResources(JSONObject data, int min, int max, G.r_2 composer, int changed) {
        composer.c0(1072992654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(min) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(max) ? 256 : 128;
        }
        // Same test for three parameters: 0x93 masks bit 0 plus slots 0x6, 0x30 and 0x180, and 146
        // (0x92) means all three compared false.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            JSONObject sourceResources = getJsonObject("sourceResources", data);
            JSONObject spentResources = getJsonObject("spentResources", data);
            JSONObject leftResources = getJsonObject("leftResources", data);
            GameWidgets.drawSpacedContent(0.0F, O.f.b(484403255, new ResourcesContent(max, min, data, sourceResources, spentResources, leftResources), composer), composer, 48, 1);
            String mVal;
            // The title, and with it the exchange card, appears only when max is strictly above
            // min.
            if (max > min) {
                List list = LanguageRegistry.LANGUAGES;
                mVal = LanguageRegistry.format("Обмен и коробки до уровня {0}", formatThousands(max));
            } else {
                mVal = null;
            }
            exchangeMessage(data, mVal, composer, dirty & 0xe);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ChannelInfo(data, min, max, changed, 0);
        }
    }

    /**
     * An absent value gives false. Integral numbers are true when nonzero and other numbers
     * compare against 0.0, so NaN gives true. Anything else is true only for "true" or "1",
     * ignoring case.
     */
    public static boolean getBoolean(String key, JSONObject object) {
        Object value = optValue(key, object);
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ((value instanceof Integer) || (value instanceof Long) || (value instanceof Short) || (value instanceof Byte)) {
            return ((Number) value).longValue() != 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0d;
        }
        String text = util.StringUtils.stringOf(value).toLowerCase(Locale.ROOT);
        return text.equals("true") || text.equals("1");
    }

    public static final void exchangeMessage(JSONObject data, String title, G.r_2 composer, int changed) {
        composer.c0(-1778071244);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            // A null title draws nothing. exchangeResources passes null when max is not above min.
            if (title == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new PayloadHandler(changed, 2, title, data);
                }
                return;
            }
            JSONObject convertedSource = getJsonObject("convertedSource", data);
            JSONObject convertedTarget = getJsonObject("convertedTarget", data);
            // Reads the castle group nested inside spentBoxesResources.
            JSONObject spentCastle = getJsonObject("castle", getJsonObject("spentBoxesResources", data));
            long getConvertedSourceStone = readLong("stone", convertedSource);
            long getConvertedTargetWood = readLong("wood", convertedTarget);
            long getConvertedSourceWood = readLong("wood", convertedSource);
            long getConvertedTargetSteel = readLong("steel", convertedTarget);
            long getSpentCastleStone = readLong("stone", spentCastle);
            long getSpentCastleWood = readLong("wood", spentCastle);
            long getSpentCastleSteel = readLong("steel", spentCastle);
            // The card is skipped when converted stone and wood from the source plus castle stone,
            // wood and steel spent on boxes total zero or less. Converted target amounts do not
            // enter this sum.
            if (getConvertedSourceStone + getConvertedSourceWood + getSpentCastleStone + getSpentCastleWood + getSpentCastleSteel <= 0L) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new PayloadHandler(changed, 3, title, data);
                }
                return;
            }
            List list = LanguageRegistry.LANGUAGES;
            String boxesLabel = LanguageRegistry.translate("Предмет для строительства города на выбор");
            GameWidgets.drawSpacedContent(0.0F, O.f.b(1928306653, new ProgressCardContent(title, getConvertedSourceStone, getConvertedTargetWood, getConvertedSourceWood, getConvertedTargetSteel, getSpentCastleStone, boxesLabel, getSpentCastleWood, getSpentCastleSteel), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PayloadHandler(changed, 4, title, data);
        }
    }

    /**
     * Keys are bucket values from every group's rows. The first row seen for a bucket supplies its
     * label, and empty bucket values are skipped.
     */
    public static LinkedHashMap collectBucketLabels(JSONObject object) {
        LinkedHashMap target = new LinkedHashMap<>();
        Iterator<String> keys;
        Iterable keyList;
        if (object != null && (keys = object.keys()) != null) {
            keyList = c2.i_2.M0(c2.i_2.F0(keys));
        } else {
            keyList = EmptyList.INSTANCE;
        }
        Iterator keyIterator = keyList.iterator();
        while (keyIterator.hasNext()) {
            for (JSONObject data : (ArrayList<JSONObject>) getJsonObjectList("rows", getJsonObject((String) keyIterator.next(), object))) {
                String label = valueToString(optValue("bucket", data));
                // containsKey keeps the first label and ignores later duplicates.
                if (label.length() > 0 && !target.containsKey(label)) {
                    List list = LanguageRegistry.LANGUAGES;
                    target.put(label, LanguageRegistry.translate(valueToString(optValue("label", data))));
                }
            }
        }
        return target;
    }

    public static final void castleTradePanel(GameState state, G.r_2 composer, int changed) {
        composer.c0(1425256222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only one parameter here, so 2 means state's check returned false and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            List castleFlags = ItemLabels.castleFlags;
            List emptyList = EmptyList.INSTANCE;
            // Passed on so nested calls that take state first see its flags in their own first
            // slot.
            int stateDirty = dirty & 0xe;
            GameWidgets.drawSwitchesAndChests(state, castleFlags, false, emptyList, composer, stateDirty | 0xd80);
            List list = LanguageRegistry.LANGUAGES;
            GameWidgets.drawMutedText(LanguageRegistry.translate("«Прокачать (тратит ресурсы)» качает замок в игре с этими же настройками обмена и коробок."),
                    null, 6, 0.0F, composer, 384, 10);
            String rawText = LanguageRegistry.translate("Пересчитать");
            composer.a0(1632572661);
            boolean invalid = composer.i(state);
            Object storedValue = composer.P();
            G.Z_2 empty = G.m_2.a;
            if (invalid || storedValue == empty) {
                storedValue = new ActionHandler(state, 1);
                composer.k0(storedValue);
            }
            U1.a_2 onRecalculate = (U1.a_2) storedValue;
            composer.r(false);
            GameWidgets.drawAccentButton(384, 8, composer, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), onRecalculate, rawText, false);
            Line line = (Line) state.linesByKey.get("castle");
            GameWidgets.drawLine(line == null ? new Line() : line, 0.0F, composer, 0, 2);
            JSONObject castle = (JSONObject) state.resultsByKey.get("castle");
            // Without a castle result, only the controls and status line are drawn.
            if (castle == null) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(state, changed, 2);
                }
                return;
            }
            composer.a0(1632578131);
            boolean castleInvalid = composer.i(state) | composer.i(castle);
            Object storedEffect = composer.P();
            if (castleInvalid || storedEffect == empty) {
                storedEffect = new SummaryLoadContinuation(state, castle, null);
                composer.k0(storedEffect);
            }
            U1.e_2 onAction = (U1.e_2) storedEffect;
            composer.r(false);
            G.d.f(composer, onAction, castle);
            AppFiles tracker = state.paramsTracker;
            // This is an identity comparison. Until the tracker's loaded data is this same castle
            // object, the summary, hint and slider are not drawn.
            if ((JSONObject) ((G.o0) tracker.currentState).getValue() != castle) {
                G.x0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ModeDispatcher(state, changed, 3);
                }
                return;
            }
            GameWidgets.drawSpacedContent(0.0F, O.f.b(-949035179, new GameScreenRenderer(tracker, castle, state, 1), composer), composer, 48, 1);
            composer.a0(1632617318);
            // The trade hint appears only when the max level is above the current level.
            if (((G.l0_2) tracker.secondCount).f() > ((G.l0_2) tracker.firstCount).f()) {
                tradeHint(state, composer, stateDirty);
            }
            composer.r(false);
            exchangeSlider(state, castle, composer, stateDirty);
            StyledText pending = (StyledText) ((G.o0) tracker.resultState).getValue();
            // The confirm dialog is shown only while a pending upgrade is set.
            if (pending != null) {
                String dialogTitle = LanguageRegistry.translate("Прокачать замок");
                String confirmLabel = LanguageRegistry.translate("Прокачать");
                composer.a0(1830068106);
                boolean confirmInvalid = composer.g(tracker) | composer.i(state) | composer.g(pending);
                Object storedConfirm = composer.P();
                if (confirmInvalid || storedConfirm == empty) {
                    storedConfirm = new ActionTask(tracker, state, pending, 9);
                    composer.k0(storedConfirm);
                }
                U1.a_2 onConfirm = (U1.a_2) storedConfirm;
                composer.r(false);
                composer.a0(1830070961);
                boolean dismissInvalid = composer.g(tracker);
                Object storedDismiss = composer.P();
                if (dismissInvalid || storedDismiss == empty) {
                    storedDismiss = new ActionRunner(tracker, 0);
                    composer.k0(storedDismiss);
                }
                U1.a_2 onDismiss = (U1.a_2) storedDismiss;
                composer.r(false);
                GameWidgets.drawConfirmDialog(dialogTitle, pending.text, confirmLabel, onConfirm, onDismiss, composer, 0);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(state, changed, 4);
        }
    }

    /**
     * Reads object[key][key2][String.valueOf(result)]. For example, result 12 reads the key "12".
     */
    public static final long getNestedLong(int result, String key, String key2, JSONObject object) {
        JSONObject innerData = getJsonObject(key2, getJsonObject(key, object));
        String bVal = String.valueOf(result);
        return readLong(bVal, innerData);
    }

    public static final void tradeHint(GameState state, G.r_2 composer, int changed) {
        composer.c0(-1266417191);
        int dirty = (changed & 6) == 0 ? (composer.i(state) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawSpacedContent(0.0F, O.f.b(654258704, new ChestListAction(state.paramsTracker, 3, state), composer), composer, 48, 1);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeDispatcher(state, changed, 5);
        }
    }

    /**
     * The fixed order gold, stone, wood, steel sets row order. Boxes are appended last only when
     * catchThrowables is true.
     */
    public static final J1.c_2 buildResourceItems(boolean catchThrowables) {
        J1.c_2 arrayBuilder = AppUtils.newArrayBuilder();
        List list = LanguageRegistry.LANGUAGES;
        String translate = LanguageRegistry.translate("Золото");
        arrayBuilder.add(new MailRecord("common", "gold", translate));
        String castleStone = LanguageRegistry.translate("Камень");
        arrayBuilder.add(new MailRecord("castle", "stone", castleStone));
        String castleWood = LanguageRegistry.translate("Древесина");
        arrayBuilder.add(new MailRecord("castle", "wood", castleWood));
        String castleSteel = LanguageRegistry.translate("Сталь");
        arrayBuilder.add(new MailRecord("castle", "steel", castleSteel));
        if (catchThrowables) {
            String castleBoxes = LanguageRegistry.translate("Предмет для строительства города на выбор");
            arrayBuilder.add(new MailRecord("castle", "boxes", castleBoxes));
        }
        return AppUtils.build(arrayBuilder);
    }

    public static final void drawSummary(JSONObject jSONObject, Composer composer, final int i) {
        composer.startRestartGroup(-1137655240);
        int i2 = (i & 6) == 0 ? i | (!composer.changedInstance(jSONObject) ? 2 : 4) : i;
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (jSONObject == null || jSONObject.length() == 0) {
                RecomposeScope v = composer.endRestartGroup();
                if (v != null) {
                    v.block = new ResourceRewardLambda(jSONObject, i, 0);
                }
                return;
            }
            ArrayList arrayList = new ArrayList();
            JSONObject jsonOrEmpty = getJsonOrEmpty("talents", jSONObject);
            if (jsonOrEmpty.length() > 0) {
                AppUtils.addRow(LanguageRegistry.translate("Самовыбор Предмета Таланта"),
                        LanguageRegistry.format("было {0}: на короны {1}, на книги {2}, осталось {3}",
                                formatValue("had", jsonOrEmpty), formatValue("asCrowns", jsonOrEmpty), formatValue("asBooks", jsonOrEmpty), formatValue("left", jsonOrEmpty)), arrayList);
            }
            JSONObject jsonOrEmpty2 = getJsonOrEmpty("unitBooks", jSONObject);
            for (int i3 = 1; i3 < 5; i3++) {
                composer.startReplaceGroup(-452701741);
                JSONObject jsonOrEmpty3 = getJsonOrEmpty(String.valueOf(i3), jsonOrEmpty2);
                long j = readLong("chests", jsonOrEmpty3);
                if (j <= 0) {
                    composer.end(false);
                } else {
                    JSONObject jsonOrEmpty4 = getJsonOrEmpty("books", jsonOrEmpty3);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : ItemLabels.elements) {
                        if (readLong((String) obj, jsonOrEmpty4) > 0) {
                            arrayList2.add(obj);
                        }
                    }
                    composer.startReplaceGroup(1093782261);
                    boolean zI = composer.changedInstance(jsonOrEmpty4);
                    Object obj2 = composer.rememberedValue();
                    if (zI || obj2 == ComposerEmpty.EMPTY) {
                        obj2 = new MessageDispatcher(1, jsonOrEmpty4);
                        composer.updateRememberedValue(obj2);
                    }
                    Function1 bookName = (Function1) obj2;
                    composer.end(false);
                    String strL1 = CollectionUtils.joinToString(arrayList2, ", ", null, null, bookName, 30);
                    String strFighterBookName = ItemLabels.fighterBookName(i3);
                    String strC = AppUtils.join(LanguageRegistry.format("открыть {0}", formatThousands(j)),
                            strL1.length() > 0 ? "".concat(strL1) : "");
                    arrayList.add(new kotlin.Pair(strFighterBookName, strC));
                    composer.end(false);
                }
            }
            JSONObject jsonOrEmpty5 = getJsonOrEmpty("dragonSouls", jSONObject);
            if (jsonOrEmpty5.length() > 0) {
                AppUtils.addRow(LanguageRegistry.translate("Камень души дракона на выбор"),
                        LanguageRegistry.format("",
                                formatValue("had", jsonOrEmpty5), formatValue("asRegular", jsonOrEmpty5), formatThousands(readLong("asRegular", jsonOrEmpty5) * 10),
                                formatValue("asDeluxe", jsonOrEmpty5), formatValue("left", jsonOrEmpty5)), arrayList);
            }
            if (arrayList.isEmpty()) {
                RecomposeScope v2 = composer.endRestartGroup();
                if (v2 != null) {
                    v2.block = new ResourceRewardLambda(jSONObject, i, 1);
                }
                return;
            }
            GameWidgets.card(0.0f, StateUtils.updateState(373466607, new ComposeFunction3(0, arrayList), composer), composer, 48, 1);
        }
        RecomposeScope v3 = composer.endRestartGroup();
        if (v3 != null) {
            v3.block = new ResourceRewardLambda(jSONObject, i, 2);
        }
    }

    public static final String getChestLabel(int v, JSONObject project) {
        String itemName = CalculatorSections.valueToString(CalculatorSections.optValue("name", project));
        return LanguageRegistry.format(
                "",
                new Object[]{
                        v,
                        switch (v) {
                            case 1 -> LanguageRegistry.translate("");
                            case 2 -> LanguageRegistry.translate("");
                            case 3 -> LanguageRegistry.translate("");
                            case 4 -> LanguageRegistry.translate("");
                            case 5 -> LanguageRegistry.translate("");
                            case 6 -> LanguageRegistry.translate("");
                            default -> "";
                        }, itemName.length() == 0 ? "?" : LanguageRegistry.translate(itemName)
                }
        );
    }

    public static final void drawRewardRow(JSONObject progress, int slot, int currentSlot, Function1 function1, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1513852899);
        if ((i & 6) == 0) {
            i2 = i | (!composer.changedInstance(progress) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInt(slot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInt(currentSlot) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= !composer.changedInstance(function1) ? 1024 : 2048;
        }
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(748758482);
            Object obj = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (obj == empty) {
                obj = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.POLICY);
                composer.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            composer.end(false);
            app.modifier.Modifier modifier = app.modifier.ModifierCompanion.INSTANCE;
            app.modifier.Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            BoxMeasurePolicy boxMeasurePolicyE = Box.measurePolicy(ui.Alignment.TopStart, false);
            int iHashCode = composer.compoundKeyHash;
            CompositionContext parentContext = composer.currentCompositionLocalMap();
            app.modifier.Modifier modifierD = app.modifier.ModifierLayout.materialize(composer, modifierJ);
            app.node.NodeConstructor nodeConstructor = app.node.ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, app.node.ComposeNodeKeys.SET_MEASURE_POLICY, boxMeasurePolicyE);
            ComposerUtils.updateNode(composer, app.node.ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, parentContext);
            app.node.ComposeNodeUpdater composeNodeUpdater = app.node.ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                ComposeUtils.startNodeGroup(iHashCode, composer, iHashCode, composeNodeUpdater);
            }
            ComposerUtils.updateNode(composer, app.node.ComposeNodeKeys.SET_MODIFIER, modifierD);
            String string = getSlotText(currentSlot, progress, slot).concat("");
            composer.startReplaceGroup(1901932606);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new BoolStateSetter(mutableState, 25);
                composer.updateRememberedValue(obj3);
            }
            Function0 openAction = (Function0) obj3;
            composer.end(false);

            BatteryTips.showButton(string, false, openAction, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null, null, composer, 3504, 112);
            boolean booleanValue = (Boolean) mutableState.getValue();
            CornerShape cornerShapeA = Dp.rounded(12);
            long j = ThemeSettings.currentPalette().surface;
            BorderStroke borderStrokeH = ColumnScope.border(1, ThemeSettings.currentPalette().outline);
            float fG = 8;
            app.modifier.Modifier modifierG = androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 360, 1);
            composer.startReplaceGroup(1901936575);
            Object obj5 = composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = new BoolStateSetter(mutableState, 26);
                composer.updateRememberedValue(obj5);
            }
            Function0 dismissAction = (Function0) obj5;
            composer.end(false);

            DialogComponent.show(booleanValue, dismissAction, modifierG, 0L, null, null, cornerShapeA, j, 0.0f, fG, borderStrokeH, StateUtils.updateState(-680880430, new ActionOptions(function1, slot, progress, currentSlot, mutableState), composer), composer, 805306800, 48, 312);
            composer.end(true);
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.block = new BoundAction(progress, slot, currentSlot, (U1.c_2) function1, i);
        }
    }

    public static final String getProgressText(JSONObject progress) {
        long stars = CalculatorSections.readLong(progress.has("star") ? "star" : "stars", progress);
        long bars = CalculatorSections.readLong(progress.has("steps") ? "steps" : "bars", progress);
        return stars + "" + bars;
    }

    public static final String getSlotText(int currentSlot, JSONObject progress, int slot) {
        String key = String.valueOf(slot);
        Object value;
        if (progress == null || !progress.has(key) || (value = progress.opt(key)) == null || value.equals(JSONObject.NULL)) {
            value = null;
        }
        String label = getChestLabel(slot, value instanceof JSONObject ? (JSONObject) value : null);
        if (slot == currentSlot) {
            label = LanguageRegistry.format("{0} — сегодня", new Object[]{label});
        }
        return label;
    }

    public static final String formatValue(String key, JSONObject source) {
        return CalculatorSections.optValue(key, source) == null ? "" : formatThousands(CalculatorSections.readLong(key, source));
    }

    public static final void drawUpgradeDiff(GameState viewModel, JSONObject jSONObject, Composer composer, int i) {
        try {
            int i2;
            composer.startRestartGroup(-385406504);
            if ((i & 6) == 0) {
                i2 = i | (composer.changedInstance(viewModel) ? 4 : 2);
            } else {
                i2 = i;
            }
            if ((i & 48) == 0) {
                i2 |= composer.changedInstance(jSONObject) ? 32 : 16;
            }
            if ((i2 & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                JSONObject jsonObject = getJsonOrEmpty("oldParameters", jSONObject);
                JSONObject jsonObject2 = getJsonOrEmpty("newParameters", jSONObject);
                List oldKeys = keysOf(jsonObject);
                // keys that only the new parameters have
                ArrayList addedKeys = new ArrayList();
                for (Object key : keysOf(jsonObject2)) {
                    if (!jsonObject.has((String) key)) {
                        addedKeys.add(key);
                    }
                }
                List listV1 = CollectionUtils.plus(oldKeys, addedKeys);

                composer.startReplaceGroup(1224871395);
                Object obj = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (obj == empty) {
                    obj = new TextMapper(14);
                    composer.updateRememberedValue(obj);
                }
                Function1 textMapper = (Function1) obj;
                Object obj1 = ComposeUtils.nextRememberedValue(1224872003, composer, false);
                if (obj1 == empty) {
                    obj1 = new TextMapper(15);
                    composer.updateRememberedValue(obj1);
                }
                Function1 textMapper2 = (Function1) obj1;
                composer.end(false);

                Iterable listX1 = CollectionsKt.sortedWith(listV1, AppUtils.compareBy(textMapper, textMapper2));
                DerReader derRef = new DerReader();
                ArrayList arrayList = new ArrayList();
                Iterator it = listX1.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    long oldVal = readLong(key, jsonObject);
                    long newVal = readLong(key, jsonObject2);

                    if (oldVal >= 20L) {
                        derRef.pos++;
                    }
                    if (oldVal != newVal) {
                        String partLabel = ItemLabels.dragonPartName(ItemLabels.parseLevel(key)) + "" + ItemLabels.parseTier(key);

                        if (!jsonObject.has(key)) {
                            partLabel = AppUtils.concat3(partLabel, "", LanguageRegistry.translate(""));
                        }
                        arrayList.add(new H1.m_2(partLabel, Long.valueOf(oldVal), Long.valueOf(newVal)));
                    }
                }

                GameWidgets.card(0.0f, StateUtils.updateState(-1670856369, new GameScreenRenderer(arrayList, jsonObject, derRef, 4), composer), composer, 48, 1);
                JSONObject jsonObject3 = new JSONObject();
                Iterator itKeys = jsonObject2.keys();
                List listM0 = itKeys != null ? CollectionUtils2.toList(CollectionUtils2.asSequence(itKeys)) : EmptyList.INSTANCE;
                for (Object obj4 : listM0) {
                    String key2 = (String) obj4;
                    if (readLong(key2, jsonObject) > 0 && readLong(key2, jsonObject2) > readLong(key2, jsonObject)) {
                        jsonObject3.put(key2, readLong(key2, jsonObject2));
                    }
                }
                composer.startReplaceGroup(1224905842);
                if (jsonObject3.length() > 0) {
                    String strN = LanguageRegistry.translate("Прокачать броню дракона");
                    String strC = LanguageRegistry.format("Частей к прокачке: {0} — до звёзд из расчёта выше. Новые части из чертежей бот пока не создаёт.", new Object[]{Integer.valueOf(jsonObject3.length())});
                    composer.startReplaceGroup(1224915311);
                    boolean changed = composer.changedInstance(jsonObject3);
                    Object obj2 = composer.rememberedValue();
                    if (changed || obj2 == empty) {
                        obj2 = new ResultBuilder(2, jsonObject3);
                        composer.updateRememberedValue(obj2);
                    }
                    Function0 goalAction = (Function0) obj2;
                    composer.end(false);
                    GameWidgets.goalCard(viewModel, jSONObject, strN, strC, "/calculator/dragonArmors/goal", goalAction, null, null, composer, (i2 & 14) | 24576 | (i2 & 112), 192);
                }
                composer.end(false);
                renderUpgradeHints(jsonObject, jsonObject2, composer, 0);
                boolean hasChests = jSONObject.has("chests");
                Object chests;
                if (!hasChests || (chests = jSONObject.opt("chests")) == null || chests.equals(JSONObject.NULL)) {
                    chests = null;
                }
                drawSummary(chests instanceof JSONObject ? (JSONObject) chests : null, composer, 0);

                GameWidgets.card(0.0f, StateUtils.updateState(1440009926, new CardRenderer(0, jSONObject), composer), composer, 48, 1);
            }
            RecomposeScope v = composer.endRestartGroup();
            if (v != null) {
                v.block = new RankHoldRunner(viewModel, jSONObject, i, 10);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean hasKey(String key, JSONObject source) {
        return source != null && source.has(key);
    }

    public static final void drawParameters(GameState viewModel, JSONObject jSONObject, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1096866522);
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(jSONObject) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject jsonObject = getJsonObject("oldParameters", jSONObject);
            JSONObject jsonObject2 = getJsonObject("newParameters", jSONObject);
            JSONObject jsonObject3 = getJsonObject("caps", jSONObject);

            composer.startReplaceGroup(1174245994);
            int i3 = i2 & 14;
            boolean z1 = (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(jSONObject);
            Object obj = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (z1 || obj == empty) {
                obj = new AllianceFields(viewModel, jSONObject, null);
                composer.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function2 fill = (kotlin.jvm.functions.Function2) obj;
            composer.end(false);

            ComposerUtils.launchedEffect(composer, fill, jSONObject);

            PaintHolder screenState = viewModel.dragonParamsHolder;
            // The targets as they are now; the goals are sent again whenever one of them changes.
            List cssClassSet = new ArrayList((List) screenState.paint);

            composer.startReplaceGroup(1174248843);
            boolean z2 = (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(jSONObject);
            Object obj1 = composer.rememberedValue();
            if (z2 || obj1 == empty) {
                obj1 = new GoalsSender(viewModel, jSONObject, null);
                composer.updateRememberedValue(obj1);
            }
            kotlin.jvm.functions.Function2 rowView = (kotlin.jvm.functions.Function2) obj1;
            composer.end(false);

            ComposerUtils.keyedEffect(jSONObject, cssClassSet, rowView, composer);

            GameWidgets.card(0.0f, StateUtils.updateState(188349443, new SectionCard(jsonObject, screenState, jsonObject2, viewModel, jsonObject3, jSONObject), composer), composer, 48, 1);
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.block = new RankHoldRunner(viewModel, jSONObject, i, 5);
        }
    }

    // Builds an id -> name map from delimited rows; the first row holds the column names,
    // and only rows whose type column is "1" are kept.
    public static Map parseColumnMap(ArrayList columns) {
        int typeIdx;
        int nameIdx;
        int idIdx;
        Map emptyMap = EmptyMap.INSTANCE;
        if (columns.size() < 2) {
            return emptyMap;
        }

        Iterable cells = StringUtils.split(StringUtils.removePrefix((String) columns.get(0), ""), new char[]{'\t'});
        ArrayList header = new ArrayList(CollectionSizes.sizeOrDefault(cells, 10));
        for (String cell : (Iterable<String>) cells) {
            AppUtils.addTo(cell, header);
        }

        Iterator iterator = header.iterator();
        idIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                idIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "A_INT_id")) {

                    break;
                }
                idIdx += 1;

            }


        }

        iterator = header.iterator();
        nameIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                nameIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "C_STR_name")) {

                    break;
                }
                nameIdx += 1;
            }

        }

        iterator = header.iterator();
        typeIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                typeIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "A_INT_type")) {

                    break;
                }
                typeIdx += 1;
            }

        }

        if (idIdx < 0 || nameIdx < 0 || typeIdx < 0) {
            return emptyMap;
        }

        HashMap out = new HashMap();
        int rowCount = columns.size();
        for (int row = 1; row < rowCount; ++row) {
            List fields = StringUtils.split((CharSequence) columns.get(row), new char[]{'\t'});
            if (fields.size() > Math.max(idIdx, Math.max(nameIdx, typeIdx))) {
                Integer id = AppUtils.parseIntOrNull((String) fields.get(idIdx));
                if (id != null && id.intValue() > 0 && Intrinsics.areEqual(StringUtils.trim((String) fields.get(typeIdx)).toString(), "1")) {
                    String name = StringUtils.trim((String) fields.get(nameIdx)).toString();
                    if (name.length() > 0) {
                        out.put(id, name);
                    }
                }
            }
        }

        return out;
    }

    /**
     * Draws a dragon upgrade plan: current → target parameters, rune stock against need, runes
     * taken from boxes, and a reachability line. Pending steps are drawn only when the plan is
     * reachable.
     */
    public static final void drawDragonPlan(GameState sharedState, JSONObject sourceDragon, JSONObject plan, Composer post, int index) {
        post.startRestartGroup(1005140196);
        // Compose change flags for the three parameters
        int $changed;
        if ((index & 6) == 0) {
            // Bit 8 in the caller's flags selects the instance comparison over the equality one.
            // In each parameter's slot, 4 means changed and 2 means unchanged.
            $changed = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $changed = index;
        }
        if ((index & 0x30) == 0) {
            $changed |= post.changedInstance(sourceDragon) ? 32 : 16;
        }
        int $dirty = (index & 0x180) == 0 ? $changed | (post.changedInstance(plan) ? 256 : 128) : $changed;
        // 146 is 2|16|128, meaning all three parameters are reported unchanged. The body may be
        // skipped only then, with bit 1 clear and the composer skipping.
        if (($dirty & 0x93) != 146 || !post.getSkipping()) {
            JSONObject planOldParams = getJsonObject("oldParameters", plan);
            // A plan without its own oldParameters falls back to the ones on the source dragon.
            JSONObject oldParams = planOldParams == null ? getJsonObject("oldParameters", sourceDragon) : planOldParams;
            JSONObject newParams = getJsonObject("newParameters", plan);
            JSONObject available = getJsonObject("dragonRunes", getJsonObject("sourceResources", sourceDragon));
            JSONObject required = getJsonObject("dragonRunes", getJsonObject("requiredResources", plan));
            JSONObject spare = getJsonObject("dragonRunes", getJsonObject("neededAfterPlan", plan));
            JSONObject spent = getJsonObject("dragonRunes", getJsonObject("spentBoxesResources", plan));
            String title = LanguageRegistry.translate("Цель: сейчас → цель");
            float titleSize = 10;
            GameWidgets.label(title, null, true, 0L, titleSize, null, post, 24960, 42);
            post.startReplaceableGroup(-1598630849);
            // Assumes ItemLabels.emblemColors holds at least four entries. The same holds for the loops
            // below.
            for (int di = 0; di < 4; di++) {
                String key = StringHelpers.concat(ItemLabels.emblemColors.get(di), "dragonParams_");
                GameWidgets.paramRow(ItemLabels.emblemName(di), readLong(key, oldParams), readLong(key, newParams), 0, post, 3072, 0);
            }
            post.endReplaceableGroup(false);
            GameWidgets.label(LanguageRegistry.translate("Руны: есть / нужно на цель"), null, true, 0L, titleSize, null, post, 24960, 42);
            List deficits = new ArrayList();
            post.startReplaceableGroup(-1598621924);
            for (int ri = 0; ri < 4; ri++) {
                post.startReplaceableGroup(1982348091);
                String key2 = (String) ItemLabels.emblemColors.get(ri);
                long requiredValue = readLong(key2, required);
                long missing = readLong(key2, spare);
                // Runes with nothing required and nothing missing get no row. Both branches must
                // close the group opened above, or the composer's group stack goes out of balance.
                if (requiredValue <= 0L && missing <= 0L) {
                    post.endReplaceableGroup(false);
                } else {
                    String name = ItemLabels.runeQualityName(ri);
                    String value = StringHelpers.concat(formatThousands(readLong(key2, available)), " / ", formatThousands(requiredValue));
                    TextColor valueColor = missing > 0L ? TextColor.RED : null;
                    float spacing = 0;
                    GameWidgets.valueRow(name, value, valueColor, spacing, TextColor.MUTED, (G.r_2) post, 27648, 0);
                    // Only missing runes feed the deficit text shown when the plan is not
                    // reachable.
                    if (missing > 0L) {
                        deficits.add(ItemLabels.runeQualityName(ri) + " " + formatThousands(missing));
                    }
                    post.endReplaceableGroup(false);
                }
            }
            boolean anyBoxSpent = false;
            post.endReplaceableGroup(false);
            post.startReplaceableGroup(-1598610734);
            for (int bi = 0; bi < 4; bi++) {
                long qty = readLong((String) ItemLabels.emblemColors.get(bi), spent);
                post.startReplaceableGroup(-1598608322);
                // The group is opened for every slot even when no row is drawn, so the group
                // structure keeps the same shape whether or not a box was spent.
                if (qty > 0L) {
                    GameWidgets.boxRow(0, qty, post, LanguageRegistry.translate("Самовыбор Руна Дракона"), ItemLabels.runeQualityName(bi));
                }
                post.endReplaceableGroup(false);
            }
            post.endReplaceableGroup(false);
            // An explicit "reachable" flag in the plan wins. Otherwise the plan counts as
            // reachable exactly when no rune is missing.
            boolean reachable = plan.has("reachable") ? getBoolean("reachable", plan) : deficits.isEmpty();
            String translate = reachable
                    ? LanguageRegistry.translate("Цель достижима на ваших рунах (с коробками, если они включены).")
                    : LanguageRegistry.format("Не хватает: {0}.", collections.CollectionUtils.joinToString(deficits, ", ", null, null, null, 62));
            GameWidgets.label(translate, reachable ? TextColor.GREEN : TextColor.RED, true, 0L, 8, null, post, 24960, 40);
            List slots = ItemLabels.emblemColors;
            // Any slot with a positive box-spent count lets the pending steps use the selector.
            if (!slots.isEmpty()) {
                Iterator it = slots.iterator();
                while (it.hasNext()) {
                    if (readLong((String) it.next(), spent) > 0L) {
                        anyBoxSpent = true;
                        break;
                    }
                }
            }
            if (reachable) {
                // Passes the sharedState slot unchanged and forces bit 8. The plan's slot moves
                // from 0x380 down to 0x70 to fit the callee's second parameter, so 256 becomes 32
                // and 128 becomes 16. The callee's third slot stays 0, so canUseSelector is always
                // compared.
                drawPendingSteps(sharedState, plan, anyBoxSpent, post, ($dirty & 0xe) | 8 | (($dirty >> 3) & 0x70));
            }
        } else {
            post.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = post.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this method again with the same arguments and flags.
            endRestartGroup.block = new DelegatingCall(index, sharedState, sourceDragon, plan, 7);
        }
    }

    public static JSONObject buildHeroStarRequest(int key, String name, int fromStar, int fromSteps, int toStar, int toSteps) {
        Intrinsics.checkNotNullParameter(name, "name");
        // JSONObject.put declares JSONException. Anything thrown here is handed to sneakyThrow and
        // rethrown, so the method needs no throws clause.
        try {
            return buildSection("hero_star", new Pair("key", Integer.valueOf(key)), new Pair("name", name), new Pair("from", new JSONObject().put("star", fromStar).put("steps", fromSteps)), new Pair("to", new JSONObject().put("star", toStar).put("steps", toSteps)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * One editable row for a star level at position index in paint.paint. The field holds the
     * shown value, and the button applies it.
     */
    public static final void drawStarStep(PaintHolder paint, int index, int fromStar, int toStar, Composer post, int index2) {
        post.startRestartGroup(-639031135);
        int $dirty;
        if ((index2 & 6) == 0) {
            $dirty = (((index2 & 8) == 0 ? post.changed(paint) : post.changedInstance(paint)) ? 4 : 2) | index2;
        } else {
            $dirty = index2;
        }
        if ((index2 & 0x30) == 0) {
            $dirty |= post.changed(index) ? 32 : 16;
        }
        if ((index2 & 0x180) == 0) {
            $dirty |= post.changed(fromStar) ? 256 : 128;
        }
        if ((index2 & 0xc00) == 0) {
            $dirty |= post.changed(toStar) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning all four parameters are unchanged.
        if (($dirty & 0x493) == 1170 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            int current = ((Number) ((StateList) paint.paint).get(index)).intValue();
            // The upper bound is the larger of from and to, so the clamp range is valid even when
            // toStar < fromStar.
            final int maxStar = Math.max(fromStar, toStar);
            post.startReplaceableGroup(-1056036525);
            int indexFlags = $dirty & 0x70;
            // The remembered text is rebuilt when index is flagged changed or the stored level
            // differs. A change made elsewhere therefore overwrites what the user typed.
            boolean textChanged = indexFlags == 32 | post.changed(current);
            Object value$iv = post.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (textChanged || value$iv == empty) {
                value$iv = ComposerUtils.mutableStateOf(String.valueOf(current), EmptyMarker.STRUCTURAL_POLICY);
                post.updateRememberedValue(value$iv);
            }
            MutableState text$delegate = (MutableState) value$iv;
            post.endReplaceableGroup(false);
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            VerticalAlignment vCenter = Alignment.CenterVertically;
            MeasurePolicy rowMeasurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.START, vCenter, post, 48);
            // Row node: title on the left, editable target value and apply button on the right
            int compositeKeyHash = post.compositeKeyHash;
            CompositionContext compositionContext = post.getCompositionContext();
            Modifier materialized = ui.ModifierLayout.materialize(post, rowModifier);
            NodeConstructor factory = ComposeNodeKeys.CONSTRUCTOR;
            post.startReusableNode();
            if (post.inserting) {
                post.createNode(factory);
            } else {
                post.useNode();
            }
            ComposerUtils.set(post, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposerUtils.set(post, ComposeNodeKeys.SET_COMPOSITION_CONTEXT, compositionContext);
            node.ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (post.inserting || !Intrinsics.areEqual(post.rememberedValue(), compositeKeyHash)) {
                LayoutHelpers.setCompositeKeyHash(compositeKeyHash, post, compositeKeyHash, setKeyHash);
            }
            ComposerUtils.set(post, ComposeNodeKeys.SET_MODIFIER, materialized);
            RowScope thisElement$iv = RowScope.INSTANCE;
            String title = ItemLabels.emblemName(index);
            GameWidgets.label(StringHelpers.concat(title, " — ", LanguageRegistry.format("сейчас {0}", formatThousands(fromStar))), null, false,
                    0L, 0.0F, thisElement$iv.weight(companion, 1.0F, true), post, 0, 30);
            String value = (String) text$delegate.getValue();
            post.startReplaceableGroup(-997036826);
            boolean stateChanged = post.changed(text$delegate);
            int fromFlags = $dirty & 0x380;
            boolean z = stateChanged | fromFlags == 256 | post.changed(maxStar);
            int paintFlags = $dirty & 0xe;
            // Each handler captures text state, fromStar, maxStar, paint and index. It is rebuilt
            // when any of them changes, so it never writes with stale bounds.
            boolean z2 = z | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint)) | indexFlags == 32;
            Object value$iv2 = post.rememberedValue();
            if (z2 || value$iv2 == empty) {
                StarStepLambda onValueChange = new StarStepLambda(text$delegate, fromStar, maxStar, paint, index);
                post.updateRememberedValue(onValueChange);
                value$iv2 = onValueChange;
            }
            Function1 onValueChange = (Function1) value$iv2;
            post.endReplaceableGroup(false);
            Modifier fieldModifier = androidx.compose.foundation.layout.c_2.n(companion, 96);
            post.startReplaceableGroup(-997027643);
            boolean z3 = post.changed(text$delegate) | fromFlags == 256 | post.changed(maxStar)
                    | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint)) | indexFlags == 32;
            Object value$iv3 = post.rememberedValue();
            if (z3 || value$iv3 == empty) {
                StarStepLambda onFocus = new StarStepLambda(paint, index, text$delegate, fromStar, maxStar);
                post.updateRememberedValue(onFocus);
                value$iv3 = onFocus;
            }
            Function1 onFocusChanged = (Function1) value$iv3;
            post.endReplaceableGroup(false);
            GameWidgets.numberField(value, (U1.c_2) onValueChange, androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged), null, (G.r_2) post, 0);
            // Closes the row node opened by startReusableNode.
            post.endReplaceableGroup(true);
            post.startReplaceableGroup(-1056005475);
            boolean fromChanged = fromFlags == 256;
            boolean z4 = post.changed(maxStar) | fromChanged | (paintFlags == 4 || ($dirty & 8) != 0 && post.changedInstance(paint))
                    | indexFlags == 32 | post.changed(text$delegate);
            Object value$iv4 = post.rememberedValue();
            if (z4 || value$iv4 == empty) {
                StarStepLambda onApply = new StarStepLambda(paint, index, fromStar, maxStar, text$delegate);
                post.updateRememberedValue(onApply);
                value$iv4 = onApply;
            }
            Function1 onApply = (Function1) value$iv4;
            post.endReplaceableGroup(false);
            GameWidgets.textButton(onApply, null, ComposeUtils.composableBlock(-1412471454,
                    new LevelLimitContent(toStar, fromStar, maxStar, index, text$delegate, paint), post), post, 384, 2);
        }
        RecomposeScope scopeEndRestartGroup = post.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new ResourceActionLambda(paint, index, fromStar, toStar, index2);
        }
    }

    /**
     * Needs at least three elements: step[2] is the card count, and the first two form the head.
     * Tiers are checked in order. With startCards 10 and inventoryCards 25, a count of 8 is
     * covered by own cards, 20 needs the selector, and 30 falls short.
     */
    public static String describeStep(int[] step, int startCards, int inventoryCards) {
        String msg;
        Intrinsics.checkNotNullParameter(step, "step");
        String head = StringHelpers.concat(step[0], step[1], "★ · ");
        String cardInfo = formatThousands(step[2]);
        int cards = step[2];
        if (cards <= startCards) {
            msg = LanguageRegistry.format("{0} — карт {1} (хватает своих)", head, cardInfo);
        } else if (cards <= inventoryCards) {
            msg = LanguageRegistry.format("{0} — карт {1} (с самовыбором)", head, cardInfo);
        } else {
            msg = LanguageRegistry.format("{0} — карт {1} (не хватает)", head, cardInfo);
        }
        return msg;
    }

    public static final void updateStarLevel(int fromStar, int maxStar, int index, int value, MutableState inputText, PaintHolder paint) {
        // Clamps into [fromStar, maxStar]. With 3..6, an input of 9 becomes 6 and 1 becomes 3. The
        // list and the field both receive the clamped value, so they stay in step.
        int d = Ranges.coerceIn(value, fromStar, maxStar);
        ((StateList) paint.paint).set(index, d);
        inputText.setValue(String.valueOf(d));
    }

    /**
     * A null object or a null key iterator gives an empty list. Keys come in the JSONObject's
     * iteration order.
     */
    public static List keysOf(JSONObject json) {
        if (json != null) {
            Iterator<String> itKeys = json.keys();
            if (itKeys != null) {
                return Sequences.toList(SequencesKt.asSequence(itKeys));
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final void drawDragonSection(GameState sharedState, Composer post, int index) {
        post.startRestartGroup(603619176);
        int $dirty;
        if ((index & 6) == 0) {
            $dirty = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $dirty = index;
        }
        // With one parameter, only bits 0–1 matter. A value of 2 means unchanged and not forced.
        if (($dirty & 3) == 2 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            List dragonFlags = ItemLabels.dragonFlags;
            List emptyListX = EmptyList.INSTANCE;
            int stateFlags = $dirty & 0xe;
            GameWidgets.flagToggles(sharedState, dragonFlags, false, emptyListX, post, 0xd88 | stateFlags);
            String translate = LanguageRegistry.translate("Пересчитать");
            post.startReplaceableGroup(319400707);
            boolean changedInstance = stateFlags == 4 || (($dirty & 8) != 0 && post.changedInstance(sharedState));
            Object value$iv = post.rememberedValue();
            if (changedInstance || value$iv == ComposerEmpty.EMPTY) {
                value$iv = new ActionHandler(sharedState, 3);
                post.updateRememberedValue(value$iv);
            }
            Function0 onRecalculate = (Function0) value$iv;
            post.endReplaceableGroup(false);
            GameWidgets.actionButton(384, 8, post, androidx.compose.foundation.layout.a_2.j(ui.ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13),
                    onRecalculate, translate, false);
            Line busyTask = (Line) sharedState.busyMap.get("dragon");
            // When no busy entry exists for "dragon", a fresh Line is passed, so the indicator
            // always gets a value.
            GameWidgets.progressIndicator(busyTask == null ? new Line() : busyTask, 0.0F, post, 0, 2);
            JSONObject dragon = (JSONObject) sharedState.resultMap.get("dragon");
            // With no result yet, only the controls are drawn. This early return skips the tail,
            // so the restart group must be closed here too.
            if (dragon == null) {
                RecomposeScope endRestartGroup = post.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ModeDispatcher(sharedState, index, 6);
                }
                return;
            }
            JSONObject oldParams = getJsonObject("oldParameters", dragon);
            JSONObject newParams = getJsonObject("newParameters", dragon);
            JSONObject caps = getJsonObject("caps", dragon);
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(-1770672225, new PanelContent(oldParams, newParams, caps, dragon, 5), post), post, 48, 1);
            JSONObject available = getJsonObject("dragonRunes", getJsonObject("sourceResources", dragon));
            JSONObject spent = getJsonObject("dragonRunes", getJsonObject("spentResources", dragon));
            JSONObject left = getJsonObject("dragonRunes", getJsonObject("leftResources", dragon));
            DialogContent dialogContent;
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(1836504534, dialogContent = new DialogContent(available, spent, left, dragon, sharedState, 3), post), post, 48, 1);
            JSONObject spentBoxes = getJsonObject("dragonRunes", getJsonObject("spentBoxesResources", dragon));
            // Collects the slot indices 0..3 whose box-spent count is positive. The box card
            // appears only if at least one does.
            IntRange slotRange = Ranges.until(0, 4);
            List selectedSlots = new ArrayList();
            IntProgressionIterator it = slotRange.iterator();
            while (it.hasRemaining) {
                Object slot = it.next();
                int slotIndex = ((Number) slot).intValue();
                if (readLong((String) ItemLabels.emblemColors.get(slotIndex), spentBoxes) > 0L) {
                    selectedSlots.add(slot);
                }
            }
            post.startReplaceableGroup(319481817);
            if (!selectedSlots.isEmpty()) {
                GameWidgets.card(0.0F, ComposeUtils.composableBlock(1031972858, new ChestListAction(selectedSlots, 4, spentBoxes), post), post, 48, 1);
            }
            post.endReplaceableGroup(false);
            drawParameters(sharedState, dragon, post, 8 | stateFlags);
        }
        RecomposeScope endRestartGroup2 = post.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ModeDispatcher(sharedState, index, 7);
        }
    }

    // Reads a value as long: integral numbers as they are, other finite numbers and numeric strings rounded, anything else 0
    public static long readLong(String key, JSONObject json) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object v = optValue(key, json);
        if (v == null) {
            return 0L;
        }
        // Integral boxed types are returned as is. Other numbers and numeric strings are rounded,
        // and anything else yields 0.
        if (!(v instanceof Integer) && !(v instanceof Long) && !(v instanceof Short) && !(v instanceof Byte)) {
            if (v instanceof Number) {
                double vD = ((Number) v).doubleValue();
                // NaN and infinities map to 0 instead of being rounded.
                return (Double.isNaN(vD) || Double.isInfinite(vD)) ? 0L : MathUtils.roundToLong(vD);
            }
            if (v instanceof Boolean) {
                return 0L;
            }
            String vS = StringHelpers.valueOf(v);
            // The exact long parse is tried first, so a long numeric string keeps precision a
            // double would lose. The double parse is only a fallback, so "12.7" becomes 13.
            Long asLong = StringsKt.toLongOrNull(vS);
            if (asLong != null) {
                return asLong.longValue();
            }
            Number asNumber = StringsKt.toDoubleOrNull(vS);
            Long rounded;
            if (asNumber != null) {
                double dV = asNumber.doubleValue();
                rounded = (Double.isNaN(dV) || Double.isInfinite(dV)) ? 0L : MathUtils.roundToLong(dV);
            } else {
                rounded = null;
            }
            return rounded != null ? rounded.longValue() : 0L;
        }
        return ((Number) v).longValue();
    }

    /**
     * Draws the emblem upgrade card and step list for a reachable plan. A plan with no steps draws
     * nothing.
     */
    public static final void drawPendingSteps(GameState sharedState, JSONObject plan, boolean canUseSelector, Composer post, int index) {
        post.startRestartGroup(-524204003);
        int $dirty2;
        if ((index & 6) == 0) {
            $dirty2 = (((index & 8) == 0 ? post.changed(sharedState) : post.changedInstance(sharedState)) ? 4 : 2) | index;
        } else {
            $dirty2 = index;
        }
        if ((index & 0x30) == 0) {
            $dirty2 |= post.changedInstance(plan) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            $dirty2 |= post.changed(canUseSelector) ? 256 : 128;
        }
        if (($dirty2 & 0x93) == 146 && post.getSkipping()) {
            post.skipToGroupEnd();
        } else {
            if (getList("steps", plan).isEmpty()) {
                // The early return skips the tail, so the restart group is closed and its block
                // set here.
                RecomposeScope endRestartGroup = post.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ArtifactRewardLambda(sharedState, plan, canUseSelector, index, 0);
                }
                return;
            }
            post.startReplaceableGroup(-851531653);
            boolean planChanged = post.changed(plan);
            Object value$iv = post.rememberedValue();
            // A new ScreenState is made whenever the plan changes. The card and the step list
            // therefore start from fresh state for each plan.
            if (planChanged || value$iv == ComposerEmpty.EMPTY) {
                value$iv = new ScreenState();
                post.updateRememberedValue(value$iv);
            }
            ScreenState seenSince = (ScreenState) value$iv;
            post.endReplaceableGroup(false);
            String translate = LanguageRegistry.translate("Прокачать эмблемы до цели");
            GameWidgets.card(0.0F, ComposeUtils.composableBlock(-955448492, new CardRenderer2(translate, canUseSelector, sharedState, seenSince, plan), post), post, 48, 1);
            GameWidgets.upgradeConfirm(sharedState, seenSince, (G.r_2) post, ($dirty2 & 0xe) | 0x48);
        }
        RecomposeScope endRestartGroup2 = post.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ArtifactRewardLambda(sharedState, plan, canUseSelector, index, 1);
        }
    }

   /**
    * Written without a lock, so two threads loading at once may both read the files, and the later
    * write wins.
    */
   public static volatile Map getStrings;

   public static Map loadStrings(File textAsset) {
      Intrinsics.checkNotNullParameter(textAsset, "textAsset");
      // Read once into a local so the check and the return see the same value.
      Map cached = getStrings;
      if(cached != null) {
         return cached;
      } else {
         File some = new File(textAsset, "D2HeroCfg.tsv.txt");
         File other = new File(textAsset, "ru.tsv.txt");
         Map fallback = I1.y_2.d;
         Map strings;
         // If either file is missing, the fallback is returned and nothing is cached, so a later
         // call checks the files again.
         if(some.isFile() && other.isFile()) {
            Object outcome;
            try {
               Map cfg = parseColumnMap(new ArrayList(FilesKt.readLines(some, kotlin.text.Charsets.UTF_8)));
               HashSet keys = CollectionsKt.toHashSet((Iterable)cfg.values());
               HashMap raw = new HashMap();
               BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(other), kotlin.text.Charsets.UTF_8), 8192);

               try {
                  Iterator lines = c2.i_2.G0(new I1.u_2(1, reader)).iterator();

                  // Each line is "key<TAB>text"; only the first entry of a key that the config uses is kept.
                  while(lines.hasNext()) {
                     String line = (String)lines.next();
                     int tab = d2.l_2.C0(line, '\t', 0, false, 6);
                     // A tab at position 0 would give an empty key, so only a tab after at least
                     // one character is accepted.
                     if(tab > 0) {
                        String head = line.substring(0, tab);
                        Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                        // Strips U+FEFF from the key so it can still match the config.
                        String k = StringsKt.removePrefix(head, "\uFeff");
                        if(keys.contains(k) && !raw.containsKey(k)) {
                           String tail = line.substring(tab + 1);
                           Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                           raw.put(k, tail);
                        }
                     }
                  }
               } catch (Throwable error) {
                  try {
                     // Closes the reader with the original error attached, then rethrows it to the
                     // outer catch.
                     throw error;
                  } catch (Throwable rethrown) {
                     BatteryTips.closeFinally(reader, error);
                     throw rethrown;
                  }
               }

               BatteryTips.closeFinally(reader, (Throwable)null);
               outcome = remapStrings(cfg, raw);
            } catch (Throwable failure) {
               outcome = BattleUtils.toFailure(failure);
            }

            // On a failure value the fallback map stays in place.
            if(!(outcome instanceof kotlin.Result.Failure)) {
               fallback = (Map)outcome;
            }

            strings = fallback;
            // Only a non-empty result is cached, so a failed load is retried next time.
            if(!strings.isEmpty()) {
               getStrings = strings;
            }
         } else {
            strings = fallback;
         }

         return strings;
      }
   }

   public static HashMap remapStrings(Map source, HashMap texts) {
      HashMap result = new HashMap();

      for(Map.Entry e : (Set<Map.Entry>)source.entrySet()) {
         // Keys are narrowed to int, so a long key outside int range would change value.
         int key = ((Number)e.getKey()).intValue();

         String v;
         // Config values are keys into the text map; entries with no text are dropped.
         if((v = (String)texts.get(e.getValue())) != null) {
            v = StringsKt.trim(v).toString();
            if(v != null) {
               // Empty texts are dropped, so the result never holds an empty string.
               if(v.length() <= 0) {
                  v = null;
               }

               if(v != null) {
                  result.put(key, v);
               }
            }
         }
      }

      return result;
   }

   public static final void showTable(Map map, G.r_2 composer, int changed) {
      composer.c0(-914169823);
      int dirty = ((changed & 6) == 0 ? (composer.i(map) ? 4 : 2) | changed : changed) & 3;
      if(dirty == 2 && composer.E()) {
         composer.U();
      } else {
         GameWidgets.drawSpacedContent(0.0F, O.f.b(-2133092072, new DialogState(3, map), composer), composer, 48, 1);
      }

      G.x0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new ActionDispatcher(map, changed, 5);
      }

   }

   // Groups digits with non-breaking spaces instead of commas.
   public static final String formatThousands(long value) {
      // Locale.ROOT always groups with ',', so the replacement works on any device locale; for
      // example 1234567 becomes "1 234 567" and -1234 becomes "-1 234".
      return d2.s_2.m0(String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1)), ',', '\u00A0');
   }

   public static final void showBonusRows(int index, int changed, G.r_2 composer, JSONObject object) {
      composer.c0(2117287133);
      int flags;
      if((changed & 6) == 0) {
         flags = (composer.e(index) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      int dirty;
      if((changed & 48) == 0) {
         dirty = flags | (composer.i(object) ? 32 : 16);
      } else {
         dirty = flags;
      }

      if((dirty & 19) == 18 && composer.E()) {
         composer.U();
      } else {
         ArrayList rows = getJsonObjectList("rows", object);
         ArrayList counted = new ArrayList();

         for(Object item : rows) {
            JSONObject row = (JSONObject)item;
            // Only non-free rows with a positive count feed the bonus list, in row order.
            if(!getBoolean("free", row) && readLong("count", row) > 0L) {
               counted.add(item);
            }
         }

         ArrayList bonuses = new ArrayList(CollectionsKt.collectionSizeOrDefault(counted, 10));

         for(JSONObject row : (ArrayList<JSONObject>)counted) {
            bonuses.add(Long.valueOf(readLong("bonusPct", row)));
         }

         ArrayList freeLines = new ArrayList();
         ArrayList lines = new ArrayList();

         for(JSONObject row : (ArrayList<JSONObject>)rows) {
            List languages = LanguageRegistry.LANGUAGES;
            String label = LanguageRegistry.translate(valueToString(optValue("label", row)));
            long perUnit = readLong("pointsPerUnit", row);
            long bonusPct = readLong("bonusPct", row);
            if(getBoolean("free", row)) {
               // Free rows are listed whatever their amount or points.
               freeLines.add(LanguageRegistry.format("{0} — {1} очк.", label, formatThousands(perUnit)));
            } else {
               long amount = readLong("amount", row);
               long points = readLong("points", row);
               // Non-free rows with zero amount and zero points are left out.
               if(amount > 0L || points > 0L) {
                  // A count of 0 or below is shown in the single-unit form.
                  long count = Math.max(1L, readLong("count", row));
                  String text;
                  if(count > 1L) {
                     text = LanguageRegistry.format("{0} шт.: по {1} очк. за каждые {2} шт.", formatThousands(amount), formatThousands(perUnit), formatThousands(count));
                  } else {
                     text = LanguageRegistry.format("{0} шт. × {1} очк.", formatThousands(amount), formatThousands(perUnit));
                  }

                  if(bonusPct > 0L) {
                     text = util.StringUtils.concat(text, " ", LanguageRegistry.format("(академия +{0}%)", bonusPct));
                  }

                  util.StringUtils.addConcat(util.StringUtils.concat(label, " — ", text), formatThousands(points), lines);
               }
            }
         }

         GameWidgets.drawSpacedContent(0.0F, O.f.b(1717424134, new ResultCardsLambda(index, object, bonuses, lines, freeLines), composer), composer, 48, 1);
      }

      G.x0_2 scope = composer.v();
      if(scope != null) {
         scope.d = new ElementOp(index, object, changed);
      }

   }
}
