/*
 * Shows an after-sales dialog with an optional title, a submit button, an image close button and a
 * second button that starts hidden. Unlike the other dialogs, the layout is inflated when the
 * object is constructed, so setSubmitTextColor, showBtn2 and getBtn2 work before show(). The
 * submit label and both click handlers are applied in show(). Either handler runs its callback, if
 * set, and then dismisses.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.common.collection.Check
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.XTextView

/**
 * 售后弹窗
 */
class ShouHouDialog(context: Context, private val title: String) : AppCompatDialog(context, R.style.EditorInfoDialog) {
    private var cancelText: String = ""
    private var submitText: String = ""
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null
    /**
     * Inflated at construction, before onCreate attaches it with setContentView.
     */
    private val rootView: View = View.inflate(this.context, R.layout.dialog_shouhou, null)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        val params = window!!.attributes
        // Screen width less 45dp, centered, which leaves about 22.5dp on each side.
        params.width = ViewUtils.getScreenWidth() - ViewUtils.dp2px(45f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.attributes = params
        if (!Check.isEmpty(title)) {
            rootView.findViewById<TextView>(R.id.tv_title).text = title
        }
    }

    fun setCancelText(cancelText: String): ShouHouDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String): ShouHouDialog {
        this.submitText = submitText
        return this
    }

    fun setCancelCallBack(runnable: Runnable): ShouHouDialog {
        cancelCallBack = runnable
        return this
    }

    fun setSubmitCallBack(runnable: Runnable): ShouHouDialog {
        submitCallBack = runnable
        return this
    }

    fun setSubmitTextColor(colorId: Int): ShouHouDialog {
        // colorId goes to setTextColor unchanged, so it must already be a color value and not a
        // resource id.
        rootView.findViewById<XTextView>(R.id.btn_submit).setTextColor(colorId)
        return this
    }

    fun showBtn2(): ShouHouDialog {
        rootView.findViewById<XTextView>(R.id.btn2).visibility = View.VISIBLE
        return this
    }

    /**
     * Hands out btn2 so the caller can attach behaviour; this class sets no listener on it.
     */
    fun getBtn2(): View {
        return rootView.findViewById<XTextView>(R.id.btn2)
    }

    override fun show() {
        super.show()
        // Applies the title again after initView did; an empty title keeps the layout's default
        // text.
        if (!Check.isEmpty(title)) {
            rootView.findViewById<TextView>(R.id.tv_title).text = title
        }
        if (!Check.isEmpty(submitText)) {
            rootView.findViewById<XTextView>(R.id.btn_submit).text = submitText
        }
        rootView.findViewById<ImageView>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (cancelCallBack != null) {
                    cancelCallBack!!.run()
                }
                this@ShouHouDialog.dismiss()
            }
        })
        rootView.findViewById<XTextView>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (submitCallBack != null) {
                    submitCallBack!!.run()
                }
                this@ShouHouDialog.dismiss()
            }
        })
    }

    private fun bindAction() {
        // Cancelling only dismisses, without running either callback.
        setOnCancelListener {
            // Dialog消失
            dismiss()
        }
    }
}
