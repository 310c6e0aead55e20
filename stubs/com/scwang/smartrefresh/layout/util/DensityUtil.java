// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x helper
// com.scwang.smartrefresh.layout.util.DensityUtil; 2.x moved it to SmartUtil, which does the work.
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {

    /**
     * dp to pixels with the system's display density.
     */
    public static int dp2px(float dpValue) {
        return SmartUtil.dp2px(dpValue);
    }
}
