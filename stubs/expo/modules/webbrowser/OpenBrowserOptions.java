// Stand-in for expo-web-browser's open options record, filled from the JavaScript options object.
package expo.modules.webbrowser;

import java.util.Map;

public final class OpenBrowserOptions {
    private final Map<String, ?> values;

    public OpenBrowserOptions(Map<String, ?> values) {
        this.values = values;
    }

    private boolean flag(String name, boolean fallback) {
        Object value = values.get(name);
        // A value of the wrong type silently gives the default in this stub, while expo's record
        // conversion rejects a mistyped field.
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public Integer getToolbarColor() {
        Object value = values.get("toolbarColor");
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public Integer getSecondaryToolbarColor() {
        Object value = values.get("secondaryToolbarColor");
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public boolean getShowTitle() {
        return flag("showTitle", false);
    }

    public boolean getEnableDefaultShareMenuItem() {
        return flag("enableDefaultShareMenuItem", false);
    }

    public boolean getEnableBarCollapsing() {
        return flag("enableBarCollapsing", false);
    }

    public boolean getShouldCreateTask() {
        return flag("createTask", true);
    }

    public boolean getUseProxyActivity() {
        return flag("useProxyActivity", true);
    }

    public boolean getShowInRecents() {
        return flag("showInRecents", false);
    }

    public String getBrowserPackage() {
        Object value = values.get("browserPackage");
        return value instanceof String ? (String) value : null;
    }
}
