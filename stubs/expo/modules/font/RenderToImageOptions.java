// Stand-in for expo-font's RenderToImageOptions record: how renderToImageAsync draws the text.
package expo.modules.font;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public class RenderToImageOptions implements Record {
    @Field
    String fontFamily = "";
    @Field
    float size = 24f;
    @Field
    Number lineHeight;
    @Field
    int color = Color.BLACK;

    public String getFontFamily() {
        return fontFamily;
    }

    public float getSize() {
        return size;
    }

    public Number getLineHeight() {
        return lineHeight;
    }

    public int getColor() {
        return color;
    }
}
