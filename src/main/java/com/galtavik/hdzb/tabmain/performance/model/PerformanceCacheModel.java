/*
 * Holds cached performance data: the paging position and page limit, a total record count, the
 * daily detail entries and the team members.
 */
package com.galtavik.hdzb.tabmain.performance.model;

import com.galtavik.hdzb.tabmine.model.AddressBookBean;

import java.util.List;

//缓存的业绩数据
public class PerformanceCacheModel {
    public int curPage;
    public int maxPage;
    public int totalRec;
    public List<PerformanceDetail> daiyList;
    public List<AddressBookBean> teamList;
}
