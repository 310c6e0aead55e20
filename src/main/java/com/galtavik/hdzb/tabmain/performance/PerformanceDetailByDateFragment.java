/*
 * Shows performance records for one user in one of two layouts, chosen from the fragment
 * arguments. A blank "userId" argument gives self mode: a pageable user list, with the current
 * user first and address-book entries after, sits beside a performance list, and tapping a user
 * loads that user's records. A non-blank "userId" shows only that person's records. loadUserList
 * passes the chosen id to loadPerformanceData, which picks one of two requests by type and hands
 * the grouped result to updateList and the adapter. The raw groups are also kept in dataList so
 * that onItemChildClick can turn a tapped entry's nested children into DataViewItem trees for a
 * detail activity. A PerformanceCacheModel can supply the team list before the views exist.
 */
package com.galtavik.hdzb.tabmain.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.model.BodyAddressBook;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.common.model.DataViewItem;
import com.galtavik.hdzb.common.model.DataViewType;
import com.galtavik.hdzb.main.view.CommonDetailRecycleViewActivity;
import com.galtavik.hdzb.tabmain.performance.adapter.PerformanceDetailByDateAdapter;
import com.galtavik.hdzb.tabmain.performance.adapter.PerformanceDetailByDateUserAdapter;
import com.galtavik.hdzb.tabmain.performance.model.PerformanceCacheModel;
import com.galtavik.hdzb.tabmain.performance.model.PerformanceDetailNew;
import com.galtavik.hdzb.tabmain.performance.model.body.BodyUserId;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.galtavik.hdzb.tabmine.model.AddressBookBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.UserSession;
import app.core.page.BaseReceiverFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 业绩明细详情界面
 */

public class PerformanceDetailByDateFragment extends BaseReceiverFragment implements PerformanceDetailByDateAdapter.OnItemChildClickListener {

    /**
     * Optional binding, so it is null when the inflated layout lacks this view. It is hidden
     * together with llCategoryData when the user list comes back empty.
     */
    @BindView(R.id.llCategory)
    @Nullable
    public View llCategory;

    @BindView(R.id.llCategoryData)
    public View llCategoryData;

    /**
     * The user-list refresh layout and list are optional bindings. onActivityCreated and
     * loadUserList reach them under isSelfMode checks.
     */
    @BindView(R.id.refreshLayout1)
    @Nullable
    public SmartRefreshLayout mRefreshLayoutForUser;

    @BindView(R.id.listView1)
    @Nullable
    public ListView listViewForUser;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.listView)
    public ListView listView;

    /**
     * Optional binding. updateList and the empty user-list case toggle it against the performance
     * list.
     */
    @BindView(R.id.emptyDataView)
    @Nullable
    public View emptyDataView;

    @BindView(R.id.emptyDataViewForUser)
    public View emptyDataViewForUser;

    /**
     * Comes from the "type" argument. 1 selects the monthly request, and any other value selects
     * getXpRbNew. The value is also handed to the date adapter.
     */
    private int type;
    /**
     * Id of the user whose records are shown. In person mode it comes from the argument; in self
     * mode it comes from the tapped or first list entry. Every loadPerformanceData call overwrites
     * it.
     */
    private String userId;

    /**
     * Team list supplied by applyCacheModel. It is held until a getXpRbNew response for the
     * current user clears it.
     */
    private PerformanceCacheModel cacheModel;
    private PerformanceDetailByDateUserAdapter userAdapter;

    /**
     * 1-based page of the address-book request. Refresh resets it, load-more raises it, and a
     * failed request steps it back.
     */
    private int userPage = 1;
    private int pageSize = 20;

    private PerformanceDetailByDateAdapter adapter;
    /**
     * Page counter for the performance list: 1 makes updateList replace the adapter data, and
     * higher values append. It is not sent in the request body.
     */
    private int datePage = 1;

    // 我的业绩 - 自己
    private boolean isSelfMode = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments must be set before the view is created. getInt returns 0 for a missing "type",
        // which falls into the non-monthly request branch.
        this.type = getArguments().getInt("type");

        String userId = getArguments().getString("userId");

        // A null or empty userId keeps self mode (team list plus own records). Any other value
        // switches to the single-person layout.
        if (userId != null && !userId.isEmpty()) {
            isSelfMode = false;
            this.userId = userId;
        }

        // The layout chosen here decides which optional bindings exist, so the mode flag must be
        // settled before inflation.
        if (isSelfMode) {
            this.rootView = inflater.inflate(R.layout.fragment_performance_detail_by_date, null);
        } else {
            this.rootView = inflater.inflate(R.layout.fragment_performance_detail_by_date_person, null);
        }
        // Binding must follow inflation so the @BindView fields refer to views in the chosen
        // layout.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isSelfMode) {
            // 用户列表
            userAdapter = new PerformanceDetailByDateUserAdapter(context);
            // A tap marks the entry as selected in the adapter and reloads the performance list
            // for that entry's userId.
            listViewForUser.setAdapter(userAdapter);
            listViewForUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AddressBookBean user = userAdapter.getItem(position);

                    // Entries without a userId are ignored, so the selection and the shown records
                    // stay unchanged.
                    if (user == null || user.userId == null || user.userId.isEmpty()) {
                        return;
                    }
                    userAdapter.setSelectedUserId(user.userId);
                    loadPerformanceData(user.userId);
                }
            });
        }

        // 业绩列表
        adapter = new PerformanceDetailByDateAdapter(context, type, this);
        // The fragment is passed as the child-click listener so that taps inside a group reach
        // onItemChildClick.
        listView.setAdapter(adapter);

        if (isSelfMode) {
            // The user list supports both pull-to-refresh and paging, handled by onUserRefresh and
            // onUserLoadMore.
            mRefreshLayoutForUser.setEnableRefresh(true);
            mRefreshLayoutForUser.setEnableLoadMore(true);
            mRefreshLayoutForUser
                    .setOnRefreshListener(refreshLayout -> onUserRefresh(refreshLayout))
                    .setOnLoadMoreListener(refreshLayout -> onUserLoadMore(refreshLayout));
        }
        mRefreshLayout.setEnableRefresh(true);
        // The performance list supports pull-to-refresh only. Load-more is switched off here, so
        // onLoadMore runs only if it is re-enabled.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout
                .setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout))
                .setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // In self mode this fetches the first address-book page with a progress dialog. In person
        // mode it loads the given userId's records directly.
        loadUserList(true);

        // 应用缓存数据
        if (isSelfMode && cacheModel != null) {
            // A cache stored by applyCacheModel before the views existed is applied now, filling
            // the user list with the cached team.
            applyCacheModel(cacheModel);
        }

        if (!isSelfMode && userId != null) {
            loadUserList(true);
        }
    }

    // 刷新用户列表
    private void onUserRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the response rebuilds the list with the current user on
        // top. No progress dialog is shown.
        this.userPage = 1;
        loadUserList(false);
    }

    // 加载更多用户
    private void onUserLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // userPage is raised before the request. The error handler lowers it again, so a failed
        // page is asked for again on the next load-more.
        this.userPage += 1;
        loadUserList(false);
    }

    // 刷新业绩列表
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting datePage makes updateList replace the list rather than append to it.
        this.datePage = 1;
        loadPerformanceData(userId);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        User currentUser = UserSession.getInstance().getUser();

        // 自己的业绩且有缓存时不再加载更多
        if (userId == currentUser.id && cacheModel != null) {
            mRefreshLayoutForUser.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
            return;
        }

        // Raises datePage so that updateList appends the response instead of replacing the list.
        this.datePage += 1;
        loadPerformanceData(userId);
    }

    // 加载用户列表
    private void loadUserList(boolean showProgressDialog) {

        User user = UserSession.getInstance().getUser();

        if (isSelfMode) {

            // Requests page userPage with pageSize entries. The other constructor arguments are
            // fixed values.
            BodyAddressBook request = new BodyAddressBook("", "01", "", this.userPage, this.pageSize);
            RequestClient.getInstance()
                    .getAddressBookList(request)
                    .subscribe(new ProgressSubscriber<CommonListBean<AddressBookBean>>(context, showProgressDialog) {
                        @Override
                        public void onNext(CommonListBean<AddressBookBean> objectCommonListBean) {
                            // Both indicators are ended first. finishLoadMore is called again
                            // below, with the no-more-data state when needed.
                            mRefreshLayoutForUser.finishRefresh();
                            mRefreshLayoutForUser.finishLoadMore();

                            // 第一页时把自己放在列表首位
                            if (userPage == 1) {
                                // On page 1 a local entry with the current user's id and the label
                                // "我的业绩" is put in front of the server list. userId is then
                                // cleared so the block below selects that first entry.
                                AddressBookBean mySelf = new AddressBookBean();
                                mySelf.userId = user.id;
                                mySelf.userName = "我的业绩";

                                List<AddressBookBean> arrayList = new ArrayList<>();
                                arrayList.add(mySelf);
                                arrayList.addAll(objectCommonListBean.getList());

                                userAdapter.setDataList(arrayList);
                                userId = null;

                            } else {
                                // Later pages are appended without the local entry, which stays at
                                // index 0.
                                userAdapter.addDataList(objectCommonListBean.getList());
                            }
                            // A page shorter than 20 entries (the pageSize) marks the end. For
                            // example, 7 entries sets no more data, while 20 leaves load-more
                            // available.
                            if (objectCommonListBean.getList().size() < 20) {       // 不足一页，没有更多数据
                                mRefreshLayoutForUser.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayoutForUser.finishLoadMore();
                            }

                            // An empty user list hides both category sections and shows the
                            // general empty view.
                            if (userAdapter.getDataList() == null || userAdapter.getCount() <= 0) {
                                llCategory.setVisibility(View.GONE);
                                llCategoryData.setVisibility(View.GONE);
                                emptyDataView.setVisibility(View.VISIBLE);
                            } else {
                                listViewForUser.setVisibility(View.VISIBLE);
                                emptyDataViewForUser.setVisibility(View.GONE);
                                // userId is null after page 1 has been rebuilt, so the first
                                // entry, the current user, becomes the shown user. On later pages
                                // the existing userId is kept.
                                if (userId == null) {
                                    AddressBookBean user = userAdapter.getItem(0);
                                    userId = user.userId;
                                }

                                // Without a usable id the performance list is hidden and the user
                                // empty view is shown instead of requesting data.
                                if (userId == null || userId.isEmpty()) {
                                    emptyDataView.setVisibility(View.GONE);
                                    listView.setVisibility(View.GONE);
                                    emptyDataViewForUser.setVisibility(View.VISIBLE);
                                } else {
                                    loadPerformanceData(userId);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // 结束刷新状态
                            if (mRefreshLayoutForUser != null) {
                                mRefreshLayoutForUser.finishRefresh();
                                mRefreshLayoutForUser.finishLoadMore();
                            }
                            // Undoes the load-more increment so userPage matches the last page
                            // that loaded. Page 1 is never lowered.
                            if (userPage > 1) {
                                userPage--;
                            }
                        }
                    });

        } else {
            // Person mode makes no list request. It either shows the empty view or loads the
            // argument's user.
            if (userId == null || userId.isEmpty()) {
                emptyDataViewForUser.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                loadPerformanceData(userId);
            }
        }
    }

    // 加载业绩数据
    private void loadPerformanceData(String userId) {

        // The id is stored first so that refresh, load-more and reloadIfEmpty reuse it. The body
        // carries only the user id, not datePage.
        this.userId = userId;
        BodyUserId body = new BodyUserId(userId);

        // type 1 uses getMonthListNew and other types use getXpRbNew. Both store the raw groups in
        // dataList before updating the adapter.
        if (type == 1) {
            RequestClient.getInstance()
                    .getMonthListNew(body)
                    .subscribe(new ProgressSubscriber<CommonListBean<List<PerformanceDetailNew>>>(context) {
                        @Override
                        public void onNext(CommonListBean<List<PerformanceDetailNew>> listCommonListBean) {
                            // dataList holds the latest response so that click positions from the
                            // adapter can be resolved against it.
                            dataList = listCommonListBean.getList();
                            updateList(listCommonListBean.getList());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // 结束刷新状态
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    });
        } else {
            RequestClient.getInstance()
                    .getXpRbNew(body)
                    .subscribe(new ProgressSubscriber<CommonListBean<List<PerformanceDetailNew>>>(context) {
                        @Override
                        public void onNext(CommonListBean<List<PerformanceDetailNew>> listCommonListBean) {
                            dataList = listCommonListBean.getList();
                            updateList(listCommonListBean.getList());

                            User user = UserSession.getInstance().getUser();
                            // 清除自己的缓存数据
                            if (userId == user.id) {
                                cacheModel = null;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // 结束刷新状态
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    /**
     * Ends both refresh states, then replaces (datePage 1) or appends to the adapter's groups. It
     * then toggles the list and the empty view by the resulting count.
     */
    private void updateList(List<List<PerformanceDetailNew>> dataList) {
        this.mRefreshLayout.finishRefresh();
        this.mRefreshLayout.finishLoadMore();

        // 更新dataSource
        if (this.datePage == 1) {
            adapter.setDataList(dataList);
        } else {
            adapter.addDataList(dataList);
        }

        // 是否隐藏空界面
        if (adapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyDataView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups from the latest response, one inner list per group. onItemChildClick indexes it with
     * the adapter's list and child positions.
     */
    private List<List<PerformanceDetailNew>> dataList = new ArrayList<>();

    /**
     * Recursively turns ChildItem nodes into DataViewItems under parentItem.childItem, replacing
     * any earlier children. For example, node A with children B and C gives an arrow item A whose
     * childItem holds plain items B and C. An empty childList leaves an empty list.
     */
    private void buildChildItems(DataViewItem parentItem, List<PerformanceDetailNew.ChildItem> childList) {

        List<DataViewItem> child = parentItem.childItem = new ArrayList<>();

        if (childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                PerformanceDetailNew.ChildItem item = childList.get(i);
                List<PerformanceDetailNew.ChildItem> childItem = item.child;

                DataViewItem viewItem;
                // Each node's child list must be non-null. An empty list makes a plain leaf, and a
                // non-empty one makes an arrow item that is filled by the recursive call.
                if (childItem.size() > 0) {
                    //   有子项时显示箭头
                    viewItem= new DataViewItem(item.title, item.value,DataViewType.DataViewType_Arrow);
                    viewItem.childTitle = item.title;

                    buildChildItems(viewItem, childItem);
                }else{
                    viewItem = new DataViewItem(item.title,item.value);
                }

                child.add(viewItem);
            }
        }
    }

    /**
     * Looks up the tapped entry as dataList[groupPosition][childPosition] and builds its children
     * under a blank temporary root. Only the root's child list is returned.
     */
    private List<DataViewItem> getChildItems(int groupPosition,int childPosition) {

        List<PerformanceDetailNew> listData = dataList.get(groupPosition);
        PerformanceDetailNew item = listData. get(childPosition);
        List<PerformanceDetailNew.ChildItem> childList = item.child;
        DataViewItem parentItem = new DataViewItem("", "");
        buildChildItems(parentItem,childList);

        return parentItem.childItem;
    }

    @Override
    public void onItemChildClick(int listPosition, int position) {
        // Position 0 does nothing. Any other position opens the detail activity with the entry's
        // title, its value and its child item tree.
        if (position != 0) {
            // 业绩明细
            Intent intent = new Intent(context, CommonDetailRecycleViewActivity.class);
            //   传递数据源 - 字段列表
            List<DataViewItem> viewItemList = getChildItems(listPosition,position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("title", dataList.get(listPosition).get(position).title);
            bundle.putSerializable("value", dataList.get(listPosition).get(position).value);
            // The bundle needs the list and every DataViewItem in it to be serializable.
            // buildChildItems creates each list as an ArrayList.
            bundle.putSerializable("viewItemList", (Serializable) viewItemList);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Before binding, when there is no user refresh layout yet, the model is only stored for
     * onActivityCreated. After binding, a non-null model rebuilds the user list as the current
     * user followed by the cached team and selects the first entry's id, without loading records.
     * A null model is then ignored.
     */
    public void applyCacheModel(PerformanceCacheModel cacheModel) {
        if (mRefreshLayoutForUser == null) {
            this.cacheModel = cacheModel;
            return;
        }

        if (cacheModel != null) {
            this.cacheModel = cacheModel;
            User user = UserSession.getInstance().getUser();

            List<AddressBookBean> teamList = cacheModel.teamList;

            AddressBookBean mySelf = new AddressBookBean();
            mySelf.userId = user.id;
            mySelf.userName = "我的业绩";
            List<AddressBookBean> arrayList = new ArrayList<>();
            arrayList.add(mySelf);
            arrayList.addAll(teamList);

            userAdapter.setDataList(arrayList);
            userId = userAdapter.getItem(0).userId;
        }
    }

    /**
     * Re-requests the stored user's records only when an id is set and the performance adapter
     * holds no groups. datePage is left unchanged.
     */
    public void reloadIfEmpty() {
        if (userId != null && userId.length() > 0) {
            if (adapter.getCount() == 0) {
                loadPerformanceData(userId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
