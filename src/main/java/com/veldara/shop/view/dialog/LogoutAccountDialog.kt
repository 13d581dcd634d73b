/*
 * Asks the user to confirm logging out of the account, in a centered dialog. The setters store
 * callbacks and return the dialog so calls can be chained. show() binds two views: cancel runs
 * cancelCallBack and then dismisses, while the logout view only runs submitCallBack. onCreate must
 * run before the views can be found, and super.show() triggers it on the first show.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.XTextView

class LogoutAccountDialog (context: Context): AppCompatDialog(context, R.style.EditorInfoDialog) {
    private lateinit var rootView: View
    private var cancelText: String=""
    private var submitText: String=""
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_logout_account, null)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        window!!.attributes.apply {
            // The width leaves a 45dp margin in total, about 22.5dp on each side.
            width = (ViewUtils.getScreenWidth() - ViewUtils.dp2px(45f))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }

    }

    fun setCancelText(cancelText: String): LogoutAccountDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String): LogoutAccountDialog {
        this.submitText = submitText
        return this
    }

    fun setCancelCallBack(runnable: Runnable): LogoutAccountDialog {
        this.cancelCallBack = runnable
        return this
    }

    fun setSubmitCallBack(runnable: Runnable): LogoutAccountDialog {
        this.submitCallBack = runnable
        return this
    }

    override fun show() {
        // super.show() comes first so that rootView is inflated before findViewById is called.
        super.show()

        val tvCancel: XTextView = rootView.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            cancelCallBack?.run()
            dismiss()
        }

        val tvLogoutAccount: XTextView = rootView.findViewById(R.id.tv_logout_account)
        tvLogoutAccount.setOnClickListener {
            // Unlike cancel, this click does not call dismiss(); the dialog stays open unless the
            // callback closes it.
            submitCallBack?.run()
        }
    }

    private fun bindAction() {
        // A cancel from the back key or an outside touch also dismisses the dialog, and no
        // callback is run.
        setOnCancelListener {
            dismiss()
        }
    }
}
