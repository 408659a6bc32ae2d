/*
 * Holds a city id and a list of integer ids, and makes them Parcelable. writeToParcel writes
 * cityId first and the list second, and the Parcel constructor reads them back in that same order,
 * so the two must always change together. CREATOR is the hook Android uses to rebuild instances
 * and arrays from a Parcel.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FastAddResponse implements Parcelable{

    //城市id
    private int cityId;

    //国家页面集合id
    private List<Integer> carIdList;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<Integer> getCarIdList() {
        return carIdList;
    }

    public void setCarIdList(List<Integer> carIdList) {
        this.carIdList = carIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityId);
        dest.writeList(carIdList);
    }

    public FastAddResponse(){}

    protected FastAddResponse(Parcel in) {
        cityId = in.readInt();
        // A fresh list is created because readList fills an existing list. The Integer class
        // loader is what lets the boxed values be resolved.
        carIdList = new ArrayList<>();
        in.readList(carIdList, Integer.class.getClassLoader());
    }

    public static final Creator<FastAddResponse> CREATOR = new Creator<FastAddResponse>() {
        @Override
        public FastAddResponse createFromParcel(Parcel in) {
            return new FastAddResponse(in);
        }

        @Override
        public FastAddResponse[] newArray(int size) {
            return new FastAddResponse[size];
        }
    };

}
