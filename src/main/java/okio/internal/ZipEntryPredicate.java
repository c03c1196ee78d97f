/*
 * Wraps one of two zip-entry tests as a one-argument Kotlin function; invoke casts its argument to
 * ZipEntry and boxes the Boolean answer of the test chosen by kind.
 */
package okio.internal;

import kotlin.jvm.functions.Function1;

/** Zip entry filter; {@code kind} selects which predicate is applied. */
public final class ZipEntryPredicate implements Function1 {
    public final int kind;

    public ZipEntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ZipEntry zipEntry = (ZipEntry) obj;

        // Only kind 0 uses ResourceFileSystem; every other value, negatives included, falls
        // through to ZipFilesKt.
        switch (i) {
            case 0:
                return Boolean.valueOf(ResourceFileSystem.b(zipEntry));
            default:
                return Boolean.valueOf(ZipFilesKt.a(zipEntry));
        }
    }
}
