/*
 * Turns maps into instances of one record class: it creates an empty record and fills its
 * annotated fields by reflection, and both entry points share fill.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

// Makes records of one class from maps: each field marked @Field takes the map's value under its
// name, converted to the field's type as a function's arguments are; a missing one is an error only
// when it is also marked RequiredField.
public final class RecordConverter extends DefaultHolder {
    public final ClassReference recordClass;

    public RecordConverter(ClassReference recordClass) {
        super(9);
        this.recordClass = recordClass;
    }

    // From a plain map a field error comes wrapped in RecordConversionException.
    @Override
    public Record instantiateFromMap(Map source, ConversionContext context, boolean flag)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        try {
            return fill(source);
        } catch (FieldTypeException | RequiredFieldException e) {
            throw new RecordConversionException(ClassMapping.javaClassOf(recordClass), e);
        }
    }

    /**
     * A ReadableMap is first copied to a HashMap; field errors from this path are not wrapped and
     * reach the caller as they were thrown.
     */
    @Override
    public Record instantiateFromReadableMap(ReadableMap source, ConversionContext context, boolean flag)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return fill(source.toHashMap());
    }

    private Record fill(Map source) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Fields not found in the map keep whatever value the new instance was created with.
        Record record = (Record) createInstantiator(recordClass).newInstance();
        // getDeclaredFields covers only the fields declared by the class itself, not inherited
        // ones.
        for (Field field : ClassMapping.javaClassOf(recordClass).getDeclaredFields()) {
            if (!field.isAnnotationPresent(expo.modules.kotlin.records.Field.class)) {
                continue;
            }
            // A key that is present with a null value counts as present, and its null is
            // converted; a map without age fails only when age is also marked RequiredField.
            if (!source.containsKey(field.getName())) {
                if (field.isAnnotationPresent(RequiredField.class)) {
                    throw new RequiredFieldException(field.getName());
                }
                continue;
            }
            // Lets private fields be written.
            field.setAccessible(true);
            try {
                field.set(record, new ArgumentType(Reflection.typeOf(field.getType()), null).convert(source.get(field.getName())));
            } catch (IllegalArgumentException | ClassCastException e) {
                throw new FieldTypeException(field.getName(), e);
            }
        }
        return record;
    }
}
