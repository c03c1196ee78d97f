/*
 * One class stands in for many single-method callback interfaces from Firebase, Play services
 * tasks, AndroidX, Compose, Coil, OkHttp, Gson and the app. A caller wraps a target object and a
 * kind number once, then passes the instance to whichever API expects one of those interfaces.
 * Each interface method casts target to the type it needs and forwards to a static helper. Methods
 * that serve several possible targets switch on kind, and the rest ignore it. The target and kind
 * must therefore agree with the interface the instance is registered as, or the cast throws
 * ClassCastException when the callback fires.
 */
package app.dispatch;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import coil3.EventListener;
import coil3.ImageLoader;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.material.canvas.CanvasCompat;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.solvavan.android.iparkit.MessageService;
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav;

import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.internal.Util;

public final class CallbackDispatcher implements OnSuccessListener, ActivityResultCallback, ObserverHandle,
        InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty, SupportSQLiteOpenHelper.Factory,
        EventListener.Factory, SynchronizationGuard.CriticalSection, AccessibilityViewCommand,
        CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer,
        ObjectConstructor, OnApplyWindowInsetsListener, okhttp3.EventListener.Factory, OnCompleteListener {

    /**
     * Only construct, dispose, execute, handle, run(Canvas) and then(Task) read this. Their
     * switches send any unlisted value to the default branch, so kind 10 given to execute() takes
     * the WorkInitializer path.
     */
    public final int kind;
    /**
     * Passed as the first argument to the forwarded helper. Its required type depends on which
     * interface method is called and, for the switched methods, on kind.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Transformer callback: target must be an EventGDTLogger and the input a SessionEvent, and
     * both are forwarded together to EventGDTLogger.a.
     */
    @Override
    public final Object apply(Object p1) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (com.google.firebase.sessions.SessionEvent) p1);
    }

    /**
     * Gson ObjectConstructor: kind 23 means target is a reflective Constructor handed to
     * ConstructorConstructor.s, and any other kind means target is a Class handed to
     * ConstructorConstructor.e.
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 23:
                return ConstructorConstructor.s((java.lang.reflect.Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    /**
     * Open-helper factory: target must be an Android Context, which is forwarded with the
     * configuration through WorkDatabase.Companion.
     */
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((android.content.Context) this.target, configuration);
    }

    /**
     * ObserverHandle: kind 2 expects target to be a Function2 and routes it through
     * Snapshot.Companion, and any other kind expects a SnapshotObserver passed to
     * SnapshotObserverKt.b.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 2:
                ((Snapshot.Companion) null).b((kotlin.jvm.functions.Function2) this.target);
                return;
            default:
                SnapshotObserverKt.b((SnapshotObserver) this.target);
                return;
        }
    }

    /**
     * Body of a synchronization-guard critical section, whose return value goes back to whoever
     * runs the section. Kind 7 calls cleanUp on an EventStore target, kind 8 loads client metrics
     * from a ClientHealthMetricsStore, kind 9 forwards an Uploader, and any other kind forwards a
     * WorkInitializer.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 7:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.target).cleanUp();
            case 8:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 9:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.c((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.target);
            default:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.a((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer) this.target);
        }
    }

    /**
     * ReadOnlyProperty delegate: every read forwards the captured target, the owning object and
     * the property metadata to SavedStateHandleSaverKt.e. Nothing is stored in this class between
     * reads.
     */
    @Override
    public final Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return SavedStateHandleSaverKt.e(this.target, thisRef, property);
    }

    /**
     * Deferred handler: kind 14 passes the provider to a CrashlyticsNativeComponentDeferredProxy
     * target, and any other kind passes it with a CrashlyticsRemoteConfigListener target to
     * RemoteConfigDeferredProxy.a.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider provider) {
        switch (this.kind) {
            case 14:
                com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy.b((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * Hands an activity result to the CreditTicketAdapter held in target.
     */
    @Override
    public final void onActivityResult(Object p1) {
        com.solvavan.android.iparkit.Adapters.CreditTicketAdapter.handleActivityResult((com.solvavan.android.iparkit.Adapters.CreditTicketAdapter) this.target, (androidx.activity.result.ActivityResult) p1);
    }

    /**
     * Insets listener: target is the EdgeToEdgeHelperBottomNav, and its applyWindowInsets result
     * is returned to the view system as the insets to use.
     */
    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        return EdgeToEdgeHelperBottomNav.applyWindowInsets((EdgeToEdgeHelperBottomNav) this.target, view, insets);
    }

    /**
     * target is the View that owns the input connection, and the boolean from
     * InputConnectionCompat.a is returned as the listener's answer on whether the content was
     * handled.
     */
    @Override
    public final boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat contentInfo, int flags, android.os.Bundle opts) {
        return androidx.core.view.inputmethod.InputConnectionCompat.a((android.view.View) this.target, contentInfo, flags, opts);
    }

    /**
     * Bridges a finished Play services Task to coroutines by passing it with the
     * CompletableDeferred in target to TasksKt.b.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        TasksKt.b((kotlinx.coroutines.CompletableDeferred) this.target, task);
    }

    /**
     * The success value goes to MessageService.invokeFunction together with target, which must be
     * a SingletonFunction1Dispatcher or the cast fails.
     */
    @Override
    public final void onSuccess(Object p1) {
        MessageService.invokeFunction((SingletonFunction1Dispatcher) this.target, p1);
    }

    /**
     * Accessibility command: target is the BottomSheetDragHandleView, and the returned boolean
     * reports the helper's result back to the accessibility framework.
     */
    @Override
    public final boolean perform(android.view.View p1, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments p2) {
        return com.google.android.material.bottomsheet.BottomSheetDragHandleView.a((com.google.android.material.bottomsheet.BottomSheetDragHandleView) this.target, p1, p2);
    }

    /**
     * Canvas operation: kind 12 forwards the canvas to a MaskableFrameLayout target, and any other
     * kind forwards it to a NavigationView target.
     */
    @Override
    public final void run(android.graphics.Canvas canvas) {
        switch (this.kind) {
            case 12:
                com.google.android.material.carousel.MaskableFrameLayout.b((com.google.android.material.carousel.MaskableFrameLayout) this.target, canvas);
                return;
            default:
                com.google.android.material.navigation.NavigationView.b((com.google.android.material.navigation.NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Remote Config SuccessContinuation: target is the FetchResponse captured when this
     * continuation was built, and p1 is the ConfigContainer from the previous task.
     * ConfigFetchHandler.b returns the next Task in the chain.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object p1) {
        return com.google.firebase.remoteconfig.internal.ConfigFetchHandler.b((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target, (com.google.firebase.remoteconfig.internal.ConfigContainer) p1);
    }

    /**
     * Coil listener factory: each image request gets its listener from ImageLoader.Builder.e,
     * built from the listener held in target.
     */
    @Override
    public final coil3.EventListener create(coil3.request.ImageRequest request) {
        return ImageLoader.Builder.e((coil3.EventListener) this.target, request);
    }

    /**
     * Continuation on a finished Task: kind 16 hands it to a SessionReportingCoordinator, 17 to a
     * CountDownLatch, 18 to a Runnable and 19 to a SuccessContinuation. Any other kind treats
     * target as another Task and passes both tasks to FirebaseRemoteConfig.e. The declared checked
     * exceptions propagate out of then.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) throws InterruptedException, java.util.concurrent.ExecutionException, org.json.JSONException {
        switch (this.kind) {
            case 16:
                return com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator.b((com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) this.target, task);
            case 17:
                return com.google.firebase.crashlytics.internal.common.Utils.a((java.util.concurrent.CountDownLatch) this.target, task);
            case 18:
                return com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.d((Runnable) this.target, task);
            case 19:
                return com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.e((com.google.android.gms.tasks.SuccessContinuation) this.target, task);
            default:
                return FirebaseRemoteConfig.e((com.google.android.gms.tasks.Task) this.target, task);
        }
    }

    /**
     * OkHttp listener factory: each call gets its listener from Util.a, using the listener held in
     * target.
     */
    @Override
    public final okhttp3.EventListener create(okhttp3.Call call) {
        return Util.a((okhttp3.EventListener) this.target, call);
    }
}
