// Stand-in for React Native's BaseViewManager: sets a plain View's props, keeps the rest per view.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class BaseViewManager {
    public final Map<View, Map<String, Object>> props = new WeakHashMap<>();

    private void keep(View view, String setter, Object value) {
        // A later call for the same setter overwrites the earlier value. Nothing here reaches the
        // View, unlike React Native, which applies each of these props.
        props.computeIfAbsent(view, v -> new HashMap<>()).put(setter, value);
    }

    public void setBackgroundColor(View view, int value) {
        view.setBackgroundColor(value);
    }

    public void setOpacity(View view, float value) {
        view.setAlpha(value);
    }

    public void setElevation(View view, float value) {
        // The value is used as pixels here; React Native first converts elevation from dp with
        // PixelUtil.toPixelFromDIP.
        view.setElevation(value);
    }

    public void setRotation(View view, float value) {
        view.setRotation(value);
    }

    public void setScaleX(View view, float value) {
        view.setScaleX(value);
    }

    public void setScaleY(View view, float value) {
        view.setScaleY(value);
    }

    public void setTranslateX(View view, float value) {
        // Neither translation is converted from dp here, while React Native converts both with
        // PixelUtil.toPixelFromDIP.
        view.setTranslationX(value);
    }

    public void setTranslateY(View view, float value) {
        view.setTranslationY(value);
    }

    public void setAccessibilityLabel(View view, String value) {
        view.setContentDescription(value);
    }

    public void setScreenReaderFocusable(View view, boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public void setRenderToHardwareTexture(View view, boolean value) {
        view.setLayerType(value ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    public void setAccessibilityActions(View view, ReadableArray value) {
        keep(view, "setAccessibilityActions", value);
    }

    public void setAccessibilityCollection(View view, ReadableMap value) {
        keep(view, "setAccessibilityCollection", value);
    }

    public void setAccessibilityCollectionItem(View view, ReadableMap value) {
        keep(view, "setAccessibilityCollectionItem", value);
    }

    public void setAccessibilityHint(View view, String value) {
        keep(view, "setAccessibilityHint", value);
    }

    public void setAccessibilityLabelledBy(View view, Dynamic value) {
        keep(view, "setAccessibilityLabelledBy", value);
    }

    public void setAccessibilityLiveRegion(View view, String value) {
        keep(view, "setAccessibilityLiveRegion", value);
    }

    public void setAccessibilityRole(View view, String value) {
        keep(view, "setAccessibilityRole", value);
    }

    public void setViewState(View view, ReadableMap value) {
        keep(view, "setViewState", value);
    }

    public void setAccessibilityValue(View view, ReadableMap value) {
        keep(view, "setAccessibilityValue", value);
    }

    public void setBorderBottomLeftRadius(View view, float value) {
        keep(view, "setBorderBottomLeftRadius", value);
    }

    public void setBorderBottomRightRadius(View view, float value) {
        keep(view, "setBorderBottomRightRadius", value);
    }

    public void setBorderRadius(View view, float value) {
        keep(view, "setBorderRadius", value);
    }

    public void setBorderTopLeftRadius(View view, float value) {
        keep(view, "setBorderTopLeftRadius", value);
    }

    public void setBorderTopRightRadius(View view, float value) {
        keep(view, "setBorderTopRightRadius", value);
    }

    public void setBoxShadow(View view, ReadableArray value) {
        keep(view, "setBoxShadow", value);
    }

    public void setFilter(View view, ReadableArray value) {
        keep(view, "setFilter", value);
    }

    public void setImportantForAccessibility(View view, String value) {
        keep(view, "setImportantForAccessibility", value);
    }

    public void setMixBlendMode(View view, String value) {
        keep(view, "setMixBlendMode", value);
    }

    public void setNativeId(View view, String value) {
        keep(view, "setNativeId", value);
    }

    public void setClick(View view, boolean value) {
        keep(view, "setClick", value);
    }

    public void setClickCapture(View view, boolean value) {
        keep(view, "setClickCapture", value);
    }

    public void setPointerEnter(View view, boolean value) {
        keep(view, "setPointerEnter", value);
    }

    public void setPointerEnterCapture(View view, boolean value) {
        keep(view, "setPointerEnterCapture", value);
    }

    public void setPointerLeave(View view, boolean value) {
        keep(view, "setPointerLeave", value);
    }

    public void setPointerLeaveCapture(View view, boolean value) {
        keep(view, "setPointerLeaveCapture", value);
    }

    public void setPointerMove(View view, boolean value) {
        keep(view, "setPointerMove", value);
    }

    public void setPointerMoveCapture(View view, boolean value) {
        keep(view, "setPointerMoveCapture", value);
    }

    public void setPointerOut(View view, boolean value) {
        keep(view, "setPointerOut", value);
    }

    public void setPointerOutCapture(View view, boolean value) {
        keep(view, "setPointerOutCapture", value);
    }

    public void setPointerOver(View view, boolean value) {
        keep(view, "setPointerOver", value);
    }

    public void setPointerOverCapture(View view, boolean value) {
        keep(view, "setPointerOverCapture", value);
    }

    public void setOutlineColor(View view, Integer value) {
        keep(view, "setOutlineColor", value);
    }

    public void setOutlineOffset(View view, float value) {
        keep(view, "setOutlineOffset", value);
    }

    public void setOutlineStyle(View view, String value) {
        keep(view, "setOutlineStyle", value);
    }

    public void setOutlineWidth(View view, float value) {
        keep(view, "setOutlineWidth", value);
    }

    public void setRole(View view, String value) {
        keep(view, "setRole", value);
    }

    public void setShadowColor(View view, int value) {
        keep(view, "setShadowColor", value);
    }

    public void setTestId(View view, String value) {
        keep(view, "setTestId", value);
    }

    public void setTransform(View view, ReadableArray value) {
        // The transform list is only kept here; React Native sets translation, rotation and scale
        // on the view from it.
        keep(view, "setTransform", value);
    }

    public void setTransformOrigin(View view, ReadableArray value) {
        keep(view, "setTransformOrigin", value);
    }

    public void setZIndex(View view, float value) {
        // The z-index is only kept here; React Native records it on the view and has the parent
        // redo its drawing order.
        keep(view, "setZIndex", value);
    }
}
