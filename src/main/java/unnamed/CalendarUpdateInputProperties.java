/*
 * Describes the fields of CalendarUpdateInput as a RecordDescriptor built once when the class
 * loads, and reads or writes those fields by numeric index. Each PropertyDescriptor carries a
 * name, annotations, a property type and the index this accessor switches on, so descriptor order
 * and the switch cases must stay in step when fields are added. Only id is marked required and
 * typed as a non-null string; the other four are nullable.
 */
package unnamed;

import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.kotlin.records.Field;

/**
 * Index-based property access and schema for {@link CalendarUpdateInput}.
 */
public final class CalendarUpdateInputProperties implements PropertyAccessor {
   /**
    * Assigned once in the static initializer and shared by every caller afterwards.
    */
   public static final RecordDescriptor schema;

   static {
      // One accessor instance serves all five descriptors; each descriptor tells it apart from the
      // others only by its index.
      CalendarUpdateInputProperties accessor = new CalendarUpdateInputProperties();
      AnnotationRecord[] classAnnotations = {new AnnotationRecord(RecordMarker.class, 23, EmptyArguments.INSTANCE)};
      PropertyDescriptor[] properties = {
         new PropertyDescriptor("id", PropertyVisibility.PUBLIC, new AnnotationRecord[]{new AnnotationRecord(Field.class, 23, EmptyArguments.INSTANCE), new AnnotationRecord(RequiredField.class, 23, EmptyArguments.INSTANCE)}, PropertyTypes.STRING, 0, accessor),
         new PropertyDescriptor("name", PropertyVisibility.PUBLIC, new AnnotationRecord[]{new AnnotationRecord(Field.class, 23, EmptyArguments.INSTANCE)}, PropertyTypes.NULLABLE_STRING, 1, accessor),
         new PropertyDescriptor("title", PropertyVisibility.PUBLIC, new AnnotationRecord[]{new AnnotationRecord(Field.class, 23, EmptyArguments.INSTANCE)}, PropertyTypes.NULLABLE_STRING, 2, accessor),
         new PropertyDescriptor("isVisible", PropertyVisibility.PUBLIC, new AnnotationRecord[]{new AnnotationRecord(Field.class, 23, EmptyArguments.INSTANCE)}, PropertyTypes.NULLABLE_BOOLEAN, 3, accessor),
         new PropertyDescriptor("isSynced", PropertyVisibility.PUBLIC, new AnnotationRecord[]{new AnnotationRecord(Field.class, 23, EmptyArguments.INSTANCE)}, PropertyTypes.NULLABLE_BOOLEAN, 4, accessor)
      };
      MemberStub[] caches = {new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub()};
      schema = new RecordDescriptor(CalendarUpdateInput.class, classAnnotations, properties, caches);
   }

   /**
    * Index 0 to 4 map to id, name, title, isVisible and isSynced; an instance that is not a
    * CalendarUpdateInput fails with ClassCastException. The Boolean results may be null.
    */
   @Override
   public final Object __pika$PropertyGet(Object instance, int index) {
      switch(index) {
      case 0:
         return ((CalendarUpdateInput)instance).getId();
      case 1:
         return ((CalendarUpdateInput)instance).getName();
      case 2:
         return ((CalendarUpdateInput)instance).getTitle();
      case 3:
         return ((CalendarUpdateInput)instance).isVisible();
      case 4:
         return ((CalendarUpdateInput)instance).isSynced();
      default:
         // Any other index is passed to unknownIndex; null is returned only if that call returns.
         IndexErrors.unknownIndex(String.valueOf(index));
         return null;
      }
   }

   /**
    * The value is cast before it is assigned, so a wrong type throws ClassCastException and leaves
    * the field unchanged. The cast lets null through, even for the required id.
    */
   @Override
   public final void __pika$PropertySet(Object instance, int index, Object value) {
      switch(index) {
      case 0:
         ((CalendarUpdateInput)instance).id = (String)value;
         return;
      case 1:
         ((CalendarUpdateInput)instance).name = (String)value;
         return;
      case 2:
         ((CalendarUpdateInput)instance).title = (String)value;
         return;
      case 3:
         ((CalendarUpdateInput)instance).isVisible = (Boolean)value;
         return;
      case 4:
         ((CalendarUpdateInput)instance).isSynced = (Boolean)value;
         return;
      default:
         // The index is passed as text; for example, index 7 is reported as "7".
         IndexErrors.unknownIndex(String.valueOf(index));
      }
   }
}
