/*
 * Shows a bottom sheet listing saved addresses, lets the user pick one, and offers a button that
 * opens the add-address screen. The listener constructor inflates the layout, sizes the window to
 * full width and half the display height at the bottom, and then looks up the views. setAddresses
 * uses those views, so it runs after that setup. Picking a row leaves only that address checked,
 * refreshes the list, closes the dialog and reports the row index to the listener.
 */
package app.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.model.AddressBean;
import com.galtavik.hdzb.tabmine.ui.AddAddressActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddressDialog extends Dialog {

    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private AddressAdapter adapter;
    private TextView addAddressButton;
    private List<AddressBean> addresses;
    /**
     * May be null; a null check guards the selection callback.
     */
    private AddressSelectListener listener;

    public AddressDialog(@NonNull Context context , AddressSelectListener listener) {
        super(context, R.style.bottom_dialog);
        this.listener = listener;

        // Inflated with no parent, so the root's layout params are ignored; the window size is set
        // explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address, null);

        setContentView(view);

        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        // The height is half the default display height, truncated to int: a display 1920 px high
        // gives a 960 px window, and 1921 px gives 960 as well.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (defaultDisplay.getHeight() * 0.5));
        getWindow().setGravity(Gravity.BOTTOM);
        initViews(view, context);
    }

    private void initViews(View contentView, Context context) {
        // Tapping the area above the half-height window closes the dialog.
        setCanceledOnTouchOutside(true);
        recyclerView = contentView.findViewById(R.id.recyclerview);
        emptyView = contentView.findViewById(R.id.emptyView);
        addAddressButton = contentView.findViewById(R.id.tvAddAddress);
        addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("isShow", true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * A null or empty list shows the empty view, but the list still gets a new adapter. Each call
     * replaces the previous adapter rather than updating it.
     */
    public void setAddresses(List<AddressBean> addresses){
        if(addresses == null || addresses.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        adapter = new AddressAdapter(R.layout.item_dialog, addresses);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every check before setting the tapped one, so at most one address is
                // checked. With three addresses and a tap on row 2, items 0 and 1 end unchecked
                // and item 2 checked.
                for(AddressBean item : addresses){
                    item.isCheck = false;
                }
                addresses.get(position).isCheck = true;
                // Refreshes the check icons before closing, so the list is current if the dialog
                // is shown again.
                adapter.notifyDataSetChanged();
                dismiss();
                if(listener != null){
                    listener.onClick(position);
                }

            }
        });
    }

    /**
     * Receives the index into the list last passed to setAddresses.
     */
    public interface AddressSelectListener {
        void onClick(int position);
    }

    public AddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddressDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public AddressAdapter(int layoutResId, @Nullable List<AddressBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, AddressBean bean) {
            // Region and detailed address are joined with no separator; region "A" and detail "B"
            // show as "AB".
            holder.setText(R.id.tvName, bean.consignee)
                    .setText(R.id.tvPhone,bean.phone)
                    .setText(R.id.tvAddress, bean.region+bean.detailedAddress);
            // Both branches set an image because rows are recycled and may still carry the other
            // state.
            if(bean.isCheck){
                holder.setImageResource(R.id.ivStatue, R.mipmap.checkbox_selected);
            }else {
                holder.setImageResource(R.id.ivStatue, R.mipmap.checkbox_unselected);
            }
        }
    }

}
