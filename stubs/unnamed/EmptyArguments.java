// Stand-in for the record runtime's empty annotation arguments.
package unnamed;

public final class EmptyArguments {
    public static final EmptyArguments INSTANCE = new EmptyArguments();
}
