// Stand-in for React Native's TypefaceStyle: a font style (Typeface constant) and weight, -1 unset.
package unnamed;

public class TypefaceStyle {
    public final int style;
    public final int weight;

    public TypefaceStyle(int style, int weight) {
        this.style = style;
        this.weight = weight;
    }
}
