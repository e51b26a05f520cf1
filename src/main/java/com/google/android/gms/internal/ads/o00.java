/*
 * Rebuilds an n00 from a safe-parcel. It reads field headers until the end position that
 * validateObjectHeader returned, keeping one string and one int. ensureAtEnd then checks that the
 * parcel stopped exactly at that end.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o00 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. A field
            // that never appears leaves text null and number 0.
            char fieldId = (char) header;
            // Field 2 holds the string, field 3 the int; other fields are skipped.
            if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new n00(text, number);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new n00[size];
    }
}
