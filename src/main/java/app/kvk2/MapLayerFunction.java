/*
 * A single invokable whose work depends on the constructor used, recorded in kind. Kind 0 draws a
 * control-plan preview on a canvas. Kind 1 turns a tap offset into the nearest allowed slot, or a
 * miss. Kind 2 draws map tiles, then markers, under the current zoom, and kind 3 returns a
 * UnionQuestAction. The six Object fields change type per kind, and invoke casts them back only
 * inside that kind's branch. The drawing branches save the draw-context state and begin the canvas
 * before drawing. They restore it on every exit, so a throw midway does not leave the saved state
 * unrestored.
 */
package app.kvk2;

import android.graphics.Paint;

import app.battle.BattleUtils;
import app.canvas.CanvasHolder;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.canvas.Painter;
import app.canvas.PathBuilder;
import app.core.TaggedHolder;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk.CharacterResetDialogKt;
import app.license.PlayerStore;
import app.pointer.PointerBounds;
import app.security.DrawContext;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.MainViewModel;
import app.ui.ThemeSettings;
import app.union.UnionQuestAction;
import drawscope.CanvasScope;
import drawscope.StrokeStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sequences.CollectionUtils;
import kotlin.sequences.Sequence;
import sequences.SequenceIterator;
import styles.TextStyle;
import collections.IndexedSequence;
import common.LocaleStrings;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import runtime.State;
import geometry.GeometryKt;
import geometry.Offset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapLayerFunction implements U1.c_2 {

    /**
     * Set only by the constructors: 0 preview drawing, 1 tap picking, 2 map drawing, 3 quest
     * action. Any other value would reach the default branch.
     */
    public final int kind;

    /**
     * Kind 0 holds the centre icon state, kind 1 the pointer bounds, kind 2 the tile list, and
     * kind 3 the first state.
     */
    public final Object primary;

    /**
     * Kind 0 holds the placement icon state, kind 1 the miss callback, kind 2 the marks, and kind
     * 3 the second state.
     */
    public final Object secondary;

    /**
     * Holds the preview for kinds 0 and 1, the map state for kind 2, and the view model for kind
     * 3.
     */
    public final Object data;

    /**
     * Holds the placements for kinds 0 and 1, the snapshot for kind 2, and the player store for
     * kind 3.
     */
    public final Object list;

    /**
     * Holds the player id for kinds 0 and 1, the filters for kind 2, and the first string for kind
     * 3.
     */
    public final Object text;

    /**
     * Kind 0 holds the Paint used for the number labels, kind 1 the pick callback, kind 2 the
     * marker icons, and kind 3 the second string.
     */
    public final Object paint;

    /**
     * Kind 3 passes these six values to UnionQuestAction in this same order.
     */
    public MapLayerFunction(MutableState firstState, MutableState secondState, MainViewModel mainViewModel, PlayerStore playerStore, String firstText, String secondText) {
        this.kind = 3;
        this.primary = firstState;
        this.secondary = secondState;
        this.data = mainViewModel;
        this.list = playerStore;
        this.text = firstText;
        this.paint = secondText;
    }

    public MapLayerFunction(KvkMapState kvkMapState, KvkMapSnapshot kvkMapSnapshot, List tiles, List marks, List filters, Map markerIcons) {
        this.kind = 2;
        this.data = kvkMapState;
        this.list = kvkMapSnapshot;
        this.primary = tiles;
        this.secondary = marks;
        this.text = filters;
        this.paint = markerIcons;
    }

    /**
     * The Paint is mutated on every draw, because its text size is reset per placement.
     */
    public MapLayerFunction(KvkControlPreview planClickAction, ArrayList placements, MutableState centerIcon, String playerId, Paint paint, MutableState placementIcon) {
        this.kind = 0;
        this.data = planClickAction;
        this.list = placements;
        this.primary = centerIcon;
        this.text = playerId;
        this.paint = paint;
        this.secondary = placementIcon;
    }

    /**
     * onPick lands in paint and onMiss in secondary. Exactly one of the two is called per tap.
     */
    public MapLayerFunction(KvkControlPreview planClickAction, PointerBounds pointerBounds, Function0 onMiss, BinaryFunction onPick, String playerId, ArrayList placements) {
        this.kind = 1;
        this.data = planClickAction;
        this.primary = pointerBounds;
        this.secondary = onMiss;
        this.paint = onPick;
        this.text = playerId;
        this.list = placements;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                ArrayList placements = (ArrayList) this.list;
                State centerIcon = (MutableState) this.primary;
                String text = (String) this.text;
                Paint paint = (Paint) this.paint;
                State placementIcon = (MutableState) this.secondary;
                CanvasScope Canvas = (CanvasScope) p1;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // minPx holds the canvas width. size is pixels per map unit, so the span of 2 *
                // extent units fills the width. For example, a 600 px width with extent 50 gives 6
                // px per unit.
                float minPx = GeometryKt.width(Canvas.getSize());
                KvkControlPreview planClickAction = (KvkControlPreview) this.data;
                KvkControlPoint origin = planClickAction.center;
                ArrayList points = planClickAction.vertices;
                ArrayList indices = planClickAction.indices;
                float size = minPx / ((float) (planClickAction.extent * 2));
                // The full canvas size, handed to the holder's setOval before anything is drawn.
                float fillW = GeometryKt.width(Canvas.getSize());
                float fillH = GeometryKt.height(Canvas.getSize());
                DrawContext drawContext = Canvas.getDrawContext();
                // The state is saved before begin so that the finally block can restore it even if
                // drawing throws.
                long savedState = drawContext.saveState();
                drawContext.getCanvasState().begin();
                try {
                    ((TaggedHolder) drawContext.holder).setOval(0.0f, 0.0f, fillW, fillH, 1);
                    PathBuilder path = ColorUtils.newPath();
                    // Fill the triangle mesh, three indices per triangle.
                    int last = BattleUtils.progressionLastElement(0, indices.size() - 1, 3);
                    // first steps by 3 from 0 until it equals last, so each pass reads indices
                    // first, first+1 and first+2 as one triangle. With starts 0, 3 and 6 the loop
                    // stops after 6. A negative last skips the mesh.
                    if (last >= 0) {
                        int first = 0;
                        while (true) {
                            // Each index selects a vertex, and computeOffset turns it into a
                            // packed canvas offset that Offset.x and Offset.y unpack.
                            long corner1 = AppUtils.computeOffset(planClickAction, size, (KvkControlPoint) points.get(((Number) indices.get(first)).intValue()));
                            long corner2 = AppUtils.computeOffset(planClickAction, size, (KvkControlPoint) points.get(((Number) indices.get(first + 1)).intValue()));
                            long corner3 = AppUtils.computeOffset(planClickAction, size, (KvkControlPoint) points.get(((Number) indices.get(first + 2)).intValue()));
                            path.moveTo((float) Offset.x(corner1), (float) Offset.y(corner1));
                            path.lineTo((float) Offset.x(corner2), (float) Offset.y(corner2));
                            path.lineTo((float) Offset.x(corner3), (float) Offset.y(corner3));
                            path.close();
                            if (first == last) {
                                break;
                            }
                            first += 3;
                        }
                    }
                    // All triangles share one path, so the whole mesh is filled by a single
                    // drawPath call.
                    CanvasScope.drawPath$default(Canvas, path, ColorUtils.fromArgb(4287206822L), 0.0f, null, 60);
                    // Every slot is drawn as a 2 dp dot in the on-surface colour at 45% alpha,
                    // beneath the centre and the placements.
                    for (KvkControlPoint center : (ArrayList<KvkControlPoint>) planClickAction.slots) {
                        CanvasScope.drawCircle$default(Canvas, ColorValue.copyWithAlpha(0.45f, AppTheme.ColorOnSurface), Canvas.dpToPx(2), AppUtils.computeOffset(planClickAction, size, center), null, 120);
                    }
                    Object typography = AppTheme.typography;
                    // The centre gets a 3 dp highlight dot. Its icon, if loaded, is drawn over it.
                    CanvasScope.drawCircle$default(Canvas, ThemeSettings.currentPalette().highlight, Canvas.dpToPx(3), AppUtils.computeOffset(planClickAction, size, origin), null, 120);
                    Painter painter = (Painter) centerIcon.getValue();
                    // The icon state may still be null, for example before it loads, and then only
                    // the dot shows.
                    if (painter != null) {
                        long originOffset = AppUtils.computeOffset(planClickAction, size, origin);
                        int sizePx = (int) Canvas.dpToPx(30);
                        // Centres the 30 dp square on the origin using integer half-size. A 60 px
                        // icon at (200, 150) gets its top-left corner at (170, 120).
                        CanvasScope.drawImage$default(Canvas, painter, 0L, 0L,
                                app.kvk3.AppUtils.combineToLong((int) (Offset.x(originOffset) - sizePx / 2), (int) (Offset.y(originOffset) - sizePx / 2)),
                                CharacterResetDialogKt.intSize(sizePx, sizePx), 0.0f, null, 0, 998);
                    }
                    // index counts from 0 while number is the 1-based label drawn on each
                    // placement. The overflow check throws once index has wrapped negative.
                    Iterator iterator = placements.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        KvkControlPlacement kvkControlPlacement = (KvkControlPlacement) item;
                        long center = AppUtils.computeOffset(planClickAction, size, kvkControlPlacement.point);
                        // The radius is the preview radius in map units times size, but never
                        // below 6 dp. Radius 2 at 6 px per unit gives 12 px unless 6 dp is larger.
                        float r = CharacterResetDialogKt.maxFloat((float) (planClickAction.radius * size), Canvas.dpToPx(6));
                        String role = kvkControlPlacement.role;
                        // The role picks the fill: "additional" uses on-surface, "bouncers" a
                        // fixed ARGB colour, and any other role, including null, uses surface.
                        CanvasScope.drawCircle$default(Canvas,
                                Intrinsics.areEqual(role, "additional") ? AppTheme.ColorOnSurface
                                : Intrinsics.areEqual(role, "bouncers") ? ColorUtils.fromArgb(4290406183L) : AppTheme.ColorSurface, r, center, null, 120);
                        Painter p = (Painter) placementIcon.getValue();
                        if (p != null) {
                            // The icon is 1.7 times the radius but at least 18 dp. r = 12 gives
                            // 20.4, truncated to 20 px.
                            int sizePx2 = (int) CharacterResetDialogKt.maxFloat(1.7f * r, Canvas.dpToPx(18));
                            CanvasScope.drawImage$default(Canvas, p, 0L, 0L,
                                    app.kvk3.AppUtils.combineToLong((int) (Offset.x(center) - sizePx2 / 2), (int) (Offset.y(center) - sizePx2 / 2)),
                                    CharacterResetDialogKt.intSize(sizePx2, sizePx2), 0.0f, null, 0, 998);
                        }
                        // Only the placement owned by the stored player id gets a highlight ring,
                        // 2 dp outside the disc and 2 dp thick.
                        if (Intrinsics.areEqual(kvkControlPlacement.playerId, text)) {
                            long highlight = ThemeSettings.currentPalette().highlight;
                            float strokeDp = 2;
                            float ringRadius = r + Canvas.dpToPx(strokeDp);
                            float strokeWidth = Canvas.dpToPx(strokeDp);
                            CanvasScope.drawCircle$default(Canvas, highlight, ringRadius, center, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 104);
                        }
                        paint.setTextSize(Canvas.spToPx(BotScreens.packFromInt(10)));
                        // Moving the baseline by half of ascent + descent centres the digits
                        // vertically; ascent -10 and descent 3 put it 3.5 px below centre.
                        // Horizontal centring depends on the Paint's alignment, which is not set
                        // here.
                        CanvasHolder.INSTANCE.asCanvas(Canvas.getDrawContext().getCanvasState())
                                .drawText(String.valueOf(number), (float) Offset.x(center),
                                (float) Offset.y(center) - (paint.ascent() + paint.descent()) / 2, paint);
                        index = number;
                    }
                } finally {
                    LocaleStrings.restore(drawContext, savedState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // p1 is a tap Offset in pointer-area pixels.
                long packedOffset = ((Offset) p1).packedValue;
                double px = Offset.x(packedOffset);
                double py = Offset.y(packedOffset);
                // The size is packed with width in the high 32 bits and height in the low 32 bits.
                long packedSize = ((PointerBounds) this.primary).size;
                double w = (double) ((int) (packedSize >> 32));
                double h = (double) ((int) (packedSize & 4294967295L));
                KvkControlPreview planClickAction = (KvkControlPreview) this.data;
                double diameter = (double) planClickAction.extent;
                KvkControlPoint value;
                // Only a tap inside bounds of positive size maps to a map point; anything else
                // becomes a miss.
                if (!(w <= 0.0d) && !(h <= 0.0d) && 0.0d <= px && px <= w && 0.0d <= py && py <= h) {
                    KvkControlPoint origin = planClickAction.center;
                    // diameter holds extent, the half-span. x grows left to right from centre.x -
                    // extent, while z is flipped so the top edge has the largest z. With centre
                    // (100, 200), extent 50 and 500x500 bounds, a tap at (250, 125) maps to (100,
                    // 225).
                    double left = origin.posX - diameter;
                    double two = 2;
                    double z = origin.posZ + diameter - py / h * diameter * two;
                    value = new KvkControlPoint(px / w * diameter * two + left, z);
                } else {
                    value = null;
                }
                int widthPx = (int) (packedSize >> 32);
                // The pick radius is 14 pixels converted to map units, that is 2 * extent / width
                // per pixel times 14. Extent 50 on 500 px gives 2.8. A width below 1 is treated as
                // 1 so the division stays finite.
                double maxDistance = diameter * 14.0 * 2 / (widthPx < 1 ? 1 : widthPx);
                String text = (String) this.text;
                KvkControlPoint picked;
                if (value != null) {
                    ArrayList placements = (ArrayList) this.list;
                    // Picking needs a non-blank player id and a finite, non-negative radius;
                    // otherwise the tap is a miss.
                    if (!StringUtils.isBlank(text) && !Double.isInfinite(maxDistance) && !Double.isNaN(maxDistance) && !(maxDistance < 0.0d)) {
                        // The slots, with their indices, are narrowed by KvkRadiusFilter around
                        // the tapped point. They then pass through an ActionLambda built from the
                        // placements, player id and preview, and the resulting elements are read
                        // as KvkControlPoint.
                        Sequence candidates = CollectionUtils.transform(
                                CollectionUtils.transform(new IndexedSequence(0, planClickAction.slots), new KvkRadiusFilter(value, maxDistance)),
                                new app.update.ActionLambda(placements, text, planClickAction, 6));
                        SequenceIterator iterator = new SequenceIterator(candidates);
                        Object point_min;
                        // Keeps the candidate with the smallest Euclidean distance. Replacement
                        // happens only when a later one is strictly closer, so on a tie the first
                        // one wins.
                        if (!iterator.hasNext()) {
                            point_min = null;
                        } else {
                            point_min = iterator.next();
                            if (iterator.hasNext()) {
                                KvkControlPoint firstPoint = (KvkControlPoint) point_min;
                                double min = Math.hypot(firstPoint.posX - value.posX, firstPoint.posZ - value.posZ);
                                do {
                                    Object next = iterator.next();
                                    KvkControlPoint candidate = (KvkControlPoint) next;
                                    double min2 = Math.hypot(candidate.posX - value.posX, candidate.posZ - value.posZ);
                                    if (Double.compare(min, min2) > 0) {
                                        point_min = next;
                                        min = min2;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        picked = (KvkControlPoint) point_min;
                    } else {
                        picked = null;
                    }
                } else {
                    picked = null;
                }
                // A miss calls the no-argument callback; a pick passes the player id and the
                // chosen point.
                if (picked == null) {
                    ((Function0) this.secondary).invoke();
                } else {
                    ((BinaryFunction) this.paint).invoke(text, picked);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                KvkMapSnapshot snapshot = (KvkMapSnapshot) this.list;
                List tiles = (List) this.primary;
                Iterable marks = (List) this.secondary;
                List filters = (List) this.text;
                Map markerIcons = (Map) this.paint;
                CanvasScope scope = (CanvasScope) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$remember");
                // Scales a 672-unit-wide layout to the canvas width. A 1344 px canvas gives a
                // scale of 2.0.
                float baseScale = GeometryKt.width(scope.getSize()) / 672.0F;
                KvkZoom kvkZoom = ((KvkMapState) this.data).getZoom();
                DrawContext drawContext = scope.getDrawContext();
                long savedState = drawContext.saveState();
                drawContext.getCanvasState().begin();
                try {
                    TaggedHolder holder = (TaggedHolder) drawContext.holder;
                    // The holder receives the base scale, then the zoom offset, then the zoom
                    // factor, in that order. Tiles are drawn under all three.
                    holder.rotateAround(baseScale, baseScale, 0L);
                    holder.translate(kvkZoom.offsetX, kvkZoom.offsetY);
                    holder.rotateAround(kvkZoom.zoom, kvkZoom.zoom, 0L);
                    FileUploader.drawTiles(scope, snapshot, tiles, kvkZoom.zoom);
                } catch (Throwable e) {
                    LocaleStrings.restore(drawContext, savedState);
                    throw e;
                }
                drawContext.getCanvasState().end();
                drawContext.restoreState(savedState);
                // Markers get a fresh save with only the base scale. Their positions go through
                // kvkZoom.toScreen instead, so their drawn size is not multiplied by the zoom.
                DrawContext markContext = scope.getDrawContext();
                long markState = markContext.saveState();
                markContext.getCanvasState().begin();
                try {
                    ((TaggedHolder) markContext.holder).rotateAround(baseScale, baseScale, 0L);
                    // The marks, with positions moved to screen coordinates, are collected into
                    // arrayList. Every later marker call reads this list, not marks.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(marks, 10));
                    for (MarkHit mark : (Iterable<MarkHit>) marks) {
                        kotlin.Pair pair = kvkZoom.toScreen(mark.px, mark.py);
                        arrayList.add(MarkHit.withPosition(mark, ((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue()));
                    }
                    // Tile tags and per-mark markers need a snapshot. The filtered markers below
                    // are drawn even when the snapshot is null.
                    if (snapshot != null) {
                        FileUploader.drawTileTags(scope, snapshot, kvkZoom);
                        for (MarkHit hit : (ArrayList<MarkHit>) arrayList) {
                            FileUploader.drawMarker(scope, snapshot, hit, markerIcons);
                        }
                    }
                    FileUploader.drawFilteredMarkers(scope, arrayList, filters);
                } finally {
                    LocaleStrings.restore(markContext, markState);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 3 lands here. p1 is only null-checked and the stored values are passed
                // straight to UnionQuestAction.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                return new UnionQuestAction((G.g0_2) this.primary, (G.g0_2) this.secondary, (MainViewModel) this.data, (PlayerStore) this.list, (String) this.text, (String) this.paint);
            }
        }
    }
}
