/*
 * ChildItem repeats the title/value/child shape, so breakdowns nest to any depth; fields are
 * public and child may be null.
 */
package com.galtavik.hdzb.tabmain.performance.model;

import java.util.List;

/**
 * 业绩统计的一格：title/value，child 为可逐级展开的明细
 */
public class PerformanceDetailNew {

    public String title;
    public String value;
    public List<ChildItem> child;

    public static class ChildItem {
        public String title;
        public String value;
        public List<ChildItem> child;
    }
}
