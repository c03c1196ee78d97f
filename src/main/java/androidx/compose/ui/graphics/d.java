/*
 * Gathers one-line static forwards to platform APIs for typefaces, font variation axes, paint
 * settings, static layout justification, job service binders, view focus and activity launch
 * options. Each method only passes its arguments to the platform call and returns its result, so
 * exceptions and platform version requirements are those of the wrapped API.
 */
package androidx.compose.ui.graphics;

import android.app.ActivityOptions;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.IBinder;
import android.text.StaticLayout;
import android.view.View;

import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileDescriptor;

/** Static wrappers around platform typeface, paint, view and activity APIs. */
public abstract class d {
    public static void D() {
    }

    public static void q() {
    }

    public static int a() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    /**
     * The three Typeface.Builder overloads start from an asset path, a file or an open descriptor;
     * the caller still has to call build on the result.
     */
    public static Typeface.Builder g(AssetManager assets, String path) {
        return new Typeface.Builder(assets, path);
    }

    public static Typeface.Builder i(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder j(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    public static Typeface k(int id, Resources res) {
        return res.getFont(id);
    }

    /**
     * Fixes the axis tag to the OpenType weight axis "wght", while n accepts any tag.
     */
    public static FontVariationAxis m(float value) {
        return new FontVariationAxis("wght", value);
    }

    public static FontVariationAxis n(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    public static void u(android.graphics.Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    /**
     * Same call as u, but with null in place of caller-supplied settings.
     */
    public static void t(android.graphics.Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void v(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static IBinder o(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

    /**
     * Argument order is reversed from the platform call: the focusable mode comes first and the
     * view second.
     */
    public static void r(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static void s(ActivityOptions activityOptions, int launchDisplayId) {
        activityOptions.setLaunchDisplayId(launchDisplayId);
    }
}
