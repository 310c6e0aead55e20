/*
 * Login screen. While the user types, the phone field is regrouped as 3-4-4 digits; login strips
 * those spaces, checks the inputs and sends the credentials with device data. The reply's "data"
 * is decrypted and checked against "sign". Only when that succeeds are tokens, keys and config
 * flags stored and the version compared. A required update shows the update prompt; otherwise the
 * user is saved to UserSession, pushed to the Unicorn customer service SDK through
 * setServiceUserInfo, and MainActivity opens. Clear buttons and the eye toggle only act on the two
 * input fields.
 */
package com.galtavik.hdzb.tabmine.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.ApplicationContext;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyLogin;
import com.galtavik.hdzb.tabmine.login.model.ConfigureInfoBean;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;
import com.libray.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import app.core.SdkHolder;
import app.core.UserSession;
import app.main.core.support.crypto.RsaUtil;
import app.ui.dialog.KeyboardUtil;
import app.main.core.support.util.PhoneFormatter;
import app.ui.dialog.PhoneValidator;
import app.tools.base.util.DeviceInfo;
import app.tools.base.util.SharedPrefs;
import app.tools.base.util.VersionUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Desc:登录界面
 **/
public class LoginActivity extends MyBaseActivity {

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.ivPhoneClear)
    public ImageView ivPhoneClear;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.ivPasswordClear)
    public ImageView ivPasswordClear;
    @BindView(R.id.tvForgerPassword)
    public TextView tvForgerPassword;

    @BindView(R.id.ivEye)
    public ImageView ivEye;//控制密码的可见不可见


    @BindView(R.id.tvLogin)
    public ShapeTextView tvLogin;
    @BindView(R.id.tvRegister)
    public TextView tvRegister;
    /**
     * Written and read only inside setServiceUserInfo, which sets it from the user's status on
     * every call.
     */
    private String userStatusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.ivEye,R.id.tvRegister, R.id.tvLogin, R.id.tvForgerPassword,R.id.ivPasswordClear,R.id.ivPhoneClear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRegister://立即注册
                openActivity(RegisterActivity.class);
                break;
            case R.id.tvLogin://登录
                login();
                break;
            case R.id.tvForgerPassword://忘记密码
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.ivPasswordClear://清除输入框
                etPassword.setText("");
                break;
            case R.id.ivEye:
                // The eye toggle relies on an exact match with the bare visible-password
                // variation, which is why the else branch sets that value without a class flag.
                if(etPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivEye.setImageResource(R.mipmap.ic_eye_close);
                } else{
                    // Sets the bare variation so the equality check above matches on the next tap
                    // and hides the text again.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivEye.setImageResource(R.mipmap.ic_eye_open);
                }
                // Changing the input type moves the caret, so it is put back at the end of the
                // text.
                etPassword.setSelection(etPassword.getText().length()) ;
                break;
            case R.id.ivPhoneClear://清除输入框
                // Clearing the phone also clears the password, so the old password is never sent
                // with a new number.
                etPhone.setText("");
                etPassword.setText("");
                break;
        }
    }


    /**
     * Checks, in order: phone present, password present, phone valid after removing spaces; the
     * first failure shows a toast and stops before any request.
     */
    private void login() {
        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (getInputText(etPassword).isEmpty()) {
            showToast("请输入密码");
            return;
        }
        // The watcher puts spaces into the field, so they are stripped before validating, e.g.
        // "138 1234 5678" is checked as "13812345678".
        if (!PhoneValidator.isValid(getInputText(etPhone).replace(" ", ""))) {
            showToast("请输入正确的手机号码");
            return;
        }
        KeyboardUtil.hideKeyboard(context);
        // Sends the spaceless phone, the raw password, the stored device token, device id,
        // manufacturer plus model, "Android " plus OS version, null and a fixed "01".
        BodyLogin bodyLogin = new BodyLogin(getInputText(etPhone).replace(" ", ""), getInputText(etPassword), SharedPrefs.getString("device_token"), DeviceInfo.getDeviceId(context),
                 DeviceInfo.getManufacturer()+" "+DeviceInfo.getModel(), "Android "+DeviceInfo.getOsVersion(),null,"01");

        RequestClient.getInstance().login(bodyLogin).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {

                // The reply is expected to be a JSON object with string fields "data" and "sign".
                JSONObject json = com.alibaba.fastjson.JSON.parseObject(o.toString());
                String oldData = json.getString("data");
                String sign = json.getString("sign");
                // The decrypted text is both the signed payload checked next and the JSON parsed
                // for user, config and version.
                String newData = RsaUtil.decrypt(oldData, "YOUR_RSA_PRIVATE_KEY");
                // When verification fails the callback does nothing more: no data is stored and
                // the screen stays open.
                if(RsaUtil.verify(newData,sign, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHv9SNBGVlCG/Gl0cSuQwVHEwR\n3Cdt7LFDIhHy2ZketZWuIxOsimZA8vzotV/yr3XXWE7HKlskn11r6oc5xhMG/Qh+\nXCY5ll5GRY2Spc9M7x2orObK0S6/hpyovCtxkogsmPbHI+Spl8zBM2TGGQu082PQ\nqinaT0s2NPA0ckAzkQIDAQAB")){
                    // Ends any previous Unicorn session before this user's details are pushed to
                    // it.
                    Unicorn.logout();
                    JSONObject object = com.alibaba.fastjson.JSON.parseObject(newData);
                    User user = com.alibaba.fastjson.JSON.parseObject(object.getString("personalInfoVo"),User.class);
                    // Stored before the version check, so these four values are written even when
                    // a forced update then stops the login.
                    SharedPrefs.putString("aes_key",user.encryptKey);
                    SharedPrefs.putString("user_token",user.userToken);
                    SharedPrefs.putString("test_user_flag",user.testUserFlg);
                    SharedPrefs.putString("save_phone", user.mobile);
                    //存储总的配置开关
                    ConfigureInfoBean configureInfoBean = com.alibaba.fastjson.JSON.parseObject(object.getString("configureInfo"), ConfigureInfoBean.class);
                    // Both config flags are stored as sent, before the version branch.
                    SharedPrefs.putString("key_personal_allocate",configureInfoBean.pAllocate);
                    SharedPrefs.putString("key_home_store",configureInfoBean.storeFlg);
                    AppVersionBean versionInfo = com.alibaba.fastjson.JSON.parseObject(object.getString("version"), AppVersionBean.class);
                    // The rest of the flow runs only when the reply carries a non-empty
                    // newVersion; otherwise the user is never saved and the screen stays open.
                    if (versionInfo.newVersion != null &&
                            !TextUtils.isEmpty(versionInfo.newVersion)) {
                        // Versions are compared with dots (and a V) removed, e.g. "1.2.3" gives
                        // "123" and "V1.3.0" gives "130", then both go through
                        // VersionUtils.parseVersion; only a lower local version with forceUpdate
                        // "01" forces the update.
                        if (VersionUtils.parseVersion(UserSession.sdkVersion.replace(
                                ".", "")) < VersionUtils.parseVersion(versionInfo
                                .newVersion.replace("V", "").replace(".", "")) &&
                                TextUtils.equals(versionInfo.forceUpdate, "01")) {
                            //强制更新
                            showForceUpdate(versionInfo);
                        } else {
                            //保存用户数据
                            ((ApplicationContext)BaseAppContext.getInstance()).
                                    privacyChecked = false;
                            KeyboardUtil.hideKeyboard(context);
                            // Must run before updateServiceUserInfo, which reads the user back
                            // from UserSession.
                            UserSession.getInstance().saveUser(user);
                            showToast("登录成功");
                            updateServiceUserInfo(LoginActivity.this);
                            openActivity(MainActivity.class);
                            finish();
                        }
                    }

                }

            }
        });
    }


    /**
     * The saved phone is set before the watcher is added, so the prefilled number appears without
     * spaces until it is edited.
     */
    private void initView() {
        if (!TextUtils.isEmpty(SharedPrefs.getString("save_phone"))) {
            etPhone.setText(SharedPrefs.getString("save_phone"));
        }
        //监听手机号变化
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text, keeping spaces only at indexes 3 and 8 and inserting one
                // whenever the built text reaches length 4 or 9 without one; typing "1381" becomes
                // "138 1".
                if (s != null && !TextUtils.isEmpty(s)) {
                    StringBuilder phone = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        //分隔位以外的空格不保留
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            phone.append(s.charAt(i));
                            // Checked after each append, so the space goes in before the fourth
                            // and ninth kept characters, giving the 3-4-4 grouping.
                            if (phone.length() == 4 || phone.length() == 9) {
                                if (phone.charAt(phone.length() - 1) != ' ') {
                                    phone.insert(phone.length() - 1, ' ');
                                }
                            }
                        }
                    }
                    // Only a changed result calls setText; the nested call this triggers sees
                    // already formatted text and stops here.
                    if (!TextUtils.equals(phone.toString(), s.toString())) {
                        // Caret starts after the edited character; for "1381" start is 3, and
                        // since the rebuilt text has a space at 3 and nothing was deleted it moves
                        // to 5, the end of "138 1".
                        int index = start + 1;
                        // Assumes start is inside the rebuilt text; a deletion landing on a space
                        // steps back before it instead of forward.
                        if (phone.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            // One replaced or deleted character with no space at start moves the
                            // caret back one.
                            if (before == 1) {
                                index--;
                            }
                        }
                        // setText re-enters this watcher, which is why the equality check above
                        // must stop the second pass.
                        etPhone.setText(phone.toString());
                        etPhone.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon whenever there is text, even if the field is not focused;
                // the focus listener below hides it when focus leaves.
                ivPhoneClear.setVisibility(s != null && !TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the icon shows only if text is already present.
                ivPhoneClear.setVisibility(hasFocus && !TextUtils.isEmpty(etPhone.getText()) ? View.VISIBLE : View.GONE);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivPasswordClear.setVisibility(s != null && !TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivPasswordClear.setVisibility(hasFocus && !TextUtils.isEmpty(etPassword.getText()) ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Builds the Unicorn user record: userId when present, a status text, the formatted mobile
     * and, when set, the avatar, which also installs a UI customization on SdkHolder.options.
     * Reads the user from UserSession, so a user must be saved first.
     */
    private void setServiceUserInfo(){
        User userInfo = UserSession.getInstance().getUser();
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        if(!TextUtils.isEmpty(userInfo.id)){
            ysfUserInfo.userId = userInfo.id;
        }
        // status must be non-null because switch on a null String throws; codes not listed, such
        // as "2", fall to the default text.
        switch (userInfo.status){
            case "0":
                userStatusText = "未实名认证";
                break;
            case "1":
                userStatusText = "审核中";
                break;
            // The verified status shows name and id joined with no separator, e.g. userName "A"
            // and id "7" give "A7".
            case "3":
                userStatusText = userInfo.userName+userInfo.id;
                break;
            case "-1":
                userStatusText = "认证失败";
                break;
            case "-2":
                userStatusText = "临时冻结";
                break;
            case "-3":
                userStatusText = "永久冻结";
                break;
            case "-4":
                userStatusText = "已注销";
                break;
            default:
                userStatusText = "未知用户";
                break;
        }


        // Item order in the array is real name, mobile, then avatar when present; every item is
        // sent with hidden false.
        JSONObject realName = createInfoItem("real_name",userStatusText,false);
        JSONObject mobilePhone = createInfoItem("mobile_phone", PhoneFormatter.format(userInfo.mobile),false);
        JSONArray jsonArrays = new JSONArray();
        jsonArrays.add(realName);
        jsonArrays.add(mobilePhone);
        // With no avatar, SdkHolder.options.uiCustomization is left as it was.
        if(!TextUtils.isEmpty(userInfo.avatar)){
            JSONObject avatar = createInfoItem("avatar",userInfo.avatar,false);
            jsonArrays.add(avatar);
            UICustomization customization = new UICustomization();
            customization.rightAvatar = userInfo.avatar;
            customization.hideAudio = true;
            customization.hideAudioWithRobot = true;
            SdkHolder.options.uiCustomization = customization;
        }
        // The items go to Unicorn as one JSON string in data.
        ysfUserInfo.data = jsonArrays.toJSONString();
        Unicorn.setUserInfo(ysfUserInfo);
    }

    /**
     * Builds one key/value/hidden entry, e.g. ("real_name", "审核中", false) gives
     * {"key":"real_name","value":"审核中","hidden":false}.
     */
    private JSONObject createInfoItem(String key,String value,boolean hidden){
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        item.put("hidden", hidden);
        return item;
    }

    /**
     * Static entry point so the network callback can trigger the private setServiceUserInfo on a
     * given activity instance.
     */
    public static void updateServiceUserInfo(LoginActivity loginActivity) {
        loginActivity.setServiceUserInfo();
    }
}
