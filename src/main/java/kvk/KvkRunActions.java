package kvk;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * The KvK scripts a character runs as a whole (not in a farm slot), lower case: a task or queued
 * task among them gives the character a RUN row.
 */
public final class KvkRunActions {
    public static final Set ACTIONS = SetsKt.setOf(new String[]{"kvk_tower_seize", "kvk_fort_kick", "kvk_capture", "kvk_control", "kvk_war", "king_war"});

    private KvkRunActions() {
    }
}
