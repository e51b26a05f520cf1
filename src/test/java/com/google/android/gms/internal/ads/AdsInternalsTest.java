/*
 * Tests three ads SDK classes against stub collaborators: l11 reporting task events to an ml1
 * tracker, o00 reading n00 objects from a parcel, and oo0 building an object from five providers.
 * Each expected result is read from the stubs' public fields or from the tracker's ordered event
 * list.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    @Test
    public void l11ReportsEachTaskAndTheLabelOfRegisteredOnes() {
        dl1 start = new dl1();
        dl1 finish = new dl1();
        ml1 tracker = new ml1();
        l11 listener = new l11(new HashSet<>(Arrays.asList(new k11(start, finish))), tracker);
        listener.b(start, "load");
        listener.b(finish, "wait");
        listener.h(finish, "load");
        listener.e(finish, "load", new IllegalStateException());
        listener.h(new dl1(), "other");
        listener.e(start, "early", null);
        listener.o("none");
        // b adds the bare name, h appends s. and e appends f.; label.ttc follows only b on the
        // pair's start task and h or e on its finish task, so b on finish and e on start add one
        // event each, and o adds none.
        assertEquals(Arrays.asList("task.load", "label.ttc", "task.wait", "task.load s.", "label.ttc s.",
            "task.load f.", "label.ttc f.", "task.other s.", "task.early f."), tracker.events);
    }

    /** An object as the ads SDK writes one: its header, then the fields that write adds. */
    static Parcel object(Consumer<Parcel> write) {
        Parcel parcel = Parcel.obtain();
        // The header holds a placeholder size; the returned position lets finishObjectHeader fill
        // in the real size once the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        write.accept(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so that createFromParcel reads from the header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void o00ReadsTheTextAndNumberFieldsAndSkipsOthers() {
        // Fields come out of id order, with an extra id 7; the asserts show that id 2 becomes the
        // text and id 3 the number, while id 7 is passed over.
        n00 read = (n00) new o00().createFromParcel(object(p -> {
            SafeParcelWriter.writeInt(p, 3, 42);
            SafeParcelWriter.writeString(p, 7, "skipped", false);
            SafeParcelWriter.writeString(p, 2, "frame", false);
        }));
        assertEquals("frame", read.a);
        assertEquals(42, read.b);

        // With no id 2 field the text stays null.
        read = (n00) new o00().createFromParcel(object(p -> SafeParcelWriter.writeInt(p, 3, 5)));
        assertNull(read.a);
        assertEquals(5, read.b);
        assertEquals(3, new o00().newArray(3).length);
    }

    @Test
    public void o00RejectsFieldsThatDoNotEndWhereTheHeaderSays() {
        Parcel parcel = object(p -> SafeParcelWriter.writeInt(p, 3, 42));
        // The object's size, after its header, now says 4 bytes where the field takes 8.
        parcel.setDataPosition(4);
        // The field then ends past where the size says the object ends, so createFromParcel must
        // throw rather than return an n00.
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new o00().createFromParcel(parcel));
    }

    @Test
    public void oo0BuildsWhatEachRecipeIsGiven() {
        gb0 module = new gb0();
        pl0 listener = new pl0();
        ho0 handler = new ho0();
        sk0 settings = new sk0();
        // With a bi2 holding a q90 first, c() gives an hg0 built from the gb0, pl0, ho0 and sk0
        // handed in, with the gb0 inside its wi0 and the sk0 inside its ag0.
        hg0 built = (hg0) new oo0(new bi2(new q90()), new cj0(module), new wl0(listener), new jo0(handler), new ne0(settings)).c();
        assertSame(module, built.a.a);
        assertSame(listener, built.b);
        assertSame(handler, built.c);
        assertSame(settings, built.e.a);

        Context context = RuntimeEnvironment.getApplication();
        g40 info = new g40();
        ii1 config = new ii1();
        ui1 state = new ui1();
        // With a ue0 first, c() gives a pm0 whose se0 holds the context, info, config and state
        // handed in, paired with the shared n40.f executor.
        pm0 made = (pm0) new oo0(new ue0(), new bi2(context), new fa0(info), new qg0(config), new bj0(state)).c();
        assertSame(context, made.a.a);
        assertSame(info, made.a.b);
        assertSame(config, made.a.c);
        assertSame(state, made.a.d);
        assertSame(n40.f, made.b);
    }
}
