/*
 * Binds each ProductIntroduceBean to a product-series card showing its name, device and flavor
 * counts, traits, price range and an image.
 */
package app.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean
import app.ui.dialog.ImageLoader

/**
 * Desc:产品介绍adapter
 */
class ProductIntroduceAdapter :
    BaseQuickAdapter<ProductIntroduceBean, BaseViewHolder>(R.layout.item_product_introduce) {
    override fun convert(holder: BaseViewHolder, item: ProductIntroduceBean) {
        // Every text except the name is a fixed Chinese label followed by the bean value; for
        // example, a rodCount of 3 shows as 设备数量：3.
        holder.setText(R.id.tvName, item.seriesName)
            .setText(R.id.tvRodNum, "设备数量：${item.rodCount}")
            .setText(R.id.tvBombNum, "口味数量：${item.ammoCount}")
            .setText(R.id.tvTrait, "产品特点：${item.trait}")
            .setText(R.id.tvPrice, "产品价格：${item.priceRegion}")

        ImageLoader.load(context, item.path, 4, holder.getView(R.id.ivPic))
    }
}
