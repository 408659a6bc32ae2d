/*
 * Lists collected courses with title, brief, learner count, teacher and cover, and in edit mode
 * adds a check box to each row for picking several rows. Checked state lives in map, keyed by
 * adapter position. setData copies the current rows into mData and resets every flag to false, and
 * setIsEdit calls it, so switching edit mode always clears the selection. Each toggle or selectAll
 * rebuilds checkeddata from map and mData and hands it to the CheckListener, which must be set
 * before any selection happens.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCollectListResponse;

public class CourseCollectAdapter
        extends BaseQuickAdapter<CourseCollectListResponse.RowsBean, BaseViewHolder> {
    /**
     * Copy of the rows taken by setData; the positions in map index into this list.
     */
    private List<CourseCollectListResponse.RowsBean> mData = new ArrayList<>();


    private CheckListener listener;
    private boolean isEdit = false;
    private int checkedPosition = -1;
    /**
     * Maps row position to checked flag, with one entry per row after setData.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private List<CourseCollectListResponse.RowsBean> checkeddata = new ArrayList<>();

    public CourseCollectAdapter(@Nullable List<CourseCollectListResponse.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_had_course_collect_item, data);
        this.isEdit = isEdit;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCollectListResponse.RowsBean bean) {
        CheckBox cb = helper.getView(R.id.iv_select);

        if (isEdit) {
            cb.setVisibility(View.VISIBLE);
            // While map has no flags, that is before setData has run on the current rows, an
            // edit-mode row returns here before its text and cover are bound.
            if (map.size() == 0) {
                return;
            }
            // The position is fixed at bind time, so the click toggles the flag of the row as it
            // was when bound.
            final int position = helper.getAdapterPosition();
            cb.setChecked(map.get(position));//设置状态
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.put(position, !map.get(position));//点击后的状态放入集合
                    setCheckData();//刷新选择的数据;
                }
            });
        } else {
            cb.setVisibility(View.GONE);
        }

        // An empty or null name or brief is shown as an empty string.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName())
                .setText(R.id.tv_course_desc, TextUtils.isEmpty(bean.getBrief()) ? "" : bean.getBrief())
                .setText(R.id.tv_count, "课程学习人数：" + bean.getStudyCount())
                .setText(R.id.tv_teacher_name, "主讲人: " + bean.getTeacherName());
        ImageView ivCourse = helper.getView(R.id.iv_course);
        Glide.with(mContext).load(bean.getCoverUrl())
                .into(ivCourse);
    }

    /**
     * 是否向编辑状态
     */
    public void setIsEdit(boolean is) {
        isEdit = is;
        setData();
        notifyDataSetChanged();
    }


    /**
     * 填充数据
     */
    public CourseCollectAdapter setData() {
        // Clearing first means repeated calls give the same result instead of doubled rows and
        // flags.
        mData.clear();
        map.clear();
        List<CourseCollectListResponse.RowsBean> data = getData();
        if (data == null || data.size() <= 0) {
            return this;
        }
        mData.addAll(data);
        for (int i = 0; i < mData.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * 设置选择的数据
     */
    private void setCheckData() {
        // Rebuilds the selection from scratch on each change, so its order follows the map's key
        // iteration, not the order of clicks.
        checkeddata.clear();
        Set<Integer> ints = map.keySet();
        for (Integer anInt : ints) {
            if (map.get(anInt)) {
                checkeddata.add(mData.get(anInt));
            }
        }
        listener.getData(checkeddata);//监听回调
    }

    public interface CheckListener {
        void getData(List<CourseCollectListResponse.RowsBean> data);
    }


    /***
     * 全选
     */
    public void selectAll() {
        //获取map的entry对象
        Set<Map.Entry<Integer, Boolean>> enset = map.entrySet();
        //有未选中项时全选，否则全部取消
        boolean isall = false;
        // Checks whether any row is unchecked. If so every row becomes checked, otherwise every
        // row becomes unchecked. For example, flags false,true,true become all true, and
        // true,true,true become all false. An empty map has nothing to change.
        Iterator<Map.Entry<Integer, Boolean>> iterator = enset.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().getValue()) {
                isall = true;
                break;

            }
        }
        for (Map.Entry<Integer, Boolean> en : enset) {
            en.setValue(isall);
        }

        notifyDataSetChanged();
        //刷新选中数据
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


}
