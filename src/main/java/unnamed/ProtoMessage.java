package unnamed;

public interface ProtoMessage {
}
