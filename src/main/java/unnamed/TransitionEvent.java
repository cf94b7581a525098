package unnamed;

public enum TransitionEvent {
    END
}
