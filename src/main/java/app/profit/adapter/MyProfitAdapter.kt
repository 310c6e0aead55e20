/*
 * Drives a two-level expandable profit list. Group rows come from groupList and child rows from
 * childList, which must be parallel, so that childList[i] holds the children of groupList[i]. Each
 * row inflates its layout once, keeps a holder in the view's tag, and rebinds the title, red-bean
 * total and profit text when the view is reused. Group rows also swap an arrow icon and the title
 * color according to their expansion state.
 */
package app.profit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtavik.hdzb.R
import com.galtavik.hdzb.tabmain.profit.model.ProfitBean

class MyProfitAdapter(
    private val groupList: List<ProfitBean>,
    private val childList: List<List<ProfitBean>>
) :
    BaseExpandableListAdapter() {

    /**
     * Reassigned on every getGroupView call, so it holds only the holder of the most recently
     * bound group row.
     */
    private lateinit var groupViewHolder: GroupViewHolder
    /**
     * Follows the same pattern for child rows and is set by getChildView.
     */
    private lateinit var childViewHolder: ChildViewHolder

    /**
     * 获取指定组中的指定子元素数据。
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childList[groupPosition][childPosition]
    }

    /**
     * 获取指定组中的指定子元素ID。
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The ID is the sum of both positions; for example, group 2, child 1 gives 3.
        return (groupPosition + childPosition).toLong()
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        // A null convertView means no recycled row is available, so the child layout is inflated
        // and its holder is stored in the tag; otherwise the tag must already hold a
        // ChildViewHolder, or the cast fails.
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tree_list_no_child, parent, false)
            childViewHolder = ChildViewHolder(convertView)
            convertView.tag = childViewHolder
        } else {
            childViewHolder = convertView.tag as ChildViewHolder
        }
        childViewHolder.getName().text= childList[groupPosition][childPosition].title
        childViewHolder.getTotal().text= childList[groupPosition][childPosition].redBean
        childViewHolder.getIncome().text= childList[groupPosition][childPosition].profit
        return convertView
    }

    /**
     * 获取指定组中的子元素个数。
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // Indexes childList, so it needs an entry for every group position, even an empty list for
        // groups without children.
        return childList[groupPosition].size
    }

    /**
     * 获取指定的组数据。
     */
    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    /**
     * 获取组数。
     */
    override fun getGroupCount(): Int {
        return groupList.size
    }

    /**
     * 获取指定组的ID，这个组ID必须是唯一的。
     */
    override fun getGroupId(groupPosition: Int): Long {
        // Group IDs equal their positions, so they are unique within the list.
        return groupPosition.toLong()
    }

    /**
     * 获取一个视图对象，显示指定组的数据。
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Uses the same inflate-or-reuse path as child rows, with the group layout and a
        // GroupViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tree_list_has_child, parent, false)
            groupViewHolder = GroupViewHolder(convertView)
            convertView.tag = groupViewHolder
        } else {
            groupViewHolder = convertView.tag as GroupViewHolder
        }
        groupViewHolder.getName().text = groupList[groupPosition].title
        groupViewHolder.getTotal().text = groupList[groupPosition].redBean
        groupViewHolder.getIncome().text = groupList[groupPosition].profit
        // The icon and title color are set only when the bean's own child list is non-empty; this
        // check reads the bean's field, not childList.
        if (groupList[groupPosition].child.size > 0) {
            if (isExpanded) {
                // An expanded group shows the up arrow with text_color_fc; a collapsed group shows
                // the down arrow with text_color_27.
                groupViewHolder.getIcon().setImageResource(R.mipmap.ic_arrow_up2)
                groupViewHolder.getName().setTextColor(ContextCompat.getColor(parent.context,R.color.text_color_fc))
            } else {
                groupViewHolder.getIcon().setImageResource(R.mipmap.ic_arrow_down2)
                groupViewHolder.getName().setTextColor(ContextCompat.getColor(parent.context,R.color.text_color_27))
            }
        }
        return convertView
    }

    /**
     * 判断组ID是否稳定。true代表稳定，false代表不稳定。
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * 判断指定组中的指定子元素是否可以被选中。
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Caches the three TextViews of a child row, so findViewById runs once per inflated view.
     */
    inner class ChildViewHolder(view: View) {
        private val name: TextView
        private val total: TextView
        private val income: TextView

        init {
            name = view.findViewById(R.id.tvName)
            total = view.findViewById(R.id.tvTotal)
            income = view.findViewById(R.id.tvIncome)
        }

        fun getName(): TextView {
            return name
        }

        fun getTotal(): TextView {
            return total
        }

        fun getIncome(): TextView {
            return income
        }

    }

    /**
     * The group holder caches the arrow icon as well as the three TextViews.
     */
    inner class GroupViewHolder(view: View) {
        private val name: TextView
        private val total: TextView
        private val income: TextView
        private val icon: ImageView

        init {
            icon = view.findViewById(R.id.ivIcon)
            name = view.findViewById(R.id.tvName)
            total = view.findViewById(R.id.tvTotal)
            income = view.findViewById(R.id.tvIncome)
        }

        fun getIcon(): ImageView {
            return icon
        }

        fun getName(): TextView {
            return name
        }

        fun getTotal(): TextView {
            return total
        }

        fun getIncome(): TextView {
            return income
        }

    }
}
