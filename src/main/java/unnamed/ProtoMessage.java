/*
 * A message that can make a fresh builder for its own type.
 */
package unnamed;

public interface ProtoMessage {
    MessageBuilder newBuilderForType();
}
