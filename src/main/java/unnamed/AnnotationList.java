package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Annotation list whose contents come from a lazily filled holder; lookups by name go through
 * AnnotationLookup.
 */
public class AnnotationList implements AnnotationContainer {

    public final LazySoftValue annotationsHolder;

    public static final PropertyRef[] delegates;

    static {
        // Reference to the "annotations" property; the descriptor string denotes a no-argument
        // getter returning java.util.List.
        PropertyRefImpl reference = new PropertyRefImpl(AnnotationList.class, "annotations", "getAnnotations()Ljava/util/List;", 0);
        delegates = new PropertyRef[]{ReflectionSupport.factory.property(reference)};
    }

    public AnnotationList(ValueStorage storage, Function0 supplier) {
        this.annotationsHolder = new LazySoftValue(storage, supplier);
    }

    @Override
    public boolean isEmpty() {
        // Both isEmpty and iterator read through delegates[0], so one holder serves every query.
        return ((List) DelegateUtils.getValue(this.annotationsHolder, delegates[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) DelegateUtils.getValue(this.annotationsHolder, delegates[0])).iterator();
    }

    @Override
    public final boolean contains(QualifiedName qualifiedName) {
        return AnnotationLookup.contains(this, qualifiedName);
    }

    @Override
    public final AnnotationEntry find(QualifiedName qualifiedName) {
        return AnnotationLookup.find(this, qualifiedName);
    }
}
