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
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import com.google.firebase.components.ComponentContainer;
import com.google.android.datatransport.Priority;
import app.eventstore.EventStore;
import androidx.arch.core.util.Function;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.lowagie.text.pdf.PdfName;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.datatransport.runtime.TransportContext;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The kind field is read only by apply and create; the other methods give fixed behaviour.
 */
public final class ComponentFactory implements EventStore.CursorFunction, LibraryVersionComponent.VersionExtractor<Context>, com.google.firebase.components.ComponentFactory, Function, CapturePipeline.ResultListener.Checker, Continuation {

    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Turns each cursor row into a TransportDestination. Column 1 is the name, column
                // 2 the priority value, and column 3 optional Base64 extras.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string != null) {
                        Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        byte[] bArr = null;
                        if (string2 != null) {
                            // Flag 0 is Base64.DEFAULT.
                            bArr = Base64.decode(string2, 0);
                        }
                        arrayList.add(TransportContext.builder().setBackendName(string).setExtras(bArr).setPriority(priority).build());
                    } else {
                        // A row with a null name aborts the whole mapping, and the rows gathered
                        // so far are lost.
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            case 11:
                // Kind 11 ignores its input and always returns TRUE.
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            default:
                // Every other kind returns null.
                List list = (List) obj;
                return null;
        }
    }

    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.isResultReady(totalCaptureResult, true);
    }

    @Override
    public Object then(Task task) {
        // Always returns -1, whatever the task holds.
        return -1;
    }

    @Override
    public String extract(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Checks run in the order tv, watch, auto (API 23+), embedded (API 26+), and the first
        // match wins. With no match the result is "".
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public Object create(ComponentContainer lookup) {
        // Kind 6 yields the scheduled executor, kind 7 the dynamic-links component, and any other
        // kind the messaging component.
        switch (this.kind) {
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 7:
                return FirebaseDynamicLinkRegistrar.a(lookup);
            default:
                return FirebaseMessagingRegistrar.a(lookup);
        }
    }

    public static ViewModel createViewModel(ViewModelProvider.Factory factory, Class cls, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Extras must be non-null, yet only the class is passed to the factory.
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(cls);
    }

    public static String getStringValue(ReadableConfig options, String str) {
        // Falls back to str when no target name option is set.
        return options.retrieveOption(TargetNameConfig.TARGET_NAME_OPTION, str);
    }

    public static PdfName createPair(String str, String str2) {
        new PdfName(str);
        return new PdfName(str2);
    }

    public static Object getFromEnd(ArrayList arrayList, int i) {
        // Counts from the end, so i = 1 gives the last element. An i of 0 or above the size throws
        // IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        // Returns everything in the builder, not only str and str2.
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    // Starts from the base options and lays the overriding options on top of them
    public static OptionsBundle mergeConfigs(Config overrides, Config base) {
        if (overrides == null && base == null) {
            // With both sets null, the shared empty set is returned.
            return OptionsBundle.emptyBundle();
        }
        MutableOptionsBundle merged = base != null ? MutableOptionsBundle.from(base) : MutableOptionsBundle.create();
        if (overrides != null) {
            for (Config.Option option : overrides.listOptions()) {
                // Each override is inserted with its own priority, not the base's.
                merged.insertOption(option, overrides.getOptionPriority(option), overrides.retrieveOption(option));
            }
        }
        return OptionsBundle.from(merged);
    }
}
