/*
 * Value holder for one map site's garrison plan: the site, its scripts, the player ids for seizing
 * and for holding, and a fortKick flag. Equality, hashing and the text form all use all five
 * fields, so two instances with equal lists and the same flag count as equal.
 */
package app.kvk2;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComposeUtils;
import textutil.LocaleStrings;

public final class KvkGarrison {
    public final MapSite site;
    public final ArrayList scripts;
    public final ArrayList seizePids;
    public final List holdPids;
    public final boolean fortKick;

    public KvkGarrison(MapSite site, ArrayList scripts, ArrayList seizePids, List holdPids, boolean fortKick) {
        this.site = site;
        this.scripts = scripts;
        this.seizePids = seizePids;
        this.holdPids = holdPids;
        this.fortKick = fortKick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkGarrison)) {
            return false;
        }
        KvkGarrison kvkGarrison = (KvkGarrison) other;
        // The lists are compared by content through their own equals, so order matters and a
        // reordered list is not equal.
        if (!this.site.equals(kvkGarrison.site) || !this.scripts.equals(kvkGarrison.scripts) || !this.seizePids.equals(kvkGarrison.seizePids) || !this.holdPids.equals(kvkGarrison.holdPids) || this.fortKick != kvkGarrison.fortKick) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by folding site, scripts and seizePids with factors of 31, passing the
        // result and holdPids to ComposeUtils.hashStep, and adding the fortKick hash. Because it
        // reads the same fields as equals, equal garrisons hash alike.
        return Boolean.hashCode(this.fortKick) + ComposeUtils.hashStep(this.holdPids, (this.seizePids.hashCode() + ((this.scripts.hashCode() + (this.site.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkGarrison(site=");
        sb.append(this.site);
        sb.append(", scripts=");
        sb.append(this.scripts);
        sb.append(", seizePids=");
        sb.append(this.seizePids);
        sb.append(", holdPids=");
        sb.append(this.holdPids);
        sb.append(", fortKick=");
        return LocaleStrings.appendFlag(sb, this.fortKick, ")");
    }
}
