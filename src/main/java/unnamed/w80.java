package unnamed;

import java.lang.reflect.Field;

/**
 * Name kept from the minifier: a Field with the flag it was wrapped with.
 */
public class w80 implements s10 {
    public final Field field;
    public final boolean protect;

    public w80(Field field, boolean protect) {
        this.field = field;
        this.protect = protect;
    }
}
