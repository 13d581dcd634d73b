/*
 * Shows a push-permission prompt as a centered dialog with a close icon and two buttons. Labels
 * and click handlers are bound in show(), so the setters must be called before it, and the
 * constructor callback becomes the submit action. The cancel button also passes the current date
 * to putPushDate before it runs its callback. The close icon and cancelling only dismiss.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.application.component.C
import com.veldara.shop.common.collection.Check
import com.veldara.shop.utils.DateUtil
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.XTextView

/**
 * 推送权限弹窗
 */
class PushPermissionDialog(context: Context, callBack: Runnable?) :
    AppCompatDialog(context, R.style.EditorInfoDialog) {
    private var cancelText: String = ""
    private var submitText: String = ""
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null
    private lateinit var rootView: View

    init {
        this.submitCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_push_permission, null)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        val params = window!!.attributes
        params.width = ViewUtils.getScreenWidth() - ViewUtils.dp2px(40f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.attributes = params
        // Closing here skips both callbacks and records no date.
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.dismiss()
        }
    }

    fun setCancelText(cancelText: String): PushPermissionDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String): PushPermissionDialog {
        this.submitText = submitText
        return this
    }

    fun setCancelCallBack(runnable: Runnable): PushPermissionDialog {
        cancelCallBack = runnable
        return this
    }

    fun setSubmitCallBack(runnable: Runnable): PushPermissionDialog {
        submitCallBack = runnable
        return this
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so rootView is ready for the lookups
        // below.
        super.show()
        if (!Check.isEmpty(cancelText)) {
            rootView.findViewById<XTextView>(R.id.btn_cancel).text = cancelText
        }
        if (!Check.isEmpty(submitText)) {
            rootView.findViewById<XTextView>(R.id.btn_submit).text = submitText
        }
        rootView.findViewById<XTextView>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //今天不再提醒 记录时间
                val date = DateUtil.timeFormate("yyyyMMdd")
                C.preference().putPushDate(date)
                if (cancelCallBack != null) {
                    cancelCallBack!!.run()
                }
                this@PushPermissionDialog.dismiss()
            }
        })
        rootView.findViewById<XTextView>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            // Runs the submit callback, the constructor's unless setSubmitCallBack replaced it,
            // then dismisses; no date is recorded on this path.
            override fun onClick(v: View) {
                if (submitCallBack != null) {
                    submitCallBack!!.run()
                }
                this@PushPermissionDialog.dismiss()
            }
        })
    }

    private fun bindAction() {
        // Cancelling only dismisses, so neither callback runs and no date is stored.
        setOnCancelListener {
            // Dialog消失
            dismiss()
        }
    }
}
