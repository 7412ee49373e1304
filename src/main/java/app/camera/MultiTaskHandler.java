/*
 * Gathers unrelated callbacks in one class; the kind chosen at construction steers only create,
 * and every other callback behaves the same for all kinds. The surface callback builds a detached
 * SurfaceTexture-backed Surface for a preview request. It also hands over a SurfaceReleaser that
 * frees both once the request finishes. The other methods check capture results, read the
 * installer package, log a failure, and supply an executor or a registrar object. Static helpers
 * map ordinals and build strings or log lines.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Surface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity;
import com.quavavia.bnbwallet.welcome.view.SplashScreen;

import app.camera2.CapturePipeline;
import app.components.ComponentLookup;
import app.components.InstanceFactory;
import app.function.Mapper;
import app.graphics.DrawableTransformer;
import app.lambda.SingleArgFunction;
import app.storage.AnnotationKey;
import app.tasks.FailureListener;
import app.version.VersionComponents;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTaskHandler implements Preview.SurfaceProvider, SingleArgFunction,
        VersionComponents.Extractor, InstanceFactory, ActivityResultCallback, FailureListener,
        CapturePipeline.ResultListener.Checker, Mapper {

    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    // Maps the values 1..11 to their codes; any other value throws
    public static int mapOrdinal(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            default:
                throw null;
        }
    }

    public static AnnotationKey createRequest(String str, String str2, String str3) {
        new AnnotationKey(str);
        new AnnotationKey(str2);
        return new AnnotationKey(str3);
    }

    public static String appendToBuilder(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static void logDebug(int i, String str, String str2) {
        // Builds the message as str followed by i and logs it under the tag str2: (5, "count=",
        // "T") logs "count=5".
        Log.d(str2, new StringBuilder(str).append(i).toString());
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        androidx.camera.core.h_2.f_2 defaults = androidx.camera.core.h_2.E;
        return null;
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.isResultReady(totalCaptureResult, false);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = RegistrationActivity.DEFAULT_CODE;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // The texture is detached from any GL context at once, so a consumer can attach it to its
        // own; the default buffer size is set before the Surface wraps it.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The releaser runs on DrawableTransformer.executor() once the request reports its result,
        // so the Surface and texture stay alive until then.
        request.provideSurface(surface, DrawableTransformer.executor(), new SurfaceReleaser(surface, surfaceTexture));
    }

    @Override
    public String extract(Context context) {
        // Returns the empty string when the package manager records no installer for this app;
        // otherwise the name goes through a registrar helper.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public void onFailure(Exception exc) {
        int i = SplashScreen.DEFAULT_PAGE;
        Log.w("TAG DEMOPAY", "getDynamicLink:onFailure", exc);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                return FirebaseInstallationsRegistrar.a(lookup);
        }
    }
}
