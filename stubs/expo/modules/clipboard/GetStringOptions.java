// Stand-in for expo-clipboard's GetStringOptions record: the format getStringAsync returns.
package expo.modules.clipboard;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class GetStringOptions implements Record {
    @Field
    StringFormat preferredFormat = StringFormat.PLAIN;

    public StringFormat getPreferredFormat() {
        return preferredFormat;
    }
}
