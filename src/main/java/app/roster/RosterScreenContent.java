package app.roster;

import app.battle.BattleUtils;
import app.common.UiLambdas;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.MainViewModel;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;

import androidx.compose.foundation.layout.FillElement;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable for the accounts screen. Mode 0 draws the header and the account list; any other mode
 * wraps a mode-0 copy in the screen theme.
 */
public final class RosterScreenContent implements U1.e_2 {
    public final int mode;
    public final RosterView state;
    public final MainViewModel context;
    public final G.g0_2 pending;
    public final Map statusMap;
    public final boolean flag;
    public final U1.a_2 onAction;
    public final int index;

    public RosterScreenContent(RosterView rosterView, MainViewModel mainViewModel, G.g0_2 mutableState, Map map,
            boolean z, U1.a_2 block, int i, int i2) {
        // mode picks the branch in g; it is the last constructor argument, after index.
        this.mode = i2;
        state = rosterView;
        context = mainViewModel;
        pending = mutableState;
        statusMap = map;
        flag = z;
        onAction = block;
        index = i;
    }

    @Override
    public final Object g(Object object, Object object2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                G.r_2 composer = (G.r_2) object;
                // With the change bits at 2 and skipping allowed, the previous output is reused.
                if ((((Number) object2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    S.n_2 companion = S.n_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    S.q_2 screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeSettings.currentPalette().background, Z.p_2.a_3);
                    r.c_2 top = r.i_2.c;
                    S.g_2 start = S.b_2.p;
                    r.v_2 measurePolicy = r.t_2.a(top, start, composer, 0);
                    // Every layout node follows the same sequence: read key hash and locals, start
                    // the node, create or reuse it, then set measure policy, locals, key hash and
                    // modifier. Keep this order for each node below.
                    int keyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 materialized = S.a_2.d(composer, screenModifier);
                    r0.i_2 nodeFactory = r0.j_2.b;
                    composer.e0();
                    // O_3 is set while inserting new content; only then is a new node built from
                    // nodeFactory.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 setMeasurePolicy = r0.j_2.f;
                    G.d.c0(composer, setMeasurePolicy, measurePolicy);
                    r0.h_2 setLocalMap = r0.j_2.e;
                    G.d.c0(composer, setLocalMap, localMap);
                    r0.h_2 setKeyHash = r0.j_2.g;
                    // The key hash is written only on insert or when the stored value differs.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.j_2.d;
                    G.d.c0(composer, setModifier, materialized);

                    // header row
                    S.q_2 headerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                            ThemeSettings.currentPalette().surface, null, 6);
                    // smallGap is also the header's vertical padding and the spacing between list
                    // rows.
                    float smallGap = 8;
                    S.q_2 paddedHeader = androidx.compose.foundation.layout.a_2.i(headerModifier, 16, smallGap, 6, smallGap);
                    S.h_2 centerVertically = S.b_2.n;
                    r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    G.s0_2 rowLocalMap = composer.n();
                    S.q_2 rowModifier = S.a_2.d(composer, paddedHeader);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, rowPolicy);
                    G.d.c0(composer, setLocalMap, rowLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                        ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, rowModifier);

                    // title column
                    S.q_2 weighted = r.g0_2.b.d(companion, 1.0F, true);
                    r.v_2 titlePolicy = r.t_2.a(top, start, composer, 0);
                    int titleKeyHash = composer.P;
                    G.s0_2 titleLocalMap = composer.n();
                    S.q_2 titleModifier = S.a_2.d(composer, weighted);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, titlePolicy);
                    G.d.c0(composer, setLocalMap, titleLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), titleKeyHash)) {
                        ComposeUtils.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, titleModifier);
                    String target = LanguageRegistry.translate("Аккаунты");
                    long textColor = Z.u_2.d_2;
                    F0.k_2 bold = F0.k_2.j;
                    D.H0_2.b(target, null, textColor, app.farm.I_2.a0(19), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 200064, 0, 131026);
                    RosterView state = this.state;
                    // The first number counts every account in state.accounts; the online count
                    // comes from index, not from the list.
                    int size = state.all.size();
                    String inList = LanguageRegistry.translate(" в списке");
                    Object[] args = new Object[1];
                    int index = this.index;
                    args[0] = index;
                    D.H0_2.b(size + inList + " · " + LanguageRegistry.format("В сети: {0}", args), null,
                            Z.p_2.d(4291362784L), app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3456, 0, 131058);
                    // Closes the title column. The two r(true) calls after the close glyph close
                    // its box and then the header row.
                    composer.r(true);

                    // close button
                    S.q_2 closeSize = androidx.compose.foundation.layout.c_2.k(companion, 48);
                    // cornerRadius doubles as the list's content padding on all four sides.
                    float cornerRadius = 12;
                    S.q_2 clipped = e3.u1_2.L(closeSize, w.e_2.a(cornerRadius));
                    U1.a_2 onAction = this.onAction;
                    // Tapping the 48-wide close box calls onAction.
                    S.q_2 clickable = androidx.compose.foundation.a_2.f(clipped, false, null, null, onAction, 7);
                    composer.a0(2011107452);
                    Object semantics = composer.P();
                    G.Z_2 empty = G.m_2.a;
                    // The semantics block captures nothing, so it is created once and then served
                    // from the cache.
                    if (semantics == empty) {
                        semantics = new UiLambdas(29);
                        composer.k0(semantics);
                    }
                    U1.c_2 semanticsBlock = (U1.c_2) semantics;
                    composer.r(false);
                    S.q_2 closeModifier = y0.j_2.a(clickable, false, semanticsBlock);
                    p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
                    int boxKeyHash = composer.P;
                    G.s0_2 boxLocalMap = composer.n();
                    S.q_2 boxModifier = S.a_2.d(composer, closeModifier);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, setMeasurePolicy, boxPolicy);
                    G.d.c0(composer, setLocalMap, boxLocalMap);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
                        ComposeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    G.d.c0(composer, setModifier, boxModifier);
                    D.H0_2.b("✕", null, textColor, app.farm.I_2.a0(22), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3462, 0, 131058);
                    composer.r(true);
                    composer.r(true);

                    // account list
                    S.q_2 listModifier = androidx.compose.foundation.layout.c_2.c(r.w_2.b(companion), 1.0F);
                    app.compose.layout.Z_2 contentPadding = new app.compose.layout.Z_2(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                    r.f spacing = r.i_2.g(smallGap);
                    composer.a0(1905444408);
                    boolean changedState = composer.i(state);
                    MainViewModel context = this.context;
                    boolean changedContext = changedState | composer.i(context);
                    G.g0_2 pending = this.pending;
                    boolean changedPending = changedContext | composer.g(pending);
                    Map statusMap = this.statusMap;
                    boolean changedStatus = changedPending | composer.i(statusMap);
                    boolean booleanValue = this.flag;
                    // The list content is rebuilt when any of its seven inputs changes, including
                    // the online count.
                    boolean changedAny = changedStatus | composer.h(booleanValue) | composer.g(onAction) | composer.e(index);
                    Object content = composer.P();
                    if (changedAny || content == empty) {
                        content = new FilterListContent(state, context, statusMap, booleanValue, onAction, (runtime.StateCell) pending, index);
                        composer.k0(content);
                    }
                    U1.c_2 listContent = (U1.c_2) content;
                    composer.r(false);
                    app.farm.K0_2.v(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24960, 234);
                    // Closes the root column opened at the top.
                    composer.r(true);
                }
                return unit;
            }
            default: {
                G.r_2 composer = (G.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    RosterView state = this.state;
                    U1.a_2 onAction = this.onAction;
                    int index = this.index;
                    // Wraps a mode-0 instance with the same inputs in the theme, under a fixed
                    // group id.
                    app.ui.AppTheme.AppSurface(O.f.b(2114069609, new RosterScreenContent(state, this.context, pending, statusMap, flag, onAction, index, 0), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
