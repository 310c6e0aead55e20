/*
 * Base fragment that builds its ViewBinding from createBinding in onCreateView, then runs
 * initView, initParams and initListeners in that order from onActivityCreated, so all three can
 * use the views. The binding is kept until onDestroy, not onDestroyView, while the page and
 * pageSize paging counters go back to 1 and 20 each time the view is destroyed.
 */
package app.core.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 分页基类
 *
 * 泛型 VB 指定为默认的 ViewBinding 对象，子类可以自己指定。
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseReceiverFragment() {

    // 当前的 ViewBinding 对象
    private var _binding: VB? = null

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroy.
     */
    open fun getBinding(): VB = _binding!!

    open var pageSize = 20
    open var page = 1

    /**
     * 子类实现此方法创建 ViewBinding 对象
     */
    abstract fun createBinding(): VB

    /**
     * 子类需要重写此方法来初始化布局的显示
     */
    abstract fun initView()

    /**
     * 子类可重写此方法来初始化参数
     */
    open fun initParams() {}

    /**
     * 子类可重写此方法来初始化监听
     */
    open fun initListeners() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化数据
        initView()
        initParams()
        initListeners()
    }

    // 重写此方法，在创建 View 时调用
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 初始化 ViewBinding
        _binding = createBinding()
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放对象
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageSize = 20
        page = 1
    }
}
