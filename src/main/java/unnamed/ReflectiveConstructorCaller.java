/*
 * Calls a constructor reflectively after checkArguments(args). Kind 0 appends one trailing null to
 * the caller's arguments, so (a, b) reaches the constructor as (a, b, null). Other kinds pass a
 * copy of args unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.jvm.internal.SpreadBuilder;

public final class ReflectiveConstructorCaller
    extends MemberCallerBase {

    public final int kind;
   

    public ReflectiveConstructorCaller(Member member, Type genericReturnType, Class returnType, Type[] parameterTypes, int kind) {
        super(member, genericReturnType, returnType, parameterTypes);
        this.kind = kind;
    }


    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
				switch (this.kind) {
					case 0:
						checkArguments(args);
						Constructor constructor = (Constructor) this.member;
						// Capacity 2 covers the two pieces added: the spread of args and the
						// single null.
						SpreadBuilder buffer = new SpreadBuilder(2);
            buffer.addSpread(args);
            buffer.add(null);
						return constructor.newInstance(buffer.toArray(new Object[buffer.size()]));
					default:
					checkArguments(args);
						return ((Constructor) this.member).newInstance(Arrays.copyOf(args, args.length));
				}
    }
}
