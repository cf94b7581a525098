package unnamed;

/** The field layout a schema is made from. */
public final class SchemaInfo {
}
