/*
 * Serves only as a redirect after registration. It sets its title, then opens MainActivity at the
 * root of a new task with the old back stack cleared, and closes itself.
 */
package com.galtavik.hdzb.tabmine.login

import android.content.Intent
import com.galtavik.hdzb.MainActivity
import com.galtavik.hdzb.common.base.MyBaseVBActivity
import app.ui.binding.RegisterSuccessBinding

class RegisterSuccessActivity : MyBaseVBActivity<RegisterSuccessBinding>(){
    override fun initView() {
        setTitleText("注册成功")

        // 创建一个新的 Intent，指向 MainActivity
        val intent = Intent(context, MainActivity::class.java)
        // 设置 Intent 的标志，以清除之前的 Activity 栈中的所有 Activity
        // Intent.FLAG_ACTIVITY_CLEAR_TASK 确保 MainActivity 是新的任务栈中的唯一活动
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // 启动 MainActivity
        startActivity(intent)
        // Finishing this activity removes the success screen, so it cannot be reached again.
        finish()
    }

    override fun createBinding(): RegisterSuccessBinding {
        return RegisterSuccessBinding.inflate(layoutInflater)
    }
}
