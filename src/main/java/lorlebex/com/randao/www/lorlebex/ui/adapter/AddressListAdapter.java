/*
 * Binds address records into RecyclerView rows, each showing name, phone, one joined address line
 * and a default marker, and passes row taps to callbacks set by the caller. The three listener
 * setters must be called before rows are tapped, because each click handler calls its listener
 * directly. Editing goes around the callbacks: the edit control turns the record into JSON with
 * Gson and opens AddAddressActivity with it. add either appends to or replaces the backing list
 * and then redraws every row.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.AddAddressActivity;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {


    private Context mContext;
    /**
     * The constructor swaps this initial list for the caller's list, so both share the same list
     * until add is called with state true.
     */
    private List<AddressListResponse> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    private OnIsDefaultOnClickListener onIsDefaultOnClickListener;

    public AddressListAdapter(Context mContext2, List<AddressListResponse> list2) {
        mContext = mContext2;
        list = list2;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnDelClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public void setOnIsDefaultClickListener(OnIsDefaultOnClickListener onIsDefaultOnClickListener) {
        this.onIsDefaultOnClickListener = onIsDefaultOnClickListener;
    }

    /**
     * Appends list2 to the rows, or, when state is true, first puts in a fresh empty list so only
     * list2 remains. For example, 3 rows plus 2 new ones gives 5 rows, or 2 rows when state is
     * true. After the swap, the caller's original list is no longer changed by this adapter.
     */
    public void add(List<AddressListResponse> list2, boolean state) {
        if (state) {
            list = new ArrayList<>();
        }
        list.addAll(list2);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent for layout params without attaching, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The record is captured as final, so every click handler set below acts on the item bound
        // to this row at bind time.
        final AddressListResponse addressListResponse = list.get(i);
        viewHolder.name.setText(addressListResponse.getName());
        viewHolder.phone.setText(addressListResponse.getTel());
        // Province, city, county and street are joined with no separator into one line.
        viewHolder.address.setText(addressListResponse.getProvince() + addressListResponse.getCity() + addressListResponse.getCounty() + addressListResponse.getAddress());

        // An isDefault value of 1 marks the default address. Any other value clears the check box
        // and hides the default label; both branches run because rows are reused.
        viewHolder.check.setChecked(addressListResponse.getIsDefault() == 1);
        if (addressListResponse.getIsDefault() == 1) {
            viewHolder.tv_default.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_default.setVisibility(View.GONE);
        }
        viewHolder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelOnClickListener.onDelClick(addressListResponse);
            }
        });

        viewHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole record goes to the edit screen as JSON under "data", along with its id
                // and a fixed title, so that screen can fill in the form.
                String json = new Gson().toJson(addressListResponse);
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("id", addressListResponse.getId());
                intent.putExtra("data", json);
                intent.putExtra("title", "编辑收货地址");
                mContext.startActivity(intent);
            }
        });

        // A tap anywhere on the row reports the record as chosen.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(addressListResponse);
            }
        });
        viewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this listener runs, the CheckBox has already toggled, so isChecked gives
                // the state the user just asked for, not the one bound from the record.
                onIsDefaultOnClickListener.onIsDefaultClick(addressListResponse,viewHolder.check.isChecked()?true:false);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once by id when the row is created so that binding does not
     * search again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView address,tv_default;
        CheckBox check;
        View view;
        LinearLayout del;
        LinearLayout update;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            name = itemView.findViewById(R.id.adapter_address_list_item_name);
            phone = itemView.findViewById(R.id.adapter_address_list_item_phone);
            address = itemView.findViewById(R.id.adapter_address_list_item_address);
            check = itemView.findViewById(R.id.adapter_address_list_item_check);
            update = itemView.findViewById(R.id.adapter_address_list_item_update);
            del = itemView.findViewById(R.id.adapter_address_list_item_del);
            tv_default = itemView.findViewById(R.id.tv_default);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(AddressListResponse addressListResponse);
    }
    public interface OnDelOnClickListener {
        void onDelClick(AddressListResponse addressListResponse);
    }
    public interface OnIsDefaultOnClickListener {
        void onIsDefaultClick(AddressListResponse addressListResponse,boolean isDefault);
    }

}
