/*
 * Shows a pickup-voucher dialog built from the constructor data: a name, an arrival time
 * reformatted for display, two optional numbers each given the suffix 号, and an image decoded from
 * a Base64 string. Data binding happens in onCreate, while button labels and click handlers are
 * applied in show(), so the text and callback setters must be called before show() to take effect.
 * Each button runs its callback, if set, then dismisses, and the constructor callback becomes the
 * submit action. getBitmap renders the image area into a new bitmap and needs the dialog shown and
 * laid out first.
 */
package com.veldara.shop.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.veldara.shop.R
import com.veldara.shop.common.collection.Check
import com.veldara.shop.utils.DateUtil
import com.veldara.shop.utils.ViewUtils
import com.veldara.shop.view.XTextView

/**
 * 领取凭证弹窗
 */
class PingZhengDialog(context: Context, private val name: String, private val base64Str: String,
                      private val time: String, private val boWeiNum: String, private val huoWeiNum: String,
                      callBack: Runnable?) : AppCompatDialog(context, R.style.EditorInfoDialog) {
    private var cancelText: String = ""
    private var submitText: String = ""
    private var cancelCallBack: Runnable? = null
    private var submitCallBack: Runnable? = null
    private lateinit var rootView: View
    /**
     * Shared by base64ToBitmap and getBitmap; each call overwrites it, so it holds whichever
     * bitmap was produced last.
     */
    private var bitmap: Bitmap? = null

    init {
        this.submitCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = View.inflate(context, R.layout.dialog_pingzheng, null)
        setContentView(rootView)
        initView()
        bindAction()
    }

    private fun initView() {
        val params = window!!.attributes
        // The window spans the screen width less 40dp and is centered, which leaves 20dp on each
        // side.
        params.width = ViewUtils.getScreenWidth() - ViewUtils.dp2px(40f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.attributes = params
        rootView.findViewById<TextView>(R.id.tv_name).text = name
        val timeFormat = DateUtil.dateFormatConversion(time, "yyyy.MM.dd HH:mm:ss", "MM.dd HH:mm")
        rootView.findViewById<TextView>(R.id.tv_time).text = "预计到港时间：$timeFormat"

        // An empty number gives an empty piece, but the space separator is always kept: "3" and ""
        // give "3号 ", and two empty values give a single space.
        var boweiStr = ""
        if (Check.isNotEmpty(boWeiNum)) {
            boweiStr = String.format("%s号", boWeiNum)
        }
        var huoweiStr = ""
        if (Check.isNotEmpty(huoWeiNum)) {
            huoweiStr = String.format("%s号", huoWeiNum)
        }
        val bohuo = String.format("%s %s", boweiStr, huoweiStr)
        rootView.findViewById<TextView>(R.id.tv_bowei_huowei).text = bohuo
        rootView.findViewById<ImageView>(R.id.iv_pz_img).setImageBitmap(base64ToBitmap(base64Str))
    }

    fun setCancelText(cancelText: String): PingZhengDialog {
        this.cancelText = cancelText
        return this
    }

    fun setSubmitText(submitText: String): PingZhengDialog {
        this.submitText = submitText
        return this
    }

    fun setCancelCallBack(runnable: Runnable): PingZhengDialog {
        cancelCallBack = runnable
        return this
    }

    fun setSubmitCallBack(runnable: Runnable): PingZhengDialog {
        submitCallBack = runnable
        return this
    }

    fun getBitmap(): Bitmap? {
        val view =
            rootView.findViewById<RelativeLayout>(R.id.v_qr_code_root)
        // Fails if called before the dialog has been shown, because rootView is only assigned in
        // onCreate.
        bitmap = viewConversionBitmap(view!!)

        return bitmap
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; a view that has not been
     * measured has zero width or height, and Bitmap.createBitmap throws for that.
     */
    private fun viewConversionBitmap(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    override fun show() {
        // super.show() runs onCreate on the first call, so rootView is inflated before the lookups
        // below; an empty label keeps the layout's default text.
        super.show()
        if (!Check.isEmpty(cancelText)) {
            rootView.findViewById<XTextView>(R.id.btn_cancel).text = cancelText
        }
        if (!Check.isEmpty(submitText)) {
            rootView.findViewById<XTextView>(R.id.btn_submit).text = submitText
        }
        rootView.findViewById<XTextView>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (cancelCallBack != null) {
                    cancelCallBack!!.run()
                }
                this@PingZhengDialog.dismiss()
            }
        })
        rootView.findViewById<XTextView>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (submitCallBack != null) {
                    submitCallBack!!.run()
                }
                this@PingZhengDialog.dismiss()
            }
        })
    }

    private fun bindAction() {
        // Cancelling, for example with the back key, only dismisses, so neither callback runs on
        // that path.
        setOnCancelListener {
            // Dialog消失
            dismiss()
        }
    }

    /**
     * base64转位图
     */
    fun base64ToBitmap(str: String?): Bitmap? {
        try {
            // 将base64编码的字符串解码成字节数组
            val decode = Base64.decode(str, Base64.DEFAULT)
            //BitmapFactory 创建的位图，当不需要的时候，可以使用 recycle() 方法回收。
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
