/*
 * Value holder for a build: an id, a name, an item list, an auto-buy flag with day and time
 * values, and a last-fired key, with field-wise equality, hashing and text form. copy derives a
 * new build that always keeps the source id. It takes each other field from either the source or
 * the arguments, as a bit mask selects.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VipBuild {
    public final String id;
    public final String name;
    public final List items;
    public final boolean autoBuy;
    public final int autoDow;
    public final String autoTime;
    public final String lastFiredKey;

    /**
     * Keeps the items reference as given, so later changes to that list are visible through this
     * build.
     */
    public VipBuild(String id, String name, List items, boolean autoBuy, int autoDow, String autoTime, String lastFiredKey) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.autoBuy = autoBuy;
        this.autoDow = autoDow;
        this.autoTime = autoTime;
        this.lastFiredKey = lastFiredKey;
    }

    // биты defaults оставляют соответствующее поле исходного набора
    public static VipBuild copy(VipBuild build, String name, ArrayList items, boolean autoBuy, int autoDow, String autoTime, String lastFiredKey, int defaults) {
        // Bit 1 is never tested, so copy never changes id. For example, defaults = 6 (bits 2 and
        // 4) keeps the source name and items and takes autoBuy, autoDow, autoTime and lastFiredKey
        // from the arguments.
        String id = build.id;
        String newName = (defaults & 2) != 0 ? build.name : name;
        // With bit 4 set, the new build shares the same list object as the source build.
        List newItems = (defaults & 4) != 0 ? build.items : items;
        boolean newAutoBuy = (defaults & 8) != 0 ? build.autoBuy : autoBuy;
        int newAutoDow = (defaults & 16) != 0 ? build.autoDow : autoDow;
        String newAutoTime = (defaults & 32) != 0 ? build.autoTime : autoTime;
        String newLastFiredKey = (defaults & 64) != 0 ? build.lastFiredKey : lastFiredKey;
        return new VipBuild(id, newName, newItems, newAutoBuy, newAutoDow, newAutoTime, newLastFiredKey);
    }

    /**
     * items compare with Objects.equals, so two builds holding distinct but element-equal lists
     * are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VipBuild)) return false;
        
        VipBuild build = (VipBuild) other;
        if (!Objects.equals(this.id, build.id)) return false;
        if (!Objects.equals(this.name, build.name)) return false;
        if (!Objects.equals(this.items, build.items)) return false;
        if (this.autoBuy != build.autoBuy) return false;
        if (this.autoDow != build.autoDow) return false;
        if (!Objects.equals(this.autoTime, build.autoTime)) return false;
        if (!Objects.equals(this.lastFiredKey, build.lastFiredKey)) return false;
        return true;
    }

    /**
     * id, name, items, autoTime and lastFiredKey must all be non-null here. The items term follows
     * the list's contents at the moment of the call.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.items.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.autoBuy)) * 31;
        result = (result + Integer.hashCode(this.autoDow)) * 31;
        result = (result + this.autoTime.hashCode()) * 31;
        return this.lastFiredKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("VipBuild(id=")).append(this.id).append(", name=").append(this.name).append(", items=").append(this.items).append(", autoBuy=").append(this.autoBuy).append(", autoDow=").append(this.autoDow).append(", autoTime=").append(this.autoTime).append(", lastFiredKey=");
        builder.append(this.lastFiredKey).append(')');
        return builder.toString();
    }

}
