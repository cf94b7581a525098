/*
 * Keeps a reflected member and its parameter types for subclasses that call it; checkArguments
 * guards a call by comparing only the argument count with the parameter count.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;

// Calls a member reflectively once the argument count matches its parameter types.
public abstract class MemberCallerBase implements CallTarget {
    public final Member member;
    public final Type[] parameterTypes;

    public MemberCallerBase(Member member, Type genericReturnType, Class returnType, Type[] parameterTypes) {
        this.member = member;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Only the count is checked, not the types; for example, two parameter types and three
     * arguments throw "Callable expects 2 arguments, but 3 were provided."
     */
    public void checkArguments(Object[] args) {
        if (args.length != parameterTypes.length) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.length + " arguments, but " + args.length + " were provided.");
        }
    }
}
