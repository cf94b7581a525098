// Stand-in for the Kotlin runtime's Result box: a value, or a FailedResult.
package unnamed;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
