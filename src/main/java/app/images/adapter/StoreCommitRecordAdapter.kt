/*
 * Renders each store application record as a two-step timeline, driven by the record's status
 * code. Step 1 is the store application review and step 2 is the review of the extra store
 * information. Every branch of convert sets the visibility and text of each view it relies on,
 * because holders are recycled between records with different statuses. Taps on the three action
 * texts reach the base adapter's child-click listener through the ids registered in init.
 */
package app.images.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.storemanager.model.StoreCommitRecordBean

class StoreCommitRecordAdapter : BaseQuickAdapter<StoreCommitRecordBean, BaseViewHolder>(R.layout.item_store_commit_record) {
    init {
        // Only these three views report child clicks: tvStep2SupplyInfo is shown for status 02,
        // tvStep1LookInfo for 03 and tvStep2LookInfo for 06.
        addChildClickViewIds(R.id.tvStep2SupplyInfo,R.id.tvStep1LookInfo,R.id.tvStep2LookInfo)
    }

    //status   01 待审核 02 审核通过  03 审核驳回  04 已补充资料 待审核  05 补充资料审核通过  06补充资料审核驳回
    override fun convert(holder: BaseViewHolder, item: StoreCommitRecordBean) {
        // A status outside 01 to 06 matches no branch, so the holder keeps whatever a previously
        // bound record left on it.
        when(item.status){
            "01"->{//待审核
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_ing)
                // Step 2 has not started, so the connector line and the step-2 views are removed.
                // tvStep2Time is only made invisible, so it keeps its space, unlike the views that
                // are gone.
                holder.setGone(R.id.line,true)
                holder.setText(R.id.tvStep1Status,item.statusName)
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.llStep1Info,true)
                holder.setGone(R.id.tvStep1Tips,false).setText(R.id.tvStep1Tips,"您的申请店铺资料已提交，请耐心等待审核，审核结果可在首页/消息中心/通知中查看")
                holder.setGone(R.id.tvStep1LookInfo,true)

                holder.setGone(R.id.ivStep2Status,true)
                holder.setGone(R.id.tvStep2Status,true)
                holder.setVisible(R.id.tvStep2Time,false)
                holder.setGone(R.id.tvStep2Tips,true)
                holder.setGone(R.id.llStep2Info,true)
                holder.setGone(R.id.tvStep2SupplyInfo,true)
                holder.setGone(R.id.tvStep2LookInfo,true)
            }
            "02"->{//审核通过 ，可以进行补充操作
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_ok)
                holder.setGone(R.id.line,false)
                // Each status from 02 on gives the connector line its own color, which marks the
                // state of step 2.
                holder.setBackgroundColor(R.id.line,Color.parseColor("#BFBFBF"))
                holder.setText(R.id.tvStep1Status,item.statusName)
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.tvStep1Tips,true)
                holder.setGone(R.id.tvStep1LookInfo,true)

                // Once step 1 is approved, the store's name, hours and address are shown under it;
                // the same block repeats in statuses 04 to 06.
                holder.setGone(R.id.llStep1Info,false)
                    .setText(R.id.tvStep1Name,item.name)
                    .setText(R.id.tvStep1StoreTime,"营业时间："+item.businessHours)
                    .setText(R.id.tvStep1Address,"地址："+item.address)


                holder.setGone(R.id.ivStep2Status,false).setImageResource(R.id.ivStep2Status, R.mipmap.ic_store_status_normal)
                holder.setGone(R.id.tvStep2Status,false).setText(R.id.tvStep2Status,"补充店铺资料")
                // The step-2 heading is a fixed prompt because nothing has been submitted for step
                // 2 yet, and its time stays invisible.
                holder.setVisible(R.id.tvStep2Time,false)
                holder.setGone(R.id.tvStep2Tips,false).setText(R.id.tvStep2Tips,"恭喜，您的申请店铺已通过，您还需补充一些资料方可开设店铺，赚钱就差一步喔~")
                holder.setGone(R.id.llStep2Info,true)
                // This is the only status in which the user can start supplying the extra store
                // information.
                holder.setGone(R.id.tvStep2SupplyInfo,false)
                holder.setGone(R.id.tvStep2LookInfo,true)
            }
            "03"->{//驳回
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_no)
                holder.setGone(R.id.line,true)
                holder.setText(R.id.tvStep1Status,item.statusName)
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.llStep1Info,true)
                holder.setGone(R.id.tvStep1Tips,false).setText(R.id.tvStep1Tips,"驳回原因："+item.reason)
                // Lets the user view the rejected application; step 2 stays hidden because the
                // first review did not pass.
                holder.setGone(R.id.tvStep1LookInfo,false)

                holder.setGone(R.id.ivStep2Status,true)
                holder.setGone(R.id.tvStep2Status,true)
                holder.setVisible(R.id.tvStep2Time,false)
                holder.setGone(R.id.tvStep2Tips,true)
                holder.setGone(R.id.llStep2Info,true)
                holder.setGone(R.id.tvStep2SupplyInfo,true)
                holder.setGone(R.id.tvStep2LookInfo,true)
            }
            "04"->{//已补充资料
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_ok)
                holder.setGone(R.id.line,false)
                holder.setBackgroundColor(R.id.line,Color.parseColor("#F48F18"))
                // From status 04 on, statusName describes step 2, so step 1 gets a fixed approved
                // label instead.
                holder.setText(R.id.tvStep1Status,"申请店铺已通过")
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.tvStep1Tips,true)
                holder.setGone(R.id.tvStep1LookInfo,true)

                holder.setGone(R.id.llStep1Info,false)
                    .setText(R.id.tvStep1Name,item.name)
                    .setText(R.id.tvStep1StoreTime,"营业时间："+item.businessHours)
                    .setText(R.id.tvStep1Address,"地址："+item.address)

                holder.setGone(R.id.ivStep2Status,false).setImageResource(R.id.ivStep2Status, R.mipmap.ic_store_status_ing)
                holder.setGone(R.id.tvStep2Status,false).setText(R.id.tvStep2Status,item.statusName)
                // supplyDate fills the step-2 time. Calling setGone(false) here also undoes the
                // invisible state left by statuses 01 to 03.
                holder.setGone(R.id.tvStep2Time,false).setText(R.id.tvStep2Time,item.supplyDate)
                holder.setGone(R.id.tvStep2Tips,false).setText(R.id.tvStep2Tips,"您的店铺补充资料已提交，请耐心等待审核，审核结果可在首页/消息中心/通知中查看")
                holder.setGone(R.id.llStep2Info,true)
                holder.setGone(R.id.tvStep2SupplyInfo,true)
                holder.setGone(R.id.tvStep2LookInfo,true)
            }
            "05"->{//补充资料审核通过
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_ok)
                holder.setGone(R.id.line,false)
                holder.setBackgroundColor(R.id.line,Color.parseColor("#00B597"))
                holder.setText(R.id.tvStep1Status,"申请店铺已通过")
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.tvStep1Tips,true)
                holder.setGone(R.id.tvStep1LookInfo,true)

                holder.setGone(R.id.llStep1Info,false)
                    .setText(R.id.tvStep1Name,item.name)
                    .setText(R.id.tvStep1StoreTime,"营业时间："+item.businessHours)
                    .setText(R.id.tvStep1Address,"地址："+item.address)

                holder.setGone(R.id.ivStep2Status,false).setImageResource(R.id.ivStep2Status, R.mipmap.ic_store_status_ok)
                holder.setGone(R.id.tvStep2Status,false).setText(R.id.tvStep2Status,item.statusName)
                holder.setGone(R.id.tvStep2Time,false).setText(R.id.tvStep2Time,item.supplyDate)
                holder.setGone(R.id.tvStep2Tips,true)
                // Only an approved supplement shows its details, namely area, type and services.
                holder.setGone(R.id.llStep2Info,false)
                    .setText(R.id.tvStep2Area,"店铺面积："+item.area)
                    .setText(R.id.tvStep2StoreType,"店铺类型："+item.typeCodeName)
                    .setText(R.id.tvStep2StoreService,"店铺服务："+item.serviceCodeName)
                // Runs after the text is set and hides the service line when serviceCodeName is
                // null or empty, so no bare label is shown.
                holder.setGone(R.id.tvStep2StoreService,item.serviceCodeName.isNullOrEmpty())
                holder.setGone(R.id.tvStep2SupplyInfo,true)
                holder.setGone(R.id.tvStep2LookInfo,true)
            }
            "06"-> {//补充资料驳回
                holder.setImageResource(R.id.ivStep1Status, R.mipmap.ic_store_status_ok)
                holder.setGone(R.id.line,false)
                holder.setBackgroundColor(R.id.line,Color.parseColor("#FC3135"))
                holder.setText(R.id.tvStep1Status,"申请店铺已通过")
                holder.setText(R.id.tvStep1Time,item.auditDate)
                holder.setGone(R.id.tvStep1Tips,true)
                holder.setGone(R.id.tvStep1LookInfo,true)

                holder.setGone(R.id.llStep1Info,false)
                    .setText(R.id.tvStep1Name,item.name)
                    .setText(R.id.tvStep1StoreTime,"营业时间："+item.businessHours)
                    .setText(R.id.tvStep1Address,"地址："+item.address)

                holder.setGone(R.id.ivStep2Status,false).setImageResource(R.id.ivStep2Status, R.mipmap.ic_store_status_no)
                holder.setGone(R.id.tvStep2Status,false).setText(R.id.tvStep2Status,item.statusName)
                holder.setGone(R.id.tvStep2Time,false).setText(R.id.tvStep2Time,item.supplyDate)
                // The rejection reason moves to step 2, and tvStep2LookInfo lets the user view the
                // rejected supplement.
                holder.setGone(R.id.tvStep2Tips,false).setText(R.id.tvStep2Tips,"驳回原因："+item.reason)
                holder.setGone(R.id.llStep2Info,true)
                holder.setGone(R.id.tvStep2SupplyInfo,true)
                holder.setGone(R.id.tvStep2LookInfo,false)
            }
        }
    }
}
