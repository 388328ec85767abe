/*
 * Holds a text and score pair that native code constructs through the annotated constructor.
 * Neither value can change after construction.
 */
package com.google.mlkit.nl.smartreply.jni;

import util.DataClassHelpers;

import com.google.android.apps.common.proguard.UsedByNative;

/**
 * JNI class for MLKit smart reply.
 */
@UsedByNative("predictor_jni.cc")
public class SmartReplyNative {
    private final String zza;
    private final float zzb;

    @UsedByNative("predictor_jni.cc")
    public SmartReplyNative(String text, float score) {
        this.zza = text;
        this.zzb = score;
    }

    /**
     * The accessor names cross over: zzb() returns the text and zza() returns the score.
     */
    public final String zzb() { return zza; }

    public final float zza() { return zzb; }

    @Override
    public final String toString() { return DataClassHelpers.concat("{", this.zza, "}"); }
}
