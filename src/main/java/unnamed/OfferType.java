package unnamed;

public enum OfferType {
    Introductory("introductory"), Promotional("promotional");

    public final String value;

    OfferType(String value) {
        this.value = value;
    }
}
