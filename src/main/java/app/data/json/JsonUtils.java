/*
 * Thin wrapper over fastjson that maps JSON text onto a new instance of the given class.
 */
package app.data.json;

import com.alibaba.fastjson.JSON;

/**
 * JSON 解析（fastjson）
 */
public class JsonUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
