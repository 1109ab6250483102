/*
 * Three-argument map tap handler that takes the marker hit, the tapped grid cell and an already
 * open site id. It first selects the marker on the map state, then publishes a Pick describing
 * what was tapped, and finally classifies the tap as a KvkTap and acts on it. The Pick prefers the
 * hit marker, then a site found from the cell, then the cell's centre. The tap kind decides
 * between three actions, or nothing: toggling a site mark or a zone mark in KvkMarkStore, or
 * opening a site by setting SiteActions.defaultFilter and the hold-camp state.
 */
package app.kvk2;

import app.kvk3.AppUtils;
import java.io.File;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KvkMapStateUpdater implements Function3 {
    public final KvkMapState openSiteDialog;
    public final KvkMapSnapshot scene;
    public final boolean editMarks;
    public final File dir;
    /**
     * Passed with dir to every KvkMarkStore toggle.
     */
    public final int markEditor;
    /**
     * Receives the site id whenever a tap opens a site.
     */
    public final G.g0_2 holdCampSiteState;

    public KvkMapStateUpdater(KvkMapState kvkMapState, KvkMapSnapshot kvkMapSnapshot, boolean z, File file, int i, G.g0_2 mutableState) {
        this.openSiteDialog = kvkMapState;
        this.scene = kvkMapSnapshot;
        this.editMarks = z;
        this.dir = file;
        this.markEditor = i;
        this.holdCampSiteState = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MarkHit hit = (MarkHit) p1;
        Pair cell = (Pair) p2;
        int openSiteId = (Integer) p3;
        FileUploader.selectMarker(this.openSiteDialog, hit, cell);
        KvkMapSnapshot scene = this.scene;
        Integer cellSite = null;
        int hitId;
        Pick pick;
        // A marker with a positive id wins over the cell; a hit with id 0 or less falls through to
        // the cell branches.
        if (hit != null && (hitId = hit.id) > 0) {
            MapSite site;
            if (scene != null) {
                site = scene.getSite(hitId);
            } else {
                site = null;
            }
            String kind;
            // The scene site's kind is used unless it is null or empty, in which case the marker's
            // own kind is kept.
            if (site != null) {
                kind = site.kind;
                if (kind != null) {
                    if (kind.length() == 0) {
                        kind = null;
                    }
                    if (kind == null) {
                        kind = hit.kind;
                    }
                } else {
                    kind = hit.kind;
                }
            } else {
                kind = hit.kind;
            }
            double x = AppUtils.toDoubleValue(hit.rawX);
            double z = AppUtils.toDoubleValue(hit.rawZ);
            // Without a matching site in the scene the level is 0.
            int siteLevel = site != null ? site.level : 0;
            int id = hit.id;
            pick = new Pick(id, kind, x, z, siteLevel);
        } else if (cell == null) {
            pick = null;
        } else {
            Object second = cell.getSecond();
            Object first = cell.getFirst();
            MapCell mapCell;
            int siteId;
            // The cell pair is read as (first, second); with no scene or no cell entry the site id
            // is 0.
            if (scene != null && (mapCell = scene.findCell(((Number) first).intValue(), ((Number) second).intValue())) != null) {
                siteId = mapCell.id;
            } else {
                siteId = 0;
            }
            MapSite site;
            if (scene != null) {
                site = scene.getSite(siteId);
            } else {
                site = null;
            }
            // A site counts only if x or z is above zero; a site at (0, 0) falls back to the cell
            // centre.
            if (site != null && (site.getX() > 0.0 || site.getZ() > 0.0)) {
                double x = site.getX();
                double z = site.getZ();
                String kind = site.kind;
                int siteLevel = site.level;
                pick = new Pick(siteId, kind, x, z, siteLevel);
            } else {
                // no known site: use the centre of the 300-unit cell
                int cellX = ((Number) first).intValue();
                int cellZ = ((Number) second).intValue();
                // For example, cell (2, 5) gives the point (750, 1650) with site id 0, an empty
                // kind and level 0.
                pick = new Pick(0, "", cellX * 300 + 150, cellZ * 300 + 150, 0);
            }
        }
        // The pick is published before the tap is handled, and a null pick replaces the previous
        // one.
        PickStateHolder.pickState.setValue(pick);
        int cellSiteId;
        // The cell is looked up again to give SiteActions.resolveLevel a site id; it is 0 when
        // there is no cell, scene or entry.
        if (cell != null) {
            if (scene != null) {
                MapCell mapCell = scene.findCell(((Number) cell.getFirst()).intValue(), ((Number) cell.getSecond()).intValue());
                if (mapCell != null) {
                    cellSite = mapCell.id;
                }
            }
            if (cellSite != null) {
                cellSiteId = cellSite;
            } else {
                cellSiteId = 0;
            }
        } else {
            cellSiteId = 0;
        }
        KvkTapKind openObject = KvkTapKind.OPEN_OBJECT;
        int cellZ = -1;
        KvkTap tap;
        // An already open site takes precedence over edit mode and over the hit; a missing cell
        // gives -1 for both coordinates.
        if (openSiteId > 0) {
            int tapX = cell != null ? ((Number) cell.getFirst()).intValue() : -1;
            int tapZ = cell != null ? ((Number) cell.getSecond()).intValue() : cellZ;
            tap = new KvkTap(openObject, openSiteId, tapX, tapZ);
        } else {
            int cellX;
            if (cell != null) {
                cellX = ((Number) cell.getFirst()).intValue();
            } else {
                cellX = -1;
            }
            if (cell != null) {
                cellZ = ((Number) cell.getSecond()).intValue();
            }
            // In mark editing a marker with a positive id marks that site, otherwise a tapped cell
            // marks its zone.
            if (this.editMarks) {
                int markId;
                if (hit != null && (markId = hit.id) > 0) {
                    KvkTapKind markSite = KvkTapKind.MARK_SITE;
                    tap = new KvkTap(markSite, markId, cellX, cellZ);
                } else if (cell != null) {
                    KvkTapKind markZone = KvkTapKind.MARK_ZONE;
                    tap = new KvkTap(markZone, 0, cellX, cellZ);
                } else {
                    tap = new KvkTap();
                }
            } else {
                // Outside edit mode a resolved id of 0 or less makes the tap a plain point on the
                // cell, or the default tap when there is no cell.
                int siteId = SiteActions.resolveLevel(hit, cellSiteId);
                if (siteId > 0) {
                    tap = new KvkTap(openObject, siteId, cellX, cellZ);
                } else if (cell != null) {
                    KvkTapKind point = KvkTapKind.POINT;
                    tap = new KvkTap(point, 0, cellX, cellZ);
                } else {
                    tap = new KvkTap();
                }
            }
        }
        int ordinal = tap.kind.ordinal();
        File dir = this.dir;
        int markEditor = this.markEditor;
        int tapSiteId = tap.siteId;
        // 0: toggle site mark, 1: toggle zone mark, 2: open the site, 3 and 4: nothing
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        // Any further ordinal throws NoWhenBranchMatchedException, so a new
                        // KvkTapKind constant must be handled here.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    // buildCityInfo receives the captured scene, which may be null. Both the
                    // filter and the hold-camp state are set for the same site id.
                    Pick cityInfo = FileUploader.buildCityInfo(scene, tapSiteId);
                    SiteActions.defaultFilter.setValue(cityInfo);
                    Integer boxedSiteId = tapSiteId;
                    this.holdCampSiteState.setValue(boxedSiteId);
                }
            } else {
                // The zone key joins column and row with a comma, so column 3, row 7 toggles
                // "3,7".
                KvkMarkStore.toggleZone(dir, markEditor, tap.col + "," + tap.row);
            }
        } else {
            // The site key is the decimal id, such as "42".
            KvkMarkStore.toggleSite(dir, markEditor, String.valueOf(tapSiteId));
        }
        return Unit.INSTANCE;
    }
}
