/*
 * Shows a centered confirmation dialog with a title, an optional description and cancel and submit
 * buttons. The builder-style setters store the button texts, callbacks and submit color. show()
 * reads these stored values, so texts and callbacks set after show() take effect only on the next
 * show(). onCreate inflates the layout, sizes the window and fills in the title and description.
 * Each button runs its callback, if one is set, and then dismisses the dialog.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.common.collection.Check
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.XTextView

class GeneralDialog(context: Context, private val title: String, private val des: String) : AppCompatDialog(context, R.style.EditorInfoDialog) {
    private lateinit var rootView: View
    private var cancelText: String=""
    private var submitText: String=""
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null
    private var submitTextColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_general, null)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        window!!.attributes.apply {
            // The width is the screen width minus 40dp, which leaves about 20dp on each side; on a
            // 1080px screen at density 3 this gives 1080 - 120 = 960px.
            width = (ViewUtils.getScreenWidth() - ViewUtils.dp2px(40f))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // The changed attributes are assigned back to the window so that the new size and
            // gravity are applied.
            window!!.attributes = this
        }
        title.let {
            val xtvTitle: XTextView = rootView.findViewById(R.id.title)
            xtvTitle.text = it

        }
        des.let {
            val des: XTextView = rootView.findViewById(R.id.des)
            des.text = it

        }
        val des: XTextView = rootView.findViewById(R.id.des)
        // The description view is hidden when the text is empty, so no blank gap sits under the
        // title.
        des.visibility=if(Check.isEmpty(this.des)) View.GONE else View.VISIBLE
    }

    fun setCancelText(cancelText: String): GeneralDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String): GeneralDialog {
        this.submitText = submitText
        return this
    }

    fun setCancelCallBack(runnable: Runnable): GeneralDialog {
        this.cancelCallBack = runnable
        return this
    }

    fun setSubmitCallBack(runnable: Runnable): GeneralDialog {
        this.submitCallBack = runnable
        return this
    }

    /**
     * Applied at once after show(), otherwise stored until show(). The value goes to setTextColor, so it must be a
     * color int, not a resource id.
     */
    fun setSubmitTextColor(colorId: Int): GeneralDialog {
        submitTextColor = colorId
        // Before onCreate there is no view to colour; show() applies the stored value once the
        // layout exists.
        if (!::rootView.isInitialized) return this
        val btnSubmit: XTextView = rootView.findViewById(R.id.btn_submit)
        btnSubmit.setTextColor(colorId)
        return this
    }

    override fun show() {
        // super.show() must come first, because on the first show it runs onCreate, which
        // initializes rootView for the lookups below.
        super.show()
        // An empty text keeps the label from the layout.
        if (!Check.isEmpty(this.cancelText)) {
            val xtvCancel: XTextView = rootView.findViewById(R.id.btn_cancel)
            xtvCancel.text = cancelText
        }

        if (!Check.isEmpty(this.submitText)) {
            val btnSubmit: XTextView = rootView.findViewById(R.id.btn_submit)
            btnSubmit.text = submitText
        }

        val btnCancel: XTextView = rootView.findViewById(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            cancelCallBack?.run()
            // The callback runs before dismiss(), so it still sees the dialog as showing.
            dismiss()
        }

        val btnSubmit: XTextView = rootView.findViewById(R.id.btn_submit)
        submitTextColor?.let { btnSubmit.setTextColor(it) }
        btnSubmit.setOnClickListener {
            submitCallBack?.run()
            dismiss()
        }
    }

    private fun bindAction() {
        setOnCancelListener {
            dismiss()
        }
    }
}
