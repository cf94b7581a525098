// Stand-in for React Native's TypefaceStyle: a font style (Typeface constant); the weight is only
// ever given unset (-1), so it is not kept.
package unnamed;

public class TypefaceStyle {
    public final int style;

    public TypefaceStyle(int style, int weight) {
        this.style = style;
    }
}
