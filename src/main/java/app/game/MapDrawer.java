/*
 * Renders a map into the Canvas draw scope passed to invoke, putting layers down in a fixed order
 * so each later one sits over the earlier: labelled grid lines, the central area at 3510, 3510,
 * territories, highlighted areas, unit dots and icons, five dot categories, flags, fortresses,
 * buildings, the throne icon and finally the cursor cell. Every world position goes through
 * MapUtils.toMapPoint or AllianceBuildings.toScreen with the viewport from state.getAnimation(),
 * and most point layers are culled with AllianceBuildings.isVisible first. All other inputs are
 * fixed at construction; invoke reads state only for the viewport and the selected building key.
 */
package app.game;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.kvk3.BatteryTips;
import app.messages.NestMessages;
import app.messages.SquareCoords;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapDrawer implements Function1 {
  public final ConstructionState state;
  /**
   * Height given as the third SquareCoords value for the central area at 3510, 3510; zLevel plays
   * the same role for building areas and cursorZ for the cursor cell.
   */
  public final double cameraHeight;
  public final MapLayers layers;
  /**
   * Pairs of a unit JSONObject, read for its "x" and "z" doubles, and a Boolean that picks the
   * ally or enemy colour and icon.
   */
  public final List unitMarkers;
  /**
   * World x and y of the cursor cell; null skips the cursor layer whatever showCursor says.
   */
  public final Pair cursor;
  public final boolean showCursor;
  public final boolean cursorHighlighted;
  public final double cursorZ;
  public final G.g0_2 icons;
  public final double zLevel;

  public MapDrawer(ConstructionState state, double cameraHeight, MapLayers layers, List unitMarkers, Pair cursor, boolean showCursor, boolean cursorHighlighted, double cursorZ, G.g0_2 icons, double zLevel) {
    this.state = state;
    this.cameraHeight = cameraHeight;
    this.layers = layers;
    this.unitMarkers = unitMarkers;
    this.cursor = cursor;
    this.showCursor = showCursor;
    this.cursorHighlighted = cursorHighlighted;
    this.cursorZ = cursorZ;
    this.icons = icons;
    this.zLevel = zLevel;
  }

  @Override
  public final Object invoke(Object scope) {
    b0.d drawScope = (b0.d) scope;
    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
    ConstructionState state = this.state;
    MapViewport render = state.getAnimation();
    float mapW = Y.f.d(drawScope.h());
    float mapH = Y.f.b(drawScope.h());
    // World span of 7200 units mapped onto mapW and multiplied by zoom; for mapW 1440 and zoom 2
    // this gives 1440 / 7200 * 2 = 0.4, which is passed to every drawArea call.
    float scale = mapW / 7200 * render.zoom;
    long gridColor = Z.p_2.d(4290235808L);
    Paint fontPaint = new Paint();
    fontPaint.setColor(-10718384);
    fontPaint.setTextSize(drawScope.N(10));
    fontPaint.setAntiAlias(true);
    // Grid lines every 1200 units, labelled with their coordinate
    for (int i = 0; i < 7; i++) {
      // The same value is given for both axes, so pt.getFirst() is the screen x of the vertical
      // line at i * 1200 and pt.getSecond() the screen y of the horizontal one; i from 0 to 6
      // covers 0 to 7200.
      app.lang.Pair pt = MapUtils.toMapPoint(i * 1200.0, i * 1200.0, mapW, mapH, render);
      // A line and its label are only drawn when the position falls inside 0..mapW here or 0..mapH
      // below, so zoomed-in views drop off-screen grid lines.
      if (0.0F <= ((Number) pt.getFirst()).floatValue() && ((Number) pt.getFirst()).floatValue() <= mapW) {
        b0.d.j(drawScope, gridColor, BatteryTips.packFloats(((Number) pt.getFirst()).floatValue(), 0.0F), BatteryTips.packFloats(((Number) pt.getFirst()).floatValue(), mapH), 0.0F, 0, null, 504);
        Canvas canvas = Z.d.a(drawScope.g0().x());
        String label = String.valueOf(i * 1200);
        float maxX = mapW - drawScope.N(30);
        float lineX = ((Number) pt.getFirst()).floatValue();
        // The label x is capped at mapW minus N(30) so the rightmost labels stay inside the edge
        // instead of starting past it; labels sit N(4) above the bottom.
        canvas.drawText(label, Math.min(maxX, drawScope.N(3) + lineX), mapH - drawScope.N(4), fontPaint);
      }
      if (0.0F <= ((Number) pt.getSecond()).floatValue() && ((Number) pt.getSecond()).floatValue() <= mapH) {
        b0.d.j(drawScope, gridColor, BatteryTips.packFloats(0.0F, ((Number) pt.getSecond()).floatValue()), BatteryTips.packFloats(mapW, ((Number) pt.getSecond()).floatValue()), 0.0F, 0, null, 504);
        Canvas canvas = Z.d.a(drawScope.g0().x());
        String label = String.valueOf(i * 1200);
        float textX = drawScope.N(3);
        // Text goes N(3) above the line but its baseline never rises above N(11), so a line near
        // the top still gets a label that is not cut off.
        float textY = Math.max(drawScope.N(11), ((Number) pt.getSecond()).floatValue() - drawScope.N(3));
        canvas.drawText(label, textX, textY, fontPaint);
      }
    }
    // Central throne area
    AllianceBuildings.drawArea(scale, drawScope, render, mapW, mapH, new SquareCoords(3510.0, 3510.0, this.cameraHeight), new Z.u_2(Z.p_2.c(581982720)), new Z.u_2(Z.p_2.d(4289747456L)), drawScope.N(1), true);
    MapLayers layers = this.layers;
    // Each territory Triple carries its square and an own flag; own and foreign territories differ
    // only in fill and stroke colours, and the third element is not read.
    for (Triple layer : (ArrayList<Triple>) layers.territories) {
      SquareCoords sq = (SquareCoords) layer.getFirst();
      boolean own = (Boolean) layer.getSecond();
      long fill = own ? Z.p_2.c(1429963510) : Z.p_2.c(1441089613);
      Z.u_2 fillColor = new Z.u_2(fill);
      long stroke = own ? Z.p_2.d(2285601526L) : Z.p_2.d(2296727629L);
      AllianceBuildings.drawArea(scale, drawScope, render, mapW, mapH, sq, fillColor, new Z.u_2(stroke), 1.0F, false);
    }
    for (SquareCoords sq : (ArrayList<SquareCoords>) layers.highlightedAreas) {
      long fill = Z.p_2.c(1429963510);
      Z.u_2 fillColor = new Z.u_2(fill);
      long stroke = Z.p_2.d(2854577131L);
      AllianceBuildings.drawArea(scale, drawScope, render, mapW, mapH, sq, fillColor, new Z.u_2(stroke), 1.0F, false);
    }
    float zoom = render.zoom;
    // Dot radii grow with the square root of zoom rather than zoom itself: zoom 4 doubles a radius
    // and zoom 9 triples it.
    float scaleZoom = (float) Math.sqrt(zoom);
    // Unit markers: Triple of (screen offset, ally flag, unit JSON)
    if (!this.unitMarkers.isEmpty()) {
      ArrayList markers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.unitMarkers, 10));
      for (Pair marker : (List<Pair>) this.unitMarkers) {
        JSONObject unit = (JSONObject) marker.getFirst();
        Boolean ally = (Boolean) marker.getSecond();
        // A unit without "x" or "z" falls back to 0.0 and is placed at world origin rather than
        // skipped.
        long pos = AllianceBuildings.toScreen(RequestBuilder.getDoubleField(unit, "x", 0.0), RequestBuilder.getDoubleField(unit, "z", 0.0), mapW, mapH, render);
        markers.add(new Triple(new Y.c_2(pos), ally, unit));
      }
      ArrayList visible = new ArrayList<>();
      for (Object element : markers) {
        // Culling happens once here on screen positions, and both the dot passes and the zoomed-in
        // icons below work only on this filtered list.
        if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, ((Y.c_2) ((Triple) element).getFirst()).a)) {
          visible.add(element);
        }
      }
      float dotR = drawScope.N(2) * scaleZoom;
      Pair[] sideColors = new Pair[2];
      sideColors[0] = new Pair(Boolean.FALSE, new Z.u_2(Z.p_2.d(4292428859L)));
      sideColors[1] = new Pair(Boolean.TRUE, new Z.u_2(Z.p_2.d(4280640491L)));
      // Enemy markers (false) are processed before allies (true), so where they overlap the ally
      // pass comes later.
      for (Pair pair : (List<Pair>) CollectionsKt.listOf(sideColors)) {
        boolean ally = (Boolean) pair.getFirst();
        long color = ((Z.u_2) pair.getSecond()).a;
        ArrayList sideMarkers = new ArrayList<>();
        for (Object element : visible) {
          if (((Boolean) ((Triple) element).getSecond()).booleanValue() == ally) {
            sideMarkers.add(element);
          }
        }
        ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sideMarkers, 10));
        for (Triple marker : (ArrayList<Triple>) sideMarkers) {
          long packed = ((Y.c_2) marker.getFirst()).a;
          positions.add(new Y.c_2(packed));
        }
        if (!positions.isEmpty()) {
          // Two passes over the same positions: first Z.u_2.d_2 with radius N(0.8) + dotR, then
          // the side colour with dotR; the smaller side-coloured pass is kept last.
          b0.d.B0(drawScope, positions, Z.u_2.d_2, drawScope.N((float) 0.8) + dotR);
          b0.d.B0(drawScope, positions, color, dotR);
        }
      }
      // Unit icons are added only at zoom 4 or more, after the dots, with the list first passed
      // through I1.n_2.z1 with 400.
      if (zoom >= 4.0F) {
        for (Triple marker : (List<Triple>) I1.n_2.z1(visible, 400)) {
          boolean ally = (Boolean) marker.getSecond();
          JSONObject unit = (JSONObject) marker.getThird();
          AllianceBuildings.drawIcon(drawScope, render, mapW, mapH, this.icons, ally ? "map/ui_icon_map_ally.png" : "map/ui_icon_map_enemy.png", RequestBuilder.getDoubleField(unit, "x", 0.0), RequestBuilder.getDoubleField(unit, "z", 0.0), drawScope.N(14));
        }
      }
    }
    // Categories 1 to 5 index entries 0 to 4 of smallDots and largeDots, so both lists need at
    // least five entries; each category has a fixed hex colour and 5 takes the last one.
    for (int category = 1; category < 6; category++) {
      List filters = MapUtils.unitFilters;
      NestMessages messages = NestMessages.INSTANCE;
      long color = MapUtils.colorFromHex(category == 1 ? "#4FC3F7" : (category == 2 ? "#F06292" : (category == 3 ? "#81C784" : (category == 4 ? "#FFD54F" : "#B0BEC5"))));
      Iterable smallDots = (Iterable) layers.smallDots.get(category - 1);
      ArrayList smallPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(smallDots, 10));
      for (Pair p : (Iterable<Pair>) smallDots) {
        long pos = AllianceBuildings.toScreen(((Number) p.getFirst()).doubleValue(), ((Number) p.getSecond()).doubleValue(), mapW, mapH, render);
        smallPositions.add(new Y.c_2(pos));
      }
      ArrayList visibleSmall = new ArrayList<>();
      for (Object element : smallPositions) {
        if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, ((Y.c_2) element).a)) {
          visibleSmall.add(element);
        }
      }
      if (!visibleSmall.isEmpty()) {
        // Small dots get a single pass with radius N(2.4) * scaleZoom and the colour passed
        // through Z.u_2.b with 0.6.
        b0.d.B0(drawScope, visibleSmall, Z.u_2.b(0.6F, color), drawScope.N((float) 2.4) * scaleZoom);
      }
      Iterable largeDots = (Iterable) layers.largeDots.get(category - 1);
      ArrayList largePositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(largeDots, 10));
      for (Pair p : (Iterable<Pair>) largeDots) {
        long pos = AllianceBuildings.toScreen(((Number) p.getFirst()).doubleValue(), ((Number) p.getSecond()).doubleValue(), mapW, mapH, render);
        largePositions.add(new Y.c_2(pos));
      }
      ArrayList visibleLarge = new ArrayList<>();
      for (Object element : largePositions) {
        if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, ((Y.c_2) element).a)) {
          visibleLarge.add(element);
        }
      }
      if (!visibleLarge.isEmpty()) {
        long ringColor = Z.p_2.d(4279646842L);
        float dotRadius = drawScope.N((float) 4.2) * scaleZoom;
        // Large dots repeat the two-pass pattern, ringColor at N(2) + dotRadius first and the
        // category colour at dotRadius second, unlike the single small-dot pass.
        b0.d.B0(drawScope, visibleLarge, ringColor, drawScope.N(2) + dotRadius);
        b0.d.B0(drawScope, visibleLarge, color, drawScope.N((float) 4.2) * scaleZoom);
      }
    }
    // Each visible flag gets an outer square 1 wider on every side and then the inner one; flagR 3
    // gives 8 by 8 at offset -4, then 6 by 6 at offset -3.
    float flagR = drawScope.N((float) 1.5) * scaleZoom;
    ArrayList flags = layers.flags;
    for (Pair fl : (ArrayList<Pair>) flags) {
      long off = AllianceBuildings.toScreen(((Number) fl.getFirst()).doubleValue(), ((Number) fl.getSecond()).doubleValue(), mapW, mapH, render);
      if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, off)) {
        b0.d.R(drawScope, Z.u_2.d_2, BatteryTips.packFloats(Y.c_2.e(off) - flagR - 1.0F, Y.c_2.f(off) - flagR - 1.0F), a.a_2.F(2.0F + 2 * flagR, 2.0F + 2 * flagR), null, 120);
        b0.d.R(drawScope, Z.p_2.d(4280640491L), BatteryTips.packFloats(Y.c_2.e(off) - flagR, Y.c_2.f(off) - flagR), a.a_2.F(2 * flagR, 2 * flagR), null, 120);
      }
    }
    // Flag icons at zoom 4 or more go over every entry in layers.flags, not only those that passed
    // the visibility check above.
    if (zoom >= 4.0F) {
      for (Pair fl : (ArrayList<Pair>) flags) {
        AllianceBuildings.drawIcon(drawScope, render, mapW, mapH, this.icons, "map/ui_icon_map_flag.png", ((Number) fl.getFirst()).doubleValue(), ((Number) fl.getSecond()).doubleValue(), drawScope.N(16));
      }
    }
    for (Pair fort : (ArrayList<Pair>) layers.fortresses) {
      AllianceBuildings.drawIcon(drawScope, render, mapW, mapH, this.icons, "map/ui_icon_map_fortress.png", ((Number) fort.getFirst()).doubleValue(), ((Number) fort.getSecond()).doubleValue(), drawScope.N(26));
    }
    for (EventEntry event : (ArrayList<EventEntry>) layers.buildings) {
      // Only the labels "mine" and "other" get an area, in own-style or foreign-style colours with
      // zLevel as height; any other label gets just its icon.
      if (event.label.equals("mine") || event.label.equals("other")) {
        boolean mine = event.label.equals("mine");
        long fill = Z.p_2.c(mine ? 1144750838 : 1155876941);
        Z.u_2 fillColor = new Z.u_2(fill);
        long stroke = mine ? Z.p_2.d(2285601526L) : Z.p_2.d(2296727629L);
        AllianceBuildings.drawArea(scale, drawScope, render, mapW, mapH, new SquareCoords(event.first, event.second, this.zLevel), fillColor, new Z.u_2(stroke), 1.0F, false);
      }
      // The selected key is read from state.subtitle for each building; a match whose centre is on
      // screen gets an extra radius N(15) call before its icon is drawn.
      String selected = (String) state.subtitle.getValue();
      if (Intrinsics.areEqual(event.key, selected)) {
        long pt = AllianceBuildings.toScreen(event.first, event.second, mapW, mapH, render);
        if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, pt)) {
          b0.d.U(drawScope, Z.p_2.d(4294953288L), drawScope.N(15), pt, new b0.g_2(drawScope.N(3), 0.0F, 0, 0, null, 30), 104);
        }
      }
      // Icon size grows with event.number but stops at 4: number 0 gives N(14), 2 gives N(18), and
      // 4 or more gives N(22).
      float sz = drawScope.N(Math.min(4, event.number) * 2 + 14);
      AllianceBuildings.drawIcon(drawScope, render, mapW, mapH, this.icons, event.icon, event.first, event.second, sz);
    }
    // The throne icon comes after all buildings so nothing in those loops is drawn over it; its
    // position matches the central area drawn earlier.
    AllianceBuildings.drawIcon(drawScope, render, mapW, mapH, this.icons, "ui/icon_map_throne4.png", 3510.0, 3510.0, drawScope.N(28));
    // Cursor cell with its centre point
    Pair cursor = this.cursor;
    // The cursor layer needs both a non-null cursor and showCursor, and comes last so it sits over
    // every other layer.
    if (cursor != null) {
      if (this.showCursor) {
        boolean hi = this.cursorHighlighted;
        long cellLine = Z.p_2.d(hi ? 4279994938L : 4289930782L);
        Number cursorX = (Number) cursor.getFirst();
        Number cursorY = (Number) cursor.getSecond();
        SquareCoords cell = new SquareCoords(cursorX.doubleValue(), cursorY.doubleValue(), this.cursorZ);
        long cellFill = Z.p_2.c(hi ? 1714734937 : 1726298421);
        // The cell uses cursorZ as height and N(2) as stroke width, against the 1.0F used for
        // territories and buildings.
        AllianceBuildings.drawArea(scale, drawScope, render, mapW, mapH, cell, new Z.u_2(cellFill), new Z.u_2(cellLine), drawScope.N(2), false);
        long center = AllianceBuildings.toScreen(cursorX.doubleValue(), cursorY.doubleValue(), mapW, mapH, render);
        if (AllianceBuildings.isVisible(mapW, mapH, 0.0F, center)) {
          b0.d.U(drawScope, cellLine, drawScope.N(4), center, null, 120);
          b0.d.U(drawScope, Z.u_2.d_2, drawScope.N(4), center, new b0.g_2(drawScope.N(1), 0.0F, 0, 0, null, 30), 104);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
