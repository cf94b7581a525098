package unnamed;

public enum ProductStatusAndroid {
    Ok("ok"), NotFound("not-found"), NoOffersAvailable("no-offers-available"), Unknown("unknown");

    public final String value;

    ProductStatusAndroid(String value) {
        this.value = value;
    }
}
