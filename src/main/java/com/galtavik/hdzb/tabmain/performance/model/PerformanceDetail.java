package com.galtavik.hdzb.tabmain.performance.model;

/**
 * 按日业绩（PerformanceCacheModel.daiyList 的元素）；现有代码不读它的字段
 */
public class PerformanceDetail {
}
