package app.farm2;

public final class SavedGroup {
    public final String group;
    public final String server;
    public final String scripts;
    public final FarmerFields fields;

    public SavedGroup(String group, String server, String scripts, FarmerFields fields) {
        V1.i_2.e(server, "server");
        V1.i_2.e(scripts, "scripts");
        V1.i_2.e(fields, "fields");
        this.group = group;
        this.server = server;
        this.scripts = scripts;
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGroup)) {
            return false;
        }
        SavedGroup savedGroup = (SavedGroup) obj;
        if (!V1.i_2.a(this.group, savedGroup.group) || !V1.i_2.a(this.server, savedGroup.server) || !V1.i_2.a(this.scripts, savedGroup.scripts)) {
            return false;
        }
        return V1.i_2.a(this.fields, savedGroup.fields);
    }

    public final int hashCode() {
        return this.fields.hashCode() + A.q_2.a(A.q_2.a((this.group == null ? 0 : this.group.hashCode()) * 31, 31, this.server), 31, this.scripts);
    }

    public final String toString() {
        return "Saved(group=" + this.group + ", server=" + this.server + ", scripts=" + this.scripts + ", fields=" + this.fields + ")";
    }
}
