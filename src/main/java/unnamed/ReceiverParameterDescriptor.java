package unnamed;

public interface ReceiverParameterDescriptor {
}
