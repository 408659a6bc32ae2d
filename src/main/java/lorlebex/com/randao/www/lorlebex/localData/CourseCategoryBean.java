/*
 * Holds a list of course category responses and makes it parcelable so it can be passed between
 * Android components. writeToParcel writes the list with writeList; CREATOR calls the Parcel
 * constructor, which reads that list back, so the write and the read must stay in step.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;

/**
 * @function 课程分类
 */
public class CourseCategoryBean  implements Parcelable {


    private List<CategoryAllResponse> categoryAllResponceList;

    public List<CategoryAllResponse> getCategoryAllResponceList() {
        return categoryAllResponceList;
    }

    public void setCategoryAllResponceList(List<CategoryAllResponse> categoryAllResponceList) {
        this.categoryAllResponceList = categoryAllResponceList;
    }

    public CourseCategoryBean() {
    }

    protected CourseCategoryBean(Parcel in) {
        categoryAllResponceList = new ArrayList<>();
        // Fills a new ArrayList from the parcel in the order writeToParcel wrote it, so the
        // rebuilt bean always holds a list object instead of null.
        in.readList(categoryAllResponceList, GoodsCategoryAllResponce.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel defers to the Parcel constructor and newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CourseCategoryBean> CREATOR = new Creator<CourseCategoryBean>() {
        @Override
        public CourseCategoryBean createFromParcel(Parcel in) {
            return new CourseCategoryBean(in);
        }

        @Override
        public CourseCategoryBean[] newArray(int size) {
            return new CourseCategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as the sole parcel content; adding a field means writing it here and
        // reading it in the Parcel constructor in the same order.
        dest.writeList(this.categoryAllResponceList);
    }
}
