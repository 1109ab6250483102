package app.kvk2;

public final class Request {
    public final String askedPid;
    public final String learnPid;
    public final String path;

    public Request(String path, String learnPid, String askedPid) {
        V1.i_2.e(learnPid, "learnPid");

        this.path = path;
        this.learnPid = learnPid;
        this.askedPid = askedPid;
    }

    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof Request)) return false;

        Request request = (Request) object;

        return V1.i_2.a(this.path, request.path) && V1.i_2.a(this.learnPid, request.learnPid) && V1.i_2.a(this.askedPid, request.askedPid);
    }

    public int hashCode() {
        int hash = A.q_2.a(this.path.hashCode() * 31, 31, this.learnPid);

        return this.askedPid.hashCode() + hash;
    }

    public String toString() {
        StringBuilder str = new StringBuilder("Request(path=");
        str.append(this.path);
        str.append(", learnPid=");
        str.append(this.learnPid);
        str.append(", askedPid=");

        return U2.g_2.q(str, this.askedPid, ")");
    }
}
