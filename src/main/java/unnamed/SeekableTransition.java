/*
 * A transition node with child nodes, a total duration and a play time that setPlayTime stores
 * directly.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A transition set whose play time can be set directly.
 */
public class SeekableTransition extends TransitionNode {
    public long totalDuration;
    /**
     * Starts at -1, so a new transition sits before its start until a play time is set.
     */
    public long playTime = -1L;
    public final ArrayList<TransitionNode> children = new ArrayList<>();
    public final ArrayList runningAnimators = new ArrayList();

    /**
     * Throws IndexOutOfBoundsException for an index outside the children list.
     */
    public TransitionNode getChild(int index) {
        return children.get(index);
    }

    // A negative play time puts the transition before its start.
    public void setPlayTime(long playTime, long lastPlayTime) {
        this.playTime = playTime;
    }
}
