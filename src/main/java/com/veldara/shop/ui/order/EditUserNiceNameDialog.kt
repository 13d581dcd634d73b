/*
 * Shows the current user's nickname, taken from C.getUserInfo().nickName, in an editable field
 * inside a screen-wide dialog whose height wraps its content. Tapping save posts an RxEvent with
 * ACTION_MODIFY_USER_NICE and the field's text on RxFlowableBus and leaves the dialog open. The
 * remove icon empties the field, and cancel dismisses without posting anything.
 */
package com.veldara.shop.ui.order

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.application.RxFlowableBus
import com.veldara.shop.application.component.C
import com.veldara.shop.models.data.RxEvent
import com.veldara.shop.utils.ViewUtils

class EditUserNiceNameDialog(context: Activity) : AppCompatDialog(context, R.style.CouponsDialog) {
    private lateinit var rootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rootView must be inflated before initView runs, because every listener and lookup below
        // reads this lateinit field and would throw if it were unset.
        rootView = View.inflate(context, R.layout.dialog_bottom_user_info, null)
        setContentView(rootView)
        initView()
    }

    fun initView() {
        val window = getWindow()!!
        val wl = window.attributes
        // The window takes the full screen width and is centred, so the dialog spans edge to edge
        // whatever the theme's default width is.
        wl.width = ViewUtils.getScreenWidth()
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        wl.gravity = Gravity.CENTER
        getWindow()!!.setAttributes(wl)

        var tv = rootView.findViewById<EditText>(R.id.et_name_nice)
        tv.setText(Editable.Factory.getInstance().newEditable(C.getUserInfo().nickName))
        rootView.findViewById<TextView>(R.id.tv_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The field is read at click time, so the payload reflects any edits. The payload
                // is the EditText's Editable object rather than a String copy.
                val txt = rootView.findViewById<EditText>(R.id.et_name_nice).text
                val event = RxEvent(RxEvent.ACTION_MODIFY_USER_NICE, txt)
                RxFlowableBus.inst().post(event)
            }
        })
        rootView.findViewById<ImageView>(R.id.ivRemove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only clears the text. Nothing is posted until save is pressed.
                rootView.findViewById<EditText>(R.id.et_name_nice).setText(Editable.Factory.getInstance().newEditable(""))
            }
        })
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}
