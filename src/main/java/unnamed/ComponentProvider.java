package unnamed;

public interface ComponentProvider {
    Object provideExecutor(QueueStore queueStore);
}
