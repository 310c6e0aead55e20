/*
 * Keeps small string values encrypted with CryptoUtils' default key in two places. readStoredValue
 * and storeValue use a named preference store, while writeJsonValue and readJsonValue use one JSON
 * object per store key. The JSON path reads the current object from SystemPropertyStore, adds or
 * replaces one encrypted entry, then writes the whole JSON both as a Java system property and to a
 * file under .SystemConfig on external storage. Reads reverse the steps: fetch, parse, decrypt.
 * Blank keys make every method return early, the preference methods also require a context, and
 * thrown errors are swallowed, so a failure surfaces only as a null result or a skipped write.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import thirdparty.security.device.core.module.storage.ExternalStorageUtils;
import thirdparty.security.device.core.module.storage.PreferenceStore;
import thirdparty.security.device.core.module.storage.SystemPropertyStore;
import thirdparty.security.device.core.module.util.StringUtils;
import thirdparty.security.device.core.module.util.crypto.CryptoUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {
    public static String readStoredValue(Context context, String storeKey, String entryKey) {
        if ((context == null) || (StringUtils.isBlank(storeKey)) || (StringUtils.isBlank(entryKey))) {
            return null;
        }

        try {
            // An absent entry reads as "", which the blank check turns into null before decryption
            // is tried.
            String extractedValue = PreferenceStore.read(context, storeKey, entryKey, "");

            if (StringUtils.isBlank(extractedValue)) {
                return null;
            }

            return CryptoUtils.decrypt(CryptoUtils.defaultKey(), extractedValue);
        } catch (Throwable e) {
        }
        return null;
    }

    public static void storeValue(Context context, String storeKey, String entryKey, String value) {
        if ((StringUtils.isBlank(storeKey)) || (StringUtils.isBlank(entryKey)) || (context == null)) {
            return;
        }

        try {
            // Only this one entry is passed to PreferenceStore.write, and the value is encrypted
            // as given, without a blank check.
            String cipher = CryptoUtils.encrypt(CryptoUtils.defaultKey(), value);
            Map<String, String> data = new HashMap<>();
            data.put(entryKey, cipher);
            PreferenceStore.write(context, storeKey, data);
        } catch (Throwable e) {
        }
    }

    public static synchronized void writeJsonValue(String storeKey, String entryKey, String value) {
        if ((StringUtils.isBlank(storeKey)) || (StringUtils.isBlank(entryKey))) {
            return;
        }

        try {
            JSONObject jsonObject = null;
            String jsonString = SystemPropertyStore.get(storeKey);

            jsonObject = new JSONObject();
            if (StringUtils.isNotBlank(jsonString)) {
                try {
                    // Unparseable existing content is replaced by an empty object, so earlier
                    // entries under this store key are lost on this write.
                    jsonObject = new JSONObject(jsonString);
                } catch (Exception e) {
                    jsonObject = new JSONObject();
                }
            }
            String cipher = CryptoUtils.encrypt(CryptoUtils.defaultKey(), value);
            jsonObject.put(entryKey, cipher);

            jsonString = jsonObject.toString();

            // Write the JSON to the system property and the matching file on external storage
            try {
                System.setProperty(storeKey, jsonString);
            } catch (Throwable localThrowable) {
            }

            if (ExternalStorageUtils.isAvailable()) {
                // The file mirrors the full JSON of the store key; for example, storeKey "cfg" is
                // written to .SystemConfig/cfg under the external storage directory.
                String path = ".SystemConfig" + File.separator + storeKey;

                try {
                    File file = null;
                    if (ExternalStorageUtils.isAvailable()) {
                        file = new File(Environment.getExternalStorageDirectory(), path);
                        if (!file.exists()) {
                            // Parent folders are created only when the file does not exist yet;
                            // the writer below opens without append, so old contents are
                            // overwritten, and it is closed in finally even if the write throws.
                            file.getParentFile().mkdirs();
                        }
                        FileWriter writer = new FileWriter(file, false);
                        try {
                            writer.write(jsonString);
                        } finally {
                            writer.close();
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Throwable localThrowable1) {
        }
    }

    public static synchronized String readJsonValue(String storeKey, String entryKey) {
        if ((StringUtils.isBlank(storeKey)) || (StringUtils.isBlank(entryKey))) {
            return null;
        }

        try {
            JSONObject jsonObject = null;
            // Only SystemPropertyStore is consulted here; the external-storage file written by
            // writeJsonValue is not read back by this method.
            String jsonString = SystemPropertyStore.get(storeKey);
            if (StringUtils.isBlank(jsonString)) {
                return null;
            }

            jsonObject = new JSONObject(jsonString);
            // getString throws when entryKey is absent; the catch then yields null, the same
            // result as a blank stored value.
            String value = jsonObject.getString(entryKey);
            if (StringUtils.isBlank(value)) {
                return null;
            }
            return CryptoUtils.decrypt(CryptoUtils.defaultKey(), value);
        } catch (Throwable localThrowable) {
        }
        return null;
    }
}
