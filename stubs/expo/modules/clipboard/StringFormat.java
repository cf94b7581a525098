// Stand-in for expo-clipboard's StringFormat: plain text or HTML, with the JavaScript value of each.
package expo.modules.clipboard;

public enum StringFormat {
    PLAIN("plainText"),
    HTML("html");

    public final String value;

    StringFormat(String value) {
        this.value = value;
    }
}
