package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;
import lorlebex.com.randao.www.lorlebex.ui.adapter.JuBaoAdapter;

/**
 * The report sheet: the report reasons (type 1 to 5) under a title (the default one when the given
 * title is empty). A tapped reason goes to ComitClick with its position and the list, and the
 * listener closes the sheet; cancel closes it and tells CancelClick.
 */
public class JuBaoDialogPopup extends BottomPopup {
    private static final String[] REASONS = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "其他"};

    public JuBaoDialogPopup(Context context, String title, final CancelClick cancelClick, final ComitClick comitClick) {
        super(context, R.layout.popup_jubao);
        if (!TextUtils.isEmpty(title)) ((TextView) findViewById(R.id.tv_title)).setText(title);
        final List<JuBaoData> list = new ArrayList<>();
        for (int i = 0; i < REASONS.length; i++) list.add(new JuBaoData(i + 1, REASONS[i]));
        RecyclerView rvJubao = findViewById(R.id.rv_jubao);
        rvJubao.setLayoutManager(new LinearLayoutManager(context));
        JuBaoAdapter adapter = new JuBaoAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                comitClick.onJuBaoClick(JuBaoDialogPopup.this, position, list);
            }
        });
        rvJubao.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cancelClick.onCancelClick(JuBaoDialogPopup.this);
            }
        });
    }

    public interface CancelClick {
        void onCancelClick(JuBaoDialogPopup popup);
    }

    public interface ComitClick {
        void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list);
    }
}
