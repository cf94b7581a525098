package unnamed;

/**
 * Visits a value parameter descriptor with caller data and returns a result.
 */
public interface DescriptorVisitor {
    Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data);
}
