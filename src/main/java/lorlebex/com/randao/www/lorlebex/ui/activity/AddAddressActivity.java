/*
 * Fills the address form from an intent extra when editing, then on save sends the trimmed fields
 * and the default flag to the presenter and closes on a 200 status. The id field decides add
 * versus edit: it stays -1 unless an address came in.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.address.AddressPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.address.AddressView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 添加/编辑收货地址. Opened from AddressListActivity ("source" 1, "title") to add, and from AddressListAdapter
 * ("id", "data" = the address as JSON, "title") to edit. Saving goes through AddressPresenter.addressAdd
 * (with the id when editing); the server refuses a missing field and its message is shown.
 */
public class AddAddressActivity extends MyBaseActivity<AddressPresenter> implements AddressView, View.OnClickListener {
    private EditText name, tel, province, city, county, address;
    private CheckBox isDefault;
    /**
     * -1 marks a new address and goes as-is to addressAdd; initView replaces it only when data
     * parses to an address.
     */
    private Integer id = -1;

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.activity_add_address_title)).setText(getIntent().getStringExtra("title"));
        name = findViewById(R.id.activity_add_address_name);
        tel = findViewById(R.id.activity_add_address_tel);
        province = findViewById(R.id.activity_add_address_province);
        city = findViewById(R.id.activity_add_address_city);
        county = findViewById(R.id.activity_add_address_county);
        address = findViewById(R.id.activity_add_address_address);
        isDefault = findViewById(R.id.activity_add_address_default);
        // Gson returns null for a null string, so with no "data" extra the form stays empty and id
        // stays -1.
        AddressListResponse data = new Gson().fromJson(getIntent().getStringExtra("data"), AddressListResponse.class);
        if (data != null) {
            // The "id" extra wins when present, otherwise the id inside the JSON is used; for
            // example, data with id 7 and no extra gives id 7.
            id = getIntent().getIntExtra("id", data.getId());
            name.setText(data.getName());
            tel.setText(data.getTel());
            province.setText(data.getProvince());
            city.setText(data.getCity());
            county.setText(data.getCounty());
            address.setText(data.getAddress());
            // Only exactly 1 checks the box; any other value leaves it unchecked.
            isDefault.setChecked(data.getIsDefault() == 1);
        }
        findViewById(R.id.activity_add_address_back).setOnClickListener(this);
        findViewById(R.id.activity_add_address_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_add_address_back) {
            finishActivity();
        } else if (!NoDoubleClickUtils.isDoubleClick()) {
            // Fields are sent trimmed but not validated, and the checkbox becomes 1 or 0; a
            // missing field is left for the server to refuse.
            presenter.addressAdd(user.getToken(), id, text(name), text(province), text(city), text(county), text(address),
                    text(tel), isDefault.isChecked() ? 1 : 0);
        }
    }

    /**
     * Trims spaces, so a field holding only spaces is sent as an empty string.
     */
    private static String text(EditText e) {
        return e.getText().toString().trim();
    }

    @Override
    public void addressAdd(BaseResponse response) {
        // Only status 200 closes the screen; any other status keeps the form filled and shows the
        // server's msg.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "保存成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * AddressView requires these two callbacks; this screen only calls addressAdd, so both stay
     * empty.
     */
    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> response) {
    }

    @Override
    public void addressDel(BaseResponse response) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_add_address;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
