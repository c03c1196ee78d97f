package com.solvavan.android.iparkit;

/**
 * Build constants that an Android Gradle build would generate; this Maven build keeps them as a
 * source file. Only the field the code reads.
 */
public final class BuildConfig {
    /** Id of the terms-and-conditions document the SMS notification consent refers to. */
    public static final String TCDOCID = "1";

    private BuildConfig() {
    }
}
