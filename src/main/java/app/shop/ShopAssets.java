/*
 * Holds the parsed shop config and the UI sprites keyed by path.
 */
package app.shop;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ShopAssets {
    public final ShopConfig config;
    public final HashMap uiSprites;

    public ShopAssets(ShopConfig shopConfig, HashMap hashMap) {
        this.config = shopConfig;
        this.uiSprites = hashMap;
    }

    public final Z.g_2 getSprite(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Looks up "ui/" plus the name, so "frame" reads the key "ui/frame"; an absent key gives
        // null.
        return (Z.g_2) this.uiSprites.get("ui/".concat(name));
    }
}
