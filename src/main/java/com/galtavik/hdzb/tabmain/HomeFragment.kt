/*
 * Builds the home tab: a two-column staggered product grid, a grid of equal-width entry tiles that
 * each open another screen, and a notice text plus advert images filled from the server. Every
 * onResume refetches the home data and the unread-message count. Both responses feed
 * showUnreadCount, which rewrites the label of the message-center tile kept in messageEntry, so
 * whichever answer arrives last decides the number shown. Responses that arrive after the
 * fragment's view is gone are dropped.
 */
package com.galtavik.hdzb.tabmain

import android.text.TextUtils
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.galtavik.hdzb.R
import com.galtavik.hdzb.common.api.ProgressSubscriber
import com.galtavik.hdzb.common.api.RequestClient
import com.galtavik.hdzb.tabmain.hotactivities.HotActivitiesActivity
import com.galtavik.hdzb.tabmain.message.MessageCenterActivity
import com.galtavik.hdzb.tabmain.model.HomeDataBean
import com.galtavik.hdzb.tabmain.performance.PerformanceDetailActivity
import com.galtavik.hdzb.tabmain.productintroduce.ProductIntroductionActivity
import com.galtavik.hdzb.tabmain.profit.MyProfitActivity
import com.galtavik.hdzb.tabmain.servicecenter.ServiceCenterActivity
import com.galtavik.hdzb.tabmain.storemanager.StoreManagerActivity
import com.galtavik.hdzb.tabmain.warehousemanager.ApplyProductActivity
import com.galtavik.hdzb.tabmain.warehousemanager.MySalesActivity
import com.galtavik.hdzb.tabmain.warehousemanager.PeripheryActivity
import app.core.page.BaseBindingFragment
import app.tools.base.util.SharedPrefs
import app.ui.adapter.ProductAdapter
import app.ui.binding.FragmentHomeBinding
import app.ui.binding.HomeItemBinding
import app.ui.dialog.ImageLoader
import app.ui.dialog.clickNoRepeat
import common.util.DensityUtil

/**
 * 首页：公告、未读消息数、功能入口、广告图和产品图
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Created in initView from the screen width, and refilled with productPicList on each
     * home-data response.
     */
    private lateinit var productAdapter: ProductAdapter

    /** 消息中心入口，标签上带未读消息数 */
    private lateinit var messageEntry: HomeItemBinding

    override fun createBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    override fun initView() {
        productAdapter = ProductAdapter(DensityUtil.getScreenWidth(requireContext()))
        getBinding().rvProduct.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getBinding().rvProduct.adapter = productAdapter
        // Tiles are added once here; this must run before any response reaches showUnreadCount,
        // since reading messageEntry before it is set throws.
        addEntries()
    }

    /**
     * 功能入口；门店管理只在登录时下发的开关 key_home_store 为 "1" 时显示
     */
    private fun addEntries() {
        addEntry("产品百科") { openActivity(ProductIntroductionActivity::class.java) }
        addEntry("申请进货") { openActivity(ApplyProductActivity::class.java) }
        addEntry("产品管理") { openActivity(MySalesActivity::class.java) }
        addEntry("周边配件") { openActivity(PeripheryActivity::class.java) }
        addEntry("我的收益") { openActivity(MyProfitActivity::class.java) }
        // 无 userId：自己的日报/月报，左侧可选团队成员
        addEntry("业绩统计") { PerformanceDetailActivity.launch(context, "") }
        // The flag is read only while the tiles are built, so a changed value shows only after the
        // view is built again.
        if (TextUtils.equals("1", SharedPrefs.getString("key_home_store"))) {
            addEntry("门店管理") { openActivity(StoreManagerActivity::class.java) }
        }
        addEntry("服务中心") { openActivity(ServiceCenterActivity::class.java) }
        // The binding is kept so the tile's label can later carry the unread count.
        messageEntry = addEntry("消息中心") { openActivity(MessageCenterActivity::class.java) }
        addEntry("热门活动") { openActivity(HotActivitiesActivity::class.java) }
    }

    private fun addEntry(label: String, onClick: () -> Unit): HomeItemBinding {
        val item = HomeItemBinding.inflate(layoutInflater, getBinding().glEntries, false)
        item.ivIcon.setImageResource(R.mipmap.ic_logo)
        item.label.text = label
        // Weight 1 on both specs together with width 0 makes the tiles split each row's width
        // evenly instead of sizing to their labels.
        val params = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f))
        params.width = 0
        item.root.layoutParams = params
        item.root.clickNoRepeat { onClick() }
        getBinding().glEntries.addView(item.root)
        return item
    }

    override fun onResume() {
        super.onResume()
        loadHomeData()
        loadUnreadCount()
    }

    private fun loadHomeData() {
        RequestClient.getInstance().getHomeData().subscribe(object : ProgressSubscriber<HomeDataBean>(context, false) {
            override fun onNext(bean: HomeDataBean) {
                // The request can outlive the view; without this return the binding would be used
                // after the view is gone.
                if (view == null) return
                // Notice lines are joined one per line; a null list clears the text.
                getBinding().tvNotice.text = bean.noticeMsgList?.joinToString("\n") ?: ""
                showUnreadCount(bean.unreadNum)
                // Cleared first so each onResume reload replaces the adverts instead of stacking
                // them.
                getBinding().llAdverts.removeAllViews()
                bean.advertisementPicList?.forEach { path ->
                    val imageView = ImageView(context)
                    // Each advert fills the width at 120dp high with a 10dp gap above, cropped to
                    // fit.
                    imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp2px(context, 120f)).apply { topMargin = DensityUtil.dp2px(context, 10f) }
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    getBinding().llAdverts.addView(imageView)
                    ImageLoader.loadImage(path, imageView)
                }
                productAdapter.setList(bean.productPicList)
            }
        })
    }

    private fun loadUnreadCount() {
        RequestClient.getInstance().unReadMessage().subscribe(object : ProgressSubscriber<Any>(context, false) {
            override fun onNext(o: Any) {
                if (view == null) return
                // The response is read back as JSON text through its toString, and only unreadNum
                // is taken from it.
                showUnreadCount(JSON.parseObject(o.toString()).getString("unreadNum"))
            }
        })
    }

    private fun showUnreadCount(unreadNum: String?) {
        // Null, empty and "0" leave the plain label; "3" gives 消息中心(3).
        messageEntry.label.text = if (TextUtils.isEmpty(unreadNum) || unreadNum == "0") "消息中心" else "消息中心($unreadNum)"
    }
}
