/*
 * Base activity that inflates a subclass's binding as the content view, colours the status bar
 * white, connects an optional back button to onBackClick, and then calls initView.
 */
package com.galtavik.hdzb.common.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.galtavik.hdzb.R

import app.core.lib.common.util.StatusBarHelper

abstract class MyBaseVBActivity<VB : ViewBinding> : MyBaseActivity() {
    open lateinit var mBinding: VB
    /*默认20*/
    open var pageSize: Int = 20
    open var pageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is first set here, so reading it before onCreate throws.
        mBinding = createBinding()
        setContentView(mBinding.root)
        StatusBarHelper.setStatusBarColor(context,
            androidx.core.content.ContextCompat.getColor(this, R.color.white))
        // Layouts without ab_back simply skip the click wiring.
        val backView: View? = findViewById(R.id.ab_back)
        backView?.let {
            it.setOnClickListener { onBackClick(it) }
        }
        // Called last, so subclasses can use mBinding.
        initView()
    }

    /**
     * 创建 Binding 对象（子类必须实现）
     */
    abstract fun createBinding(): VB

    /**
     * 初始化视图（子类可重写）
     */
    open fun initView() {}
}
