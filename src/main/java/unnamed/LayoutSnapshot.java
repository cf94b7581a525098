/*
 * Copies every field of a LayoutBuilder in one constructor call. The ints and booleans are copied
 * by value, while the eight ImmutableList constraints and mode are shared references, not copies.
 * Only keys and rules get new containers, each wrapped as unmodifiable, so writes through them
 * throw UnsupportedOperationException. Nothing is validated: a minWidth above maxWidth or a
 * negative count is kept as it was.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The values of a LayoutBuilder at build(); later changes to the builder leave it as it was.
 */
public class LayoutSnapshot {
    public final int maxWidth;
    public final int maxHeight;
    public final int maxLines;
    public final int lineSpacing;
    public final int minWidth;
    public final int minHeight;
    public final int leftMargin;
    public final int topMargin;
    public final int baselineSpacing;
    public final int spacing;
    public final int leadingIndex;
    public final int trailingIndex;
    public final int count;
    public final int gap;
    public final int priority;
    public final int paddingTop;
    public final boolean verticalWrap;
    public final boolean horizontalWrap;
    public final boolean reversed;
    public final boolean wrapped;
    public final boolean compact;
    public final boolean inline;
    public final boolean clipped;
    public final boolean stretched;
    public final ImmutableList startConstraint;
    public final ImmutableList endConstraint;
    public final ImmutableList widthConstraint;
    public final ImmutableList heightConstraint;
    public final ImmutableList horizontalConstraint;
    public final ImmutableList verticalConstraint;
    public final ImmutableList leadingConstraint;
    public final ImmutableList trailingConstraint;
    public final RuleMode mode;
    public final Collection keys;
    public final Map rules;

    /**
     * Reads the builder's fields directly, so it must be fully set up before this call; a null
     * builder, keys or rules throws NullPointerException.
     */
    public LayoutSnapshot(LayoutBuilder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        maxLines = builder.maxLines;
        lineSpacing = builder.lineSpacing;
        minWidth = builder.minWidth;
        minHeight = builder.minHeight;
        leftMargin = builder.leftMargin;
        topMargin = builder.topMargin;
        baselineSpacing = builder.baselineSpacing;
        spacing = builder.spacing;
        leadingIndex = builder.leadingIndex;
        trailingIndex = builder.trailingIndex;
        count = builder.count;
        gap = builder.gap;
        priority = builder.priority;
        paddingTop = builder.paddingTop;
        verticalWrap = builder.verticalWrap;
        horizontalWrap = builder.horizontalWrap;
        reversed = builder.reversed;
        wrapped = builder.wrapped;
        compact = builder.compact;
        inline = builder.inline;
        clipped = builder.clipped;
        stretched = builder.stretched;
        // These references are shared with the builder; if the builder later points a field at
        // another list, the snapshot keeps the old one.
        startConstraint = builder.startConstraint;
        endConstraint = builder.endConstraint;
        widthConstraint = builder.widthConstraint;
        heightConstraint = builder.heightConstraint;
        horizontalConstraint = builder.horizontalConstraint;
        verticalConstraint = builder.verticalConstraint;
        leadingConstraint = builder.leadingConstraint;
        trailingConstraint = builder.trailingConstraint;
        mode = builder.mode;
        // Copying into a HashSet drops duplicates and order: builder keys [a, b, a] become a set
        // of size 2 in hash order. The field is typed Collection, yet it always holds a Set.
        keys = Collections.unmodifiableSet(new HashSet<>(builder.keys));
        // A HashMap copy, so later puts on the builder's map do not show here; the keys and values
        // themselves are the same objects.
        rules = Collections.unmodifiableMap(new HashMap<>(builder.rules));
    }
}
