// Stand-in for expo-webview's OnMessageEvent record: a message a web page posted.
package expo.modules.webview;

import expo.modules.kotlin.records.Field;

public class OnMessageEvent {
    @Field
    public String title;
    @Field
    public String url;
    @Field
    public String data;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }
}
