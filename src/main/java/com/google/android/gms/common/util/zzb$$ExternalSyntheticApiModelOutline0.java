/*
 * Static one-line helpers that forward calls to Android platform APIs: reading from and sizing a
 * MediaParser.InputReader, casting an object to that reader, building a RouteDiscoveryPreference,
 * creating a DelegateLastClassLoader, and setting gesture-exclusion rects on a DefaultTimeBar.
 * They keep no state and need no call order.
 */
package com.google.android.gms.common.util;

import android.media.MediaParser;
import android.media.RouteDiscoveryPreference;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

public final class zzb$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns the count of bytes the reader copied into buffer from offset onward, at most length;
     * any IOException from the reader propagates unchanged.
     */
    public static int m(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        return inputReader.read(buffer, offset, length);
    }

    /**
     * The platform reports -1 here when the input length is unknown, so callers must not treat the
     * result as a size without checking.
     */
    public static long m(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * A non-reader object throws ClassCastException, while null passes through as null.
     */
    public static MediaParser.InputReader m(Object instance) {
        return (MediaParser.InputReader) instance;
    }

    public static RouteDiscoveryPreference.Builder m(List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }

    /**
     * The resulting loader searches dexPath before delegating to parent.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void m() {
    }

    public static void m(DefaultTimeBar defaultTimeBar, List rects) {
        defaultTimeBar.setSystemGestureExclusionRects(rects);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
