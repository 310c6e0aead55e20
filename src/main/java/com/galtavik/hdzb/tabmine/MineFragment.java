/*
 * Shows the signed-in user's profile on the "mine" tab and routes taps on its rows to other
 * screens. Each onResume paints the cached session user at once through showUserInfo. At the same
 * time, loadSelfInfo fetches a fresh copy, saves it into UserSession and repaints when it arrives.
 * showUserInfo also stores that user in currentUser, which the avatar tap reads, and maps its
 * status string to the label's text and colors. Three rows go through checkRealNameAuth, which
 * reads the session user again and either allows navigation or shows a toast or dialog instead.
 */
package com.galtavik.hdzb.tabmine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.tabmine.bindbankcard.MyBankCardActivity;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.galtavik.hdzb.tabmine.ui.AboutUsActivity;
import com.galtavik.hdzb.tabmine.ui.AddressActivity;
import com.galtavik.hdzb.tabmine.ui.AddressBookActivity;
import com.galtavik.hdzb.tabmine.ui.BusinessCardActivity;
import com.galtavik.hdzb.tabmine.ui.FeedBackActivity;
import com.galtavik.hdzb.tabmine.ui.MyOrderActivity;
import com.galtavik.hdzb.tabmine.ui.NoviceTaskActivity;
import com.galtavik.hdzb.tabmine.ui.RealNameAuthActivity;
import com.galtavik.hdzb.tabmine.ui.SettingActivity;
import com.galtavik.hdzb.tabmine.ui.UserInfoMessageActivity;

import app.data.json.JsonUtils;
import app.core.UserSession;
import app.core.page.BaseReceiverFragment;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ImageLoader;
import app.tools.base.util.SharedPrefs;

public class MineFragment extends BaseReceiverFragment {
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvRealNameStatus)
    public ShapeTextView tvRealNameStatus;
    @BindView(R.id.ivRQCode)
    public ImageView ivRQCode;
    @BindView(R.id.ivArrow)
    public ImageView ivArrow;
    @BindView(R.id.clAvatar)
    public ConstraintLayout clAvatar;
    @BindView(R.id.tv)
    public ShapeTextView tv;
    @BindView(R.id.rlTask)
    public RelativeLayout rlTask;
    @BindView(R.id.llBusinessCard)
    public LinearLayout llBusinessCard;
    @BindView(R.id.llAddressBook)
    public LinearLayout llAddressBook;
    @BindView(R.id.llOrder)
    public LinearLayout llOrder;
    @BindView(R.id.llMyBankCard)
    public LinearLayout llMyBankCard;
    @BindView(R.id.llAddress)
    public LinearLayout llAddress;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.llFeedBack)
    public LinearLayout llFeedBack;
    @BindView(R.id.llAboutUs)
    public LinearLayout llAboutUs;
    @BindView(R.id.llSetting)
    public LinearLayout llSetting;

    /**
     * Snapshot of the session user taken by the last showUserInfo call. onClick reads its status
     * for the avatar row, so it relies on onResume having painted the view first.
     */
    private User currentUser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is an inherited field. Binding against it fills every @BindView field above
        // before any lifecycle method here touches them.
        rootView = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }





    @Override
    public void onResume() {
        super.onResume();

        // The request starts first but completes later. The following call therefore paints
        // whatever user the session already holds, and the response repaints over it.
        loadSelfInfo();
        showUserInfo();
    }

    private void loadSelfInfo() {
        // ProgressSubscriber gets the context and false. Only onNext is overridden, so errors fall
        // to that class's own handling.
        RequestClient.getInstance().getSelfInfo()
                .subscribe(new ProgressSubscriber<Object>(context, false) {
                    @Override
                    public void onNext(Object object) {
                        // Parses the response's string form into a User before saving it. The save
                        // must come before the repaint because showUserInfo reads from
                        // UserSession, not from this response.
                        UserSession.getInstance().saveUser(JsonUtils.parseObject(object.toString(), User.class));
                        // The request can outlive the fragment; a detached one is not repainted.
                        if (isAdded()) refreshUserInfo(MineFragment.this);
                    }
                });
    }

    /**
     * Static entry point that only delegates to showUserInfo on the given instance.
     */
    public static void refreshUserInfo(MineFragment mineFragment) {
        mineFragment.showUserInfo();
    }

    /**
     * Requires UserSession to hold a user, because every field of it below is dereferenced without
     * a null check.
     */
    private void showUserInfo() {
        currentUser = UserSession.getInstance().getUser();

        tvName.setText(currentUser.userName);
        tvPhone.setText(currentUser.mobile);
        ImageLoader.loadImage(currentUser.avatar, ivAvatar);

        // "-1", "0", "1" and "3" each get their own label and colors. Any other value, including
        // "-2" and "-3", which checkRealNameAuth accepts, falls to the default label with the
        // color_fc scheme.
        switch (currentUser.status) {
            case "-1":
                tvRealNameStatus.setText("认证失败");
                tvRealNameStatus.setTextColor(getResources().getColor(
                        R.color.color_fc, null));
                // setStrokeColor() and intoBackground() are ShapeTextView calls. They are applied in the same order in
                // every branch.
                tvRealNameStatus.setStrokeColor(getResources().getColor(
                        R.color.color_fc, null));
                tvRealNameStatus.intoBackground();
                break;
            case "0":
                tvRealNameStatus.setText("未实名");
                tvRealNameStatus.setTextColor(getResources().getColor(
                        R.color.text_color_93, null));
                tvRealNameStatus.setStrokeColor(getResources().getColor(
                        R.color.color_d8, null));
                tvRealNameStatus.intoBackground();
                break;
            case "1":
                tvRealNameStatus.setText("实名审核中");
                tvRealNameStatus.setTextColor(getResources().getColor(
                        R.color.text_color_f4, null));
                tvRealNameStatus.setStrokeColor(getResources().getColor(
                        R.color.text_color_f4, null));
                tvRealNameStatus.intoBackground();
                break;
            case "3":
                tvRealNameStatus.setText("认证成功");
                // Unlike the other branches, this one uses a literal color rather than a color
                // resource, for both the text and the stroke.
                tvRealNameStatus.setTextColor(Color.parseColor("#00B597"));
                tvRealNameStatus.setStrokeColor(Color.parseColor("#00B597"));
                tvRealNameStatus.intoBackground();
                break;
            default:
                tvRealNameStatus.setText("已冻结");
                tvRealNameStatus.setTextColor(getResources().getColor(
                        R.color.color_fc, null));
                tvRealNameStatus.setStrokeColor(getResources().getColor(
                        R.color.color_fc, null));
                tvRealNameStatus.intoBackground();
                break;
        }

        // TextUtils.equals is null-safe, so if the stored preference comes back null the test is
        // simply false rather than throwing.
        if (TextUtils.equals("1", SharedPrefs.getString("test_user_flag"))) {
            //测试账号，隐藏信息
            llMyBankCard.setVisibility(View.GONE);
            llOrder.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            llAddressBook.setVisibility(View.GONE);
        }
    }

    /**
     * 检查实名认证状态
     * @return 是否验证通过
     */
    private boolean checkRealNameAuth() {
        // Reads the session user rather than currentUser, so it sees any copy that loadSelfInfo
        // has saved.
        User user = UserSession.getInstance().getUser();
        // Outcomes by status: "1" shows a toast and blocks; "0" or "-1" opens a confirm dialog and
        // blocks; "-2", "-3" and "3" allow; anything else blocks without a message. For example,
        // with status "-1" it picks the re-upload message, shows the dialog and returns false, and
        // only pressing confirm opens RealNameAuthActivity.
        if (TextUtils.equals(user.status, "1") ) {
            showToast("实名认证中,请等待结果后重试");
            return false;
        }

        if (TextUtils.equals(user.status, "0") ||
                TextUtils.equals(user.status, "-1")) {

            String msg;
            if (TextUtils.equals(user.status, "-1")) {
                msg = "实名认证审核失败，请重新上传资料";
            }
            else {
                msg = "您还没有实名认证，请您尽快去认证";
            }

            // The dialog's action runs later, after this method has already returned false, so the
            // caller never opens its own target in this case.
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.show(msg, "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openActivity(RealNameAuthActivity.class);
                }
            });
            return false;
        }

        if (TextUtils.equals(user.status, "-2") ||
                TextUtils.equals(user.status, "-3")) {
            return true;
        }

        return TextUtils.equals(user.status, "3");
    }

    @OnClick({R.id.clAvatar, R.id.rlTask, R.id.llBusinessCard,
            R.id.llAddressBook, R.id.llOrder, R.id.llMyBankCard,
            R.id.llAddress, R.id.llFeedBack, R.id.llAboutUs, R.id.llSetting})
    public void onClick(View view) {
        // Only ids listed in @OnClick reach here; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.clAvatar://实名或个人信息
                // Only "3", "0", "-1" and "1" act here; any other status leaves the avatar tap
                // without effect.
                switch (currentUser.status) {
                    case "3":
                        openActivity(UserInfoMessageActivity.class);
                        break;
                    case "0":
                    case "-1":
                        openActivity(RealNameAuthActivity.class);
                        break;
                    case "1":
                        showToast("实名认证审核中~");
                        break;
                }
                break;
            case R.id.rlTask://新手任务
                openActivity(NoviceTaskActivity.class);
                break;
            case R.id.llBusinessCard:
                // Business card, bank card and feedback are the three rows gated by
                // checkRealNameAuth. The return has the same effect as break, since nothing
                // follows the switch.
                if (!checkRealNameAuth()) {
                    return;
                }
                openActivity(BusinessCardActivity.class);
                break;
            case R.id.llAddressBook: //通讯录
                openActivity(AddressBookActivity.class);
                break;
            case R.id.llOrder: //我的订单
                openActivity(MyOrderActivity.class);
                break;
            case R.id.llMyBankCard:
                if (!checkRealNameAuth()) {
                    return;
                }
                openActivity(MyBankCardActivity.class);
                break;
            case R.id.llAddress: //地址管理
                openActivity(AddressActivity.class);
                break;
            case R.id.llFeedBack:
                if (!checkRealNameAuth()) {
                    return;
                }
                openActivity(FeedBackActivity.class);
                break;
            case R.id.llAboutUs://关于我们
                openActivity(AboutUsActivity.class);
                break;
            case R.id.llSetting://系统设置
                openActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }
}
