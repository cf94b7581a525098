package unnamed;

public enum PeriodUnit {
    Day("day"), Week("week"), Month("month"), Year("year");

    public final String value;

    PeriodUnit(String value) {
        this.value = value;
    }
}
