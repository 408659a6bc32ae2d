/*
 * Holds a list of goods category responses and implements Parcelable so the list can travel
 * through Android parcels. writeToParcel writes the list with writeList, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads it back in the same order.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;

/**
 * @function 分类
 */
public class CategoryBean  implements Parcelable {


    private List<GoodsCategoryAllResponce> categoryAllResponceList;

    public List<GoodsCategoryAllResponce> getCategoryAllResponceList() {
        return categoryAllResponceList;
    }

    public void setCategoryAllResponceList(List<GoodsCategoryAllResponce> categoryAllResponceList) {
        this.categoryAllResponceList = categoryAllResponceList;
    }

    public CategoryBean() {
    }

    /**
     * Fills a new ArrayList rather than assigning one, so the rebuilt bean holds a list even if a
     * null list was written.
     */
    protected CategoryBean(Parcel in) {
        categoryAllResponceList = new ArrayList<>();
        in.readList(categoryAllResponceList, GoodsCategoryAllResponce.class.getClassLoader());
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only the list is written and it carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only parcel content, so any added field needs a matching read in the
        // Parcel constructor in the same position.
        dest.writeList(this.categoryAllResponceList);
    }
}
