/*
 * Drives the store manager screens under Robolectric. Each test registers its own mobile, signs
 * in, starts the app and opens the manager from Home. It then fills the apply or supplement form
 * through its widgets and checks both the on-screen counts and the records the server holds.
 * Review happens through server.reviewStore between screen visits. After that, a new manager is
 * opened or a status list is entered so the new statuses are loaded. startAs sets the main field,
 * which openManager reads, so startAs must run before openManager in each test.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The store manager from Home, applications by status, applying / modifying, and the supplement. */
public class StoreManagerTest extends AppTestBase {

    /**
     * Null until startAs runs; openManager opens from this screen, both at the start and when a
     * test reopens the overview.
     */
    private MainActivity main;

    /**
     * The settle call makes counts such as tvReviewNum readable right away, because the dialogs
     * shown while loading are gone by then.
     */
    private StoreManagerActivity openManager() {
        StoreManagerActivity manager = openFromHome(main, "门店管理", StoreManagerActivity.class);
        settle();
        return manager;
    }

    /** Waits until the requests' progress dialogs are gone (the answers are in). */
    private static void settle() {
        // Done as soon as every dialog shown so far has closed; a dialog that has not appeared yet
        // is not waited for.
        waitUntil("the answers", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private StoreManagerActivity startAs(String mobile) {
        // A fresh mobile per test makes the counts start at zero, as the first test checks with
        // tvReviewNum "0".
        registerAccount(mobile);
        signIn(mobile, SEED_PASSWORD);
        main = (MainActivity) startApp();
        return openManager();
    }

    /** Taps the entry or button that shows this text. */
    private static void tapText(View root, String label) {
        // Gathers every TextView under root and takes the first whose whole text equals label;
        // with no match it fails with AssertionError.
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        View v = texts.stream().filter(t -> label.equals(t.getText().toString())).findFirst().orElseThrow(AssertionError::new);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /**
     * Depth-first walk that adds a view before its children, so the results follow layout order; a
     * matching ViewGroup is both added and searched.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** The hours picker: the wheels of the dialog it shows, then 确定. */
    private static void pickTime(TextView field, int hour, int minute) {
        click(field);
        // The latest shown dialog is taken as the picker, so no other dialog may open between the
        // click and this read.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The first NumberPicker found is taken as hours and the second as minutes. For example,
        // (21, 30) makes tvEndTime read 21:30, as the modify check later expects.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        tapText(picker.getWindow().getDecorView(), "确定");
    }

    /** The store type list (CommListDialog): its rows show the type names through the pinned numeric id. */
    private static void chooseType(AddStoreActivity form, int position, String name) {
        // Earlier loading dialogs must be gone before the type list is opened and looked up.
        settle();
        click(form.tvShopType);
        RecyclerView types = dialogWith(R.id.rvType).findViewById(R.id.rvType);
        // Rows bind after the dialog shows, so this waits until a holder exists at the position
        // before reading it.
        waitUntil("type rows", () -> types.findViewHolderForAdapterPosition(position) != null);
        View row = types.findViewHolderForAdapterPosition(position).itemView;
        // Positions used by these tests: 0 便利店, 1 烟酒店, 2 品牌体验店. Picking a row also writes its name
        // into tvShopType.
        assertEquals(name, text(row, 2131231673));
        click(row);
        assertEquals(name, form.tvShopType.getText().toString());
    }

    private static void submit(Activity form, String expectedToast) {
        // The forms report one failing field per tap, so tests call submit again after each fix
        // and expect the next toast.
        click(form.findViewById(R.id.tvCommit));
        waitForToast(expectedToast);
    }

    /**
     * Fills a valid application (09:00 to 21:30, type at position 0) and submits it. The form
     * closes itself, and the manager's counts update later.
     */
    private void apply(StoreManagerActivity manager, String name, String area) {
        click(manager.findViewById(R.id.llAddStore));
        AddStoreActivity form = next(manager, AddStoreActivity.class);
        type(form.etName, name);
        type(form.etPhone, "13600001111");
        pickTime(form.tvStartTime, 9, 0);
        pickTime(form.tvEndTime, 21, 30);
        type(form.etArea, area);
        type(form.etAddress, "北京市" + name + "1号");
        chooseType(form, 0, "便利店");
        submit(form, "提交成功");
    }

    /**
     * Searches only the rows now attached to the RecyclerView, matching them by their tvStep1Name
     * text.
     */
    private static View recordRow(StoreCommitRecordActivity list, String name) {
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            if (name.equals(text(row, R.id.tvStep1Name))) return row;
        }
        throw new AssertionError("no record " + name);
    }

    private JSONObject store(String mobile, String name) {
        // Fails with NoSuchElementException when no stored store has the name; if several match,
        // the first record is used.
        return server.recordsOf(mobile, "stores").stream().filter(s -> s.getString("name").equals(name)).findFirst().get();
    }

    @Test
    public void applyForStoresFromHomeWithTheFormsChecks() {
        StoreManagerActivity manager = startAs("13700000001");
        assertEquals("0", text(manager, R.id.tvReviewNum));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, manager.findViewById(R.id.contentView).getVisibility());

        click(manager.findViewById(R.id.llAddStore));
        AddStoreActivity form = next(manager, AddStoreActivity.class);
        assertEquals("申请店铺", text(form, R.id.ab_title));
        // The toasts show the check order: name, phone, start, end, time range, area, address,
        // type, and finally the phone format.
        submit(form, "请输入店铺名称");
        type(form.etName, "望京店");
        submit(form, "请输入联系方式");
        // A seven-digit phone passes the empty check and is only refused at the very end, after a
        // type is chosen.
        type(form.etPhone, "1360000");
        submit(form, "请选择开始营业时间");
        pickTime(form.tvStartTime, 21, 0);
        assertEquals("21:00", form.tvStartTime.getText().toString());
        submit(form, "请选择结束营业时间");
        pickTime(form.tvEndTime, 9, 0);
        // 21:00 to 09:00 is refused as a range; moving the start to 08:30 lets it through.
        submit(form, "请选择正确的营业时间");
        pickTime(form.tvStartTime, 8, 30);
        submit(form, "请输入店铺面积");
        type(form.etArea, "80");
        submit(form, "请输入店铺地址");
        type(form.etAddress, "北京市朝阳区望京街1号");
        submit(form, "请选择店铺类型");
        chooseType(form, 2, "品牌体验店");
        // Type position 2 shows the store service section, here with two entries.
        assertEquals(View.VISIBLE, form.llStoreService.getVisibility());
        assertEquals(2, form.rvStoreService.getAdapter().getItemCount());
        submit(form, "请输入正确的手机号码");
        type(form.etPhone, "13600001111");
        submit(form, "提交成功");
        assertTrue(form.isFinishing());
        JSONObject store = server.recordsOf("13700000001", "stores").get(0);
        // Stored as start-end, so the moved start gives 08:30-09:00. Position 2 is stored as
        // typeCode 03, and status 01 marks it under review.
        assertEquals("08:30-09:00", store.getString("businessHours"));
        assertEquals("03", store.getString("typeCode"));
        assertEquals("01", store.getString("status"));
        // The counter updates on the open manager without reopening it.
        waitUntil("one under review", () -> "1".equals(text(manager, R.id.tvReviewNum)));

        apply(manager, "国贸店", "120");
        waitUntil("two under review", () -> "2".equals(text(manager, R.id.tvReviewNum)));
        assertEquals(2, server.recordsOf("13700000001", "stores").size());
    }

    @Test
    public void reviewedApplicationsShowUnderTheirStatusAndARejectedOneIsModified() {
        StoreManagerActivity manager = startAs("13700000002");
        apply(manager, "中关村店", "60");
        apply(manager, "五道口店", "70");
        apply(manager, "西单店", "90");
        // One is approved, one is rejected with a reason and the third is left under review, so
        // each status count below is 1.
        server.reviewStore(store("13700000002", "中关村店").getString("id"), true, null);
        server.reviewStore(store("13700000002", "五道口店").getString("id"), false, "营业时间与实际不符");
        // The old manager is finished and a new one is opened, so the counts are loaded again.
        manager.finish();
        StoreManagerActivity overview = openManager();
        assertEquals("1", text(overview, R.id.tvPassedNum));
        assertEquals("1", text(overview, R.id.tvReviewNum));
        assertEquals("1", text(overview, R.id.tvRejectedNum));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.contentView).getVisibility());
        RecyclerView stores = overview.findViewById(R.id.recyclerView);
        // The overview list holds approved stores only: one item, though three were applied.
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("中关村店", text(stores.getChildAt(0), R.id.tvName));
        click(overview.findViewById(R.id.llAddStore2));
        next(overview, AddStoreActivity.class).finish();

        click(overview.findViewById(R.id.tvPassed));
        StoreCommitRecordActivity passed = next(overview, StoreCommitRecordActivity.class);
        assertEquals("已通过", text(passed, R.id.ab_title));
        waitUntil("the approved record", () -> passed.recyclerView.getChildCount() == 1);
        View record = passed.recyclerView.getChildAt(0);
        assertEquals("中关村店", text(record, R.id.tvStep1Name));
        assertEquals(View.VISIBLE, record.findViewById(R.id.tvStep2SupplyInfo).getVisibility());

        // The review number itself opens the under-review list.
        click(overview.findViewById(R.id.tvReviewNum));
        StoreCommitRecordActivity reviewing = next(overview, StoreCommitRecordActivity.class);
        assertEquals("审核中", text(reviewing, R.id.ab_title));
        waitUntil("the record under review", () -> reviewing.recyclerView.getChildCount() == 1);
        // A record under review offers no tvStep1LookInfo action, unlike the rejected one below.
        assertEquals(View.GONE, reviewing.recyclerView.getChildAt(0).findViewById(R.id.tvStep1LookInfo).getVisibility());

        click(overview.findViewById(R.id.tvRejected));
        StoreCommitRecordActivity rejected = next(overview, StoreCommitRecordActivity.class);
        waitUntil("the rejected record", () -> rejected.recyclerView.getChildCount() == 1);
        View back = rejected.recyclerView.getChildAt(0);
        assertEquals("驳回原因：营业时间与实际不符", text(back, R.id.tvStep1Tips));

        // Modify: the form comes back filled; the type is picked again and the store goes back to review.
        click(back.findViewById(R.id.tvStep1LookInfo));
        AddStoreActivity modify = next(rejected, AddStoreActivity.class);
        // The form is refilled from the stored record later, so the name is waited for before
        // anything is changed.
        waitUntil("the stored form", () -> "五道口店".equals(modify.etName.getText().toString()));
        assertEquals("21:30", modify.tvEndTime.getText().toString());
        pickTime(modify.tvStartTime, 9, 30);
        type(modify.etArea, "75");
        // The refilled form does not keep the type, so submit stops at the type check until one is
        // picked again.
        submit(modify, "请选择店铺类型");
        chooseType(modify, 1, "烟酒店");
        submit(modify, "提交成功");
        assertTrue(rejected.isFinishing());
        JSONObject store = store("13700000002", "五道口店");
        assertEquals("01", store.getString("status"));
        assertEquals("75", store.getString("area"));
        // Only the start changed, so 09:30-21:30; position 1 is stored as typeCode 02, and the
        // rejected count drops to 0.
        assertEquals("09:30-21:30", store.getString("businessHours"));
        assertEquals("02", store.getString("typeCode"));
        waitUntil("two under review", () -> "2".equals(text(overview, R.id.tvReviewNum)));
        assertEquals("0", text(overview, R.id.tvRejectedNum));
    }

    @Test
    public void anApprovedStoreTakesItsSupplementAndARejectedSupplementIsModified() {
        String me = "13700000003";
        StoreManagerActivity manager = startAs(me);
        apply(manager, "三里屯店", "100");
        apply(manager, "双井店", "50");
        // Both stores are approved, so the approved list holds two records.
        server.reviewStore(store(me, "三里屯店").getString("id"), true, null);
        server.reviewStore(store(me, "双井店").getString("id"), true, null);
        manager.finish();
        StoreManagerActivity overview = openManager();
        click(overview.findViewById(R.id.tvPassedNum));
        StoreCommitRecordActivity passed = next(overview, StoreCommitRecordActivity.class);
        waitUntil("two approved records", () -> passed.recyclerView.getChildCount() == 2);
        // tvStep2SupplyInfo on an approved record opens the supplement form for that store.
        click(recordRow(passed, "三里屯店").findViewById(R.id.tvStep2SupplyInfo));
        SupplementInfoActivity supply = next(passed, SupplementInfoActivity.class);
        assertEquals("补充资料", text(supply, R.id.ab_title));

        // Supplement checks run in order: legal person's name, phone, the five pictures, and
        // finally the phone format.
        submit(supply, "请输入法人姓名");
        type(supply.etLawyerName, "赵磊");
        submit(supply, "请输入法人联系方式");
        type(supply.etLawyerPhone, "1390000");
        submit(supply, "请上传营业执照");
        // Each picture must be uploaded before the next check passes; the first upload also checks
        // the success toast.
        assertEquals("图片上传成功", pickPicture(supply, supply.llBusinessLicense, 0x113355));
        submit(supply, "请上传法人身份证头像面照");
        pickPicture(supply, supply.llIdCardFront, 0x335511);
        submit(supply, "请上传法人身份证国徽面照");
        pickPicture(supply, supply.llIdCardBack, 0x551133);
        submit(supply, "请上传门头照");
        pickPicture(supply, supply.llShopDoor, 0x775533);
        submit(supply, "请上传店铺内照片");
        pickPicture(supply, supply.llShopIn, 0x337755);
        submit(supply, "请输入正确的手机号码");
        type(supply.etLawyerPhone, "13900002222");
        submit(supply, "提交成功，请等待审核");
        // Success finishes the approved list that opened the form.
        assertTrue(passed.isFinishing());
        JSONObject store = store(me, "三里屯店");
        // Status 04 after supplementing, so the overview then counts the store under review and no
        // longer as approved.
        assertEquals("04", store.getString("status"));
        assertEquals("赵磊", store.getString("lawyer"));
        for (String pic : new String[]{"licencePic", "idcardHeadPic", "idcardNationalPic", "doorPic", "storePic"}) {
            // Each of the five stored picture paths starts with 8/.
            assertTrue(pic, store.getString(pic).startsWith("8/"));
        }
        waitUntil("one approved, one under review", () -> "1".equals(text(overview, R.id.tvPassedNum))
                && "1".equals(text(overview, R.id.tvReviewNum)));

        // Rejecting the supplement puts its reason on the step 2 part of the row.
        server.reviewStore(store.getString("id"), false, "门头照不清晰");
        click(overview.findViewById(R.id.tvRejectedNum));
        StoreCommitRecordActivity rejected = next(overview, StoreCommitRecordActivity.class);
        waitUntil("the rejected supplement", () -> rejected.recyclerView.getChildCount() == 1);
        View row = recordRow(rejected, "三里屯店");
        assertEquals("驳回原因：门头照不清晰", text(row, R.id.tvStep2Tips));
        click(row.findViewById(R.id.tvStep2LookInfo));
        SupplementInfoActivity modify = next(rejected, SupplementInfoActivity.class);
        waitUntil("the stored supplement", () -> "赵磊".equals(modify.etLawyerName.getText().toString()));
        // Only the door photo is replaced: doorPic changes, while storePic keeps its earlier
        // value.
        pickPicture(modify, modify.llShopDoor, 0x997755);
        submit(modify, "提交成功，请等待审核");
        JSONObject again = store(me, "三里屯店");
        assertEquals("04", again.getString("status"));
        assertTrue(!again.getString("doorPic").equals(store.getString("doorPic")));
        assertEquals(store.getString("storePic"), again.getString("storePic"));

        // After approval, both stores show in the approved list, with the area line on the step 2
        // part.
        server.reviewStore(store.getString("id"), true, null);
        click(overview.findViewById(R.id.tvPassed));
        StoreCommitRecordActivity done = next(overview, StoreCommitRecordActivity.class);
        waitUntil("both approved", () -> done.recyclerView.getChildCount() == 2);
        assertEquals("店铺面积：100", text(recordRow(done, "三里屯店"), R.id.tvStep2Area));
    }
}
