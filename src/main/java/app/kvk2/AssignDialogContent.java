package app.kvk2;

import java.io.File;
import java.util.List;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import core.ValuePair;

/**
 * Body of the seize dialog: the object header, the last message, the seize settings (folded by
 * toggleState), the tasks aimed at the object and one row per candidate.
 */
public final class AssignDialogContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final String objectKind;
    public final int objectLevel;
    public final int target;
    public final MapSite mapObject;
    public final KvkMapSnapshot kvkMap;
    public final String objectTitle;
    public final long now;
    public final File uiDir;
    public final U1.a_2 onClose;
    public final MainViewModel model;
    public final boolean isTree;
    public final G.g0_2 draftState;
    public final List rows;
    public final List taskLines;
    public final ValuePair position;
    public final s0.d0_2 clipboard;
    public final G.g0_2 toggleState;
    public final G.g0_2 messageState;
    public final G.g0_2 pendingRemoval;

    public AssignDialogContent(String objectKind, int objectLevel, int target, MapSite mapObject, KvkMapSnapshot kvkMap, String objectTitle,
            long now, File uiDir, U1.a_2 onClose, MainViewModel model, boolean isTree, G.g0_2 draftState, List rows, List taskLines,
            ValuePair position, s0.d0_2 clipboard, G.g0_2 toggleState, G.g0_2 messageState, G.g0_2 pendingRemoval) {
        this.objectKind = objectKind;
        this.objectLevel = objectLevel;
        this.target = target;
        this.mapObject = mapObject;
        this.kvkMap = kvkMap;
        this.objectTitle = objectTitle;
        this.now = now;
        this.uiDir = uiDir;
        this.onClose = onClose;
        this.model = model;
        this.isTree = isTree;
        this.draftState = draftState;
        this.rows = rows;
        this.taskLines = taskLines;
        this.position = position;
        this.clipboard = clipboard;
        this.toggleState = toggleState;
        this.messageState = messageState;
        this.pendingRemoval = pendingRemoval;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        G.r_2 c = (G.r_2) composer;
        // The subtitle is the object's coordinates when known, else its number.
        String subtitle = this.position != null
                ? "X:" + ((Number) this.position.first).intValue() + " Z:" + ((Number) this.position.second).intValue()
                : "\u2116" + this.target;
        SeizeUi.objectHeader(this.objectKind, this.objectLevel, this.objectTitle, subtitle, c, 0);
        String message = (String) this.messageState.getValue();
        if (message != null && message.length() > 0) {
            Widgets.label(message, SeizeUi.WARNING_COLOR, null, c, 0, 4);
        }
        if (this.isTree) {
            Widgets.label(LanguageRegistry.translate("\u0414\u0435\u0440\u0435\u0432\u043e \u043d\u0435\u043b\u044c\u0437\u044f \u0437\u0430\u0445\u0432\u0430\u0442\u0438\u0442\u044c."), SeizeUi.WARNING_COLOR, null, c, 0, 4);
        } else {
            G.g0_2 toggle = this.toggleState;
            boolean open = Boolean.TRUE.equals(toggle.getValue());
            Widgets.switchRow(LanguageRegistry.translate("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0437\u0430\u0445\u0432\u0430\u0442\u0430"), open, new U1.c_2() {
                @Override
                public Object invoke(Object value) {
                    toggle.setValue(value);
                    return H1.o_2.a;
                }
            }, null, true, c, 0, 24);
            if (open) {
                G.g0_2 draft = this.draftState;
                SeizeUi.seizeSettings((KvkAssignment) draft.getValue(), new U1.c_2() {
                    @Override
                    public Object invoke(Object value) {
                        draft.setValue(value);
                        return H1.o_2.a;
                    }
                }, c, 0);
            }
        }
        if (!this.taskLines.isEmpty()) {
            SeizeUi.sectionHeader(0, c, LanguageRegistry.translate("\u0417\u0430\u0434\u0430\u0447\u0438"));
            for (Object line : this.taskLines) {
                Widgets.label((String) line, SeizeUi.RUNNING_COLOR, null, c, 0, 4);
            }
        }
        SeizeUi.sectionHeader(0, c, LanguageRegistry.translate("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0438"));
        KvkMapSnapshot map = this.kvkMap;
        // A site's title for the row's "assigned elsewhere" line; "" when the map does not know it.
        U1.c_2 siteTitle = new U1.c_2() {
            @Override
            public Object invoke(Object id) {
                MapSite site = map != null ? map.getSite(((Number) id).intValue()) : null;
                return site == null || site.label == null ? "" : site.label;
            }
        };
        for (Object item : this.rows) {
            KvkObjRow row = (KvkObjRow) item;
            U1.a_2 onStart = new U1.a_2() {
                @Override
                public Object invoke() {
                    SeizeUi.assignToTarget(target, objectKind, model, uiDir, messageState, draftState, row);
                    return H1.o_2.a;
                }
            };
            U1.a_2 onRemove = new U1.a_2() {
                @Override
                public Object invoke() {
                    pendingRemoval.setValue(row);
                    return H1.o_2.a;
                }
            };
            c.a0(row.pid.hashCode());
            SeizeUi.objectRow(this.model, row, this.objectKind, siteTitle, onStart, onRemove, c, 0);
            c.r(false);
        }
        return H1.o_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
