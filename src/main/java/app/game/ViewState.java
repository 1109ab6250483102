/*
 * Immutable value holding sections, an optional branch, its nodes and an optional selected entry.
 * It exposes text accessors that turn a missing object, a missing key or JSON null into "".
 * Equality and hashing cover all four fields. The org.json JSONObject does not override equals, so
 * branch and selected match only by reference or when both are null.
 */
package app.game;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.ui.ComposeUtils;

public final class ViewState {
    public final ArrayList sections;
    public final JSONObject branch;
    public final List nodes;
    public final JSONObject selected;

    public ViewState(ArrayList sections, JSONObject branch, List nodes, JSONObject selected) {
        this.sections = sections;
        this.branch = branch;
        this.nodes = nodes;
        this.selected = selected;
    }

    /**
     * The branch's "id" as text. It is "" when there is no branch, no id or a JSON-null id.
     */
    public final String getBranchId() {
        JSONObject branch = this.branch;
        if (branch == null) {
            return "";
        }
        Object value = branch.opt("id");
        if (value == null || value.equals(JSONObject.NULL)) {
            return "";
        }
        String text = value.toString();
        return text != null ? text : "";
    }

    /** The branch's name in the current language (JsonLabels.localizedName), "" for a null branch. */
    public final String getTitle() {
        return this.branch == null ? "" : app.farm.JsonLabels.localizedName("", this.branch);
    }

    /**
     * The selected entry's "key" as text, falling back to "" in the same cases as getBranchId.
     */
    public final String getSelectedKey() {
        JSONObject selected = this.selected;
        if (selected == null) {
            return "";
        }
        Object value = selected.opt("key");
        if (value == null || value.equals(JSONObject.NULL)) {
            return "";
        }
        String text = value.toString();
        return text != null ? text : "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) other;
        // Sections and nodes use their lists' equals, while the two JSONObject fields go through
        // null-tolerant areEqual.
        if (!this.sections.equals(viewState.sections) || !Intrinsics.areEqual(this.branch, viewState.branch) || !this.nodes.equals(viewState.nodes) || !Intrinsics.areEqual(this.selected, viewState.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sections.hashCode() * 31;
        JSONObject branch = this.branch;
        // Mixes the fields in declaration order with factor 31, with a null branch or selected
        // counting as 0, so equal states give equal hashes.
        int combined = ComposeUtils.hashWith(this.nodes, (hashCode + (branch == null ? 0 : branch.hashCode())) * 31, 31);
        JSONObject selected = this.selected;
        return combined + (selected != null ? selected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "View(", not the class name.
        return "View(sections=" + this.sections + ", branch=" + this.branch + ", nodes=" + this.nodes + ", selected=" + this.selected + ")";
    }
}
