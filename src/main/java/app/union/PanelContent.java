/*
 * Draws an alliance panel body each time g is called for drawing: AllianceUiKt.ConfirmDialog with
 * the dialog fields, then AllianceUiKt.ActionBar with three callbacks bound to source, then
 * AllianceUiKt.RecruitSection with the layout, delay and footer. Each of the three callbacks is
 * read back with composer.P(). It is rebuilt and stored with composer.k0 only when
 * composer.g(source) returns true or P() yields the G.m_2.a marker.
 */
package app.union;

import kotlin.Unit;

public final class PanelContent implements U1.e_2 {
    public final boolean open;
    public final String titleKey;
    public final String subtitleKey;
    public final boolean locked;
    public final boolean visible;
    public final U1.a_2 onPrimary;
    public final U1.c_2 onSecondaryA;
    public final U1.c_2 onSecondaryB;
    public final U1.a_2 onTertiary;
    public final U1.a_2 onQuaternary;
    public final R5ApplyState layout;
    public final boolean compact;
    public final boolean animate;
    public final U1.f source;
    public final long delayMs;
    public final String footer;
    public final U1.a_2 onFooter;

    public PanelContent(boolean open, String titleKey, String subtitleKey, boolean locked, boolean visible, U1.a_2 onPrimary, U1.c_2 onSecondaryA, U1.c_2 onSecondaryB, U1.a_2 onTertiary, U1.a_2 onQuaternary, R5ApplyState layout, boolean compact, boolean animate, U1.f source, long delayMs, String footer, U1.a_2 onFooter) {
        this.open = open;
        this.titleKey = titleKey;
        this.subtitleKey = subtitleKey;
        this.locked = locked;
        this.visible = visible;
        this.onPrimary = onPrimary;
        this.onSecondaryA = onSecondaryA;
        this.onSecondaryB = onSecondaryB;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.layout = layout;
        this.compact = compact;
        this.animate = animate;
        this.source = source;
        this.delayMs = delayMs;
        this.footer = footer;
        this.onFooter = onFooter;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        G.r_2 composer = (G.r_2) composerArg;
        // Drawing is skipped only when the low two bits of flags are 2 and composer.E() returns
        // true. flags must be a Number, or the cast throws.
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            AllianceUiKt.ConfirmDialog(this.open, this.titleKey, this.subtitleKey, this.locked, this.visible, this.onPrimary, this.onSecondaryA, this.onSecondaryB, this.onTertiary, this.onQuaternary, composer, 0);
            composer.a0(2039538263);
            U1.f source = this.source;
            boolean listChanged = composer.g(source);
            Object listAction = composer.P();
            G.Z_2 emptyMarker = G.m_2.a;
            if (listChanged || listAction == emptyMarker) {
                // Kind 0 passes invite_list to source.e when invoked.
                listAction = new InviteAction(source, 0);
                composer.k0(listAction);
            }
            U1.a_2 onInviteList = (U1.a_2) listAction;
            composer.r(false);
            composer.a0(2039539666);
            boolean sendChanged = composer.g(source);
            Object sendAction = composer.P();
            if (sendChanged || sendAction == emptyMarker) {
                // Unlike the other two, this callback is cast to U1.c_2 and fills ActionBar's send
                // slot. It captures the same source, so it is rebuilt under the same condition.
                sendAction = new ActionSender(source, 2);
                composer.k0(sendAction);
            }
            U1.c_2 onSend = (U1.c_2) sendAction;
            composer.r(false);
            composer.a0(2039540822);
            boolean allChanged = composer.g(source);
            Object allAction = composer.P();
            if (allChanged || allAction == emptyMarker) {
                // Kind 1 passes invite_all instead.
                allAction = new InviteAction(source, 1);
                composer.k0(allAction);
            }
            U1.a_2 onInviteAll = (U1.a_2) allAction;
            composer.r(false);
            // The callbacks go in list, send, all order, after layout, compact and animate.
            AllianceUiKt.ActionBar(this.layout, this.compact, this.animate, onInviteList, onSend, onInviteAll, composer, 0);
            boolean animate = this.animate;
            String footer = this.footer;
            // RecruitSection reuses layout, compact and animate from the ActionBar call and adds
            // delayMs, footer and onFooter.
            AllianceUiKt.RecruitSection(this.layout, this.delayMs, this.compact, animate, footer, this.onFooter, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
