package unnamed;

import java.lang.reflect.Field;

/**
 * Name kept from the minifier: a Field wrapper; the flag is not kept.
 */
public class w80 implements s10 {
    public final Field field;

    public w80(Field field, boolean protect) {
        this.field = field;
    }
}
