package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcel;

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
        assertEquals(Arrays.asList("task.load", "label.ttc", "task.wait", "task.load s.", "label.ttc s.",
            "task.load f.", "label.ttc f.", "task.other s.", "task.early f."), tracker.events);
    }

    /** Writes a header (the id, and the size of what write adds), then what write adds. */
    static void field(Parcel parcel, int id, Consumer<Parcel> write) {
        int header = parcel.dataPosition();
        parcel.writeInt(0);
        write.accept(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(id | (end - header - 4) << 16);
        parcel.setDataPosition(end);
    }

    static n00 read(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        field(parcel, 1, fields);
        parcel.setDataPosition(0);
        return (n00) new o00().createFromParcel(parcel);
    }

    @Test
    public void o00ReadsTheTextAndNumberFieldsAndSkipsOthers() {
        n00 read = read(p -> {
            field(p, 3, q -> q.writeInt(42));
            field(p, 7, q -> q.writeString("skipped"));
            field(p, 2, q -> q.writeString("frame"));
        });
        assertEquals("frame", read.a);
        assertEquals(42, read.b);

        read = read(p -> field(p, 3, q -> q.writeInt(5)));
        assertNull(read.a);
        assertEquals(5, read.b);
        assertEquals(3, new o00().newArray(3).length);
    }

    @Test
    public void o00RejectsFieldsThatDoNotEndWhereTheHeaderSays() {
        Parcel parcel = Parcel.obtain();
        field(parcel, 1, p -> field(p, 3, q -> q.writeInt(42)));
        parcel.setDataPosition(0);
        parcel.writeInt(1 | 4 << 16);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new o00().createFromParcel(parcel));
    }

    @Test
    public void oo0BuildsWhatEachRecipeIsGiven() {
        gb0 module = new gb0();
        pl0 listener = new pl0();
        ho0 handler = new ho0();
        sk0 settings = new sk0();
        hg0 built = (hg0) new oo0(new bi2(new q90()), new cj0(module), new wl0(listener), new jo0(handler), new ne0(settings)).c();
        assertSame(module, built.a.a);
        assertSame(listener, built.b);
        assertSame(handler, built.c);
        assertSame(settings, built.e.a);

        Context context = RuntimeEnvironment.getApplication();
        g40 info = new g40();
        ii1 config = new ii1();
        ui1 state = new ui1();
        pm0 made = (pm0) new oo0(new ue0(), new bi2(context), new fa0(info), new qg0(config), new bj0(state)).c();
        assertSame(context, made.a.a);
        assertSame(info, made.a.b);
        assertSame(config, made.a.c);
        assertSame(state, made.a.d);
        assertSame(n40.f, made.b);
    }
}
