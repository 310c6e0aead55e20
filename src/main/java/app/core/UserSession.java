/*
 * Holds the signed-in user and the cached account-opening provinces in one lazily created
 * singleton, backed by SharedPrefs. The user is never kept in memory: each getUser call parses the
 * stored JSON again. Provinces are read from storage once, on the first getProvinces call, and
 * then served from memory. setProvinces replaces both the memory copy and the stored copy.
 */
package app.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo;
import com.galtavik.hdzb.tabmine.login.model.User;

import app.tools.base.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录会话：当前用户（JSON 存在 SharedPrefs "user_info"）、开户省市缓存、应用版本号。
 */
public class UserSession {

    /**
     * These are the storage keys. Changing one strands the data already saved under the old name.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_PROVINCES = "province_list";

    /** 应用版本号（versionName），ApplicationContext 启动时赋值 */
    public static String sdkVersion;

    /**
     * The instance is created on first use inside the synchronized getter, so two threads cannot
     * create two of them.
     */
    private static UserSession instance;

    /** 开户省市，内存里一份，SharedPrefs 里一份 */
    private List<ProvinceInfo> provinces;

    private UserSession() {
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 当前登录用户，未登录（或存的内容读不出）时为 null
     */
    public User getUser() {
        // SharedPrefs returns "" for a key that was never written, so isEmpty covers the
        // signed-out case.
        String json = SharedPrefs.getString(KEY_USER_INFO);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Each call builds a new User, so changes to the returned object are not stored until
            // saveUser is called.
            return JSON.parseObject(json, User.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveUser(User user) {
        if (user == null) {
            // Saving null signs the user out, but unlike clearSession it leaves the token in
            // place.
            SharedPrefs.remove(KEY_USER_INFO);
            return;
        }
        SharedPrefs.putString(KEY_USER_INFO, JSON.toJSONString(user));
    }

    /**
     * 退出登录：清掉用户和 token
     */
    public void clearSession() {
        SharedPrefs.remove(KEY_USER_INFO);
        SharedPrefs.remove(KEY_USER_TOKEN);
    }

    /**
     * 缓存的开户省份，没有时为空列表
     */
    public synchronized List<ProvinceInfo> getProvinces() {
        // The first call loads from storage. Later calls skip this branch even if the cache came
        // out empty.
        if (provinces == null) {
            provinces = new ArrayList<>();
            String json = SharedPrefs.getString(KEY_PROVINCES);
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<ProvinceInfo> saved = JSON.parseArray(json, ProvinceInfo.class);
                    if (saved != null) {
                        provinces.addAll(saved);
                    }
                } catch (Exception e) {
                    // 存的内容读不出就当没有缓存，下次重新请求
                    provinces.clear();
                }
            }
        }
        // This is the live cached list, so a caller's edits change the memory copy but not the
        // stored copy.
        return provinces;
    }

    public synchronized void setProvinces(List<ProvinceInfo> list) {
        // The method copies the list, so later changes to the caller's list do not reach the
        // cache. A null list is stored as an empty array.
        provinces = new ArrayList<>();
        if (list != null) {
            provinces.addAll(list);
        }
        SharedPrefs.putString(KEY_PROVINCES, JSON.toJSONString(provinces));
    }

    /**
     * 某个省的城市，省不在缓存里时为空列表
     */
    public List<ProvinceInfo.CityInfo> getCities(int provinceId) {
        // The search is linear and returns the first province whose id matches.
        for (ProvinceInfo province : getProvinces()) {
            if (province.id == provinceId) {
                // The province's own list is returned, not a copy.
                return province.children == null ? new ArrayList<>() : province.children;
            }
        }
        return new ArrayList<>();
    }
}
