/*
 * Offers all of TypedHolder's constructors and answers every abstract method by throwing
 * UnsupportedOperationException. An instance keeps whatever kind and value TypedHolder stores, but
 * any document, field, stream, record or child call on it fails at run time. A subclass that
 * serves one group overrides only that group's methods and inherits the throwing versions for the
 * rest. None of the overrides reads state before throwing, so the throw does not depend on how the
 * holder was built.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

// The holder for the kinds that serve none of TypedHolder's subclass groups: each group throws
// until a subclass gives it.
public class DefaultHolder extends TypedHolder {
    /**
     * Each constructor passes its arguments to the TypedHolder constructor of the same shape and
     * adds nothing.
     */
    public DefaultHolder(int kind) {
        super(kind);
    }

    public DefaultHolder(int kind, Object value) {
        super(kind, value);
    }

    public DefaultHolder(AnnotationContainer annotations) {
        super(annotations);
    }

    public DefaultHolder(BaseViewManager viewManager) {
        super(viewManager);
    }

    public DefaultHolder(KotlinType type) {
        super(type);
    }

    public DefaultHolder(TypeParameterInfo typeParameter, TypeProjectionInfo typeProjection) {
        super(typeParameter, typeProjection);
    }

    public DefaultHolder(ViewStateOperation operation) {
        super(operation);
    }

    /**
     * Document group: the name, Uri, read and write access, timestamp, length, children and
     * permissions all throw here.
     */
    @Override
    public String getDocumentName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri getDocumentUri() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isReadable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isWritable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLastModified() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TypedHolder[] listChildren() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPermissions(String[] values) {
        throw new UnsupportedOperationException();
    }

    /**
     * Field group, addressed by offset and target: no read or write touches the target, so its
     * fields stay unchanged when these throw.
     */
    @Override
    public double getDoubleField(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getFloatField(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putBooleanField(Object target, long offset, boolean fieldValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putDoubleField(Object target, long offset, double fieldValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putFloatField(Object target, long offset, float fieldValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getBooleanField(long offset, Object target) {
        throw new UnsupportedOperationException();
    }

    /**
     * Stream group: setSource and the open and closed checks throw, so neither check ever returns
     * a value here.
     */
    @Override
    public void setSource(SourceInput source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOpen() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isClosed() {
        throw new UnsupportedOperationException();
    }

    /**
     * Record group: both map forms throw before reading the source or context. The declared
     * reflection exceptions let an override pass on failures from creating the record.
     */
    @Override
    public Record instantiateFromMap(Map source, ConversionContext context, boolean flag)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Record instantiateFromReadableMap(ReadableMap source, ConversionContext context, boolean flag)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    /**
     * Child lookups by name, or by MIME type and name, throw rather than return null for a missing
     * child.
     */
    @Override
    public TypedHolder getChild(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TypedHolder getChildWithType(String mimeType, String name) {
        throw new UnsupportedOperationException();
    }

    /**
     * Kind queries: virtual, directory, MIME type and parent path throw alike.
     */
    @Override
    public boolean isVirtual() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDirectory() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getMimeType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getParentPath() {
        throw new UnsupportedOperationException();
    }
}
