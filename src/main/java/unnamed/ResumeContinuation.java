/*
 * A continuation that saves the value it is resumed with, flags its state and calls back into the
 * owning operation's run with itself, so the operation can pick up from the saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
    public SuspendOperation target;
    public Object value;
    public final SuspendOperation owner;
    public Object result;
    public int state;

    public ResumeContinuation(SuspendOperation operation, Continuation completion) {
        super(completion);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the low bits; for example a state
        // of 1 becomes 0x80000001, which run can read through this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
