/*
 * Exposes a lazily supplied annotation list as an AnnotationContainer. The list comes from the
 * supplier through a LazySoftValue and is read through a Kotlin property delegate on every call.
 * Lookups by qualified name are handed to AnnotationLookup with this container as the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public class AnnotationList implements AnnotationContainer {

    public final LazySoftValue annotationsHolder;

    /**
     * Holds the single property reference for the annotations getter; every accessor passes
     * delegates[0] to DelegateUtils.getValue with the holder.
     */
    public static final KProperty[] delegates;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(AnnotationList.class, "annotations", "getAnnotations()Ljava/util/List;", 0);
        delegates = new KProperty[]{ReflectionSupport.factory.property(reference)};
    }

    public AnnotationList(ValueStorage storage, Function0 supplier) {
        this.annotationsHolder = new LazySoftValue(storage, supplier);
    }

    @Override
    public boolean isEmpty() {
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
