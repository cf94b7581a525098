// Stand-in for React Native's TypefaceStyle: a Typeface style (the weight is only ever unset).
package unnamed;

public class TypefaceStyle {
    public final int style;

    public TypefaceStyle(int style, int weight) {
        this.style = style;
    }
}
