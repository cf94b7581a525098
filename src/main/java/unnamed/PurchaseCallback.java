package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Gets a purchase's end: PurchaseSuccess with the purchases, or the PurchaseError.
public interface PurchaseCallback extends Function1<Object, Unit> {
}
