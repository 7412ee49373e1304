/*
 * Bundles unrelated single-method callbacks in one class; the int kind fixed at construction
 * steers only apply and create, and the other methods ignore it. For kind 1, apply turns a Cursor
 * into a list of TransportDestination records; for kind 11 it answers TRUE, and otherwise it gives
 * null. create hands out an executor or an object built from a ComponentLookup by a registrar.
 * Static helpers cover view-model creation, option lookup, string building and merging two option
 * sets into an immutable one.
 */
package app.camera;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.camera2.CapturePipeline;
import app.cameraconfig.ImmutableOptionSet;
import app.cameraconfig.MutableOptionSet;
import app.cameraconfig.OptionSet;
import app.cameraconfig.UseCaseOptions;
import app.components.ComponentLookup;
import app.components.InstanceFactory;
import app.delivery.DeliveryPriority;
import app.eventstore.EventStore;
import app.function.Mapper;
import app.priority.PriorityMapping;
import app.storage.AnnotationKey;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.transport.TransportDestination;
import app.util.kotlin.Intrinsics;
import app.version.VersionComponents;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements EventStore.CursorFunction, VersionComponents.Extractor, InstanceFactory, Mapper, CapturePipeline.ResultListener.Checker, TaskContinuation {

    /**
     * Fixed at construction; apply and create switch on it, and any value they don't list falls to
     * their default branch.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Each row supplies a name from column 1, an int priority from column 2 mapped
                // through PriorityMapping, and optional Base64 extras from column 3 decoded with
                // flags 0 (Base64.DEFAULT); column 0 is not read.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string != null) {
                        DeliveryPriority priority = PriorityMapping.fromValue(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        byte[] bArr = null;
                        if (string2 != null) {
                            bArr = Base64.decode(string2, 0);
                        }
                        arrayList.add(new TransportDestination(string, bArr, priority));
                    } else {
                        // A null name aborts the whole conversion, and the rows already read are
                        // lost with the partial list.
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            case 11:
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            default:
                List list = (List) obj;
                return null;
        }
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        // Passes true as the flag; MultiTaskHandler makes the same check with false.
        return CapturePipeline.isResultReady(totalCaptureResult, true);
    }

    @Override
    public Object then(PendingTask task) {
        return -1;
    }

    @Override
    public String extract(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 7:
                return FirebaseDynamicLinkRegistrar.a(lookup);
            default:
                return FirebaseMessagingRegistrar.a(lookup);
        }
    }

    /**
     * Checks only that both arguments are non-null; extras is then ignored and the model is built
     * through the single-argument factory.create.
     */
    public static ViewModel createViewModel(ViewModelProvider.Factory factory, Class cls, CreationExtras extras) {
        Intrinsics.checkParameter("modelClass", cls);
        Intrinsics.checkParameter("extras", extras);
        return factory.create(cls);
    }

    public static String getStringValue(UseCaseOptions options, String str) {
        // Reads the target name option, returning str when it is absent.
        return options.retrieveOrDefault(TargetNameConfig.TARGET_NAME_OPTION, str);
    }

    public static AnnotationKey createPair(String str, String str2) {
        // The key built from str is discarded; only the key for str2 is returned.
        new AnnotationKey(str);
        return new AnnotationKey(str2);
    }

    public static Object getFromEnd(ArrayList arrayList, int i) {
        // Counts from the end: i = 1 yields the last element and i = size yields the first; i = 0
        // or i > size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    // Starts from the base options and lays the overriding options on top of them
    public static ImmutableOptionSet mergeConfigs(OptionSet overrides, OptionSet base) {
        // With both sets null the shared empty set is returned and no builder is allocated.
        if (overrides == null && base == null) {
            return ImmutableOptionSet.EMPTY;
        }
        MutableOptionSet merged = base != null ? MutableOptionSet.from(base) : MutableOptionSet.create();
        if (overrides != null) {
            for (OptionSet.Option option : overrides.listOptions()) {
                // Each override is inserted with its own priority, so how a clash with a base
                // option is settled depends on MutableOptionSet.insert.
                merged.insert(option, overrides.priorityOf(option), overrides.retrieve(option));
            }
        }
        return ImmutableOptionSet.from(merged);
    }
}
