/*
 * Shows a single image from a URL in a dialog as wide as the screen. onCreate inflates the layout
 * and starts the image load with Glide. show() binds the close button, which runs cancelCallBack
 * if one is set and then dismisses.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.Glide
import com.veldara.shop.R
import com.veldara.shop.utils.ViewUtils

class ImageMaxDialog(context: Context, private val url: String) : AppCompatDialog(context, R.style.EditorInfoDialog) {
    private lateinit var rootView: View
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_image_max, null)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        window!!.attributes.apply {
            // The width spans the full screen and the height wraps the loaded image.
            width = (ViewUtils.getScreenWidth())
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        url.let {
            // Glide loads the image asynchronously into the view with id sdv, so the dialog can
            // appear before the image does.
            Glide.with(context).load(it).into( rootView.findViewById<ImageView>(R.id.sdv))

        }

    }


    override fun show() {
        // As in the other dialogs, super.show() runs onCreate on the first show, so rootView is
        // ready for the lookup.
        super.show()
        val btnCancel:ImageView = rootView.findViewById(R.id.btn_cancel  )
        btnCancel.setOnClickListener {
            cancelCallBack?.run()
            dismiss()
        }
    }


    private fun bindAction() {
        setOnCancelListener {
            dismiss()
        }
    }
}
