/*
 * Shows picked image paths as tiles followed by one "add" tile, with at most four tiles in all,
 * and passes taps back to the owner through two callbacks. The owner supplies the list, registers
 * the add and delete listeners, and rebinds after changing the list. onBindViewHolder decides for
 * each position whether its tile shows an image or the add tile.
 */
package app.images.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtavik.hdzb.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class AddImageAdapter : RecyclerView.Adapter<AddImageAdapter.ImageViewHolder> {
    private var addListener: ((Int) -> Unit)? = null
    private var deleteListener: ((Int) -> Unit)? = null
    private val context: Context
    /**
     * Held by reference, so changes the caller makes to its own list show up at the next bind.
     */
    private val dataList: ArrayList<String>

    companion object {
        const val MAX_COUNT = 4
    }

    constructor(context: Context, dataList: ArrayList<String>) {
        this.context = context
        this.dataList = dataList
    }

    /**
     * One extra slot is added for the add tile, capped at MAX_COUNT: 2 images give 3 items, and 4
     * images give 4, so the add tile disappears once the list is full.
     */
    override fun getItemCount() = if ((dataList.size + 1) > MAX_COUNT) dataList.size else (dataList.size + 1)

    fun getContext() = context

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (dataList.isNotEmpty() && position < dataList.size) {
            Glide.with(context).load(dataList[position]).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        12
                    )
                )
            ).into(holder.picView)
            holder.deleteView.visibility = View.VISIBLE
            holder.deleteView.setOnClickListener {
                deleteListener?.invoke(position)
            }
            // Replaces any add-tile click handler a recycled holder may still carry, so tapping an
            // image tile does nothing.
            holder.itemView.setOnClickListener(EmptyClickListener)
        } else {
            if (position == 5)
                holder.itemView.visibility = View.GONE
            else {
                Glide.with(context).load(R.mipmap.ic_add_img).into(holder.picView)
                holder.deleteView.visibility = View.GONE
            }
            // In this branch position equals dataList.size, and that is the value the add listener
            // receives.
            holder.itemView.setOnClickListener {
                addListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picView: ImageView = itemView.findViewById(R.id.ivPic)
        val deleteView: ImageView = itemView.findViewById(R.id.ivDel)
    }

    fun setOnAddListener(listener: (Int) -> Unit) {
        addListener = listener
    }

    fun setOnDeleteListener(listener: (Int) -> Unit) {
        deleteListener = listener
    }

    object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

}
