package unnamed;

public enum PaymentMode {
    FreeTrial("free-trial"), PayAsYouGo("pay-as-you-go"), PayUpFront("pay-up-front");

    public final String value;

    PaymentMode(String value) {
        this.value = value;
    }
}
