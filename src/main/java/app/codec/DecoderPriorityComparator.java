/*
 * Orders camera session output configurations by the class that owns each output's surface:
 * preview outputs first, codec or video-capture outputs last, and all others in between. It is
 * meant for sorting a list of outputs.
 */
package app.codec;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

import app.camera.session.SessionConfig;

public final class DecoderPriorityComparator implements Comparator {
    public final DecoderOwner owner;

    public DecoderPriorityComparator(DecoderOwner decoderOwner) {
        this.owner = decoderOwner;
    }

    // Lower values sort first: preview surfaces, then others, then codec/video surfaces.
    @Override
    public final int compare(Object obj, Object obj2) {
        SessionConfig.OutputConfig first = (SessionConfig.OutputConfig) obj;
        SessionConfig.OutputConfig second = (SessionConfig.OutputConfig) obj2;
        // Fails with NullPointerException when no owner was given; the owner is otherwise not
        // consulted.
        this.owner.getClass();
        Class cls = first.getSurface().containerClass;
        // Rank rules: Preview is 0, MediaCodec or VideoCapture is 2, and anything else is 1. For
        // example, Preview against VideoCapture gives 0 - 2 = -2, so the preview sorts first.
        // Equal ranks return 0, so a stable sort keeps their original order.
        int i = 2;
        if (cls != MediaCodec.class && cls != VideoCapture.class) {
            i = cls == Preview.class ? 0 : 1;
        }
        Class cls2 = second.getSurface().containerClass;
        int i2 = 2;
        if (cls2 != MediaCodec.class && cls2 != VideoCapture.class) {
            i2 = cls2 == Preview.class ? 0 : 1;
        }
        return i - i2;
    }
}
