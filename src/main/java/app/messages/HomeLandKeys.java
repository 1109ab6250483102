/*
 * Lists three home-land keys and classifies a key: isCollectOrHelp is true for any non-null key
 * except "home_land_attack", including keys outside the list.
 */
package app.messages;


import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeLandKeys {
    public static final List homeLandKeys =
            CollectionsKt.listOf(new String[]{"home_land_collect", "home_land_help", "home_land_attack"});

    public static boolean isCollectOrHelp(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !key.equals("home_land_attack");
    }
}
