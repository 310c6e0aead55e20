package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.robolectric.RuntimeEnvironment;

/** The stock screens' way in (Home grid → "产品管理") and their popup lists; stock comes from shipped orders. */
public abstract class StockTestBase extends AppTestBase {

    protected MySalesActivity openProductManagement() {
        return openFromHome("产品管理", MySalesActivity.class);
    }

    /** The list in the popup shown last. */
    protected static RecyclerView popupList() {
        // Only the popup shown last is searched, and its content must hold R.id.recyclerView.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
    }
}
