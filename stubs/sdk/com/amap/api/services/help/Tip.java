// Stand-in for the Amap input tips: one completion, passed between screens as a Parcelable.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private final String name, address, district;
    private final LatLonPoint point;

    Tip(String name, String address, String district, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Never null in this stub, as each tip comes from a place; the SDK gives null for tips that
     * are only words to search.
     */
    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(district);
        dest.writeDouble(point.getLatitude());
        dest.writeDouble(point.getLongitude());
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in.readString(), in.readString(), in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()));
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
