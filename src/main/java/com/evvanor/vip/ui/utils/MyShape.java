/*
 * Builds GradientDrawable backgrounds with a fill colour and optional stroke. The overloads that
 * take a Context convert dp to pixels through ImageUtil, then either delegate to the pixel
 * overload or set the values directly.
 */
package com.evvanor.vip.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded backgrounds. Radii and stroke widths given with a Context are in dp.
 */
public class MyShape {

    public static GradientDrawable setMyShape(Context context, int radius, int color) {
        // Here the int radius is in dp. The two-argument overload below takes pixels.
        return setMyShape(ImageUtil.dp2px(context, radius), color);
    }

    public static GradientDrawable setMyShape(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /** The corners go top-left, top-right, bottom-right, bottom-left. */
    public static GradientDrawable setMyShapeRadiusWithBg(Context context, int topLeft, int topRight, int bottomRight, int bottomLeft, int color) {
        GradientDrawable drawable = new GradientDrawable();
        float[] radii = new float[8];
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // setCornerRadii wants an x and a y radius for each corner, so each converted value
            // fills two slots. For example, corners 4,4,0,0 at density 2 give 8,8,8,8,0,0,0,0.
            radii[2 * i] = radii[2 * i + 1] = ImageUtil.dp2px(context, corners[i]);
        }
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        return drawable;
    }

    /** A transparent shape with a stroke. */
    public static GradientDrawable setMyShapeStroke(Context context, int radius, int strokeWidth, int strokeColor) {
        // Reuses the dp overload, so the radius is converted there. Only the stroke width is
        // converted here.
        GradientDrawable drawable = setMyShape(context, radius, Color.TRANSPARENT);
        drawable.setStroke(ImageUtil.dp2px(context, strokeWidth), strokeColor);
        return drawable;
    }
}
