package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Gets a purchase's end: za5 with the purchases, or the PurchaseError.
public interface PurchaseCallback extends Function1<Object, Unit> {
}
