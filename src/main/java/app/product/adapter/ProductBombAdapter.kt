/*
 * Fills flavor-product rows from ProductBean with the name, labelled series texts, a nicotine
 * summary built from the price list, and an image.
 */
package app.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean
import app.ui.dialog.ImageLoader

class ProductBombAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product_bomb) {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        //尼古丁含量
        var nicotineContent = ""
        // Each entry adds its content plus one space, so entries a and b give "a b " with a
        // trailing space; an empty list leaves only the label.
        for (priceBean in item.priceList) {
            //产品含量以空格区分
            nicotineContent += "${priceBean.nicotContent} "
        }

        holder.setText(R.id.tvName, item.merchName)
            .setText(R.id.tvRodSeriesName, "产品系列：${item.seriesName}")
            .setText(R.id.tvNicotine, "尼古丁含量：$nicotineContent")
            .setText(R.id.tvBombSeriesName, "口味系列：${item.flavorSeries}")
        ImageLoader.load(context, item.path, 4, holder.getView(R.id.ivPic))
    }
}
