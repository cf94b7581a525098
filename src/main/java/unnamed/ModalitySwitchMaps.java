/*
 * Maps each ModalityKind ordinal to a fixed case number, so a switch on it does not depend on the
 * order in which the enum declares its constants.
 */
package unnamed;

// Switch-case numbers of the ModalityKind constants, as Builder.toModality reads them.
public final class ModalitySwitchMaps {
    /**
     * The array is sized from values(), so a constant added later gets 0, which matches no case;
     * for example, SEALED has ordinal 1 but case 4.
     */
    public static final int[] $SwitchMap$unnamed$ModalityKind = new int[ModalityKind.values().length];

    static {
        $SwitchMap$unnamed$ModalityKind[ModalityKind.FINAL.ordinal()] = 1;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.OPEN.ordinal()] = 2;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.ABSTRACT.ordinal()] = 3;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.SEALED.ordinal()] = 4;
    }
}
