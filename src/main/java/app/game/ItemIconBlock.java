package app.game;

import org.json.JSONObject;

import kotlin.Unit;

import app.compose.dialog.DialogComponent;
import app.compose.unit.Dp;
import app.farm.IconViews;
import app.functional.Function0;
import app.functional.QuaternaryFunction;
import app.menu.LabelContent;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.ui.PairInvokeAction;
import runtime.Composer;
import runtime.ComposerEmpty;

/**
 * Variant 0 draws an item icon from an id and a size. Any other variant draws a menu item whose
 * click is built from the captured onDismiss and the given action.
 */
public final class ItemIconBlock implements QuaternaryFunction {
    public final int variant;
    public final Object captured;

    public ItemIconBlock(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // app.functional.QuaternaryFunction
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                int itemId = ((Number) p1).intValue();
                float size = ((Dp) p2).value;
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int dirty;
                // Change bits the caller already supplied are kept. Otherwise 4 marks itemId as
                // changed and 2 as unchanged, and 32 and 16 do the same for size.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(itemId) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(size) ? 32 : 16;
                }
                // Skips only when both arguments are marked unchanged. For example, a changed
                // itemId sets 4 instead of 2, so dirty & 0x93 can no longer equal 146.
                if ((dirty & 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String idText = String.valueOf(itemId);
                    Object iconValue = null;
                    // The catalog may be null, and entries are looked up under the id as a string.
                    // A missing catalog, entry or icon_key, or a JSON null, all give an empty key.
                    JSONObject catalog = (JSONObject) this.captured;
                    JSONObject icons;
                    JSONObject entry;
                    if (catalog != null && (icons = catalog.optJSONObject("item_icons")) != null) {
                        entry = icons.optJSONObject(String.valueOf(itemId));
                    } else {
                        entry = null;
                    }
                    String iconKey;
                    if (entry != null) {
                        Object rawKey = entry.opt("icon_key");
                        if (rawKey != null) {
                            if (!rawKey.equals(JSONObject.NULL)) {
                                iconValue = rawKey;
                            }
                            if (iconValue != null) {
                                iconKey = iconValue.toString();
                                if (iconKey == null) {
                                    iconKey = "";
                                }
                            } else {
                                iconKey = "";
                            }
                        } else {
                            iconKey = "";
                        }
                    } else {
                        iconKey = "";
                    }
                    // dirty << 9 & 0xe000 moves the size's change bits from 0x70 into the 0xe000
                    // field of the flags passed on.
                    IconViews.GameIcon("item", idText, iconKey, "", size, false, 0.0F, composer, dirty << 9 & 0xe000 | 0xc06, 96);
                }
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) p1;
                Function0 action = (Function0) p2;
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(title) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changedInstance(action) ? 32 : 16;
                }
                if ((dirty & 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda text = StateUtils.rememberLambda(299950429, new LabelContent(title, 8), composer);
                    composer.startReplaceableGroup(-1304057662);
                    Function0 onDismiss = (Function0) this.captured;
                    // (dirty & 0x70) == 32 means the action changed, so the click handler is
                    // rebuilt on that or on a new onDismiss.
                    boolean changed = (dirty & 0x70) == 32 | composer.changed(onDismiss);
                    Object clickValue = composer.rememberedValue();
                    if (changed || clickValue == ComposerEmpty.Empty) {
                        clickValue = new PairInvokeAction(onDismiss, action, 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.end(false);
                    DialogComponent.MenuItem(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
