/*
 * Holds the shared state of the construction screens. Most values sit in mutable state cells
 * created with initial values: empty strings, false, zero, an empty set or list, a fresh viewport,
 * or null. A few plain fields, timestamp caches and insertion-ordered sets sit beside them. The
 * getters unwrap cells by casting, and the setters write either to a cell or to a plain field.
 */
package app.game;

import java.util.LinkedHashSet;

import app.cache.CachedTimestamps;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

public final class ConstructionState {

    public final CachedTimestamps pendingItems;

    public final CachedTimestamps selectedItems;

    public final CachedTimestamps expandedItems;

    public final LinkedHashSet selectedKeys;

    /**
     * A plain field, not a state cell, so writing it does not go through the mutable-state
     * mechanism the cells use.
     */
    public boolean dirty;

    public final MutableState2 count = ComposerUtils.mutableStateOf(0, EmptyMarker.INSTANCE);

    public final MutableState2 title = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 expanded = ComposerUtils.mutableStateOf(false, EmptyMarker.INSTANCE);

    public final MutableState2 subtitle = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 footer = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 hint = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 refreshing = ComposerUtils.mutableStateOf(false, EmptyMarker.INSTANCE);

    /**
     * Starts as the empty set, while rows below starts as the empty list.
     */
    public final MutableState2 items = ComposerUtils.mutableStateOf(EmptySet.INSTANCE, EmptyMarker.INSTANCE);

    /**
     * Starts at 1, not 0, unlike the selectedIndex cell.
     */
    public final MutableState2 pageIndex = ComposerUtils.mutableStateOf(1, EmptyMarker.INSTANCE);

    public final MutableState2 filter = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 selectedIndex = ComposerUtils.mutableStateOf(0, EmptyMarker.INSTANCE);

    public final MutableState2 rows = ComposerUtils.mutableStateOf(EmptyList.INSTANCE, EmptyMarker.INSTANCE);

    public final MutableState2 animation = ComposerUtils.mutableStateOf(new MapViewport(), EmptyMarker.INSTANCE);

    public final MutableState2 visible = ComposerUtils.mutableStateOf(false, EmptyMarker.INSTANCE);

    /**
     * Starts as null, so until setFailed runs it holds neither true nor false.
     */
    public final MutableState2 error = ComposerUtils.mutableStateOf(null, EmptyMarker.INSTANCE);

    /**
     * A plain string field that starts empty and is changed only through setMessage here.
     */
    public String message = "";

    public final CachedTimestamps events = new CachedTimestamps();

    public final MutableState2 sortKey = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 query = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final CachedTimestamps queue = new CachedTimestamps();

    public final LinkedHashSet selection = new LinkedHashSet();

    public final MutableState2 status = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    /**
     * The two sets and three of the caches are created here, while the other caches and the second
     * set are made by field initialisers; each instance gets its own objects either way.
     */
    public ConstructionState() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.pendingItems = new CachedTimestamps();
        this.selectedItems = new CachedTimestamps();
        this.expandedItems = new CachedTimestamps();
        this.selectedKeys = linkedHashSet;
    }

    public final MapViewport getAnimation() {
        return (MapViewport) this.animation.getValue();
    }

    /**
     * Casts the cell value to Number, so the cell must hold a numeric value or this call throws
     * ClassCastException.
     */
    public final int getCount() {
        return ((Number) this.count.getValue()).intValue();
    }

    public final boolean isRefreshing() {
        return ((Boolean) this.refreshing.getValue()).booleanValue();
    }

    public final void setExpanded(boolean z) {
        this.expanded.setValue(Boolean.valueOf(z));
    }

    public final void setTitle(String str) {
        // A null title fails this check and throws before the cell is changed.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title.setValue(str);
    }

    public final void setMessage(String str) {
        // Unlike setTitle, this setter does no null check and writes a plain field.
        this.message = str;
    }

    /** The error state holds the failed flag of the last request. */
    public final void setFailed(boolean z) {
        this.error.setValue(Boolean.valueOf(z));
    }
}
