// Stand-in for sentry-android-core's ViewHierarchyEventProcessor (its two helpers are private there): Android views to Sentry nodes.
package io.sentry.android.core;

import android.view.View;
import android.view.ViewGroup;

import io.sentry.internal.viewhierarchy.ViewHierarchyExporter;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyEventProcessor {
    public static ViewHierarchyNode viewToNode(View view) {
        ViewHierarchyNode node = new ViewHierarchyNode();
        node.setType(view.getClass().getName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                node.setIdentifier(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        node.setX((double) view.getX());
        node.setY((double) view.getY());
        node.setWidth((double) view.getWidth());
        node.setHeight((double) view.getHeight());
        node.setAlpha((double) view.getAlpha());
        int visibility = view.getVisibility();
        node.setVisibility(visibility == View.VISIBLE ? "visible" : visibility == View.INVISIBLE ? "invisible" : "gone");
        return node;
    }

    /** Adds the child views as nodes, unless an exporter takes the view over. */
    public static void addChildren(View view, ViewHierarchyNode node, List<ViewHierarchyExporter> exporters) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        for (ViewHierarchyExporter exporter : exporters) {
            if (exporter.export(node, view)) {
                return;
            }
        }
        ViewGroup group = (ViewGroup) view;
        List<ViewHierarchyNode> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewHierarchyNode childNode = viewToNode(child);
            children.add(childNode);
            addChildren(child, childNode, exporters);
        }
        node.setChildren(children);
    }
}
