/*
 * Satisfies DispatchListener while holding a Dispatcher; releasing it changes no state.
 */
package unnamed;

public final class NoopDispatchListener implements DispatchListener {
   public final Dispatcher delegate;

   public NoopDispatchListener(Dispatcher delegate) {
      this.delegate = delegate;
   }

   @Override
   public void release() {
      // Intentionally does nothing.
   }
}
