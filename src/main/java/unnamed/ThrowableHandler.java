/*
 * Adapts a three-argument callback to one action chosen by kind. Only the first argument is read,
 * and only by kind 0; every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DisposableHandle;

/**
 * Kind 0 passes the throwable to a Function1, 1 clears and releases a JobHolder, and any other
 * value disposes the target.
 */
public final class ThrowableHandler
  implements Function3 {
  public final Object target;
  public final int kind;

  /**
   * The token is not stored; the holder becomes the target of kind 1.
   */
  public ThrowableHandler(JobHolder holder, JobHolderToken token) {
    this(1, holder);
  }
		
  @Override
  public final Object invoke(Object throwable, Object value, Object context) {
    switch (this.kind) {
      case 0:{
          ((Function1) target).invoke((Throwable) throwable);
          return Unit.INSTANCE;
      }
      case 1:{
          JobHolder holder = (JobHolder) target;
          // The holder's STATE is cleared before release is called with null.
          JobHolder.STATE.set(holder, null);
          holder.release(null);
          return Unit.INSTANCE;
      }
      default:{
          ((DisposableHandle) this.target).dispose();
          return Unit.INSTANCE;
      }
    }
  }

  public ThrowableHandler(int kind, Object target) {
    this.target = target;
    this.kind = kind;
  }

}
