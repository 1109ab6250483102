package app.farm2;

public final class TitledItem {
    public final Integer badgeCount;
    public final String itemId;
    public final String itemTitle;

    public TitledItem(String id, String title, Integer count) {
        V1.i_2.e(id, "id");
        V1.i_2.e(title, "title");
        this.itemId = id;
        this.itemTitle = title;
        this.badgeCount = count;
    }
}
