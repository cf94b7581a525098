/*
 * Describes the OnMessageEvent record to a property framework and reads and writes its fields by
 * index. The static block builds one RecordDescriptor with three public String properties, title,
 * url and data, at indexes 0 to 2. Each property carries the Field annotation and points back to
 * this accessor. The get and set methods switch on the same indexes, so the order of the
 * properties must match their cases.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.OnMessageEvent;

public final class OnMessageEventPropertyAccessor implements PropertyAccessor {

    public static final RecordDescriptor descriptor;

    static {
        OnMessageEventPropertyAccessor onMessageEventPropertyAccessor = new OnMessageEventPropertyAccessor();
        PropertyDescriptor[] properties = new PropertyDescriptor[3];
        EmptyArguments noArguments;
        // One empty-arguments instance is shared by every annotation record built here.
        AnnotationRecord[] classAnnotations = {new AnnotationRecord(RecordMarker.class, 23, noArguments = EmptyArguments.INSTANCE)};
        AnnotationRecord[] titleAnnotations = {new AnnotationRecord(Field.class, 23, noArguments)};
        PropertyType propertyType = PropertyTypes.STRING;
        PropertyVisibility visibility = PropertyVisibility.PUBLIC;
        properties[0] = new PropertyDescriptor("title", visibility, titleAnnotations, propertyType, 0, onMessageEventPropertyAccessor);
        AnnotationRecord[] urlAnnotations = {new AnnotationRecord(Field.class, 23, noArguments)};
        properties[1] = new PropertyDescriptor("url", visibility, urlAnnotations, propertyType, 1, onMessageEventPropertyAccessor);
        AnnotationRecord[] dataAnnotations = {new AnnotationRecord(Field.class, 23, noArguments)};
        properties[2] = new PropertyDescriptor("data", visibility, dataAnnotations, propertyType, 2, onMessageEventPropertyAccessor);
        MemberStub[] members = {new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub(), new MemberStub()};
        descriptor = new RecordDescriptor(OnMessageEvent.class, classAnnotations, properties, members);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int descriptorIndex) {
        switch (descriptorIndex) {
            case 0:
                return ((OnMessageEvent) obj).getTitle();
            case 1:
                return ((OnMessageEvent) obj).getUrl();
            case 2:
                return ((OnMessageEvent) obj).getData();
            default:
                IndexErrors.unknownIndex(String.valueOf(descriptorIndex));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object obj, int descriptorIndex, Object obj2) {
        switch (descriptorIndex) {
            case 0: {
                OnMessageEvent onMessageEvent = (OnMessageEvent) obj;
                onMessageEvent.title = (String) obj2;
                return;
            }
            case 1: {
                OnMessageEvent onMessageEvent2 = (OnMessageEvent) obj;
                onMessageEvent2.url = (String) obj2;
                return;
            }
            case 2: {
                OnMessageEvent onMessageEvent3 = (OnMessageEvent) obj;
                onMessageEvent3.data = (String) obj2;
                return;
            }
            default:
                IndexErrors.unknownIndex(String.valueOf(descriptorIndex));
                return;
        }
    }
}
