/*
 * Lists report reasons from JuBaoData, showing each reason's content text with a divider below
 * every row except the last.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;

/**
 * Function:举报原因 适配器
 */

public class JuBaoAdapter extends BaseQuickAdapter<JuBaoData, BaseViewHolder> {

    public JuBaoAdapter(@Nullable List<JuBaoData> data) {
        super(R.layout.adapter_jubao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoData item) {
        View view=helper.getView(R.id.line);
        // Only the final position hides the divider, and the else branch turns it back on for
        // recycled holders.
        if (helper.getAdapterPosition()==getData().size()-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
       helper.setText(R.id.tv_jubao_content,item.getContent());
    }
}
