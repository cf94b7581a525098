/*
 * Holds one value whose meaning depends on kind and serves several unrelated roles from it. The
 * roles are a queue capped at 20 items, a string collector that ends by setting permissions, and
 * an annotation or Kotlin type carrier. It also acts as a prop setter that routes named props to a
 * React Native view manager, a visibility check for a view state operation, and a JSON wrapper
 * whose toString returns the JSON text. Subclasses supply an abstract document-file and raw-field
 * API. Static helpers build not-null error messages, resolve a document from a tree URI, and
 * choose how to create instances of a Kotlin class with or without a usable constructor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import expo.modules.kotlin.records.Record;

import java.io.ObjectStreamClass;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each interface method assumes value holds the type for its role. Calling one on a holder of
 * another kind fails with ClassCastException.
 */
public abstract class TypedHolder implements HandlerFactory, StringArrayVisitor, AnnotationOwner, ViewPropertyDelegate, HostListener {
    public final int kind;
    /**
     * The type depends on kind. It is an ArrayDeque for the capped queue and an ArrayList for
     * collected strings, and AnnotationContainer for kind 2 and KotlinType for kind 1. It is
     * BaseViewManager for kind 4 and ViewStateOperation for kind 5, and JSONObject for kind 8 when
     * passed in. It is TypeProjectionInfo for kind 11.
     */
    public Object value;

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kind 9 leaves value null and kind 10 starts an empty string list. Every other kind gets
        // a queue whose initial size matches the cap of 20 used by offerBounded.
        switch (kind) {
            case 9:
                break;
            case 10:
                this.value = new ArrayList();
                break;
            default:
                this.value = new ArrayDeque(20);
                break;
        }
    }

    /**
     * Stores value without checks, so the caller must pair kind with a value of the type that
     * kind's methods cast to.
     */
    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(AnnotationContainer annotations) {
        kind = 2;
        if (annotations == null) {
            // The helper always throws, so the throw after it is never reached; it only ends the
            // path for the compiler's flow check.
            TypedHolder.throwNotNullAnnotationError(0);
            throw null;
        }
        value = annotations;
    }

    public TypedHolder(BaseViewManager viewManager) {
        kind = 4;
        // getClass() only serves as a null check here and in the other constructors, throwing
        // NullPointerException for a null argument.
        viewManager.getClass();
        value = viewManager;
    }

    public TypedHolder(KotlinType type) {
        kind = 1;
        // A null type raises IllegalArgumentException naming receiverType before the holder is
        // built.
        if (type == null) {
            TypedHolder.throwNotNullArgumentError(0);
            throw null;
        }
        value = type;
    }

    /**
     * The type parameter is accepted but not kept; only the projection is stored.
     */
    public TypedHolder(TypeParameterInfo typeParameter, TypeProjectionInfo typeProjection) {
        kind = 11;
        typeProjection.getClass();
        value = typeProjection;
    }

    public TypedHolder(ViewStateOperation visibilityAnimator) {
        kind = 5;
        visibilityAnimator.getClass();
        value = visibilityAnimator;
    }

    /**
     * The abstract members form a document-file API for subclasses. listChildren, getChild and
     * getChildWithType return further holders, so a tree can be walked through them.
     */
    public abstract String getDocumentName();

    public abstract Uri getDocumentUri();

    public abstract boolean isReadable();

    public abstract boolean isWritable();

    public abstract long getLastModified();

    public abstract long getLength();

    public abstract TypedHolder[] listChildren();

    public abstract void setPermissions(String[] values);

    /**
     * In these raw field accessors, getters take offset before target while putters take target
     * first. Keep the order straight when implementing or calling them.
     */
    public abstract double getDoubleField(long offset, Object target);

    public abstract float getFloatField(long offset, Object target);

    public abstract void putBooleanField(Object target, long offset, boolean fieldValue);

    public abstract void putDoubleField(Object target, long offset, double fieldValue);

    public abstract void putFloatField(Object target, long offset, float fieldValue);

    public abstract boolean getBooleanField(long offset, Object target);

    public abstract void setSource(SourceInput source);

    public abstract boolean isOpen();

    public abstract boolean isClosed();

    /**
     * Both build a Record from a map, one from a plain Map and one from a React Native
     * ReadableMap, and may fail with reflection or conversion exceptions.
     */
    public abstract Record instantiateFromMap(Map source, ConversionContext context, boolean flag)
            throws CloneNotSupportedException, IllegalAccessException, InstantiationException,
            InvocationTargetException, RecordConversionException, FieldTypeException, RequiredFieldException;

    public abstract Record instantiateFromReadableMap(ReadableMap source, ConversionContext context, boolean flag)
            throws CloneNotSupportedException, IllegalAccessException, InstantiationException,
            InvocationTargetException, RecordConversionException, FieldTypeException, RequiredFieldException;

    public abstract TypedHolder getChild(String name);

    public abstract TypedHolder getChildWithType(String mimeType, String name);

    public abstract boolean isVirtual();

    public abstract boolean isDirectory();

    public abstract String getMimeType();

    public abstract String getParentPath();

    /**
     * Collects strings for finish; values of any other type, null included, are skipped.
     */
    @Override
    public void addStringItem(Object value) {
        if (value instanceof String) {
            ((ArrayList) this.value).add(value);
        }
    }

    /**
     * Items beyond 20 queued ones are dropped silently: with 20 already present, the 21st is not
     * added.
     */
    public void offerBounded(PooledItem callback) {
        ArrayDeque callbacks = (ArrayDeque) this.value;
        if (callbacks.size() < 20) {
            callbacks.offer(callback);
        }
    }

    @Override
    public ResultHandler createHandler(HandlerRequest request) {
        // The request is ignored, and every handler wraps the same source held in value.
        return new WrappingHandler(2, ((HandlerSource) this.value));
    }

    @Override
    public void onHostChanged(Host host, HostState state) {
    }

    /**
     * Maps the view to a state code and compares it with the operation's final state. The codes
     * are 0 for no view, 2 for visible, 3 for gone, and 4 for invisible or for visible with zero
     * alpha.
     */
    public boolean isVisibilityMatching() {
        ViewStateOperation operation = (ViewStateOperation) this.value;
        View view = operation.target.view;
        int state;
        if (view != null) {
            state = 4;
            // a visible view with zero alpha counts as invisible
            if (view.getAlpha() != 0.0f || view.getVisibility() != View.VISIBLE) {
                int visibility = view.getVisibility();
                if (visibility == View.VISIBLE) {
                    state = 2;
                }
                else if (visibility == View.GONE) {
                    state = 3;
                }
                else if (visibility != View.INVISIBLE) {
                    Diagnostics.report(Messages.describeInt(visibility, "Unknown visibility "));
                    return false;
                }
            }
        }
        else {
            state = 0;
        }
        int finalState = operation.finalState;
        // States match when equal, or when neither side is 2, so gone and invisible count as the
        // same. For example a gone view (3) against final state 4 gives true, while a visible view
        // with alpha 0 (4) against final state 2 gives false.
        return state == finalState || state != 2 && finalState != 2;
    }

    @Override
    public AnnotationContainer getAnnotations() {
        AnnotationContainer annotations = (AnnotationContainer) this.value;
        if (annotations == null) {
            // Called with 1, so a null value is reported as a null return from getAnnotations.
            throwNotNullAnnotationError(1);
            throw null;
        } else {
            return annotations;
        }
    }

    @Override
    public KotlinType getType() {
        KotlinType type = (KotlinType) this.value;
        // A null value, as after the two-argument constructor with null, raises
        // IllegalStateException naming getType.
        if (type == null) {
            throwNotNullArgumentError(1);
            throw null;
        } else {
            return type;
        }
    }

    @Override
    public void setProperty(View view, String propKey, Object value) {
        BaseViewManager viewManager = (BaseViewManager) this.value;
        view.getClass();
        propKey.getClass();
        // flag starts false on each call, so a missing Boolean prop turns that option off.
        boolean flag = false;
        float number;
        Context context;
        Double amount;
        Boolean flagValue;
        switch (propKey) {
            case "accessibilityActions":
                // Array- and map-valued props are passed through as ReadableArray or ReadableMap,
                // and a value of another type fails the cast.
                viewManager.setAccessibilityActions(view, (ReadableArray) value);
                break;
            case "accessibilityCollection":
                viewManager.setAccessibilityCollection(view, (ReadableMap) value);
                break;
            case "accessibilityCollectionItem":
                viewManager.setAccessibilityCollectionItem(view, (ReadableMap) value);
                break;
            case "accessibilityHint":
                viewManager.setAccessibilityHint(view, (String) value);
                break;
            case "accessibilityLabel":
                viewManager.setAccessibilityLabel(view, (String) value);
                break;
            case "accessibilityLabelledBy":
                // The raw value is wrapped in a DynamicFromObject so the setter receives a Dynamic
                // rather than a fixed type.
                viewManager.setAccessibilityLabelledBy(view, new DynamicFromObject(value));
                break;
            case "accessibilityLiveRegion":
                viewManager.setAccessibilityLiveRegion(view, (String) value);
                break;
            case "accessibilityRole":
                viewManager.setAccessibilityRole(view, (String) value);
                break;
            case "accessibilityState":
                // accessibilityState is routed to setViewState, not to a setter named after the
                // prop.
                viewManager.setViewState(view, (ReadableMap) value);
                break;
            case "accessibilityValue":
                viewManager.setAccessibilityValue(view, (ReadableMap) value);
                break;
            // Colors are converted with the view's context. Background and shadow pass 0 as an
            // extra argument, while outlineColor uses the two-argument form.
            case "backgroundColor":
                context = view.getContext();
                context.getClass();
                viewManager.setBackgroundColor(view, ColorPropConverter.getColor(value, context, 0));
                break;
            case "borderBottomLeftRadius":
                amount = (Double) value;
                // A null radius becomes NaN, which the setter receives as the number. The same
                // rule holds for the other radii and for outlineOffset and outlineWidth.
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setBorderBottomLeftRadius(view, number);
                break;
            case "borderBottomRightRadius":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setBorderBottomRightRadius(view, number);
                break;
            case "borderRadius":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setBorderRadius(view, number);
                break;
            case "borderTopLeftRadius":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setBorderTopLeftRadius(view, number);
                break;
            case "borderTopRightRadius":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setBorderTopRightRadius(view, number);
                break;
            case "boxShadow":
                viewManager.setBoxShadow(view, (ReadableArray) value);
                break;
            case "elevation":
                amount = (Double) value;
                // A null elevation becomes 0, as do rotation, translateX, translateY and zIndex
                // below.
                number = amount != null ? (float) amount.doubleValue() : 0.0F;
                viewManager.setElevation(view, number);
                break;
            case "filter":
                viewManager.setFilter(view, (ReadableArray) value);
                break;
            case "importantForAccessibility":
                viewManager.setImportantForAccessibility(view, (String) value);
                break;
            case "mixBlendMode":
                viewManager.setMixBlendMode(view, (String) value);
                break;
            case "nativeID":
                viewManager.setNativeId(view, (String) value);
                break;
            case "onClick":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setClick(view, flag);
                break;
            case "onClickCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setClickCapture(view, flag);
                break;
            case "onPointerEnter":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerEnter(view, flag);
                break;
            case "onPointerEnterCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerEnterCapture(view, flag);
                break;
            case "onPointerLeave":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerLeave(view, flag);
                break;
            case "onPointerLeaveCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerLeaveCapture(view, flag);
                break;
            case "onPointerMove":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerMove(view, flag);
                break;
            case "onPointerMoveCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerMoveCapture(view, flag);
                break;
            case "onPointerOut":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerOut(view, flag);
                break;
            case "onPointerOutCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerOutCapture(view, flag);
                break;
            case "onPointerOver":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerOver(view, flag);
                break;
            case "onPointerOverCapture":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setPointerOverCapture(view, flag);
                break;
            case "opacity":
                amount = (Double) value;
                // A null opacity becomes 1, as do scaleX and scaleY.
                number = amount != null ? (float) amount.doubleValue() : 1.0F;
                viewManager.setOpacity(view, number);
                break;
            case "outlineColor":
                context = view.getContext();
                context.getClass();
                viewManager.setOutlineColor(view, ColorPropConverter.getColor(value, context));
                break;
            case "outlineOffset":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setOutlineOffset(view, number);
                break;
            case "outlineStyle":
                viewManager.setOutlineStyle(view, (String) value);
                break;
            case "outlineWidth":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : Float.NaN;
                viewManager.setOutlineWidth(view, number);
                break;
            case "renderToHardwareTextureAndroid":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setRenderToHardwareTexture(view, flag);
                break;
            case "role":
                viewManager.setRole(view, (String) value);
                break;
            case "rotation":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 0.0F;
                viewManager.setRotation(view, number);
                break;
            case "screenReaderFocusable":
                flagValue = (Boolean) value;
                if (flagValue != null) {
                    flag = flagValue.booleanValue();
                }

                viewManager.setScreenReaderFocusable(view, flag);
                break;
            case "scaleX":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 1.0F;
                viewManager.setScaleX(view, number);
                break;
            case "scaleY":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 1.0F;
                viewManager.setScaleY(view, number);
                break;
            case "shadowColor":
                context = view.getContext();
                context.getClass();
                viewManager.setShadowColor(view, ColorPropConverter.getColor(value, context, 0));
                break;
            case "testID":
                viewManager.setTestId(view, (String) value);
                break;
            case "transform":
                viewManager.setTransform(view, (ReadableArray) value);
                break;
            case "transformOrigin":
                viewManager.setTransformOrigin(view, (ReadableArray) value);
                break;
            case "translateX":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 0.0F;
                viewManager.setTranslateX(view, number);
                break;
            case "translateY":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 0.0F;
                viewManager.setTranslateY(view, number);
                break;
            case "zIndex":
                amount = (Double) value;
                number = amount != null ? (float) amount.doubleValue() : 0.0F;
                viewManager.setZIndex(view, number);
        }
    }

    @Override
    public void finish() {
        // Copies the strings gathered by addStringItem into an array and passes it to
        // setPermissions, so items must be added before finish is called.
        setPermissions((String[]) ((ArrayList) value).toArray(new String[0]));
    }

    @Override
    public void onGroupChanged(HostGroup group) {
    }

    /**
     * Never supplies an observer; callers get null.
     */
    @Override
    public HostObserver observerFor(Host host) {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 8 prints its JSON text; every other kind uses Object's default form.
        if(kind!=8) {
            return super.toString();
        }
        String text = ((JSONObject)this.value).toString();
        text.getClass();
        return text;
    }

    @Override
    public void receiveCommand(View view, String commandName, ReadableArray args) {
        // Checks its arguments for null but handles no command.
        view.getClass();
        commandName.getClass();
        args.getClass();
    }

    /**
     * Always throws. With 1 it reports a null return from AnnotatedImpl.getAnnotations as
     * IllegalStateException. Otherwise it reports a null 'annotations' constructor argument of
     * AnnotatedImpl as IllegalArgumentException.
     */
    public static void throwNotNullAnnotationError(int kindOfArgument) {
        RuntimeException exception;
        String message = kindOfArgument == 1 ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // Return-value messages fill two placeholders (class, method) and argument messages fill
        // three (parameter, class, method), so the array size follows the message chosen.
        int format_length = kindOfArgument == 1 ? 2 : 3;
        Object[] format_args = new Object[format_length];
        switch (kindOfArgument) {
            case 1:
                format_args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                format_args[0] = "annotations";
        }

        if (kindOfArgument != 1) {
            format_args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            format_args[2] = "<init>";
        } else {
            format_args[1] = "getAnnotations";
        }

        message = String.format(message, format_args);
        if (kindOfArgument != 1) {
            exception = new IllegalArgumentException(message);
            throw exception;
        } else {
            exception = new IllegalStateException(message);
            throw exception;
        }
    }

    /**
     * Always throws. With 1 or 2 it reports a null return from getType or getOriginal of
     * AbstractReceiverValue as IllegalStateException. Any other value reports a null receiverType
     * constructor argument as IllegalArgumentException.
     */
    public static void throwNotNullArgumentError(int kindOfReceiver) {
        RuntimeException exception;
        String message = kindOfReceiver != 1 && kindOfReceiver != 2
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        int format_length = kindOfReceiver == 1 || kindOfReceiver == 2 ? 2 : 3;
        Object[] format_args = new Object[format_length];
        switch (kindOfReceiver) {
            case 1:
            case 2:
                format_args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                format_args[0] = "receiverType";
        }

        switch (kindOfReceiver) {
            case 1:
                format_args[1] = "getType";
                break;
            case 2:
                format_args[1] = "getOriginal";
                break;
            default:
                format_args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }

        if (kindOfReceiver != 1 && kindOfReceiver != 2) {
            format_args[2] = "<init>";
        }

        message = String.format(message, format_args);
        if (kindOfReceiver != 1 && kindOfReceiver != 2) {
            exception = new IllegalArgumentException(message);
            throw exception;
        } else {
            exception = new IllegalStateException(message);
            throw exception;
        }
    }

    /**
     * Resolves a document URI for a tree URI and wraps it in a TreeDocument; failures are reported
     * and give null.
     */
    public static TreeDocument documentFileFromTreeUri(ReactApplicationContext rApp, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        // When the URI also names a document inside the tree, that document's ID replaces the tree
        // root's ID, so the result points at that document rather than the root.
        boolean isDocumentUri = DocumentsContract.isDocumentUri(rApp, treeUri);
        if(isDocumentUri) {
            documentId = DocumentsContract.getDocumentId(treeUri);
        }
        if(documentId == null) {
            Diagnostics.report(Messages.describe(treeUri, "Could not get document ID from Uri: "));
            return null;
        }
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        if(documentUri == null) {
            Diagnostics.report(Messages.describe(treeUri, "Failed to build documentUri from a tree: "));
            return null;
        }
        return new TreeDocument(null, rApp, documentUri);
    }

    /**
     * Chooses how to build instances of klass in three stages, returning at the first that works.
     * First it tries a declared no-argument Java constructor, then a sole Kotlin constructor whose
     * parameters are all optional. Last comes a fallback that allocates the object without running
     * a target constructor.
     */
    public Instantiator createInstantiator(ClassReference klass) {
        klass.getClass();
        Class javaClass = ClassMapping.javaClassOf(klass);
        Instantiator instantiator = null;
        try {
            AccessibleObject declaredConstructor = javaClass.getDeclaredConstructor();
            if(!(declaredConstructor.isAccessible())) {
                // Made accessible so non-public no-argument constructors can be used too.
                declaredConstructor.setAccessible(true);
            }
            instantiator = new Instantiator(6, declaredConstructor);
        } catch(NoSuchMethodException e) {
        }
        if(instantiator != null) return instantiator;
        // pick the only constructor whose parameters are all optional, if exactly one exists
        boolean foundSingle = false;
        Object singleConstructor = null;
        Iterator constructors = klass.constructors().iterator();
        // A constructor qualifies when every parameter is optional or it has none. The first
        // qualifier is remembered, a second one clears the choice, and ending the scan with none
        // also gives null. For example constructors (a = 0) and (b) give the first, while (a = 0)
        // and (b = 1) give none.
        constructorSearch: while (true) {
            if (constructors.hasNext()) {
                Object element = constructors.next();
                List parameters = ((ConstructorReference) element).getParameters();
                if(parameters==null || !parameters.isEmpty()) {
                    Iterator iterator_parameters = parameters.iterator();
                    while(iterator_parameters.hasNext()) {
                        ParameterReference parameterEntry = (ParameterReference) iterator_parameters.next();
                        if(!parameterEntry.isOptional()) {
                            // A required parameter disqualifies this constructor, and the scan
                            // resumes with the next one.
                            continue constructorSearch;
                        }
                    }
                }
                if(foundSingle==false) {
                    singleConstructor = element;
                    foundSingle = true;
                    continue;
                }
            }
            else if(foundSingle) {
                break;
            }
            singleConstructor = null;
            break;
        }

        ConstructorReference primaryConstructor = (ConstructorReference) singleConstructor;
        instantiator = primaryConstructor == null ? null : new Instantiator(7, primaryConstructor);
        if(instantiator != null) return instantiator;
        // The last stage tries three allocation strategies in order, each used only if the one
        // before threw.
        Class targetClass = ClassMapping.javaClassOf(klass);
        Object fallback;
        try {
            // The hidden getConstructorId and newInstance methods of ObjectStreamClass are looked
            // up, with the ID taken for Object's constructor, and handed to
            // SerializationInstantiator with the target class.
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
            getConstructorId.setAccessible(true);
            Object constructorId = getConstructorId.invoke(null, Object.class);
            constructorId.getClass();
            // The returned ID is unboxed as an Integer. Any failure in this block, including a
            // missing method, drops to the Unsafe attempt.
            int id = (Integer) constructorId;
            AccessibleObject methodNewInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, int.class});
            methodNewInstance.setAccessible(true);
            fallback = new SerializationInstantiator(methodNewInstance, id, targetClass);
        }
        catch(Throwable e) {
            try {
                // If that fails, sun.misc.Unsafe.allocateInstance is looked up through the
                // theUnsafe field; it creates an object without calling any constructor.
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field fieldUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                fieldUnsafe.setAccessible(true);
                Object unsafeInstance = fieldUnsafe.get(null);
                Method methodAllocate = unsafeClass.getMethod("allocateInstance", Class.class);
                fallback = new MethodInvoker(methodAllocate, unsafeInstance, targetClass, 17);
            }
            catch(Throwable e1) {
                // When neither is reachable, a plain Instantiator of kind 17 for the class is the
                // last resort.
                fallback = new Instantiator(17, targetClass);
            }
        }
        // Whatever fallback was chosen is wrapped in a kind 5 Instantiator.
        return new Instantiator(5, fallback);
    }
}
