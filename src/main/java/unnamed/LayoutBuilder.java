/*
 * Collects layout settings in public mutable fields, which are filled either one by one or all at
 * once through copyFrom, then handed to LayoutSnapshot by build. Rules are kept in a map by their
 * key, and keys is a separate set copied along with it. The no-argument constructor sets the
 * defaults, while the int constructor leaves every field at its Java default.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutBuilder {
  public boolean verticalWrap;
  public boolean horizontalWrap;
  public boolean reversed;
  public boolean wrapped;
  public boolean compact;
  public boolean inline;
  public boolean clipped;
  public boolean stretched;
  public int lineSpacing;
  public int maxLines;
  public int leftMargin;
  public int topMargin;
  public int minWidth;
  public int minHeight;
  public int maxWidth;
  public int maxHeight;
  public int baselineSpacing;
  public int paddingTop;
  public int leadingIndex;
  public int trailingIndex;
  public int count;
  public int gap;
  public int priority;
  public int spacing;
  public HashMap rules;
  public HashSet keys;
  public ImmutableList startConstraint;
  public ImmutableList endConstraint;
  public ImmutableList widthConstraint;
  public ImmutableList horizontalConstraint;
  public ImmutableList heightConstraint;
  public ImmutableList verticalConstraint;
  public ImmutableList trailingConstraint;
  public ImmutableList leadingConstraint;
  public RuleMode mode;

  /**
   * Limits and spacing fields start at Integer.MAX_VALUE and constraint lists at the shared empty
   * sequence. verticalWrap, horizontalWrap and wrapped start true. leftMargin, topMargin, minWidth
   * and minHeight are not assigned and stay 0.
   */
  public LayoutBuilder() {
    maxWidth = Integer.MAX_VALUE;
    maxHeight = Integer.MAX_VALUE;
    maxLines = Integer.MAX_VALUE;
    lineSpacing = Integer.MAX_VALUE;
    baselineSpacing = Integer.MAX_VALUE;
    spacing = Integer.MAX_VALUE;
    verticalWrap = true;
    horizontalWrap = true;
    ImmutableSequence empty = ImmutableSequence.EMPTY;
    startConstraint = empty;
    endConstraint = empty;
    widthConstraint = empty;
    leadingIndex = 0;
    heightConstraint = empty;
    horizontalConstraint = empty;
    trailingIndex = 0;
    count = Integer.MAX_VALUE;
    gap = Integer.MAX_VALUE;
    verticalConstraint = empty;
    mode = RuleMode.DEFAULT;
    reversed = false;
    leadingConstraint = empty;
    priority = 0;
    wrapped = true;
    trailingConstraint = empty;
    paddingTop = 0;
    compact = false;
    inline = false;
    clipped = false;
    stretched = false;
    rules = new HashMap<>();
    keys = new HashSet<>();
  }

  /**
   * s.getClass() throws NullPointerException on a null element before it reaches normalize, so one
   * null in the array fails the whole call.
   */
  public static ImmutableSequence fromStrings(String[] strings) {
    ImmutableListBuilder builder = ImmutableList.builder();
    for (String s : strings) {
             s.getClass();
      builder.add(StringUtil.normalize(s));
    }

    return builder.build();
  }

  /**
   * A rule whose key is already present replaces the earlier one.
   */
  public void putRule(RuleEntry rule) {
    this.rules.put(rule.key, rule);
  }

  public LayoutSnapshot build() {
    return new LayoutSnapshot(this);
  }

  /**
   * Clears only the rules map; keys and every other field keep their values, and this is returned
   * for chaining.
   */
  public LayoutBuilder reset() {
    this.rules.clear();
    return this;
  }

    /**
     * keys and rules get new collections, so later changes to this builder's collections do not
     * reach the snapshot's; constraint lists are shared by reference.
     */
    public final void copyFrom(LayoutSnapshot snapshot) {
    this.maxWidth = snapshot.maxWidth;
    this.maxHeight = snapshot.maxHeight;
    this.maxLines = snapshot.maxLines;
    this.lineSpacing = snapshot.lineSpacing;
    this.minWidth = snapshot.minWidth;
    this.minHeight = snapshot.minHeight;
    this.leftMargin = snapshot.leftMargin;
    this.topMargin = snapshot.topMargin;
    this.baselineSpacing = snapshot.baselineSpacing;
    this.spacing = snapshot.spacing;
    this.verticalWrap = snapshot.verticalWrap;
    this.horizontalWrap = snapshot.horizontalWrap;
    this.endConstraint = snapshot.endConstraint;
    this.startConstraint = snapshot.startConstraint;
    this.widthConstraint = snapshot.widthConstraint;
    this.leadingIndex = snapshot.leadingIndex;
    this.heightConstraint = snapshot.heightConstraint;
    this.trailingIndex = snapshot.trailingIndex;
    this.horizontalConstraint = snapshot.horizontalConstraint;
    this.count = snapshot.count;
    this.gap = snapshot.gap;
    this.verticalConstraint = snapshot.verticalConstraint;
    this.mode = snapshot.mode;
    this.reversed = snapshot.reversed;
    this.leadingConstraint = snapshot.leadingConstraint;
    this.priority = snapshot.priority;
    this.wrapped = snapshot.wrapped;
    this.trailingConstraint = snapshot.trailingConstraint;
    this.paddingTop = snapshot.paddingTop;
    this.compact = snapshot.compact;
    this.inline = snapshot.inline;
    this.clipped = snapshot.clipped;
    this.stretched = snapshot.stretched;
    this.keys = new HashSet<>(snapshot.keys);
    this.rules = new HashMap<>(snapshot.rules);
  }

  /**
   * Leaves rules and keys null, so putRule and reset need rules assigned first, for example
   * through copyFrom.
   */
  public LayoutBuilder(int ignored) {
  }
}
